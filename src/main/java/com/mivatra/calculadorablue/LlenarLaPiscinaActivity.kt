/*
 * Shows a pool-filling guide screen with a loaded banner ad and six collapsible help sections,
 * each toggled by its own button. onCreate inflates the layout, builds the banner into the adView
 * field, loads it, then wires click listeners. Help buttons flip their paired description between
 * shown and hidden, and play a zoom animation on the button itself. Four more buttons open other
 * screens through explicit intents. The adView field links onCreate, which creates it, and
 * onDestroy, which releases it, so onCreate must have run first.
 */
package com.mivatra.calculadorablue

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.facebook.ads.AdSize
import com.facebook.ads.AdView
import com.facebook.ads.AudienceNetworkAds
import com.google.android.material.floatingactionbutton.FloatingActionButton

/**
 * The only state kept across calls is adView; every other view is looked up again by id inside
 * each listener.
 */
class LlenarLaPiscinaActivity : AppCompatActivity() {

    // Variable para el AdView de Facebook
    private lateinit var adView: AdView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before every findViewById below; without an inflated layout those lookups find
        // nothing and the first setOnClickListener call fails.
        setContentView(R.layout.activity_llenar_la_piscina)

        // 1. Inicializar el SDK de Audience Network
        AudienceNetworkAds.initialize(this)

        // 2. Crear el AdView de Banner
        // Usamos el tamaño BANNER_HEIGHT_50 y tu ID de ubicación de anuncio
        adView = AdView(this, "YOUR_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50)

        // 3. Obtener el LinearLayout e inyectar el AdView
        val bannerContainer: LinearLayout = findViewById(R.id.banner_container_pequenio_llenar_p)
        // The banner becomes a child of this container, so its place on screen is set by the
        // layout, not here.
        bannerContainer.addView(adView)

        // 4. Cargar el anuncio
        adView.loadAd()

        // Each help button reads the current visibility of its paired text on every click rather
        // than keeping a flag, so the toggle stays correct even if the text's starting visibility
        // is changed in the layout.
        val btnHlpLimpiaFondoParedes = findViewById<Button>(R.id.btn_hlp_limpia_fondo_paredes)
        btnHlpLimpiaFondoParedes.setOnClickListener {
            // Logica para expandir los texto
            val tvDescLimpiaFondoParedes = findViewById<TextView>(R.id.tv_desc_limpia_fondo_paredes)
            // Example: if the layout starts the text hidden, the first click goes to the else
            // branch and shows it with zoom_in; the second click hides it with zoom_out, and so on
            // alternately.
            if (tvDescLimpiaFondoParedes.visibility == View.VISIBLE) {
                // The animation runs on the button only; it does not change the button's
                // visibility, and the text switches at once without waiting for it.
                val btnHlpLimpiaFondoParedesAnimation= AnimationUtils.loadAnimation(this, R.anim.zoom_out)
                findViewById<Button>(R.id.btn_hlp_limpia_fondo_paredes).startAnimation(btnHlpLimpiaFondoParedesAnimation)

                // GONE rather than INVISIBLE, so the hidden text takes no space and the sections
                // below move up.
                findViewById<TextView>(R.id.tv_desc_limpia_fondo_paredes).visibility = View.GONE
            } else {
                val btnHlpLimpiaFondoParedesAnimation= AnimationUtils.loadAnimation(this, R.anim.zoom_in)
                findViewById<Button>(R.id.btn_hlp_limpia_fondo_paredes).startAnimation(btnHlpLimpiaFondoParedesAnimation)

                findViewById<TextView>(R.id.tv_desc_limpia_fondo_paredes).visibility = View.VISIBLE
            }
        }


        // Same toggle as above, for the pool-filling help text; the button id and the TextView id
        // must stay a matching pair or the wrong section will expand.
        val btnHlpLlenaLaPiscina = findViewById<Button>(R.id.btn_hlp_llena_la_piscina)
        btnHlpLlenaLaPiscina.setOnClickListener {
            // Logica para expandir los texto
            val tvDescLlenaLaPiscina = findViewById<TextView>(R.id.tv_desc_llena_la_piscina)
            if (tvDescLlenaLaPiscina.visibility == View.VISIBLE) {
                val btnHlpLlenaLaPiscinaAn= AnimationUtils.loadAnimation(this, R.anim.zoom_out)
                findViewById<Button>(R.id.btn_hlp_llena_la_piscina).startAnimation(btnHlpLlenaLaPiscinaAn)

                findViewById<TextView>(R.id.tv_desc_llena_la_piscina).visibility = View.GONE
            } else {
                val btnHlpLlenaLaPiscinaAn= AnimationUtils.loadAnimation(this, R.anim.zoom_in)
                findViewById<Button>(R.id.btn_hlp_llena_la_piscina).startAnimation(btnHlpLlenaLaPiscinaAn)

                findViewById<TextView>(R.id.tv_desc_llena_la_piscina).visibility = View.VISIBLE
            }
        }

        // Same toggle for the pH help text, keyed to the ids ending in mide_el_ph_y_aj_stalo.
        val btnHlpMideElPh = findViewById<Button>(R.id.btn_hlp_mide_el_ph_y_aj_stalo)
        btnHlpMideElPh.setOnClickListener {
            val tvDescMideElPh = findViewById<TextView>(R.id.tv_desc_mide_el_ph_y_aj_stalo)
            if (tvDescMideElPh.visibility == View.VISIBLE) {
                val btnHlpMideElPhAn = AnimationUtils.loadAnimation(this, R.anim.zoom_out)
                findViewById<Button>(R.id.btn_hlp_mide_el_ph_y_aj_stalo).startAnimation(btnHlpMideElPhAn)

                findViewById<TextView>(R.id.tv_desc_mide_el_ph_y_aj_stalo).visibility = View.GONE
            } else {
                val btnHlpMideElPhAn = AnimationUtils.loadAnimation(this, R.anim.zoom_in)
                findViewById<Button>(R.id.btn_hlp_mide_el_ph_y_aj_stalo).startAnimation(btnHlpMideElPhAn)

                findViewById<TextView>(R.id.tv_desc_mide_el_ph_y_aj_stalo).visibility = View.VISIBLE
            }
        }

        // Same toggle for the alkalinity help text.
        val btnHlpMideLaAlcalinidad = findViewById<Button>(R.id.btn_hlp_mide_la_alcalinidad_y_aj_stala)
        btnHlpMideLaAlcalinidad.setOnClickListener {
            val tvDescMideLaAlcalinidad = findViewById<TextView>(R.id.tv_desc_mide_la_alcalinidad_y_aj_stala)
            if (tvDescMideLaAlcalinidad.visibility == View.VISIBLE) {
                val btnHlpMideLaAlcalinidadAn= AnimationUtils.loadAnimation(this, R.anim.zoom_out)
                findViewById<Button>(R.id.btn_hlp_mide_la_alcalinidad_y_aj_stala).startAnimation(btnHlpMideLaAlcalinidadAn)

                findViewById<TextView>(R.id.tv_desc_mide_la_alcalinidad_y_aj_stala).visibility = View.GONE
            } else {
                val btnHlpMideLaAlcalinidadAn= AnimationUtils.loadAnimation(this, R.anim.zoom_in)
                findViewById<Button>(R.id.btn_hlp_mide_la_alcalinidad_y_aj_stala).startAnimation(btnHlpMideLaAlcalinidadAn)

                findViewById<TextView>(R.id.tv_desc_mide_la_alcalinidad_y_aj_stala).visibility = View.VISIBLE
            }
        }

        // Same toggle for the calcium hardness help text.
        val btnHlpDurezaDeCalcio = findViewById<Button>(R.id.btn_hlp_dureza_de_calcio)
        btnHlpDurezaDeCalcio.setOnClickListener {
            val tvDescDurezaDeCalcio = findViewById<TextView>(R.id.tv_desc_dureza_de_calcio)
            if (tvDescDurezaDeCalcio.visibility == View.VISIBLE) {
                val btnHlpDurezaDeCalcioAn = AnimationUtils.loadAnimation(this, R.anim.zoom_out)
                findViewById<Button>(R.id.btn_hlp_dureza_de_calcio).startAnimation(btnHlpDurezaDeCalcioAn)

                findViewById<TextView>(R.id.tv_desc_dureza_de_calcio).visibility = View.GONE
            } else {
                val btnHlpDurezaDeCalcioAn = AnimationUtils.loadAnimation(this, R.anim.zoom_in)
                findViewById<Button>(R.id.btn_hlp_dureza_de_calcio).startAnimation(btnHlpDurezaDeCalcioAn)

                findViewById<TextView>(R.id.tv_desc_dureza_de_calcio).visibility = View.VISIBLE
            }
        }

        // Same toggle for the shock treatment help text; note both ids end with an underscore,
        // which must match the layout exactly.
        val btnHlpTratamientoDeChoque = findViewById<Button>(R.id.btn_hlp_tratamiento_de_choque_)
        btnHlpTratamientoDeChoque.setOnClickListener {
            val tvDescTratamientoDeChoque = findViewById<TextView>(R.id.tv_desc_tratamiento_de_choque_)
            if (tvDescTratamientoDeChoque.visibility == View.VISIBLE) {
                val btnHlpTratamientoDeChoqueAn= AnimationUtils.loadAnimation(this, R.anim.zoom_out)
                findViewById<Button>(R.id.btn_hlp_tratamiento_de_choque_).startAnimation(btnHlpTratamientoDeChoqueAn)

                findViewById<TextView>(R.id.tv_desc_tratamiento_de_choque_).visibility = View.GONE
            } else {
                val btnHlpTratamientoDeChoqueAn= AnimationUtils.loadAnimation(this, R.anim.zoom_in)
                findViewById<Button>(R.id.btn_hlp_tratamiento_de_choque_).startAnimation(btnHlpTratamientoDeChoqueAn)

                findViewById<TextView>(R.id.tv_desc_tratamiento_de_choque_).visibility = View.VISIBLE
            }
        }


        // Separate from the help button with a similar id: this one leaves the screen and opens
        // PhActivity; the explicit class means the intent goes only to that activity inside this
        // app.
        val btnAjustar_Ph = findViewById<Button>(R.id.btn_mide_el_ph_y_aj_stalo)
        btnAjustar_Ph.setOnClickListener {
            val intent = Intent(this, PhActivity::class.java)
            startActivity(intent)
        }


        // Opens the Alcalinidad screen; the current screen stays under it, so Back returns here.
        val btnAjustar_Alcalinidad = findViewById<Button>(R.id.btn_mide_la_alcalinidad_y_aj_stala)
        btnAjustar_Alcalinidad.setOnClickListener {
            val intent = Intent(this, Alcalinidad::class.java)
            startActivity(intent)

        }

        // Opens the TratamientoDeChoque screen the same way.
        val btnAjustar_Tratamiento_choque = findViewById<Button>(R.id.btn_tratamiento_de_choque_)
        btnAjustar_Tratamiento_choque.setOnClickListener {
            val intent = Intent(this, TratamientoDeChoque::class.java)
            startActivity(intent)
        }

        // The floating action button leads to AccionesActivity, again by an explicit intent with
        // no extras.
        val fabLlPA = findViewById<FloatingActionButton>(R.id.fabLlPA)
        fabLlPA.setOnClickListener {
            val intent = Intent(this, AccionesActivity::class.java)
            startActivity(intent)
        }



    }

    // Releases the banner when the screen goes away, so it holds no reference to the screen.
    override fun onDestroy() {
        // adView is lateinit and is assigned in onCreate before any listener is set, so it is
        // initialized by the time this runs; it is released before super.onDestroy() finishes
        // tearing the screen down.
        adView.destroy()
        super.onDestroy()
    }
}
