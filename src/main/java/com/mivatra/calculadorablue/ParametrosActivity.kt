/*
 * Builds a parameters menu screen with a small banner ad, five rows that each open their own
 * screen, five help buttons that show or hide an explanation text, and a floating button that
 * opens MainActPrincipal. All wiring happens once in onCreate: the layout is set first, then the
 * ad SDK is initialized, then the banner is built, attached and loaded, and then the click
 * listeners are registered. The only state the activity keeps is adView, which is created in
 * onCreate and released in onDestroy. Each help toggle reads the current visibility of its text on
 * every click, so no toggle state is stored.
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

class ParametrosActivity : AppCompatActivity() {

    /**
     * Nullable because the banner only exists once onCreate has run; the safe calls in onCreate
     * and onDestroy rely on this.
     */
    private var adView: AdView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_parametros)
        // The Audience Network SDK is initialized before the AdView is built and asked to load.
        AudienceNetworkAds.initialize(this)
        adView = AdView(this, "YOUR_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50)
        // The banner is added to its container before loadAd, so a loaded ad appears without
        // further steps; if the container id is missing from activity_parametros, this call
        // throws.
        findViewById<LinearLayout>(R.id.banner_container_pequenio_parametros).addView(adView)
        adView?.loadAd()



    // Each row pushes a new activity without finishing this one, so pressing back returns to this
    // menu.
    findViewById<LinearLayout>(R.id.llh_parametros_cloro).setOnClickListener {
        val intent = Intent(this, Cloro::class.java)
        startActivity(intent)
    }
    findViewById<LinearLayout>(R.id.llh_parametros_ph).setOnClickListener {
        val intent = Intent(this, PhActivity::class.java)
        startActivity(intent)
    }
    findViewById<LinearLayout>(R.id.llh_parametros_alcalinidad).setOnClickListener {
        val intent = Intent(this, Alcalinidad::class.java)
        startActivity(intent)
    }
    findViewById<LinearLayout>(R.id.llh_parametros_cloraminas).setOnClickListener {
        val intent = Intent(this, CloraminasActivity::class.java)
        startActivity(intent)
    }
    findViewById<LinearLayout>(R.id.llh_parametros_floculante).setOnClickListener {
        val intent = Intent(this, FloculanteActivity::class.java)
        startActivity(intent)
    }



    // The toggle decides from the text's current visibility, so the layout's starting value
    // controls the first click. If the text starts GONE, the first click zooms the button in and
    // shows the text, and the second click zooms it out and hides it.
    findViewById<Button>(R.id.btn_zio_hlp_parametros_cloro).setOnClickListener {
        if (findViewById<TextView>(R.id.tv_help_parametros_cloro).visibility == View.VISIBLE) {
            val zoomOutAnimation = AnimationUtils.loadAnimation(this, R.anim.zoom_out)
            // The zoom animation plays on the button only; the help text itself appears or
            // disappears at once, with no animation.
            findViewById<Button>(R.id.btn_zio_hlp_parametros_cloro).startAnimation(zoomOutAnimation)
            findViewById<TextView>(R.id.tv_help_parametros_cloro).visibility = View.GONE
        } else {
            val zoomInAnimation = AnimationUtils.loadAnimation(this, R.anim.zoom_in)
            findViewById<Button>(R.id.btn_zio_hlp_parametros_cloro).startAnimation(zoomInAnimation)
            findViewById<TextView>(R.id.tv_help_parametros_cloro).visibility = View.VISIBLE
        }
    }                                                  //Ayudas de aspecto general


   // Same visibility toggle and button animation as the chlorine help, applied to the pH pair.
   findViewById<Button>(R.id.btn_zio_hlp_parametros_ph).setOnClickListener {
       if (findViewById<TextView>(R.id.tv_help_parametros_ph).visibility == View.VISIBLE) {
           val zoomOutAnimation = AnimationUtils.loadAnimation(this, R.anim.zoom_out)
           findViewById<Button>(R.id.btn_zio_hlp_parametros_ph).startAnimation(zoomOutAnimation)
           findViewById<TextView>(R.id.tv_help_parametros_ph).visibility = View.GONE
       } else {
           val zoomInAnimation = AnimationUtils.loadAnimation(this, R.anim.zoom_in)
           findViewById<Button>(R.id.btn_zio_hlp_parametros_ph).startAnimation(zoomInAnimation)
           findViewById<TextView>(R.id.tv_help_parametros_ph).visibility = View.VISIBLE
       }
   }


    // Same toggle for the alkalinity pair; the button and text ids must belong to the same topic,
    // or one button would open another topic's text.
    findViewById<Button>(R.id.btn_zio_hlp_parametros_alcalinidad).setOnClickListener {
        if (findViewById<TextView>(R.id.tv_help_parametros_alcalinidad).visibility == View.VISIBLE) {
            val zoomOutAnimation = AnimationUtils.loadAnimation(this, R.anim.zoom_out)
            findViewById<Button>(R.id.btn_zio_hlp_parametros_alcalinidad).startAnimation(zoomOutAnimation)
            findViewById<TextView>(R.id.tv_help_parametros_alcalinidad).visibility = View.GONE
        } else {
            val zoomInAnimation = AnimationUtils.loadAnimation(this, R.anim.zoom_in)
            findViewById<Button>(R.id.btn_zio_hlp_parametros_alcalinidad).startAnimation(zoomInAnimation)
            findViewById<TextView>(R.id.tv_help_parametros_alcalinidad).visibility = View.VISIBLE
        }
    }

        // Same toggle for the chloramines pair.
        findViewById<Button>(R.id.btn_zio_hlp_parametros_cloraminas).setOnClickListener {
            if (findViewById<TextView>(R.id.tv_help_parametros_cloraminas).visibility == View.VISIBLE) {
                val zoomOutAnimation = AnimationUtils.loadAnimation(this, R.anim.zoom_out)
                findViewById<Button>(R.id.btn_zio_hlp_parametros_cloraminas).startAnimation(zoomOutAnimation)
                findViewById<TextView>(R.id.tv_help_parametros_cloraminas).visibility = View.GONE
            } else {
                val zoomInAnimation = AnimationUtils.loadAnimation(this, R.anim.zoom_in)
                findViewById<Button>(R.id.btn_zio_hlp_parametros_cloraminas).startAnimation(zoomInAnimation)
                findViewById<TextView>(R.id.tv_help_parametros_cloraminas).visibility = View.VISIBLE
            }
        }

    // Same toggle for the flocculant pair, the last of the five help texts.
    findViewById<Button>(R.id.btn_zio_hlp_parametros_floculante).setOnClickListener {
        if (findViewById<TextView>(R.id.tv_help_parametros_floculante).visibility == View.VISIBLE) {
            val zoomOutAnimation = AnimationUtils.loadAnimation(this, R.anim.zoom_out)
            findViewById<Button>(R.id.btn_zio_hlp_parametros_floculante).startAnimation(zoomOutAnimation)
            findViewById<TextView>(R.id.tv_help_parametros_floculante).visibility = View.GONE
        } else {
            val zoomInAnimation = AnimationUtils.loadAnimation(this, R.anim.zoom_in)
            findViewById<Button>(R.id.btn_zio_hlp_parametros_floculante).startAnimation(zoomInAnimation)
            findViewById<TextView>(R.id.tv_help_parametros_floculante).visibility = View.VISIBLE
        }
    }

        // Starts MainActPrincipal as a new activity instead of finishing this one, so this screen
        // stays on the back stack under it.
        findViewById<FloatingActionButton>(R.id.fabPMP).setOnClickListener {
            val intent = Intent(this, MainActPrincipal::class.java)
            startActivity(intent)
        }


    }

    // Releases the banner when the screen goes away, so it holds no reference to the screen.
    override fun onDestroy() {
        // The banner is destroyed before the superclass tears down the activity.
        adView?.destroy()
        super.onDestroy()
    }
}
