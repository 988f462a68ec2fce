/*
 * Shows a help screen about scale on pool walls with a small banner ad, six buttons that each show
 * or hide their own description text, and a floating button that opens SolucionesActivity.
 * Everything is set up once in onCreate, in a fixed order: set the layout, initialize the ad SDK,
 * build and attach the banner, load it, then register the click listeners. The banner in adView is
 * the only field; it is created in onCreate and destroyed in onDestroy. Each description toggle
 * decides what to do from the text's visibility at the moment of the click, so the screen keeps no
 * toggle flags.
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

class SarroEnLasParedesActivity : AppCompatActivity() {

    /**
     * Nullable so that onDestroy can call destroy safely even if the banner was never created.
     */
    private var adView: AdView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sarro_en_las_paredes)
        // The SDK is initialized before the AdView below is constructed and loaded.
        AudienceNetworkAds.initialize(this)
        adView = AdView(this, "YOUR_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50)
        // The banner is attached to the container from activity_sarro_en_las_paredes before
        // loading, so the ad appears in place once loadAd finishes.
        findViewById<LinearLayout>(R.id.banner_container_pequenio_sarro).addView(adView)
        adView?.loadAd()


    // Each click flips the text between VISIBLE and GONE based on its current state. For example,
    // a text that starts GONE becomes VISIBLE on the first click and GONE again on the second.
    findViewById<Button>(R.id.btn_hlp_sarro_posibles_causas).setOnClickListener{

        if (findViewById<TextView>(R.id.tv_des_sarro_posibles_causas).visibility == View.VISIBLE) {
            val zoomOutAnimation = AnimationUtils.loadAnimation(this, R.anim.zoom_out)
            // Only the button plays the zoom animation; the text is hidden at once, and GONE also
            // frees its space in the layout.
            findViewById<Button>(R.id.btn_hlp_sarro_posibles_causas).startAnimation(zoomOutAnimation)
            findViewById<TextView>(R.id.tv_des_sarro_posibles_causas).visibility = View.GONE
        } else {
            val zoomInAnimation = AnimationUtils.loadAnimation(this, R.anim.zoom_in)
            findViewById<Button>(R.id.btn_hlp_sarro_posibles_causas).startAnimation(zoomInAnimation)
            findViewById<TextView>(R.id.tv_des_sarro_posibles_causas).visibility = View.VISIBLE
        }

    }

        // Same toggle, applied to the button and text about measuring calcium.
        findViewById<Button>(R.id.btn_hlp_sarro_mide_calcio).setOnClickListener{
            if (findViewById<TextView>(R.id.tv_desc_sarro_mide_calcio).visibility == View.VISIBLE) {
                val zoomOutAnimation = AnimationUtils.loadAnimation(this, R.anim.zoom_out)
                findViewById<Button>(R.id.btn_hlp_sarro_mide_calcio).startAnimation(zoomOutAnimation)
                findViewById<TextView>(R.id.tv_desc_sarro_mide_calcio).visibility = View.GONE
            } else {
                val zoomInAnimation = AnimationUtils.loadAnimation(this, R.anim.zoom_in)
                findViewById<Button>(R.id.btn_hlp_sarro_mide_calcio).startAnimation(zoomInAnimation)
                findViewById<TextView>(R.id.tv_desc_sarro_mide_calcio).visibility = View.VISIBLE
            }
        }

        // Same toggle for the refill topic; its ids begin with btn_hlp_calcio rather than
        // btn_hlp_sarro, so a search by prefix would miss them.
        findViewById<Button>(R.id.btn_hlp_calcio_incrustado_vuelve_a_llenarla).setOnClickListener{
            if (findViewById<TextView>(R.id.tv_desc_calcio_incrustado_vuelve_a_llenarla).visibility == View.VISIBLE) {
                val zoomOutAnimation = AnimationUtils.loadAnimation(this, R.anim.zoom_out)
                findViewById<Button>(R.id.btn_hlp_calcio_incrustado_vuelve_a_llenarla).startAnimation(zoomOutAnimation)
                findViewById<TextView>(R.id.tv_desc_calcio_incrustado_vuelve_a_llenarla).visibility = View.GONE
            } else {
                val zoomInAnimation = AnimationUtils.loadAnimation(this, R.anim.zoom_in)
                findViewById<Button>(R.id.btn_hlp_calcio_incrustado_vuelve_a_llenarla).startAnimation(zoomInAnimation)
                findViewById<TextView>(R.id.tv_desc_calcio_incrustado_vuelve_a_llenarla).visibility = View.VISIBLE
            }
        }

        // Same toggle for the text about calcium crusted along the edges.
        findViewById<Button>(R.id.btn_hlp_sarro_calcio_incrustado_contornos).setOnClickListener{
            if (findViewById<TextView>(R.id.tv_desc_sarro_calcio_incrustado_contornos).visibility == View.VISIBLE) {
                val zoomOutAnimation = AnimationUtils.loadAnimation(this, R.anim.zoom_out)
                findViewById<Button>(R.id.btn_hlp_sarro_calcio_incrustado_contornos).startAnimation(zoomOutAnimation)
                findViewById<TextView>(R.id.tv_desc_sarro_calcio_incrustado_contornos).visibility = View.GONE
            } else {
                val zoomInAnimation = AnimationUtils.loadAnimation(this, R.anim.zoom_in)
                findViewById<Button>(R.id.btn_hlp_sarro_calcio_incrustado_contornos).startAnimation(zoomInAnimation)
                findViewById<TextView>(R.id.tv_desc_sarro_calcio_incrustado_contornos).visibility = View.VISIBLE
            }
        }

        // Same toggle for the text about avoiding hypochlorite.
        findViewById<Button>(R.id.btn_hlp_sarro_evita_hipoclorito).setOnClickListener{
            if (findViewById<TextView>(R.id.tv_desc_sarro_evita_hipoclorito).visibility == View.VISIBLE) {
                val zoomOutAnimation = AnimationUtils.loadAnimation(this, R.anim.zoom_out)
                findViewById<Button>(R.id.btn_hlp_sarro_evita_hipoclorito).startAnimation(zoomOutAnimation)
                findViewById<TextView>(R.id.tv_desc_sarro_evita_hipoclorito).visibility = View.GONE
            } else {
                val zoomInAnimation = AnimationUtils.loadAnimation(this, R.anim.zoom_in)
                findViewById<Button>(R.id.btn_hlp_sarro_evita_hipoclorito).startAnimation(zoomInAnimation)
                findViewById<TextView>(R.id.tv_desc_sarro_evita_hipoclorito).visibility = View.VISIBLE
            }
        }

        // Same toggle for the text about cleaning the walls, the last of the six.
        findViewById<Button>(R.id.btn_hlp_sarro_limpia_las_paredes).setOnClickListener{
            if (findViewById<TextView>(R.id.tv_desc_sarro_limpia_las_paredes).visibility == View.VISIBLE) {
                val zoomOutAnimation = AnimationUtils.loadAnimation(this, R.anim.zoom_out)
                findViewById<Button>(R.id.btn_hlp_sarro_limpia_las_paredes).startAnimation(zoomOutAnimation)
                findViewById<TextView>(R.id.tv_desc_sarro_limpia_las_paredes).visibility = View.GONE
            } else {
                val zoomInAnimation = AnimationUtils.loadAnimation(this, R.anim.zoom_in)
                findViewById<Button>(R.id.btn_hlp_sarro_limpia_las_paredes).startAnimation(zoomInAnimation)
                findViewById<TextView>(R.id.tv_desc_sarro_limpia_las_paredes).visibility = View.VISIBLE
            }
        }

        // Opens SolucionesActivity as a new activity without finishing this one, so pressing back
        // from there returns here.
        findViewById<FloatingActionButton>(R.id.fabSPS).setOnClickListener {
            val intent = Intent(this, SolucionesActivity::class.java)
            startActivity(intent)
        }

    }

    // Releases the banner when the screen goes away, so it holds no reference to the screen.
    override fun onDestroy() {
        // The banner is released before super.onDestroy runs.
        adView?.destroy()
        super.onDestroy()
    }
}
