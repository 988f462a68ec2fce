/*
 * Builds a screen of expandable help texts: onCreate loads the layout, starts a banner ad in its
 * container, then wires five help buttons that each show or hide a paired description text,
 * playing a zoom animation on the button. A floating action button opens SolucionesActivity. The
 * only state shared between methods is adView, which onCreate creates and onDestroy destroys.
 */
package com.mivatra.calculadorablue

import android.content.Context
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

class DesgasteActivity : AppCompatActivity() {
    //banner
    private var adView: AdView? = null

    /**
     * Each help toggle reads the current visibility from its text view rather than from a field.
     * So whatever visibility the layout gives a text decides what the first tap does.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before any findViewById call, or the lookups return null and the
        // calls below throw.
        setContentView(R.layout.activity_desgaste)
        //inicializacion el banner
        val contexto: Context = this
        // The ad SDK is initialized before the AdView is constructed. The banner is then attached
        // to its container and only after that asked to load.
        AudienceNetworkAds.initialize(contexto)
        adView = AdView(contexto, "YOUR_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50)
        // This lookup throws ClassCastException if the banner container in the layout is ever
        // changed from a LinearLayout.
        val adContainer = findViewById<LinearLayout>(R.id.banner_container_pequenio_desgaste)
        adContainer.addView(adView)
        adView?.loadAd()
        //Ayudas
        findViewById<Button>(R.id.btn_hlp_desgaste_causas).setOnClickListener { v: View? ->
            if (findViewById<TextView>(R.id.tv_des_desgaste_causas).visibility == View.VISIBLE) {
                // A shown text is set to GONE rather than INVISIBLE, so its space in the layout
                // collapses. For example, tapping a shown text hides it with zoom_out, and tapping
                // again restores it with zoom_in.
                val zoom_out = AnimationUtils.loadAnimation(this, R.anim.zoom_out)
                findViewById<Button>(R.id.btn_hlp_desgaste_causas).startAnimation(zoom_out)
                findViewById<TextView>(R.id.tv_des_desgaste_causas).visibility = View.GONE
            } else {
                // Any state other than VISIBLE, including INVISIBLE, ends up here and becomes
                // visible.
                val zoom_in = AnimationUtils.loadAnimation(this, R.anim.zoom_in)
                findViewById<Button>(R.id.btn_hlp_desgaste_causas).startAnimation(zoom_in)
                findViewById<TextView>(R.id.tv_des_desgaste_causas).visibility = View.VISIBLE
            }
        }
        // This uses the same toggle pattern with another button and text pair. The button id used
        // for the animation must match the one that owns the listener, or the wrong button
        // animates.
        findViewById<Button>(R.id.btn_hlp_desgaste_utiliza_hipoclorito).setOnClickListener { v: View? ->
            if (findViewById<TextView>(R.id.tv_desc_desgaste_utiliza_hipoclorito).visibility == View.VISIBLE) {
                val zoom_out = AnimationUtils.loadAnimation(this, R.anim.zoom_out)
                findViewById<Button>(R.id.btn_hlp_desgaste_utiliza_hipoclorito).startAnimation(zoom_out)
                findViewById<TextView>(R.id.tv_desc_desgaste_utiliza_hipoclorito).visibility =
                    View.GONE
            } else {
                val zoom_in = AnimationUtils.loadAnimation(this, R.anim.zoom_in)
                findViewById<Button>(R.id.btn_hlp_desgaste_utiliza_hipoclorito).startAnimation(zoom_in)
                findViewById<TextView>(R.id.tv_desc_desgaste_utiliza_hipoclorito).visibility =
                    View.VISIBLE
            }
        }
        // This is the same toggle for the pH help pair; only the ids differ from the blocks around
        // it.
        findViewById<Button>(R.id.btn_hlp_desgaste_mide_el_ph).setOnClickListener { v: View? ->
            if (findViewById<TextView>(R.id.tv_desc_desgaste_mide_el_ph).visibility == View.VISIBLE) {
                val zoom_out = AnimationUtils.loadAnimation(this, R.anim.zoom_out)
                findViewById<Button>(R.id.btn_hlp_desgaste_mide_el_ph).startAnimation(zoom_out)
                findViewById<TextView>(R.id.tv_desc_desgaste_mide_el_ph).visibility =
                    View.GONE
            } else {
                val zoom_in = AnimationUtils.loadAnimation(this, R.anim.zoom_in)
                findViewById<Button>(R.id.btn_hlp_desgaste_mide_el_ph).startAnimation(zoom_in)
                findViewById<TextView>(R.id.tv_desc_desgaste_mide_el_ph).visibility =
                    View.VISIBLE
            }
        }
        // This is the same toggle again for its own pair. The text ids in the check and in both
        // branches must stay identical, or the check and the change would touch different views.
        findViewById<Button>(R.id.btn_hlp_desgaste_echa_bicarbonato).setOnClickListener { v: View? ->
            if (findViewById<TextView>(R.id.tv_desc_desgaste_echa_bicarbonato).visibility == View.VISIBLE) {
                val zoom_out = AnimationUtils.loadAnimation(this, R.anim.zoom_out)
                findViewById<Button>(R.id.btn_hlp_desgaste_echa_bicarbonato).startAnimation(zoom_out)
                findViewById<TextView>(R.id.tv_desc_desgaste_echa_bicarbonato).visibility =
                    View.GONE
            } else {
                val zoom_in = AnimationUtils.loadAnimation(this, R.anim.zoom_in)
                findViewById<Button>(R.id.btn_hlp_desgaste_echa_bicarbonato).startAnimation(zoom_in)
                findViewById<TextView>(R.id.tv_desc_desgaste_echa_bicarbonato).visibility =
                    View.VISIBLE
            }
        }
        // This listener leaves out the view parameter but behaves the same as the other four.
        findViewById<Button>(R.id.btn_hlp_desgaste_mide_ph_reducelo_con_acido).setOnClickListener {
            if (findViewById<TextView>(R.id.tv_desc_desgaste_mide_ph_reducelo_con_acido).visibility == View.VISIBLE) {
                val zoom_out = AnimationUtils.loadAnimation(this, R.anim.zoom_out)
                findViewById<Button>(R.id.btn_hlp_desgaste_mide_ph_reducelo_con_acido).startAnimation(zoom_out)
                findViewById<TextView>(R.id.tv_desc_desgaste_mide_ph_reducelo_con_acido).visibility =
                    View.GONE
            } else {
                val zoom_in = AnimationUtils.loadAnimation(this, R.anim.zoom_in)
                findViewById<Button>(R.id.btn_hlp_desgaste_mide_ph_reducelo_con_acido).startAnimation(zoom_in)
                findViewById<TextView>(R.id.tv_desc_desgaste_mide_ph_reducelo_con_acido).visibility =
                    View.VISIBLE
            }
        }

        //floating action button
        findViewById<FloatingActionButton>(R.id.fabDPAS).setOnClickListener {
            // Each tap starts a new SolucionesActivity on top of this one, leaving this screen on
            // the back stack.
            val intent = Intent(this, SolucionesActivity::class.java)
            startActivity(intent)
        }
    }

    // Releases the banner when the screen goes away, so it holds no reference to the screen.
    override fun onDestroy() {
        // The safe call skips destroy while adView is still null, which happens only if onCreate
        // stopped before assigning it.
        adView?.destroy()
        super.onDestroy()
    }
}
