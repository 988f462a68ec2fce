/*
 * Shows a screen of treatment steps, each with a help button that shows or hides a paired
 * explanation text with a zoom animation, and some with buttons that open other calculator
 * activities. All wiring happens once in onCreate. The ad SDK is initialized, then a 50-dp banner
 * is built, placed in a LinearLayout container and loaded, and then the click listeners are
 * attached. The banner is kept in the adView field so onDestroy can release it. A floating action
 * button opens AccionesActivity.
 */
package com.mivatra.calculadorablue

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.facebook.ads.AdSize
import com.facebook.ads.AdView
import com.facebook.ads.AudienceNetworkAds
import com.google.android.material.floatingactionbutton.FloatingActionButton

class TratamientoDeChoque : AppCompatActivity() {

    /**
     * Nullable because it is only created in onCreate; onCreate assigns it and onDestroy destroys
     * it, and both use ?. calls on it.
     */
    private var adView: AdView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tratamiento_de_choque)

        // The Audience Network SDK is initialized before the banner is constructed, so the load
        // request below comes after initialization has started.
        AudienceNetworkAds.initialize(this)
        // The banner takes this activity as its context and a fixed 50-dp height; it is added to
        // the container before loadAd, so it already has a parent view to show in.
        adView = AdView(this, "YOUR_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50)

// Find the Ad Container
        val adContainer = findViewById<LinearLayout>(R.id.banner_container_pequenio_choque)

// Add the ad view to your activity layout
        adContainer.addView(adView)

// Request an ad
        adView?.loadAd()

        // Each help button flips its paired TextView between VISIBLE and GONE, reading the current
        // state from the TextView on every click, so no flag is stored. For example, a text that
        // starts GONE takes the else branch, zooms the button in and becomes VISIBLE; the next
        // click sees VISIBLE and hides it again. A text that is INVISIBLE also counts as hidden,
        // so it is shown.
        findViewById<Button>(R.id.btn_hlp_aumenta_encima_del_punto_de_filtrado).setOnClickListener {
            if (findViewById<TextView>(R.id.tv_hlp_aumenta_encima_del_punto_de_filtrado).visibility == View.VISIBLE) {
                // The animation plays on the button, not on the text; the text is set to GONE at
                // once, so its layout space collapses without waiting for the animation.
                val anim: Animation = AnimationUtils.loadAnimation(this, R.anim.zoom_out)
                findViewById<Button>(R.id.btn_hlp_aumenta_encima_del_punto_de_filtrado).startAnimation(anim)
                findViewById<TextView>(R.id.tv_hlp_aumenta_encima_del_punto_de_filtrado).visibility =
                    View.GONE
            } else {
                // zoom_in is loaded anew on each click and played on the button as the text
                // appears.
                val anim: Animation = AnimationUtils.loadAnimation(this, R.anim.zoom_in)
                findViewById<Button>(R.id.btn_hlp_aumenta_encima_del_punto_de_filtrado).startAnimation(anim)
                findViewById<TextView>(R.id.tv_hlp_aumenta_encima_del_punto_de_filtrado).visibility =
                    View.VISIBLE
            }
        }

        // Same toggle as the first help pair; each block must use the button and text IDs of one
        // step, since the text it toggles is only the one named inside that block.
        findViewById<Button>(R.id.btn_hlp_regula_el_ph_entre_7_2_a_7_4).setOnClickListener {
            if (findViewById<TextView>(R.id.tv_hlp_regula_el_ph_entre_7_2_a_7_4).visibility == View.VISIBLE) {
                val anim: Animation = AnimationUtils.loadAnimation(this, R.anim.zoom_out)
                findViewById<Button>(R.id.btn_hlp_regula_el_ph_entre_7_2_a_7_4).startAnimation(anim)
                findViewById<TextView>(R.id.tv_hlp_regula_el_ph_entre_7_2_a_7_4).visibility = View.GONE
            } else {
                val anim: Animation = AnimationUtils.loadAnimation(this, R.anim.zoom_in)
                findViewById<Button>(R.id.btn_hlp_regula_el_ph_entre_7_2_a_7_4).startAnimation(anim)
                findViewById<TextView>(R.id.tv_hlp_regula_el_ph_entre_7_2_a_7_4).visibility = View.VISIBLE
            }
        }

        findViewById<Button>(R.id.btn_hlp_haz_una_s_per_cloraci_n_del_agua).setOnClickListener {
            if (findViewById<TextView>(R.id.tv_hlp_haz_una_s_per_cloraci_n_del_agua).visibility == View.VISIBLE) {
                val anim: Animation = AnimationUtils.loadAnimation(this, R.anim.zoom_out)
                findViewById<Button>(R.id.btn_hlp_haz_una_s_per_cloraci_n_del_agua).startAnimation(anim)
                findViewById<TextView>(R.id.tv_hlp_haz_una_s_per_cloraci_n_del_agua).visibility = View.GONE
            } else {
                val anim: Animation = AnimationUtils.loadAnimation(this, R.anim.zoom_in)
                findViewById<Button>(R.id.btn_hlp_haz_una_s_per_cloraci_n_del_agua).startAnimation(anim)
                findViewById<TextView>(R.id.tv_hlp_haz_una_s_per_cloraci_n_del_agua).visibility = View.VISIBLE
            }
        }

        findViewById<Button>(R.id.btn_hlp_mide_el_nivel_de_cloro_2).setOnClickListener {
            if (findViewById<TextView>(R.id.tv_hlp_mide_el_nivel_de_cloro_2).visibility == View.VISIBLE) {
                val anim: Animation = AnimationUtils.loadAnimation(this, R.anim.zoom_out)
                findViewById<Button>(R.id.btn_hlp_mide_el_nivel_de_cloro_2).startAnimation(anim)
                findViewById<TextView>(R.id.tv_hlp_mide_el_nivel_de_cloro_2).visibility = View.GONE
            } else {
                val anim: Animation = AnimationUtils.loadAnimation(this, R.anim.zoom_in)
                findViewById<Button>(R.id.btn_hlp_mide_el_nivel_de_cloro_2).startAnimation(anim)
                findViewById<TextView>(R.id.tv_hlp_mide_el_nivel_de_cloro_2).visibility = View.VISIBLE
            }
        }

        findViewById<Button>(R.id.btn_hlp_a_ade_floculante).setOnClickListener {
            if (findViewById<TextView>(R.id.tv_hlp_a_ade_floculante).visibility == View.VISIBLE) {
                val anim: Animation = AnimationUtils.loadAnimation(this, R.anim.zoom_out)
                findViewById<Button>(R.id.btn_hlp_a_ade_floculante).startAnimation(anim)
                findViewById<TextView>(R.id.tv_hlp_a_ade_floculante).visibility = View.GONE
            } else {
                val anim: Animation = AnimationUtils.loadAnimation(this, R.anim.zoom_in)
                findViewById<Button>(R.id.btn_hlp_a_ade_floculante).startAnimation(anim)
                findViewById<TextView>(R.id.tv_hlp_a_ade_floculante).visibility = View.VISIBLE
            }
        }

        findViewById<Button>(R.id.btn_hlp_dejar_en_reposo_el_agua).setOnClickListener {
            if (findViewById<TextView>(R.id.tv_hlp_dejar_en_reposo_el_agua).visibility == View.VISIBLE) {
                val anim: Animation = AnimationUtils.loadAnimation(this, R.anim.zoom_out)
                findViewById<Button>(R.id.btn_hlp_dejar_en_reposo_el_agua).startAnimation(anim)
                findViewById<TextView>(R.id.tv_hlp_dejar_en_reposo_el_agua).visibility = View.GONE
            } else {
                val anim: Animation = AnimationUtils.loadAnimation(this, R.anim.zoom_in)
                findViewById<Button>(R.id.btn_hlp_dejar_en_reposo_el_agua).startAnimation(anim)
                findViewById<TextView>(R.id.tv_hlp_dejar_en_reposo_el_agua).visibility = View.VISIBLE
            }
        }
        // Last help pair, following the same visibility check and animations as the blocks above.
        findViewById<Button>(R.id.btn_hlp_aspira_la_piscina_echando_el_agua_al_desagote).setOnClickListener {
            if (findViewById<TextView>(R.id.tv_hlp_aspira_la_piscina_echando_el_agua_al_desagote).visibility == View.VISIBLE) {
                val anim: Animation = AnimationUtils.loadAnimation(this, R.anim.zoom_out)
                findViewById<Button>(R.id.btn_hlp_aspira_la_piscina_echando_el_agua_al_desagote).startAnimation(anim)
                findViewById<TextView>(R.id.tv_hlp_aspira_la_piscina_echando_el_agua_al_desagote).visibility = View.GONE
            } else {
                val anim: Animation = AnimationUtils.loadAnimation(this, R.anim.zoom_in)
                findViewById<Button>(R.id.btn_hlp_aspira_la_piscina_echando_el_agua_al_desagote).startAnimation(anim)
                findViewById<TextView>(R.id.tv_hlp_aspira_la_piscina_echando_el_agua_al_desagote).visibility = View.VISIBLE
            }
        }
        // Opens PhActivity with an explicit Intent; this screen stays on the back stack, so
        // pressing back returns here.
        findViewById<Button>(R.id.btn_regula_el_ph_entre_7_2_a_7_4).setOnClickListener {
            val phAct = Intent(this, PhActivity::class.java)
            startActivity(phAct)
        }
        // Opens the Cloro activity; the Intent carries no extras, so that screen receives no data
        // from this one.
        findViewById<Button>(R.id.btn_haz_una_s_per_cloraci_n_del_agua).setOnClickListener {
            val cloroAct = Intent(this, Cloro::class.java)
            startActivity(cloroAct)
        }
        // Opens FloculanteActivity, likewise with no extras.
        findViewById<Button>(R.id.btn_a_ade_floculante).setOnClickListener {
            val floculanteAct = Intent(this, FloculanteActivity::class.java)
            startActivity(floculanteAct)
        }
        // The floating action button opens AccionesActivity in the same way.
        findViewById<FloatingActionButton>(R.id.fabTChA).setOnClickListener{
            val accAct = Intent(this, AccionesActivity::class.java)
            startActivity(accAct)
        }


    }


    // Releases the banner when the screen goes away, so it holds no reference to the screen.
    override fun onDestroy() {
        // The ?. call skips destroy if adView was never assigned; it runs before
        // super.onDestroy().
        adView?.destroy()
        super.onDestroy()
    }
}
