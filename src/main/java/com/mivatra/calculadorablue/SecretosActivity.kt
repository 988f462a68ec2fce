/*
 * Builds a help screen with a small banner ad at the top, six help texts that each show or hide
 * when their own button is tapped, and a floating button that opens MainActPrincipal. onCreate
 * inflates the layout, initializes the ad SDK, attaches the banner to its container and loads it,
 * then wires every button. The banner is kept in the adView field so that onDestroy can release
 * it. Each toggle reads its text's current visibility and flips it between VISIBLE and GONE,
 * playing an animation on the tapped button.
 */
package com.mivatra.calculadorablue

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.facebook.ads.AdSize
import com.facebook.ads.AdView
import com.facebook.ads.AudienceNetworkAds
import com.google.android.material.floatingactionbutton.FloatingActionButton

class SecretosActivity : AppCompatActivity() {

    /**
     * Null until onCreate assigns it; onDestroy uses a safe call, so destroying the activity
     * before the banner exists does nothing.
     */
    private var adView: AdView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_secretos)

        // Initializes the ad SDK before the banner below is created and loaded.
        AudienceNetworkAds.initialize(this)
        // BANNER_HEIGHT_50 asks for a fixed 50dp-high banner; the width follows the container it
        // is added to.
        adView = AdView(this, "YOUR_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50)
        val adContainer = findViewById<LinearLayout>(R.id.banner_container_pequenio_secretos)
        // The banner is put into its container before loadAd, so a loaded ad already has a place
        // in the layout to show.
        adContainer.addView(adView)
        adView?.loadAd()

        // Toggle pattern shared by all six buttons: only VISIBLE counts as shown, so a text that
        // starts GONE or INVISIBLE is made VISIBLE on the first tap, and the next tap hides it
        // again.
        findViewById<android.widget.Button>(R.id.btn_zio_hlp_nivel_de_cloro).setOnClickListener {
            val explicacion = findViewById<TextView>(R.id.tv_help_nivel_de_cloro)

            //Si está visible la ocultas, sino lo activas
            if (explicacion.visibility == View.VISIBLE) {
                // The animation plays on the button, not on the text, and the text's visibility
                // changes at once without waiting for the animation to end.
                val animation = AnimationUtils.loadAnimation(this, R.anim.zoom_out)
                findViewById<android.widget.Button>(R.id.btn_zio_hlp_nivel_de_cloro).startAnimation(animation)
                // GONE rather than INVISIBLE removes the text from the layout, so the views below
                // it move up into its space.
                findViewById<TextView>(R.id.tv_help_nivel_de_cloro).visibility = View.GONE
            }
            else {
                val animation = AnimationUtils.loadAnimation(this, R.anim.zoom_in)
                findViewById<android.widget.Button>(R.id.btn_zio_hlp_nivel_de_cloro).startAnimation(animation)
                findViewById<TextView>(R.id.tv_help_nivel_de_cloro).visibility = View.VISIBLE
            }
        }
        //Hago lo mismo con los 5 restantes

        findViewById<android.widget.Button>(R.id.btn_zio_hlp_barre_fondos).setOnClickListener {
            val explicacion = findViewById<TextView>(R.id.tv_help_barre_fondos)

            //Si está visible la ocultas, sino lo activas
            if (explicacion.visibility == View.VISIBLE) {
                val animation = AnimationUtils.loadAnimation(this, R.anim.zoom_out)
                findViewById<android.widget.Button>(R.id.btn_zio_hlp_barre_fondos).startAnimation(animation)
                findViewById<TextView>(R.id.tv_help_barre_fondos).visibility = View.GONE
            }
            else {
                val animation = AnimationUtils.loadAnimation(this, R.anim.zoom_in)
                findViewById<android.widget.Button>(R.id.btn_zio_hlp_barre_fondos).startAnimation(animation)
                findViewById<TextView>(R.id.tv_help_barre_fondos).visibility = View.VISIBLE
            }
        }

        // Same toggle for the no_filtres pair; each button reads and changes only its own text.
        findViewById<android.widget.Button>(R.id.btn_zio_hlp_no_filtres).setOnClickListener {
            val explicacion = findViewById<TextView>(R.id.tv_help_no_filtres)

            //Si está visible la ocultas, sino lo activas
            if (explicacion.visibility == View.VISIBLE) {
                val animation = AnimationUtils.loadAnimation(this, R.anim.zoom_out)
                findViewById<android.widget.Button>(R.id.btn_zio_hlp_no_filtres).startAnimation(animation)
                findViewById<TextView>(R.id.tv_help_no_filtres).visibility = View.GONE
            }
            else {
                val animation = AnimationUtils.loadAnimation(this, R.anim.zoom_in)
                findViewById<android.widget.Button>(R.id.btn_zio_hlp_no_filtres).startAnimation(animation)
                findViewById<TextView>(R.id.tv_help_no_filtres).visibility = View.VISIBLE
            }
        }

        // Same toggle for the super_cloracion pair.
        findViewById<android.widget.Button>(R.id.btn_zio_hlp_super_cloracion).setOnClickListener {
            val explicacion = findViewById<TextView>(R.id.tv_help_super_cloracion)

            //Si está visible la ocultas, sino lo activas
            if (explicacion.visibility == View.VISIBLE) {
                val animation = AnimationUtils.loadAnimation(this, R.anim.zoom_out)
                findViewById<android.widget.Button>(R.id.btn_zio_hlp_super_cloracion).startAnimation(animation)
                findViewById<TextView>(R.id.tv_help_super_cloracion).visibility = View.GONE
            }
            else {
                val animation = AnimationUtils.loadAnimation(this, R.anim.zoom_in)
                findViewById<android.widget.Button>(R.id.btn_zio_hlp_super_cloracion).startAnimation(animation)
                findViewById<TextView>(R.id.tv_help_super_cloracion).visibility = View.VISIBLE
            }
        }

        // Same toggle for the ph_entre pair.
        findViewById<android.widget.Button>(R.id.btn_zio_hlp_ph_entre).setOnClickListener {
            val explicacion = findViewById<TextView>(R.id.tv_help_ph_entre)

            //Si está visible la ocultas, sino lo activas
            if (explicacion.visibility == View.VISIBLE) {
                val animation = AnimationUtils.loadAnimation(this, R.anim.zoom_out)
                findViewById<android.widget.Button>(R.id.btn_zio_hlp_ph_entre).startAnimation(animation)
                findViewById<TextView>(R.id.tv_help_ph_entre).visibility = View.GONE
            }
            else {
                val animation = AnimationUtils.loadAnimation(this, R.anim.zoom_in)
                findViewById<android.widget.Button>(R.id.btn_zio_hlp_ph_entre).startAnimation(animation)
                findViewById<TextView>(R.id.tv_help_ph_entre).visibility = View.VISIBLE
            }
        }

        // Same toggle for the agua_x_anio pair, the last of the six.
        findViewById<android.widget.Button>(R.id.btn_zio_hlp_agua_x_anio).setOnClickListener {
            val explicacion = findViewById<TextView>(R.id.tv_help_agua_x_anio)

            //Si está visible la ocultas, sino lo activas
            if (explicacion.visibility == View.VISIBLE) {
                val animation = AnimationUtils.loadAnimation(this, R.anim.zoom_out)
                findViewById<android.widget.Button>(R.id.btn_zio_hlp_agua_x_anio).startAnimation(animation)
                findViewById<TextView>(R.id.tv_help_agua_x_anio).visibility = View.GONE
            }
            else {
                val animation = AnimationUtils.loadAnimation(this, R.anim.zoom_in)
                findViewById<android.widget.Button>(R.id.btn_zio_hlp_agua_x_anio).startAnimation(animation)
                findViewById<TextView>(R.id.tv_help_agua_x_anio).visibility = View.VISIBLE
            }
        }


        // Starts MainActPrincipal without calling finish(), so this screen stays on the back stack
        // and the back button returns to it.
        findViewById<FloatingActionButton>(R.id.fabSecMP).setOnClickListener {

            val intent = Intent(this, MainActPrincipal::class.java)
            startActivity(intent)

        }

    }

    // Releases the banner when the screen goes away, so it holds no reference to the screen.
    override fun onDestroy() {
        // The banner is destroyed before super.onDestroy(), while the activity it was created with
        // still exists.
        adView?.destroy()
        super.onDestroy()
    }
}
