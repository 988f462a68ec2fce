/*
 * Builds a menu screen that shows a banner ad at its top, opens one of nine detail screens when a
 * row is tapped, and lets each of nine help buttons show or hide its own explanatory text.
 * onCreate does all the wiring once, in this order: it inflates the layout, starts the ads SDK,
 * creates and loads the banner, and then attaches the click listeners. The only state shared
 * across methods is the adView field. onCreate creates it and onDestroy releases it. Each help
 * text's open or closed state lives only in that TextView's visibility.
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
 * Every listener below is a lambda that captures this activity, so it must be registered only
 * after setContentView has inflated the layout whose ids it looks up.
 */
class SolucionesActivity : AppCompatActivity() {
    /**
     * Nullable and empty until onCreate reaches the AdView constructor. It is kept as a field, not
     * a local, so that onDestroy can reach the same banner.
     */
    private var adView: AdView? = null


    /**
     * Registers all listeners in a single pass. None of them is removed later, because they die
     * with the views they are set on.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_soluciones)

        // Runs before the AdView is built, so the SDK is started before any banner is created or
        // loaded.
        AudienceNetworkAds.initialize(this)
        adView = AdView(this, "YOUR_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50)
        // This lookup throws ClassCastException if the view with this id is anything other than a
        // LinearLayout.
        val adContainer = findViewById<LinearLayout>(R.id.banner_container_pequenio_soluciones)
        // The banner is added to the container before loadAd, so the view is already in the
        // hierarchy when the request is made.
        adContainer.addView(adView)
        // The load runs asynchronously, and no ad listener is set, so a failed load leaves the
        // container holding an empty banner with no callback here.
        adView?.loadAd()
        // Each row intent has no extras or flags, so the target screen gets no data from here.
        // This screen stays on the back stack, and Back returns to it.
        findViewById<LinearLayout>(R.id.llh_cloraminas).setOnClickListener {
            val intent = Intent(this@SolucionesActivity, AguaConCloraminasActivity::class.java)
            startActivity(intent)
        }

        findViewById<LinearLayout>(R.id.llh_agua_verde).setOnClickListener {
            val intent = Intent(this@SolucionesActivity, AguaVerdeActivity::class.java)
            startActivity(intent)
        }

        findViewById<LinearLayout>(R.id.llh_agua_turbia).setOnClickListener {
            val intent = Intent(this@SolucionesActivity, AguaTurbiaActivity::class.java)
            startActivity(intent)
        }

        findViewById<LinearLayout>(R.id.llh_agua_blanquecina).setOnClickListener {
            val intent = Intent(this@SolucionesActivity, AguaBlanquecinaONubosaActivity::class.java)
            startActivity(intent)
        }

        findViewById<LinearLayout>(R.id.llh_sarro_en_las_paredes).setOnClickListener {
            val intent = Intent(this@SolucionesActivity, SarroEnLasParedesActivity::class.java)
            startActivity(intent)
        }

        findViewById<LinearLayout>(R.id.llh_desgaste_paredes_abrasivas).setOnClickListener {
            val intent = Intent(this@SolucionesActivity, DesgasteActivity::class.java)
            startActivity(intent)
        }

        findViewById<LinearLayout>(R.id.llh_pH_muy_bajo).setOnClickListener {
            val intent = Intent(this@SolucionesActivity, phMuyBajoActivity::class.java)
            startActivity(intent)
        }

        findViewById<LinearLayout>(R.id.llh_pH_muy_alto).setOnClickListener {
            val intent = Intent(this@SolucionesActivity, phMuyAltoActivity::class.java)
            startActivity(intent)
        }

        findViewById<LinearLayout>(R.id.llh_agua_cafe_marron_amarilla_verdosa).setOnClickListener {
            val intent = Intent(this@SolucionesActivity, AguaCafeActivity::class.java)
            startActivity(intent)
        }

        //HELPS//

        findViewById<Button>(R.id.btn_zio_hlp_cloraminas).setOnClickListener {
            // The branch depends only on the current visibility. A VISIBLE text is hidden, and any
            // other value, GONE or INVISIBLE, leads to showing it. For example, a text first set
            // to INVISIBLE goes to VISIBLE on the first tap, then to GONE on the second.
            if (findViewById<TextView>(R.id.tv_help_cloraminas).visibility == View.VISIBLE) {
                val anim = AnimationUtils.loadAnimation(this@SolucionesActivity, R.anim.zoom_out)
                // The zoom animation runs on the button, not on the text. The text's visibility
                // changes at once, without a transition.
                findViewById<Button>(R.id.btn_zio_hlp_cloraminas).startAnimation(anim)
                // GONE rather than INVISIBLE removes the text from layout, so the rows below it
                // move up into its space.
                findViewById<TextView>(R.id.tv_help_cloraminas).visibility = View.GONE
            } else {
                val anim = AnimationUtils.loadAnimation(this@SolucionesActivity, R.anim.zoom_in)
                findViewById<Button>(R.id.btn_zio_hlp_cloraminas).startAnimation(anim)
                findViewById<TextView>(R.id.tv_help_cloraminas).visibility = View.VISIBLE
            }
        }

        // Same toggle pattern as above. Each button and TextView pair is looked up again on every
        // click instead of being cached.
        findViewById<Button>(R.id.btn_zio_hlp_agua_verde).setOnClickListener {
            if (findViewById<TextView>(R.id.tv_help_agua_verde).visibility == View.VISIBLE) {
                val anim = AnimationUtils.loadAnimation(this@SolucionesActivity, R.anim.zoom_out)
                findViewById<Button>(R.id.btn_zio_hlp_agua_verde).startAnimation(anim)
                findViewById<TextView>(R.id.tv_help_agua_verde).visibility = View.GONE
            } else {
                val anim = AnimationUtils.loadAnimation(this@SolucionesActivity, R.anim.zoom_in)
                findViewById<Button>(R.id.btn_zio_hlp_agua_verde).startAnimation(anim)
                findViewById<TextView>(R.id.tv_help_agua_verde).visibility = View.VISIBLE
            }
        }

        findViewById<Button>(R.id.btn_zio_hlp_agua_turbia).setOnClickListener {
            if (findViewById<TextView>(R.id.tv_help_agua_turbia).visibility == View.VISIBLE) {
                val anim = AnimationUtils.loadAnimation(this@SolucionesActivity, R.anim.zoom_out)
                findViewById<Button>(R.id.btn_zio_hlp_agua_turbia).startAnimation(anim)
                findViewById<TextView>(R.id.tv_help_agua_turbia).visibility = View.GONE
            } else {
                val anim = AnimationUtils.loadAnimation(this@SolucionesActivity, R.anim.zoom_in)
                findViewById<Button>(R.id.btn_zio_hlp_agua_turbia).startAnimation(anim)
                findViewById<TextView>(R.id.tv_help_agua_turbia).visibility = View.VISIBLE
            }
        }

        // Toggles work independently of each other, so opening this text leaves any other open
        // help text as it is.
        findViewById<Button>(R.id.btn_zio_hlp_agua_blanquecina).setOnClickListener {
            if (findViewById<TextView>(R.id.tv_help_agua_blanquecina).visibility == View.VISIBLE) {
                val anim = AnimationUtils.loadAnimation(this@SolucionesActivity, R.anim.zoom_out)
                findViewById<Button>(R.id.btn_zio_hlp_agua_blanquecina).startAnimation(anim)
                findViewById<TextView>(R.id.tv_help_agua_blanquecina).visibility = View.GONE
            } else {
                val anim = AnimationUtils.loadAnimation(this@SolucionesActivity, R.anim.zoom_in)
                findViewById<Button>(R.id.btn_zio_hlp_agua_blanquecina).startAnimation(anim)
                findViewById<TextView>(R.id.tv_help_agua_blanquecina).visibility = View.VISIBLE
            }
        }

        findViewById<Button>(R.id.btn_zio_hlp_sarro_en_las_paredes).setOnClickListener {
            if (findViewById<TextView>(R.id.tv_help_sarro_en_las_paredes).visibility == View.VISIBLE) {
                val anim = AnimationUtils.loadAnimation(this@SolucionesActivity, R.anim.zoom_out)
                findViewById<Button>(R.id.btn_zio_hlp_sarro_en_las_paredes).startAnimation(anim)
                findViewById<TextView>(R.id.tv_help_sarro_en_las_paredes).visibility = View.GONE
            } else {
                val anim = AnimationUtils.loadAnimation(this@SolucionesActivity, R.anim.zoom_in)
                findViewById<Button>(R.id.btn_zio_hlp_sarro_en_las_paredes).startAnimation(anim)
                findViewById<TextView>(R.id.tv_help_sarro_en_las_paredes).visibility = View.VISIBLE
            }
        }

        findViewById<Button>(R.id.btn_zio_hlp_desgaste_paredes_abrasivas).setOnClickListener {
            if (findViewById<TextView>(R.id.tv_help_desgaste_paredes_abrasivas).visibility == View.VISIBLE) {
                val anim = AnimationUtils.loadAnimation(this@SolucionesActivity, R.anim.zoom_out)
                findViewById<Button>(R.id.btn_zio_hlp_desgaste_paredes_abrasivas).startAnimation(anim)
                findViewById<TextView>(R.id.tv_help_desgaste_paredes_abrasivas).visibility = View.GONE
            } else {
                val anim = AnimationUtils.loadAnimation(this@SolucionesActivity, R.anim.zoom_in)
                findViewById<Button>(R.id.btn_zio_hlp_desgaste_paredes_abrasivas).startAnimation(anim)
                findViewById<TextView>(R.id.tv_help_desgaste_paredes_abrasivas).visibility = View.VISIBLE
            }
        }

        // The button id and the TextView id in each block must name the same topic. A mismatched
        // pair would animate one button but toggle another topic's text.
        findViewById<Button>(R.id.btn_zio_hlp_pH_muy_bajo).setOnClickListener {
            if (findViewById<TextView>(R.id.tv_help_pH_muy_bajo).visibility == View.VISIBLE) {
                val anim = AnimationUtils.loadAnimation(this@SolucionesActivity, R.anim.zoom_out)
                findViewById<Button>(R.id.btn_zio_hlp_pH_muy_bajo).startAnimation(anim)
                findViewById<TextView>(R.id.tv_help_pH_muy_bajo).visibility = View.GONE
            } else {
                val anim = AnimationUtils.loadAnimation(this@SolucionesActivity, R.anim.zoom_in)
                findViewById<Button>(R.id.btn_zio_hlp_pH_muy_bajo).startAnimation(anim)
                findViewById<TextView>(R.id.tv_help_pH_muy_bajo).visibility = View.VISIBLE
            }
        }

        // If either id is missing from the layout, findViewById returns null here and the Kotlin
        // call fails at the moment of the click, not when the screen is created.
        findViewById<Button>(R.id.btn_zio_hlp_pH_muy_alto).setOnClickListener {
            if (findViewById<TextView>(R.id.tv_help_pH_muy_alto).visibility == View.VISIBLE) {
                val anim = AnimationUtils.loadAnimation(this@SolucionesActivity, R.anim.zoom_out)
                findViewById<Button>(R.id.btn_zio_hlp_pH_muy_alto).startAnimation(anim)
                findViewById<TextView>(R.id.tv_help_pH_muy_alto).visibility = View.GONE
            } else {
                val anim = AnimationUtils.loadAnimation(this@SolucionesActivity, R.anim.zoom_in)
                findViewById<Button>(R.id.btn_zio_hlp_pH_muy_alto).startAnimation(anim)
                findViewById<TextView>(R.id.tv_help_pH_muy_alto).visibility = View.VISIBLE
            }
        }

        // The last of the nine toggles. Because nothing in this class saves the visibility,
        // recreating the activity restores each text to whatever the inflated layout declares.
        findViewById<Button>(R.id.btn_zio_hlp_agua_cafe_marron_amarilla_verdosa).setOnClickListener {
            if (findViewById<TextView>(R.id.tv_help_agua_cafe_marron_amarilla_verdosa).visibility == View.VISIBLE) {
                val anim = AnimationUtils.loadAnimation(this@SolucionesActivity, R.anim.zoom_out)
                findViewById<Button>(R.id.btn_zio_hlp_agua_cafe_marron_amarilla_verdosa).startAnimation(anim)
                findViewById<TextView>(R.id.tv_help_agua_cafe_marron_amarilla_verdosa).visibility = View.GONE
            } else {
                val anim = AnimationUtils.loadAnimation(this@SolucionesActivity, R.anim.zoom_in)
                findViewById<Button>(R.id.btn_zio_hlp_agua_cafe_marron_amarilla_verdosa).startAnimation(anim)
                findViewById<TextView>(R.id.tv_help_agua_cafe_marron_amarilla_verdosa).visibility = View.VISIBLE
            }
        }

        // The floating button starts the main screen with a plain intent and does not finish this
        // activity. No flags are set, so whether an existing instance of the main screen is reused
        // depends on how that screen is declared.
        findViewById<FloatingActionButton>(R.id.fabSMP).setOnClickListener {
            val intent = Intent(this@SolucionesActivity, MainActPrincipal::class.java)
            startActivity(intent)
        }


    }


    // Releases the banner when the screen goes away, so it holds no reference to the screen.
    override fun onDestroy() {
        // destroy is called before super.onDestroy. The safe call skips it only if onCreate failed
        // before the banner was assigned.
        adView?.destroy()
        super.onDestroy()
    }
}
