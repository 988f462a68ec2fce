/*
 * Builds a help screen of tips for water that is cloudy or whitish, with a banner ad, expandable
 * help texts and links to other screens. onCreate inflates the layout, starts the ad SDK, then
 * loads a banner into its container. Nine help buttons each toggle their own text view, with a
 * zoom animation on the button. Three more buttons open other activities. onDestroy releases the
 * banner that onCreate created.
 */
package com.mivatra.calculadorablue

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity

import com.facebook.ads.AdSize
import com.facebook.ads.AdView
import com.facebook.ads.AudienceNetworkAds

import kotlinx.android.synthetic.main.activity_agua_blanquecina_o_nubosa.*

class AguaBlanquecinaONubosaActivity : AppCompatActivity() {

    // Nullable so it can sit empty until onCreate and be released through a safe call in
    // onDestroy; no other method reads it.
    private var adView:AdView? = null



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_agua_blanquecina_o_nubosa)

        // The SDK is initialised before any AdView is built, so the banner below is created after
        // this call.
        AudienceNetworkAds.initialize(this)

        // The banner is a fixed 50 dp tall strip.
        adView = AdView(this, "YOUR_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50)
        val adContainer = findViewById<LinearLayout>(R.id.banner_container_pequenio_aguablanquecina)
        // The ad view exists only in code, so it must be added to this container from the layout
        // to appear on screen.
        adContainer.addView(adView)
        // The load is asynchronous; the view stays in the container even if no ad arrives.
        adView?.loadAd()


        // Each help button works the same way: a click shows its paired text if hidden, or hides
        // it if shown, and animates only the button, not the text.
        findViewById<Button>(R.id.btn_hlp_nubosa_posibles_causas).setOnClickListener {

            // Only VISIBLE counts as shown, so a text that starts GONE or INVISIBLE in the layout
            // opens on the first click.
            if (tv_des_nubosa_posibles_causas.visibility == View.VISIBLE){
                val anim = AnimationUtils.loadAnimation(this, R.anim.zoom_out)
                btn_hlp_nubosa_posibles_causas.startAnimation(anim)
                // GONE rather than INVISIBLE frees the text's space, so the views below move up.
                tv_des_nubosa_posibles_causas.visibility = View.GONE
            }else{
                val anim = AnimationUtils.loadAnimation(this, R.anim.zoom_in)
                btn_hlp_nubosa_posibles_causas.startAnimation(anim)
                // Showing the text pushes later views down, which lengthens the page.
                tv_des_nubosa_posibles_causas.visibility = View.VISIBLE
            }


        }

        // Same toggle, pairing this button with the backwash text view.
        findViewById<Button>(R.id.btn_hlp_nubosa_retrolavado_filtro).setOnClickListener {

            if (tv_desc_nubosa_retrolavado_filtro.visibility == View.VISIBLE){
                val anim = AnimationUtils.loadAnimation(this, R.anim.zoom_out)
                btn_hlp_nubosa_retrolavado_filtro.startAnimation(anim)
                tv_desc_nubosa_retrolavado_filtro.visibility = View.GONE
            }else{
                val anim = AnimationUtils.loadAnimation(this, R.anim.zoom_in)
                btn_hlp_nubosa_retrolavado_filtro.startAnimation(anim)
                tv_desc_nubosa_retrolavado_filtro.visibility = View.VISIBLE
            }


        }

        // Same toggle, pairing this button with the filter check text view.
        findViewById<Button>(R.id.btn_hlp_nubosa_verifica_filtro).setOnClickListener {

            if (tv_desc_nubosa_verifica_filtro.visibility == View.VISIBLE){
                val anim = AnimationUtils.loadAnimation(this, R.anim.zoom_out)
                btn_hlp_nubosa_verifica_filtro.startAnimation(anim)
                tv_desc_nubosa_verifica_filtro.visibility = View.GONE
            }else{
                val anim = AnimationUtils.loadAnimation(this, R.anim.zoom_in)
                btn_hlp_nubosa_verifica_filtro.startAnimation(anim)
                tv_desc_nubosa_verifica_filtro.visibility = View.VISIBLE
            }


        }

        // Same toggle; its text is separate from the button below that opens the chlorine screen.
        findViewById<Button>(R.id.btn_hlp_nubosa_turbia_blanquecina).setOnClickListener {

            if (tv_des_nubosa_turbia_blanquecina.visibility == View.VISIBLE){
                val anim = AnimationUtils.loadAnimation(this, R.anim.zoom_out)
                btn_hlp_nubosa_turbia_blanquecina.startAnimation(anim)
                tv_des_nubosa_turbia_blanquecina.visibility = View.GONE
            }else{
                val anim = AnimationUtils.loadAnimation(this, R.anim.zoom_in)
                btn_hlp_nubosa_turbia_blanquecina.startAnimation(anim)
                tv_des_nubosa_turbia_blanquecina.visibility = View.VISIBLE
            }


        }

        // Same toggle, pairing this button with the superchlorination text view.
        findViewById<Button>(R.id.btn_hlp_nubosa_super_cloracion).setOnClickListener {

            if (tv_desc_nubosa_super_cloracion.visibility == View.VISIBLE){
                val anim = AnimationUtils.loadAnimation(this, R.anim.zoom_out)
                btn_hlp_nubosa_super_cloracion.startAnimation(anim)
                tv_desc_nubosa_super_cloracion.visibility = View.GONE
            }else{
                val anim = AnimationUtils.loadAnimation(this, R.anim.zoom_in)
                btn_hlp_nubosa_super_cloracion.startAnimation(anim)
                tv_desc_nubosa_super_cloracion.visibility = View.VISIBLE
            }


        }

        // Same toggle; the button that opens the flocculant screen is separate.
        findViewById<Button>(R.id.btn_hlp_nubosa_recirculado_floculante).setOnClickListener {

            if (tv_des_nubosa_recirculado_floculante.visibility == View.VISIBLE){
                val anim = AnimationUtils.loadAnimation(this, R.anim.zoom_out)
                btn_hlp_nubosa_recirculado_floculante.startAnimation(anim)
                tv_des_nubosa_recirculado_floculante.visibility = View.GONE
            }else{
                val anim = AnimationUtils.loadAnimation(this, R.anim.zoom_in)
                btn_hlp_nubosa_recirculado_floculante.startAnimation(anim)
                tv_des_nubosa_recirculado_floculante.visibility = View.VISIBLE
            }


        }

        // Same toggle, pairing this button with the settling text view.
        findViewById<Button>(R.id.btn_hlp_nubosa_reposo).setOnClickListener {

            if (tv_desc_nubosa_reposo.visibility == View.VISIBLE){
                val anim = AnimationUtils.loadAnimation(this, R.anim.zoom_out)
                btn_hlp_nubosa_reposo.startAnimation(anim)
                tv_desc_nubosa_reposo.visibility = View.GONE
            }else{
                val anim = AnimationUtils.loadAnimation(this, R.anim.zoom_in)
                btn_hlp_nubosa_reposo.startAnimation(anim)
                tv_desc_nubosa_reposo.visibility = View.VISIBLE
            }


        }

        // Same toggle; this id and its text use "nuboso", not "nubosa", so a rename must match
        // both names.
        findViewById<Button>(R.id.btn_hlp_nuboso_aspira_desagote).setOnClickListener {

            if (tv_des_nuboso_aspira_desagote.visibility == View.VISIBLE){
                val anim = AnimationUtils.loadAnimation(this, R.anim.zoom_out)
                btn_hlp_nuboso_aspira_desagote.startAnimation(anim)
                tv_des_nuboso_aspira_desagote.visibility = View.GONE
            }else{
                val anim = AnimationUtils.loadAnimation(this, R.anim.zoom_in)
                btn_hlp_nuboso_aspira_desagote.startAnimation(anim)
                tv_des_nuboso_aspira_desagote.visibility = View.VISIBLE
            }


        }

        // Last toggle, for the wait-for-chlorine text view.
        findViewById<Button>(R.id.btn_hlp_esperar_cloro_3ppm_blanquecina).setOnClickListener {

            if (tv_desc_esperar_cloro_3ppm_blanquecina.visibility == View.VISIBLE){
                val anim = AnimationUtils.loadAnimation(this, R.anim.zoom_out)
                btn_hlp_esperar_cloro_3ppm_blanquecina.startAnimation(anim)
                tv_desc_esperar_cloro_3ppm_blanquecina.visibility = View.GONE
            }else{
                val anim = AnimationUtils.loadAnimation(this, R.anim.zoom_in)
                btn_hlp_esperar_cloro_3ppm_blanquecina.startAnimation(anim)
                tv_desc_esperar_cloro_3ppm_blanquecina.visibility = View.VISIBLE
            }


        }

        // Opens the Cloro screen on top of this one; this activity stays on the back stack, so
        // Back returns here.
        findViewById<Button>(R.id.btn_nubosa_turbia_blanquecina).setOnClickListener {

            val intent = Intent(this, Cloro::class.java )
            startActivity(intent)

        }

        // Uses the synthetic view accessor rather than findViewById; both find the same view in
        // this layout.
        btn_nubosa_recirculado_floculante.setOnClickListener {
            val intent = Intent(this, FloculanteActivity::class.java )
            startActivity(intent)
        }

        // The floating button opens the solutions screen, again leaving this screen on the back
        // stack.
        fabABS.setOnClickListener {

            val intent = Intent(this, SolucionesActivity::class.java )
            startActivity(intent)
        }

    }

    // Releases the banner when the screen goes away, so it holds no reference to the screen.
    override fun onDestroy() {
        // The safe call does nothing if the banner was never created. The banner is destroyed
        // before the superclass finishes tearing down the activity.
        adView?.destroy()
        super.onDestroy()
    }
}
