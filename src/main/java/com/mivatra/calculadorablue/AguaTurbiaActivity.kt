package com.mivatra.calculadorablue

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdSize
import com.facebook.ads.AdView
import com.facebook.ads.AudienceNetworkAds
import com.facebook.ads.InterstitialAd
import com.facebook.ads.InterstitialAdListener
import com.google.android.material.floatingactionbutton.FloatingActionButton

import java.util.Timer
import java.util.TimerTask

/**
 * Screen of help topics for cloudy pool water. Each help button toggles its own description text,
 * three buttons open the matching tool screens, and an interstitial ad plus a banner ad are loaded
 * on entry.
 */
class AguaTurbiaActivity : AppCompatActivity() {

    /**
     * Log lines from this screen are tagged with MainActPrincipal's simple name, not this class's,
     * so a log filter on AguaTurbiaActivity will not match them.
     */
    val TAG = MainActPrincipal::class.java.simpleName
    private var adView: AdView? = null
    /**
     * Set once in onCreate before the timer is scheduled. The timer task and onAdLoaded read it
     * with !!, so setting it to null earlier would crash them.
     */
    var interstitialAd: InterstitialAd? = null
    // Runs the delayed interstitial request; onDestroy cancels it.
    private val timer = Timer()

    /**
     * Every lookup below uses ids from activity_agua_turbia, so setContentView must run first or
     * findViewById returns null and the non-null calls throw.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_agua_turbia)
        val context: Context = this
        // The SDK is initialized here before the interstitial is built.
        AudienceNetworkAds.initialize(context)
        interstitialAd = InterstitialAd(context, "YOUR_INTERSTITIAL_PLACEMENT_ID")

        // The listener only logs, except onAdLoaded, which shows the ad as soon as it arrives. It
        // must be declared before the timer task because the task passes it to the load config.
        val interstitialAdListener: InterstitialAdListener = object : InterstitialAdListener {
            override fun onInterstitialDisplayed(ad: Ad) {
                // Interstitial ad displayed callback
                Log.e(TAG, "Interstitial ad displayed.")
            }

            override fun onInterstitialDismissed(ad: Ad) {
                // Interstitial dismissed callback
                Log.e(TAG, "Interstitial ad dismissed.")
            }

            override fun onError(ad: Ad, adError: AdError) {
                // Ad error callback
                Log.e(TAG, "Interstitial ad failed to load: " + adError.errorMessage)
            }

            // Showing from onAdLoaded means the ad appears whenever loading finishes, not at a
            // chosen moment in the user's flow.
            override fun onAdLoaded(ad: Ad) {
                // Interstitial ad is loaded and ready to be displayed
                Log.d(TAG, "Interstitial ad is loaded and ready to be displayed!")
                // Show the ad, unless the screen has already been closed
                if (!isFinishing && !isDestroyed) interstitialAd!!.show()
            }

            override fun onAdClicked(ad: Ad) {
                // Ad clicked callback
                Log.d(TAG, "Interstitial ad clicked!")
            }

            override fun onLoggingImpression(ad: Ad) {
                // Ad impression logged callback
                Log.d(TAG, "Interstitial ad impression logged!")
            }
        }

        // In milliseconds: 15000 means the interstitial request starts 15 seconds after onCreate.
        val delay: Long = 15000
        // java.util.Timer runs the task once, on the timer's own background thread, not the main
        // thread. The load call below is therefore made off the UI thread.
        timer.schedule(object : TimerTask() {
            // The load config carries interstitialAdListener, so this request's success leads
            // straight to show() in onAdLoaded.
            override fun run() {
                // Load a new interstitial ad
                interstitialAd!!.loadAd(
                    interstitialAd!!.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build()
                )
            }
        }, delay)

        AudienceNetworkAds.initialize(context)
        // BANNER_HEIGHT_50 requests a banner 50 dp tall. The container in the layout must leave
        // room for it.
        adView = AdView(context, "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50)
        // The banner is added to the container before loadAd, so it is already in the layout when
        // the ad arrives.
        val adContainer = findViewById<LinearLayout>(R.id.banner_container_pequenio_aguaturbia)

        // Add the ad view to your activity layout
        adContainer.addView(adView)
        // Request an ad
        adView?.loadAd()

        var btnHlpTurbiaRegulaPh = findViewById<Button>(R.id.btn_hlp_turbia_regula_ph)
        // Toggle pattern used by every help button below. If the description is VISIBLE, it
        // becomes GONE and the button plays zoom_out. Otherwise it becomes VISIBLE and the button
        // plays zoom_in. The animation runs on the button, not on the text.
        btnHlpTurbiaRegulaPh.setOnClickListener{

            val txtDesTurbiaRegulaPh = findViewById<TextView>(R.id.tv_des_turbia_regula_ph)
            // Any state other than VISIBLE, including INVISIBLE, counts as hidden, so the first
            // tap shows the text whatever the layout's starting value. GONE also frees the text's
            // space, so the views below move up.
            if (txtDesTurbiaRegulaPh.getVisibility() == View.VISIBLE) {

                // set the animation
                val zoom_out: Animation = AnimationUtils.loadAnimation(this, R.anim.zoom_out)

                // start the animation
                findViewById<Button>(R.id.btn_hlp_turbia_regula_ph).startAnimation(zoom_out)

                // TextView was visible, hide it
                findViewById<TextView>(R.id.tv_des_turbia_regula_ph).setVisibility(View.GONE)
            } else {
                // set the animation
                val zoom_in: Animation = AnimationUtils.loadAnimation(this, R.anim.zoom_in)

                // start the animation
                findViewById<Button>(R.id.btn_hlp_turbia_regula_ph).startAnimation(zoom_in)

                // TextView was not visible, make it visible
                findViewById<TextView>(R.id.tv_des_turbia_regula_ph).setVisibility(View.VISIBLE)
            }
        }

        // Same toggle for the skimmer cleaning help; button and text ids must stay paired.
        var btnHlpTurbiaLimpiaSkimmer = findViewById<Button>(R.id.btn_hlp_turbia_limpia_skimmer)
        btnHlpTurbiaLimpiaSkimmer.setOnClickListener{

            val txtDesTurbiaLimpiaSkimmer = findViewById<TextView>(R.id.tv_desc_turbia_limpia_skimmer)
            if (txtDesTurbiaLimpiaSkimmer.getVisibility() == View.VISIBLE) {

                // set the animation
                val zoom_out: Animation = AnimationUtils.loadAnimation(this, R.anim.zoom_out)

                // start the animation
                findViewById<Button>(R.id.btn_hlp_turbia_limpia_skimmer).startAnimation(zoom_out)

                // TextView was visible, hide it
                findViewById<TextView>(R.id.tv_desc_turbia_limpia_skimmer).setVisibility(View.GONE)
            } else {
                // set the animation
                val zoom_in: Animation = AnimationUtils.loadAnimation(this, R.anim.zoom_in)

                // start the animation
                findViewById<Button>(R.id.btn_hlp_turbia_limpia_skimmer).startAnimation(zoom_in)

                // TextView was not visible, make it visible
                findViewById<TextView>(R.id.tv_desc_turbia_limpia_skimmer).setVisibility(View.VISIBLE)
            }
        }

        // Same toggle for the pump cleaning help.
        var btnHlpTurbiaLimpiaBomba = findViewById<Button>(R.id.btn_hlp_turbia_limpia_bomba)
        btnHlpTurbiaLimpiaBomba.setOnClickListener{

            val txtDesTurbiaLimpiaBomba = findViewById<TextView>(R.id.tv_desc_turbia_limpia_bomba)
            if (txtDesTurbiaLimpiaBomba.getVisibility() == View.VISIBLE) {

                // set the animation
                val zoom_out: Animation = AnimationUtils.loadAnimation(this, R.anim.zoom_out)

                // start the animation
                findViewById<Button>(R.id.btn_hlp_turbia_limpia_bomba).startAnimation(zoom_out)

                // TextView was visible, hide it
                findViewById<TextView>(R.id.tv_desc_turbia_limpia_bomba).setVisibility(View.GONE)
            } else {
                // set the animation
                val zoom_in: Animation = AnimationUtils.loadAnimation(this, R.anim.zoom_in)

                // start the animation
                findViewById<Button>(R.id.btn_hlp_turbia_limpia_bomba).startAnimation(zoom_in)

                // TextView was not visible, make it visible
                findViewById<TextView>(R.id.tv_desc_turbia_limpia_bomba).setVisibility(View.VISIBLE)
            }
        }

        // Same toggle for the backwash help.
        var btnHlpTurbiaRetrolavado = findViewById<Button>(R.id.btn_hlp_turbia_retrolavado)
        btnHlpTurbiaRetrolavado.setOnClickListener{

            val txtDesTurbiaRetroLavado = findViewById<TextView>(R.id.tv_des_turbia_retrolavado)
            if (txtDesTurbiaRetroLavado.getVisibility() == View.VISIBLE) {

                // set the animation
                val zoom_out: Animation = AnimationUtils.loadAnimation(this, R.anim.zoom_out)

                // start the animation
                findViewById<Button>(R.id.btn_hlp_turbia_retrolavado).startAnimation(zoom_out)

                // TextView was visible, hide it
                findViewById<TextView>(R.id.tv_des_turbia_retrolavado).setVisibility(View.GONE)
            } else {
                // set the animation
                val zoom_in: Animation = AnimationUtils.loadAnimation(this, R.anim.zoom_in)

                // start the animation
                findViewById<Button>(R.id.btn_hlp_turbia_retrolavado).startAnimation(zoom_in)

                // TextView was not visible, make it visible
                findViewById<TextView>(R.id.tv_des_turbia_retrolavado).setVisibility(View.VISIBLE)
            }
        }

        // Same toggle for the super-chlorination help.
        var btnHlpTurbiaSuperCloracion = findViewById<Button>(R.id.btn_hlp_turbia_super_cloracion)
        btnHlpTurbiaSuperCloracion.setOnClickListener{

            val txtDesTurbiaSuperCloracion = findViewById<TextView>(R.id.tv_desc_turbia_super_cloracion)
            if (txtDesTurbiaSuperCloracion.getVisibility() == View.VISIBLE) {

                // set the animation
                val zoom_out: Animation = AnimationUtils.loadAnimation(this, R.anim.zoom_out)

                // start the animation
                findViewById<Button>(R.id.btn_hlp_turbia_super_cloracion).startAnimation(zoom_out)

                // TextView was visible, hide it
                findViewById<TextView>(R.id.tv_desc_turbia_super_cloracion).setVisibility(View.GONE)
            } else {
                // set the animation
                val zoom_in: Animation = AnimationUtils.loadAnimation(this, R.anim.zoom_in)

                // start the animation
                findViewById<Button>(R.id.btn_hlp_turbia_super_cloracion).startAnimation(zoom_in)

                // TextView was not visible, make it visible
                findViewById<TextView>(R.id.tv_desc_turbia_super_cloracion).setVisibility(View.VISIBLE)
            }
        }

        // Same toggle for the 24-hour recirculation help.
        var btnRecircular24Horas = findViewById<Button>(R.id.btn_hlp_turbia_recircular_24_horas)
        btnRecircular24Horas.setOnClickListener{

            val txtDesRecircular24Horas = findViewById<TextView>(R.id.tv_des_turbia_recircular_24_horas)
            if (txtDesRecircular24Horas.getVisibility() == View.VISIBLE) {

                // set the animation
                val zoom_out: Animation = AnimationUtils.loadAnimation(this, R.anim.zoom_out)

                // start the animation
                findViewById<Button>(R.id.btn_hlp_turbia_recircular_24_horas).startAnimation(zoom_out)

                // TextView was visible, hide it
                findViewById<TextView>(R.id.tv_des_turbia_recircular_24_horas).setVisibility(View.GONE)
            } else {
                // set the animation
                val zoom_in: Animation = AnimationUtils.loadAnimation(this, R.anim.zoom_in)

                // start the animation
                findViewById<Button>(R.id.btn_hlp_turbia_recircular_24_horas).startAnimation(zoom_in)

                // TextView was not visible, make it visible
                findViewById<TextView>(R.id.tv_des_turbia_recircular_24_horas).setVisibility(View.VISIBLE)
            }
        }

        // Same toggle for the chlorine level help.
        var btnNivelCloro = findViewById<Button>(R.id.btn_hlp_turbia_nivel_cloro)
        btnNivelCloro.setOnClickListener{

            val txtDesNivelCloro = findViewById<TextView>(R.id.tv_desc_turbia_nivel_cloro)
            if (txtDesNivelCloro.getVisibility() == View.VISIBLE) {

                // set the animation
                val zoom_out: Animation = AnimationUtils.loadAnimation(this, R.anim.zoom_out)

                // start the animation
                findViewById<Button>(R.id.btn_hlp_turbia_nivel_cloro).startAnimation(zoom_out)

                // TextView was visible, hide it
                findViewById<TextView>(R.id.tv_desc_turbia_nivel_cloro).setVisibility(View.GONE)
            } else {
                // set the animation
                val zoom_in: Animation = AnimationUtils.loadAnimation(this, R.anim.zoom_in)

                // start the animation
                findViewById<Button>(R.id.btn_hlp_turbia_nivel_cloro).startAnimation(zoom_in)

                // TextView was not visible, make it visible
                findViewById<TextView>(R.id.tv_desc_turbia_nivel_cloro).setVisibility(View.VISIBLE)
            }
        }

        // Same toggle for the 6-hour help. The text id starts with tv_des_, unlike some others
        // that use tv_desc_, so copy ids exactly.
        var btnAumenta6Horas = findViewById<Button>(R.id.btn_hlp_turbia_aumenta_agua_6_horas)
        btnAumenta6Horas.setOnClickListener{

            val txtDesAumenta6Horas = findViewById<TextView>(R.id.tv_des_turbia_aumenta_agua_6_horas)
            if (txtDesAumenta6Horas.getVisibility() == View.VISIBLE) {

                // set the animation
                val zoom_out: Animation = AnimationUtils.loadAnimation(this, R.anim.zoom_out)

                // start the animation
                findViewById<Button>(R.id.btn_hlp_turbia_aumenta_agua_6_horas).startAnimation(zoom_out)

                // TextView was visible, hide it
                findViewById<TextView>(R.id.tv_des_turbia_aumenta_agua_6_horas).setVisibility(View.GONE)
            } else {
                // set the animation
                val zoom_in: Animation = AnimationUtils.loadAnimation(this, R.anim.zoom_in)

                // start the animation
                findViewById<Button>(R.id.btn_hlp_turbia_aumenta_agua_6_horas).startAnimation(zoom_in)

                // TextView was not visible, make it visible
                findViewById<TextView>(R.id.tv_des_turbia_aumenta_agua_6_horas).setVisibility(View.VISIBLE)
            }
        }

        // Same toggle for the recirculation-with-flocculant help.
        var btnFloculante = findViewById<Button>(R.id.btn_hlp_turbia_recirculado_floculante)
        btnFloculante.setOnClickListener{

            val txtDesFloculante = findViewById<TextView>(R.id.tv_desc_turbia_recirculado_floculante)
            if (txtDesFloculante.getVisibility() == View.VISIBLE) {

                // set the animation
                val zoom_out: Animation = AnimationUtils.loadAnimation(this, R.anim.zoom_out)

                // start the animation
                findViewById<Button>(R.id.btn_hlp_turbia_recirculado_floculante).startAnimation(zoom_out)

                // TextView was visible, hide it
                findViewById<TextView>(R.id.tv_desc_turbia_recirculado_floculante).setVisibility(View.GONE)
            } else {
                // set the animation
                val zoom_in: Animation = AnimationUtils.loadAnimation(this, R.anim.zoom_in)

                // start the animation
                findViewById<Button>(R.id.btn_hlp_turbia_recirculado_floculante).startAnimation(zoom_in)

                // TextView was not visible, make it visible
                findViewById<TextView>(R.id.tv_desc_turbia_recirculado_floculante).setVisibility(View.VISIBLE)
            }
        }

        // Same toggle for the resting help.
        var btnReposo = findViewById<Button>(R.id.btn_hlp_turbia_reposo)
        btnReposo.setOnClickListener{

            val txtDesReposo = findViewById<TextView>(R.id.tv_desc_turbia_reposo)
            if (txtDesReposo.getVisibility() == View.VISIBLE) {

                // set the animation
                val zoom_out: Animation = AnimationUtils.loadAnimation(this, R.anim.zoom_out)

                // start the animation
                findViewById<Button>(R.id.btn_hlp_turbia_reposo).startAnimation(zoom_out)

                // TextView was visible, hide it
                findViewById<TextView>(R.id.tv_desc_turbia_reposo).setVisibility(View.GONE)
            } else {
                // set the animation
                val zoom_in: Animation = AnimationUtils.loadAnimation(this, R.anim.zoom_in)

                // start the animation
                findViewById<Button>(R.id.btn_hlp_turbia_reposo).startAnimation(zoom_in)

                // TextView was not visible, make it visible
                findViewById<TextView>(R.id.tv_desc_turbia_reposo).setVisibility(View.VISIBLE)
            }
        }

        // Aspira enviando desagote
        var btnASpiraDesagote = findViewById<Button>(R.id.btn_hlp_aspira_enviando_desagote)
        // Same toggle for the vacuum-to-drain help. Its ids lack the turbia part that most others
        // carry.
        btnASpiraDesagote.setOnClickListener{

            val txtDesASpiraDesagote = findViewById<TextView>(R.id.tv_desc_aspira_enviando_desagote)
            if (txtDesASpiraDesagote.getVisibility() == View.VISIBLE) {

                // set the animation
                val zoom_out: Animation = AnimationUtils.loadAnimation(this, R.anim.zoom_out)

                // start the animation
                findViewById<Button>(R.id.btn_hlp_aspira_enviando_desagote).startAnimation(zoom_out)

                // TextView was visible, hide it
                findViewById<TextView>(R.id.tv_desc_aspira_enviando_desagote).setVisibility(View.GONE)
            } else {
                // set the animation
                val zoom_in: Animation = AnimationUtils.loadAnimation(this, R.anim.zoom_in)

                // start the animation
                findViewById<Button>(R.id.btn_hlp_aspira_enviando_desagote).startAnimation(zoom_in)

                // TextView was not visible, make it visible
                findViewById<TextView>(R.id.tv_desc_aspira_enviando_desagote).setVisibility(View.VISIBLE)
            }
        }

        // Same toggle for the wait-for-3-ppm-chlorine help.
        var btnEsperarCloro = findViewById<Button>(R.id.btn_hlp_esperar_cloro_3ppm_turbia)
        btnEsperarCloro.setOnClickListener{

            val txtDesEsperarCloro = findViewById<TextView>(R.id.tv_desc_esperar_cloro_3ppm_turbia)
            if (txtDesEsperarCloro.getVisibility() == View.VISIBLE) {

                // set the animation
                val zoom_out: Animation = AnimationUtils.loadAnimation(this, R.anim.zoom_out)

                // start the animation
                findViewById<Button>(R.id.btn_hlp_esperar_cloro_3ppm_turbia).startAnimation(zoom_out)

                // TextView was visible, hide it
                findViewById<TextView>(R.id.tv_desc_esperar_cloro_3ppm_turbia).setVisibility(View.GONE)
            } else {
                // set the animation
                val zoom_in: Animation = AnimationUtils.loadAnimation(this, R.anim.zoom_in)

                // start the animation
                findViewById<Button>(R.id.btn_hlp_esperar_cloro_3ppm_turbia).startAnimation(zoom_in)

                // TextView was not visible, make it visible
                findViewById<TextView>(R.id.tv_desc_esperar_cloro_3ppm_turbia).setVisibility(View.VISIBLE)
            }
        }

        // The three buttons below open tool screens with plain explicit intents and no extras.
        // This activity stays on the back stack, so Back returns here.
        val btnRegularPh = findViewById<Button>(R.id.btn_turbia_regula_ph)
        btnRegularPh.setOnClickListener{
            startActivity(Intent(this, PhActivity::class.java))
        }

        // Opens the Cloro screen for the super-chlorination step.
        val btnSuperCloracion = findViewById<Button>(R.id.btn_turbia_super_cloracion)
        btnSuperCloracion.setOnClickListener{
            startActivity(Intent(this, Cloro::class.java))
        }

        // Opens the flocculant screen for the recirculation-with-flocculant step.
        val btnRecirculadoFloculante = findViewById<Button>(R.id.btn_turbia_recirculado_floculante)
        btnRecirculadoFloculante.setOnClickListener{
            startActivity(Intent(this, FloculanteActivity::class.java))
        }

        // boton flotante
        val btnSoluciones = findViewById<FloatingActionButton>(R.id.fabATS)
        // The floating button opens the solutions screen the same way, without finishing this one.
        btnSoluciones.setOnClickListener{
            startActivity(Intent(this, SolucionesActivity::class.java))
        }
    }

    // Cancels the pending interstitial request and releases both ads when the screen goes away.
    override fun onDestroy() {
        timer.cancel()
        adView?.destroy()
        interstitialAd?.destroy()
        super.onDestroy()
    }
}
