package com.mivatra.calculadorablue

import android.annotation.SuppressLint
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
 * Help screen where each help button shows or hides its own description text. Two more buttons
 * open other activities.
 */
class InvernarLaPiscinaActivity : AppCompatActivity() {
    /**
     * Nullable because the banner only exists once onCreate builds it. It is assigned exactly
     * once, below.
     */
    private var adView: AdView? = null

    /**
     * Silences the lint check that every looked-up id exists in the inflated layout. If an id is
     * missing at runtime, findViewById returns null and the first call on that view throws.
     */
    @SuppressLint("MissingInflatedId")
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        // Must run before any findViewById below, since lookups search only this inflated layout.
        setContentView(R.layout.activity_invernar_la_piscina)
        // Initialize the Audience Network SDK
        AudienceNetworkAds.initialize(this)
        // Built after the SDK initialize call above. Per its AdSize, the banner is 50 dp tall.
        adView = AdView(
            this,
            "YOUR_PLACEMENT_ID",
            AdSize.BANNER_HEIGHT_50
        )
        // Find the Ad Container
        val adContainer = findViewById<LinearLayout>(R.id.banner_container_pequenio_invernar_p)
        // The banner view is attached to its container before loadAd, so the ad shows in that slot
        // when it arrives.
        adContainer.addView(adView)  // Agregar la vista del anuncio
        // Load the ad
        adView?.loadAd()

        // ElEVA EL NIVEL DE AGUA AL MAXIMO
        val btnHlpElevaElNivelDeAguaAlMaximo = findViewById<Button>(R.id.btn_hlp_eleva_el_nivel_de_agua_al_m_ximo)
        // Toggle rule used by every help button here: VISIBLE means open, and any other state
        // (GONE or INVISIBLE) counts as closed, so the first tap opens. The text view is looked up
        // again on every tap rather than kept in a field.
        btnHlpElevaElNivelDeAguaAlMaximo.setOnClickListener{
            val tvElevaElNivelDeAguaAlMaximo = findViewById<TextView>(R.id.tv_des_eleva_el_nivel_de_agua_al_m_ximo)

            if (tvElevaElNivelDeAguaAlMaximo.visibility == View.VISIBLE){
                //Explicitamente se pone el lugar desde donde se cargar la animacion
                val scaleAnimationCerrar = AnimationUtils.loadAnimation(this, R.anim.zoom_out)
                // The zoom animation plays on the button, not on the text. The text is hidden at
                // once, and GONE also frees its layout space.
                btnHlpElevaElNivelDeAguaAlMaximo.startAnimation(scaleAnimationCerrar)
                tvElevaElNivelDeAguaAlMaximo.visibility = View.GONE
            }else{
                //Explicitamente se pone el lugar desde donde se cargar la animacion
                val scaleAnimation = AnimationUtils.loadAnimation(this, R.anim.zoom_in)
                // Again the button animates while the text appears immediately.
                btnHlpElevaElNivelDeAguaAlMaximo.startAnimation(scaleAnimation)
                tvElevaElNivelDeAguaAlMaximo.visibility = View.VISIBLE

            }
        }
        // VERIFICA EL AGUA CLARA
        val btnHlpVerificaElAguaClara = findViewById<Button>(R.id.btn_hlp_verifica_el_agua_clara)
        // Same toggle, pairing this button with its own description id.
        btnHlpVerificaElAguaClara.setOnClickListener{
            val tvVerificaElAguaClara = findViewById<TextView>(R.id.tv_desc_verifica_el_agua_clara)

            if (tvVerificaElAguaClara.visibility == View.VISIBLE){
                //Explicitamente se pone el lugar desde donde se cargar la animacion
                val scaleAnimationCerrar = AnimationUtils.loadAnimation(this, R.anim.zoom_out)
                btnHlpVerificaElAguaClara.startAnimation(scaleAnimationCerrar)
                tvVerificaElAguaClara.visibility = View.GONE
            }else{
                //Explicitamente se pone el lugar desde donde se cargar la animacion
                val scaleAnimation = AnimationUtils.loadAnimation(this, R.anim.zoom_in)
                btnHlpVerificaElAguaClara.startAnimation(scaleAnimation)
                tvVerificaElAguaClara.visibility = View.VISIBLE

            }
        }
        // ASPIRA LA PISCINA
        val btnHlpAspiraLaPiscinaInvernar = findViewById<Button>(R.id.btn_hlp_aspira_la_piscina_invernar)
        // Same toggle. Both ids end in _invernar, so they must match those exact layout ids.
        btnHlpAspiraLaPiscinaInvernar.setOnClickListener{
            val tvAspiraLaPiscinaInvernar = findViewById<TextView>(R.id.tv_desc_aspira_la_piscina_invernar)

            if (tvAspiraLaPiscinaInvernar.visibility == View.VISIBLE){
                //Explicitamente se pone el lugar desde donde se cargar la animacion
                val scaleAnimationCerrar = AnimationUtils.loadAnimation(this, R.anim.zoom_out)
                btnHlpAspiraLaPiscinaInvernar.startAnimation(scaleAnimationCerrar)
                tvAspiraLaPiscinaInvernar.visibility = View.GONE
            }else{
                //Explicitamente se pone el lugar desde donde se cargar la animacion
                val scaleAnimation = AnimationUtils.loadAnimation(this, R.anim.zoom_in)
                btnHlpAspiraLaPiscinaInvernar.startAnimation(scaleAnimation)
                tvAspiraLaPiscinaInvernar.visibility = View.VISIBLE

            }
        }
        // AJUSTA EL PH A 7.2
        val btnHlpAjustaElPhA72 = findViewById<Button>(R.id.btn_hlp_ajusta_el_ph_a_7_2)
        // Same toggle for the pH help text. This is separate from the pH navigation button further
        // down.
        btnHlpAjustaElPhA72.setOnClickListener{
            val tvAjustaElPhA72 = findViewById<TextView>(R.id.tv_des_ajusta_el_ph_a_7_2)

            if (tvAjustaElPhA72.visibility == View.VISIBLE){
                //Explicitamente se pone el lugar desde donde se cargar la animacion
                val scaleAnimationCerrar = AnimationUtils.loadAnimation(this, R.anim.zoom_out)
                btnHlpAjustaElPhA72.startAnimation(scaleAnimationCerrar)
                tvAjustaElPhA72.visibility = View.GONE
            }else{
                //Explicitamente se pone el lugar desde donde se cargar la animacion
                val scaleAnimation = AnimationUtils.loadAnimation(this, R.anim.zoom_in)
                btnHlpAjustaElPhA72.startAnimation(scaleAnimation)
                tvAjustaElPhA72.visibility = View.VISIBLE

            }
        }
        // ELEVA EL NIVEL DE CLORO A 12 ppm
        val btnHlpEElevaElNiveldeCloroA12Ppm = findViewById<Button>(R.id.btn_hlp_eleva_el_nivel_de_cloro_a_12_ppm)
        // Same toggle. The variable names carry a doubled E, but the ids they look up do not.
        btnHlpEElevaElNiveldeCloroA12Ppm.setOnClickListener{
            val tvDescEElevaElNiveldeCloroA12Ppm = findViewById<TextView>(R.id.tv_desc_eleva_el_nivel_de_cloro_a_12_ppm)

            if (tvDescEElevaElNiveldeCloroA12Ppm.visibility == View.VISIBLE){
                //Explicitamente se pone el lugar desde donde se cargar la animacion
                val scaleAnimationCerrar = AnimationUtils.loadAnimation(this, R.anim.zoom_out)
                btnHlpEElevaElNiveldeCloroA12Ppm.startAnimation(scaleAnimationCerrar)
                tvDescEElevaElNiveldeCloroA12Ppm.visibility = View.GONE
            }else{
                //Explicitamente se pone el lugar desde donde se cargar la animacion
                val scaleAnimation = AnimationUtils.loadAnimation(this, R.anim.zoom_in)
                btnHlpEElevaElNiveldeCloroA12Ppm.startAnimation(scaleAnimation)
                tvDescEElevaElNiveldeCloroA12Ppm.visibility = View.VISIBLE

            }
        }
        // PASA LA RED / SAC HOJAS
        val btnHlpPasaLaRedSacaHojas = findViewById<Button>(R.id.btn_hlp_pasa_la_red_saca_hojas)
        // Same toggle for the net-and-leaves help text.
        btnHlpPasaLaRedSacaHojas.setOnClickListener{
            val tvDescPasaLaRedSacaHojas = findViewById<TextView>(R.id.tv_des_pasa_la_red_saca_hojas)

            if (tvDescPasaLaRedSacaHojas.visibility == View.VISIBLE){
                //Explicitamente se pone el lugar desde donde se cargar la animacion
                val scaleAnimationCerrar = AnimationUtils.loadAnimation(this, R.anim.zoom_out)
                btnHlpPasaLaRedSacaHojas.startAnimation(scaleAnimationCerrar)
                tvDescPasaLaRedSacaHojas.visibility = View.GONE
            }else{
                //Explicitamente se pone el lugar desde donde se cargar la animacion
                val scaleAnimation = AnimationUtils.loadAnimation(this, R.anim.zoom_in)
                btnHlpPasaLaRedSacaHojas.startAnimation(scaleAnimation)
                tvDescPasaLaRedSacaHojas.visibility = View.VISIBLE

            }
        }
        // RETROLAVADO DE FILTRO
        val btnHlpRetrolavadoDeFiltro = findViewById<Button>(R.id.btn_hlp_retrolavado_de_filtro)
        // Same toggle for the filter backwash help text.
        btnHlpRetrolavadoDeFiltro.setOnClickListener{
            val tvDescRetrolavadoDeFiltro = findViewById<TextView>(R.id.tv_desc_retrolavado_de_filtro)

            if (tvDescRetrolavadoDeFiltro.visibility == View.VISIBLE){
                //Explicitamente se pone el lugar desde donde se cargar la animacion
                val scaleAnimationCerrar = AnimationUtils.loadAnimation(this, R.anim.zoom_out)
                btnHlpRetrolavadoDeFiltro.startAnimation(scaleAnimationCerrar)
                tvDescRetrolavadoDeFiltro.visibility = View.GONE
            }else{
                //Explicitamente se pone el lugar desde donde se cargar la animacion
                val scaleAnimation = AnimationUtils.loadAnimation(this, R.anim.zoom_in)
                btnHlpRetrolavadoDeFiltro.startAnimation(scaleAnimation)
                tvDescRetrolavadoDeFiltro.visibility = View.VISIBLE

            }
        }
        // LIMPIA EL CANASTILLO DEL SKIMMER
        val btnHlpLimpiaElCanastilloDelSkimmer = findViewById<Button>(R.id.btn_hlp_limpia_el_canastillo_del_skimmer)
        // Same toggle for the skimmer basket help text.
        btnHlpLimpiaElCanastilloDelSkimmer.setOnClickListener{
            val tvDescLimpiaElCanastilloDelSkimmer = findViewById<TextView>(R.id.tv_des_limpia_el_canastillo_del_skimmer)

            if (tvDescLimpiaElCanastilloDelSkimmer.visibility == View.VISIBLE){
                //Explicitamente se pone el lugar desde donde se cargar la animacion
                val scaleAnimationCerrar = AnimationUtils.loadAnimation(this, R.anim.zoom_out)
                btnHlpLimpiaElCanastilloDelSkimmer.startAnimation(scaleAnimationCerrar)
                tvDescLimpiaElCanastilloDelSkimmer.visibility = View.GONE
            }else{
                //Explicitamente se pone el lugar desde donde se cargar la animacion
                val scaleAnimation = AnimationUtils.loadAnimation(this, R.anim.zoom_in)
                btnHlpLimpiaElCanastilloDelSkimmer.startAnimation(scaleAnimation)
                tvDescLimpiaElCanastilloDelSkimmer.visibility = View.VISIBLE

            }
        }
        // LIMPIA EL CANASTILLO DE LA BOMBA
        val btnHlpLimpiaElCanastilloDeLaBomba = findViewById<Button>(R.id.btn_hlp_limpia_el_canastillo_de_la_bomba_invernar)
        // Same toggle. As with the vacuum block, both ids end in _invernar.
        btnHlpLimpiaElCanastilloDeLaBomba.setOnClickListener{
            val tvDescLimpiaElCanastilloDeLaBomba = findViewById<TextView>(R.id.tv_desc_limpia_el_canastillo_de_la_bomba_invernar)

            if (tvDescLimpiaElCanastilloDeLaBomba.visibility == View.VISIBLE){
                //Explicitamente se pone el lugar desde donde se cargar la animacion
                val scaleAnimationCerrar = AnimationUtils.loadAnimation(this, R.anim.zoom_out)
                btnHlpLimpiaElCanastilloDeLaBomba.startAnimation(scaleAnimationCerrar)
                tvDescLimpiaElCanastilloDeLaBomba.visibility = View.GONE
            }else{
                //Explicitamente se pone el lugar desde donde se cargar la animacion
                val scaleAnimation = AnimationUtils.loadAnimation(this, R.anim.zoom_in)
                btnHlpLimpiaElCanastilloDeLaBomba.startAnimation(scaleAnimation)
                tvDescLimpiaElCanastilloDeLaBomba.visibility = View.VISIBLE

            }
        }
        // APAGA LA LA BOMBA
        val btnHlpApagaLaBomba = findViewById<Button>(R.id.btn_hlp_apaga_la_bomba)
        // Same toggle for the pump help text.
        btnHlpApagaLaBomba.setOnClickListener{
            val tvDescApagaLaBomba = findViewById<TextView>(R.id.tv_desc_apaga_la_bomba)

            if (tvDescApagaLaBomba.visibility == View.VISIBLE){
                //Explicitamente se pone el lugar desde donde se cargar la animacion
                val scaleAnimationCerrar = AnimationUtils.loadAnimation(this, R.anim.zoom_out)
                btnHlpApagaLaBomba.startAnimation(scaleAnimationCerrar)
                tvDescApagaLaBomba.visibility = View.GONE
            }else{
                //Explicitamente se pone el lugar desde donde se cargar la animacion
                val scaleAnimation = AnimationUtils.loadAnimation(this, R.anim.zoom_in)
                btnHlpApagaLaBomba.startAnimation(scaleAnimation)
                tvDescApagaLaBomba.visibility = View.VISIBLE

            }
        }
        // ANADE ALGUICIDA
        val btnHlpAnadeAlguicida = findViewById<Button>(R.id.btn_hlp_aniade_alguicida)
        // Same toggle. Its ids spell the word with "aniade", unlike the section label.
        btnHlpAnadeAlguicida.setOnClickListener{
            val tvDescAnadeAlguicida = findViewById<TextView>(R.id.tv_desc_aniade_alguicida)

            if (tvDescAnadeAlguicida.visibility == View.VISIBLE){
                //Explicitamente se pone el lugar desde donde se cargar la animacion
                val scaleAnimationCerrar = AnimationUtils.loadAnimation(this, R.anim.zoom_out)
                btnHlpAnadeAlguicida.startAnimation(scaleAnimationCerrar)
                tvDescAnadeAlguicida.visibility = View.GONE
            }else{
                //Explicitamente se pone el lugar desde donde se cargar la animacion
                val scaleAnimation = AnimationUtils.loadAnimation(this, R.anim.zoom_in)
                btnHlpAnadeAlguicida.startAnimation(scaleAnimation)
                tvDescAnadeAlguicida.visibility = View.VISIBLE

            }
        }
        // TIRAR LA BOYA
        val btnHlpTirarLaBoya = findViewById<Button>(R.id.btn_hlp_tirar_boya)
        // Same toggle. This text id starts with tv_hlp rather than tv_desc.
        btnHlpTirarLaBoya.setOnClickListener{
            val tvHlpTirarLaBoya = findViewById<TextView>(R.id.tv_hlp_tirar_boya)

            if (tvHlpTirarLaBoya.visibility == View.VISIBLE){
                //Explicitamente se pone el lugar desde donde se cargar la animacion
                val scaleAnimationCerrar = AnimationUtils.loadAnimation(this, R.anim.zoom_out)
                btnHlpTirarLaBoya.startAnimation(scaleAnimationCerrar)
                tvHlpTirarLaBoya.visibility = View.GONE
            }else{
                //Explicitamente se pone el lugar desde donde se cargar la animacion
                val scaleAnimation = AnimationUtils.loadAnimation(this, R.anim.zoom_in)
                btnHlpTirarLaBoya.startAnimation(scaleAnimation)
                tvHlpTirarLaBoya.visibility = View.VISIBLE

            }
        }
        //HECHAR ALGUICIDA
        val btnHlpHecharAlguicida = findViewById<Button>(R.id.btn_hlp_hechar_alguicida)
        // Same toggle for the second algaecide help text, which uses ids separate from the block
        // above.
        btnHlpHecharAlguicida.setOnClickListener{
            val tvHlpHecharAlguicida = findViewById<TextView>(R.id.tv_desc_hechar_alguicida)

            if (tvHlpHecharAlguicida.visibility == View.VISIBLE){
                //Explicitamente se pone el lugar desde donde se cargar la animacion
                val scaleAnimationCerrar = AnimationUtils.loadAnimation(this, R.anim.zoom_out)
                btnHlpHecharAlguicida.startAnimation(scaleAnimationCerrar)
                tvHlpHecharAlguicida.visibility = View.GONE
            }else{
                //Explicitamente se pone el lugar desde donde se cargar la animacion
                val scaleAnimation = AnimationUtils.loadAnimation(this, R.anim.zoom_in)
                btnHlpHecharAlguicida.startAnimation(scaleAnimation)
                tvHlpHecharAlguicida.visibility = View.VISIBLE

            }
        }
        // TIRA GOMAS LLANTAS
        val btnHlpTiraGomasYLlantas = findViewById<Button>(R.id.btn_hlp_tira_gomas_llantas)
        // Same toggle. This text id also starts with tv_hlp.
        btnHlpTiraGomasYLlantas.setOnClickListener{
            val tvHlpTiraGomasYLlantas = findViewById<TextView>(R.id.tv_hlp_tira_gomas_llantas)

            if (tvHlpTiraGomasYLlantas.visibility == View.VISIBLE){
                //Explicitamente se pone el lugar desde donde se cargar la animacion
                val scaleAnimationCerrar = AnimationUtils.loadAnimation(this, R.anim.zoom_out)
                btnHlpTiraGomasYLlantas.startAnimation(scaleAnimationCerrar)
                tvHlpTiraGomasYLlantas.visibility = View.GONE
            }else{
                //Explicitamente se pone el lugar desde donde se cargar la animacion
                val scaleAnimation = AnimationUtils.loadAnimation(this, R.anim.zoom_in)
                btnHlpTiraGomasYLlantas.startAnimation(scaleAnimation)
                tvHlpTiraGomasYLlantas.visibility = View.VISIBLE

            }
        }
        // CUBRE LA PISCINA CON UNA LONA
        val btnHlpCubreLaPiscinaConUnaLona = findViewById<Button>(R.id.btn_hlp_cubre_la_piscina_con_una_lona)
        // Same toggle for the cover help text. This is the last help button in this screen.
        btnHlpCubreLaPiscinaConUnaLona.setOnClickListener{
            val tvHlpCubreLaPiscinaConUnaLona = findViewById<TextView>(R.id.tv_hlp_cubre_la_piscina_con_una_lona)

            if (tvHlpCubreLaPiscinaConUnaLona.visibility == View.VISIBLE){
                //Explicitamente se pone el lugar desde donde se cargar la animacion
                val scaleAnimationCerrar = AnimationUtils.loadAnimation(this, R.anim.zoom_out)
                btnHlpCubreLaPiscinaConUnaLona.startAnimation(scaleAnimationCerrar)
                tvHlpCubreLaPiscinaConUnaLona.visibility = View.GONE
            }else{
                //Explicitamente se pone el lugar desde donde se cargar la animacion
                val scaleAnimation = AnimationUtils.loadAnimation(this, R.anim.zoom_in)
                btnHlpCubreLaPiscinaConUnaLona.startAnimation(scaleAnimation)
                tvHlpCubreLaPiscinaConUnaLona.visibility = View.VISIBLE

            }
        }
        //BOTON AJUSTA EL PH A 7.2
        val btnAjustaElPhA72 = findViewById<Button>(R.id.btn_ajusta_el_ph_a_7_2)
        // Opens the pH screen. The intent carries no extras, so PhActivity gets no data from here.
        btnAjustaElPhA72.setOnClickListener(){
            val intent = Intent(this, PhActivity::class.java)
            startActivity(intent)
        }
        //Boton Volver Acciones
        val fabAcciones = findViewById<FloatingActionButton>(R.id.fabInvPA)
        // Goes to the actions screen by starting AccionesActivity with a new intent and no flags.
        // This screen does not call finish() here.
        fabAcciones.setOnClickListener(){
            val intent = Intent(this, AccionesActivity::class.java)
            startActivity(intent)
        }
    }

    // Releases the banner when the screen goes away, so it holds no reference to the screen.
    override fun onDestroy() {
        adView?.destroy()
        super.onDestroy()
    }
}
