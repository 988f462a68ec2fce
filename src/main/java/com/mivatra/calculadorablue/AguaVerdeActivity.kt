/*
 * Shows a screen of pool-care steps for green water, where each help button expands or collapses
 * its description, plus buttons that open related calculator screens. onCreate does all setup in
 * one pass: it starts the ads SDK, requests an interstitial that shows itself once loaded, places
 * and loads a banner, then wires fourteen help toggles and four navigation buttons. The two ad
 * objects are the only state kept in fields, because the interstitial callback and onDestroy both
 * need them. Every view reference lives only inside onCreate and its click lambdas. The toggles
 * keep no state of their own; the current visibility of each description view is the state.
 */
package com.mivatra.calculadorablue

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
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

class AguaVerdeActivity : AppCompatActivity() {

    /**
     * Log lines from this screen carry the simple name of MainActPrincipal, not of this class, so
     * filter logcat by that tag to find them.
     */
    val TAG: String = MainActPrincipal::class.java.simpleName
    /**
     * Nullable because it is only created partway through onCreate; onDestroy uses a safe call, so
     * it still works if onCreate stopped before the banner was built.
     */
    private var adView: AdView? = null
    /**
     * Kept in a field rather than a local so that onAdLoaded can show it and onDestroy can release
     * it. It is public and mutable, so any code that reassigns it changes which ad those two
     * callbacks act on.
     */
    var interstitialAd: InterstitialAd? = null

    /**
     * The order matters: the SDK is initialized before either ad object is built, and each ad
     * starts loading only after its listener (interstitial) or its container (banner) is in place.
     * Ad results arrive later through callbacks, so the help and navigation buttons below are
     * wired without waiting for any ad.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_agua_verde)

        AudienceNetworkAds.initialize(this@AguaVerdeActivity)

        // Instantiate an InterstitialAd object.
        interstitialAd =
            InterstitialAd(this@AguaVerdeActivity, "YOUR_INTERSTITIAL_PLACEMENT_ID")

        // Create listeners for the Interstitial Ad
        val interstitialAdListener: InterstitialAdListener = object : InterstitialAdListener {


            // Only logs; nothing on this screen waits for the interstitial to appear or close.
            override fun onInterstitialDisplayed(ad: Ad) {
                // Interstitial ad displayed callback
                Log.e(TAG, "Interstitial ad displayed.")

            }

            // After dismissal the user is back on this screen. No new interstitial is requested,
            // because loadAd is called once per onCreate, so at most one is shown each time the
            // activity is created.
            override fun onInterstitialDismissed(ad: Ad) {
                // Interstitial dismissed callback
                Log.e(TAG, "Interstitial ad dismissed.")
            }

            // On failure the message is only logged and nothing is retried, so the screen simply
            // runs without an interstitial while the banner and buttons work as usual.
            override fun onError(ad: Ad, adError: AdError) {
                // Ad error callback
                Log.e(TAG, "Interstitial ad failed to load: " + adError.errorMessage)
            }

            // The ad is shown as soon as loading finishes, not on a user action. The check covers
            // an ad that arrives after the user has left: if Back was pressed while it loaded,
            // isFinishing is true and show is skipped. The !! relies on interstitialAd having been
            // set before loadAd and not cleared since.
            override fun onAdLoaded(ad: Ad) {
                // Interstitial ad is loaded and ready to be displayed
                Log.d(TAG, "Interstitial ad is loaded and ready to be displayed!")
                // Show the ad, unless the screen has already been closed
                if (!isFinishing && !isDestroyed) interstitialAd!!.show()
            }

            // Clicks are only logged; no count or navigation happens here.
            override fun onAdClicked(ad: Ad) {

                // Ad clicked callback
                Log.d(TAG, "Interstitial ad clicked!")
            }

            // Impressions are only logged; nothing else depends on this callback.
            override fun onLoggingImpression(ad: Ad) {
                // Ad impression logged callback
                Log.d(TAG, "Interstitial ad impression logged!")
            }
        }

        // The listener is attached through the load config, which is the only place this
        // interstitial is told where to report. Loading starts here, and the outcome comes back
        // later in onAdLoaded or onError above.
        interstitialAd!!.loadAd(
            interstitialAd!!.buildLoadAdConfig()
                .withAdListener(interstitialAdListener)
                .build()
        )
        /**Inicializando la configuracion de anuncio*/
        AudienceNetworkAds.initialize(this@AguaVerdeActivity)

        // BANNER_HEIGHT_50 asks for a banner 50 dp high; where it sits on screen is set by the
        // container in the layout.
        adView = AdView(
            this@AguaVerdeActivity,
            "YOUR_BANNER_PLACEMENT_ID",
            AdSize.BANNER_HEIGHT_50
        )

        //seleccionando el espacio donde se desplegará el anuncio
        val adContainer = findViewById<LinearLayout>(R.id.banner_container_pequenio_aguaverde)
        //se agrega el banner en el espacio creado
        adContainer.addView(adView)

        // The banner is added to its container before it loads, so it already has a place in the
        // layout when the content arrives. The lookup above throws if the container stops being a
        // LinearLayout.
        adView?.loadAd()


        //LIMPIEZA INICIAL. ---------------------------------------------------------------------------------------------------------------------------------------

        //boton que limpia boton saca las hojas----------------
        val btn_saca_las_hojas = findViewById<Button>(R.id.btn_hlp_saca_las_hojas)
        // Each help button toggles its description. If the text is VISIBLE, zoom_out plays on the
        // button and the text becomes GONE, so it takes no space. In any other state, GONE or
        // INVISIBLE, zoom_in plays and the text becomes VISIBLE. For example, if the layout starts
        // the text as GONE, the first tap shows it and the second hides it. The animation runs on
        // the button, not on the text.
        btn_saca_las_hojas.setOnClickListener {
            // The description is looked up again on every click. It must exist under this id in
            // activity_agua_verde, or reading its visibility throws.
            val tv_descripcion = findViewById<TextView>(R.id.tv_des_saca_las_hojas)
            if (tv_descripcion.visibility == View.VISIBLE) {

                //zoom_out
                val animZoomOut = AnimationUtils.loadAnimation(this, R.anim.zoom_out)
                btn_saca_las_hojas.startAnimation(animZoomOut)

                tv_descripcion.visibility = View.GONE

            } else {
                //zoom in
                //DESPLEGAR TEXTVIEW
                val animZoomIn = AnimationUtils.loadAnimation(this, R.anim.zoom_in)
                btn_saca_las_hojas.startAnimation(animZoomIn)

                tv_descripcion.visibility = View.VISIBLE
            }
        }

        //boton que limpia sepilla las paredes
        val btn_sepilla_paredes = findViewById<Button>(R.id.btn_hlp_sepilla_paredes)
        // Same toggle as above, pairing the wall-brushing help button with
        // tv_desc_sepilla_paredes.
        btn_sepilla_paredes.setOnClickListener {
            val tv_descripcion = findViewById<TextView>(R.id.tv_desc_sepilla_paredes)
            if (tv_descripcion.visibility == View.VISIBLE) {

                //zoom_out
                val animZoomOut = AnimationUtils.loadAnimation(this, R.anim.zoom_out)
                btn_sepilla_paredes.startAnimation(animZoomOut)

                tv_descripcion.visibility = View.GONE

            } else {
                //zoom in
                //DESPLEGAR TEXTVIEW
                val animZoomIn = AnimationUtils.loadAnimation(this, R.anim.zoom_in)
                btn_sepilla_paredes.startAnimation(animZoomIn)

                tv_descripcion.visibility = View.VISIBLE
            }
        }

        //boton que limpia regula el ph
        val btn_regula_el_ph = findViewById<Button>(R.id.btn_hlp_regula_el_ph_)
        // This help button only expands text. Opening PhActivity is done by the separate
        // btn_regula_el_ph_ button further down, whose id differs by the hlp part.
        btn_regula_el_ph.setOnClickListener {
            val tv_descripcion = findViewById<TextView>(R.id.tv_desc_regula_el_ph_)
            if (tv_descripcion.visibility == View.VISIBLE) {

                //zoom_out
                val animZoomOut = AnimationUtils.loadAnimation(this, R.anim.zoom_out)
                btn_regula_el_ph.startAnimation(animZoomOut)

                tv_descripcion.visibility = View.GONE

            } else {
                //zoom in
                //DESPLEGAR TEXTVIEW
                val animZoomIn = AnimationUtils.loadAnimation(this, R.anim.zoom_in)
                btn_regula_el_ph.startAnimation(animZoomIn)

                tv_descripcion.visibility = View.VISIBLE
            }
        }

        //boton que limpia el canastillo del skimmer.
        val btn_limpia_canastillo_de_skimmer =
            findViewById<Button>(R.id.btn_hlp_limpia_canastillo_de_skimmer)
        // Same toggle for the skimmer basket. Every button here loads its animation fresh on each
        // click, so a quick second tap restarts the effect on the button.
        btn_limpia_canastillo_de_skimmer.setOnClickListener {
            val tv_descripcion =
                findViewById<TextView>(R.id.tv_des_limpia_canastillo_de_skimmer)
            if (tv_descripcion.visibility == View.VISIBLE) {

                //zoom_out
                val animZoomOut = AnimationUtils.loadAnimation(this, R.anim.zoom_out)
                btn_limpia_canastillo_de_skimmer.startAnimation(animZoomOut)

                tv_descripcion.visibility = View.GONE

            } else {
                //zoom in
                //DESPLEGAR TEXTVIEW
                val animZoomIn = AnimationUtils.loadAnimation(this, R.anim.zoom_in)
                btn_limpia_canastillo_de_skimmer.startAnimation(animZoomIn)

                tv_descripcion.visibility = View.VISIBLE
            }
        }

        //boton que limpia el canastillo de la bomba.
        val btn_limpia_canastillo_de_la_bomba =
            findViewById<Button>(R.id.btn_hlp_limpia_canastillo_de_la_bomba)
        // Same toggle for the pump basket; the ids use des or desc inconsistently, so copy them
        // exactly from the layout when adding a step.
        btn_limpia_canastillo_de_la_bomba.setOnClickListener {
            val tv_descripcion =
                findViewById<TextView>(R.id.tv_desc_limpia_canastillo_de_la_bomba)

            if (tv_descripcion.visibility == View.VISIBLE) {

                //zoom_out
                val animZoomOut = AnimationUtils.loadAnimation(this, R.anim.zoom_out)
                btn_limpia_canastillo_de_la_bomba.startAnimation(animZoomOut)

                tv_descripcion.visibility = View.GONE

            } else {
                //zoom in
                //DESPLEGAR TEXTVIEW
                val animZoomIn = AnimationUtils.loadAnimation(this, R.anim.zoom_in)
                btn_limpia_canastillo_de_la_bomba.startAnimation(animZoomIn)

                tv_descripcion.visibility = View.VISIBLE
            }
        }

        //boton que limpia cuando es necesario el retrolavado
        val btn_retrolavado = findViewById<Button>(R.id.btn_hlp_retrolavado_)
        // Same toggle for the backwash step, closing the initial-cleaning group of six.
        btn_retrolavado.setOnClickListener {
            val tv_descripcion = findViewById<TextView>(R.id.tv_des_retrolavado_)
            if (tv_descripcion.visibility == View.VISIBLE) {

                //zoom_out
                val animZoomOut = AnimationUtils.loadAnimation(this, R.anim.zoom_out)
                btn_retrolavado.startAnimation(animZoomOut)

                tv_descripcion.visibility = View.GONE

            } else {
                //zoom in
                //DESPLEGAR TEXTVIEW
                val animZoomIn = AnimationUtils.loadAnimation(this, R.anim.zoom_in)
                btn_retrolavado.startAnimation(animZoomIn)

                tv_descripcion.visibility = View.VISIBLE
            }
        }

        //COLOCAR QUIMICOS PARA ELIMINAR ALGAS. ------------------------------------------------------------------------------------------------------

        //boton de super cloracion.
        val btn_super_cloracion = findViewById<Button>(R.id.btn_hlp_super_cloracion)
        // Same toggle pattern with shorter names: v is the description view and mAni is the
        // animation loaded for this click. This help text is separate from btn_super_cloracion,
        // which opens the chlorine screen.
        btn_super_cloracion.setOnClickListener {
            var v = findViewById<TextView>(R.id.tv_desc_super_cloracion)
            if (v.visibility == View.VISIBLE) {

                //zoom_out
                var mAni = AnimationUtils.loadAnimation(this, R.anim.zoom_out)
                btn_super_cloracion.startAnimation(mAni)

                v.visibility = View.GONE

            } else {
                //zoom in
                //DESPLEGAR TEXTVIEW
                var mAni = AnimationUtils.loadAnimation(this, R.anim.zoom_in)
                btn_super_cloracion.startAnimation(mAni)

                v.visibility = View.VISIBLE
            }
        }

        //boton de recircular por 12 horas.
        val btn_recirculacion_12_horas = findViewById<Button>(R.id.btn_hlp_recircular_12_horas)
        // Same toggle for the twelve-hour recirculation step.
        btn_recirculacion_12_horas.setOnClickListener {
            var v = findViewById<TextView>(R.id.tv_des_recircular_12_horas)
            if (v.visibility == View.VISIBLE) {

                //zoom_out
                var mAni = AnimationUtils.loadAnimation(this, R.anim.zoom_out)
                btn_recirculacion_12_horas.startAnimation(mAni)

                v.visibility = View.GONE

            } else {
                //zoom in
                //DESPLEGAR TEXTVIEW
                var mAni = AnimationUtils.loadAnimation(this, R.anim.zoom_in)
                btn_recirculacion_12_horas.startAnimation(mAni)

                v.visibility = View.VISIBLE
            }
        }

        //boton de mide cloro cada 2 horas.
        val btn_mide_cloro_2_horas = findViewById<Button>(R.id.btn_hlp_mide_cloro_2_horas)
        // Same toggle for the two-hour chlorine check.
        btn_mide_cloro_2_horas.setOnClickListener {
            var v = findViewById<TextView>(R.id.tv_desc_mide_cloro_2_horas)
            if (v.visibility == View.VISIBLE) {

                //zoom_out
                var mAni = AnimationUtils.loadAnimation(this, R.anim.zoom_out)
                btn_mide_cloro_2_horas.startAnimation(mAni)

                v.visibility = View.GONE

            } else {
                //zoom in
                //DESPLEGAR TEXTVIEW
                var mAni = AnimationUtils.loadAnimation(this, R.anim.zoom_in)
                btn_mide_cloro_2_horas.startAnimation(mAni)

                v.visibility = View.VISIBLE
            }
        }

        //boton de aumenta cloro cada 6 horas.
        val btn_aumenta_agua_6_horas_cloro =
            findViewById<Button>(R.id.btn_hlp_aumenta_agua_6_horas_cloro)
        // Same toggle for the six-hour step, closing the chemical group of four.
        btn_aumenta_agua_6_horas_cloro.setOnClickListener {
            var v = findViewById<TextView>(R.id.tv_desc_aumenta_agua_6_horas_cloro)
            if (v.visibility == View.VISIBLE) {

                //zoom_out
                var mAni = AnimationUtils.loadAnimation(this, R.anim.zoom_out)
                btn_aumenta_agua_6_horas_cloro.startAnimation(mAni)

                v.visibility = View.GONE

            } else {
                //zoom in
                //DESPLEGAR TEXTVIEW
                var mAni = AnimationUtils.loadAnimation(this, R.anim.zoom_in)
                btn_aumenta_agua_6_horas_cloro.startAnimation(mAni)

                v.visibility = View.VISIBLE
            }
        }


        //CLARIFICACION: ---------------------------------------------------------------------------------


        //boton que habló sobre el recirculado floculante.
        val btn_recirculado_floculante = findViewById<Button>(R.id.btn_hlp_recirculado_floculante)
        // Help text for the flocculant step. The screen that handles it opens from
        // btn_recirculado_floculante, not from this button.
        btn_recirculado_floculante.setOnClickListener {
            var v = findViewById<TextView>(R.id.tv_desc_recirculado_floculante)
            if (v.visibility == View.VISIBLE) {

                //zoom_out
                var mAni = AnimationUtils.loadAnimation(this, R.anim.zoom_out)
                btn_recirculado_floculante.startAnimation(mAni)

                v.visibility = View.GONE

            } else {
                //zoom in
                //DESPLEGAR TEXTVIEW
                var mAni = AnimationUtils.loadAnimation(this, R.anim.zoom_in)
                btn_recirculado_floculante.startAnimation(mAni)

                v.visibility = View.VISIBLE
            }
        }

        //boton que habló sobre la calma del sistema.
        val btn_reposo_16_24_horas =
            findViewById<Button>(R.id.btn_hlp_reposo_16_a_24_horas)
        // Same toggle for the 16-to-24-hour rest step.
        btn_reposo_16_24_horas.setOnClickListener {
            var v = findViewById<TextView>(R.id.tv_desc_reposo_16_a_24_horas)
            if (v.visibility == View.VISIBLE) {

                //zoom_out
                var mAni = AnimationUtils.loadAnimation(this, R.anim.zoom_out)
                btn_reposo_16_24_horas.startAnimation(mAni)

                v.visibility = View.GONE

            } else {
                //zoom in
                //DESPLEGAR TEXTVIEW
                var mAni = AnimationUtils.loadAnimation(this, R.anim.zoom_in)
                btn_reposo_16_24_horas.startAnimation(mAni)

                v.visibility = View.VISIBLE
            }
        }

        //boton que habló sobre la aspiracion al desague.
        val btn_aspira_desague = findViewById<Button>(R.id.btn_hlp_aspira_desagote)
        // The help button id reads desagote while the local name reads desague; the code links
        // them only through the ids.
        btn_aspira_desague.setOnClickListener {
            var v = findViewById<TextView>(R.id.tv_desc_aspira_desagote)
            if (v.visibility == View.VISIBLE) {

                //zoom_out
                var mAni = AnimationUtils.loadAnimation(this, R.anim.zoom_out)
                btn_aspira_desague.startAnimation(mAni)

                v.visibility = View.GONE

            } else {
                //zoom in
                //DESPLEGAR TEXTVIEW
                var mAni = AnimationUtils.loadAnimation(this, R.anim.zoom_in)
                btn_aspira_desague.startAnimation(mAni)

                v.visibility = View.VISIBLE
            }
        }

        //boton que habló sobre esperar que el cloro este mayor a 3ppm.
        val btn_esperar_cloro_3ppm_verde = findViewById<Button>(R.id.btn_hlp_esperar_cloro_3ppm_verde)
        // Same toggle for the wait-for-chlorine step, the last of fourteen help toggles.
        btn_esperar_cloro_3ppm_verde.setOnClickListener {
            var v = findViewById<TextView>(R.id.tv_desc_esperar_cloro_3ppm_verde)
            if (v.visibility == View.VISIBLE) {

                //zoom_out
                var mAni = AnimationUtils.loadAnimation(this, R.anim.zoom_out)
                btn_esperar_cloro_3ppm_verde.startAnimation(mAni)

                v.visibility = View.GONE

            } else {
                //zoom in
                //DESPLEGAR TEXTVIEW
                var mAni = AnimationUtils.loadAnimation(this, R.anim.zoom_in)
                btn_esperar_cloro_3ppm_verde.startAnimation(mAni)

                v.visibility = View.VISIBLE
            }
        }

        //botones que ligan a las otras activity
        val btn_RegulaPH = findViewById<Button>(R.id.btn_regula_el_ph_)
        // Opens PhActivity on top of this screen. This activity is not finished, so Back normally
        // returns here with expanded descriptions as they were and without reloading ads.
        btn_RegulaPH.setOnClickListener {
            val intent = Intent(this, PhActivity::class.java)
            startActivity(intent)
        }

        val btn_SuperCloracion = findViewById<Button>(R.id.btn_super_cloracion)
        // Opens the Cloro screen the same way, as the action for the super-chlorination step.
        btn_SuperCloracion.setOnClickListener {
            val intent = Intent(this, Cloro::class.java)
            startActivity(intent)
        }

        val btn_RecirculadoFloculante = findViewById<Button>(R.id.btn_recirculado_floculante)
        // Opens FloculanteActivity the same way, as the action for the flocculant step.
        btn_RecirculadoFloculante.setOnClickListener {
            val intent = Intent(this, FloculanteActivity::class.java)
            startActivity(intent)
        }

        // The view is looked up as a FloatingActionButton, so fabAVS in the layout must be one.
        // Tapping it opens SolucionesActivity the same way as the buttons above.
        val btn_MasSoluciones = findViewById<FloatingActionButton>(R.id.fabAVS)
        btn_MasSoluciones.setOnClickListener {
            val intent = Intent(this, SolucionesActivity::class.java)
            startActivity(intent)
        }
    }

    // Releases the banner and the interstitial when the screen goes away.
    override fun onDestroy() {
        // Both ads are released before super.onDestroy, and the safe calls cover an onCreate that
        // stopped before either one was created. Moving to the other screens does not reach this
        // method, so both ads stay alive while this screen is on the back stack.
        adView?.destroy()
        interstitialAd?.destroy()
        super.onDestroy()
    }
}
