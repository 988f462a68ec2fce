/*
 * Builds a weekly maintenance screen that loads two ads and wires five help buttons plus two
 * navigation controls. In onCreate, the interstitial is requested with a listener that shows it
 * once loaded, and a 50 dp banner is added to a LinearLayout container and loaded. Each help
 * button toggles its paired description TextView between VISIBLE and GONE while playing a zoom
 * animation on the button itself. One button opens TratamientoDeChoque and the floating action
 * button opens AccionesActivity. The two ad objects are kept in fields so that onDestroy can
 * release them.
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

/**
 * Activity whose only state is the two ad objects and the log tag; everything else lives in
 * listeners created in onCreate.
 */
class MantenimientoSemanal : AppCompatActivity() {
    /**
     * Tag passed to every Log call in the interstitial listener, computed per instance from the
     * simple name of MainActPrincipal.
     */
    val TAG = MainActPrincipal::class.java.simpleName
    /**
     * Banner created in onCreate and destroyed in onDestroy; it is nullable, so the ?. call in
     * onDestroy skips it when onCreate did not create it.
     */
    private var adView: AdView? = null
    /**
     * Interstitial held as a field so the listener's onAdLoaded can call show() on it and
     * onDestroy can release it.
     */
    var interstitialAd: InterstitialAd? = null


    /**
     * setContentView must run first, because every findViewById below looks up views in that
     * layout, and a view it cannot find would make the following addView or setOnClickListener
     * call fail.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mantenimiento_semanal)



        // Initialize the Audience Network SDK
        AudienceNetworkAds.initialize(this)

        // Instantiate an InterstitialAd object.
        interstitialAd = InterstitialAd(this, "INTERSTITIAL_PLACEMENT_ID")

        // Create listeners for the Interstitial Ad
        val interstitialAdListener: InterstitialAdListener = object : InterstitialAdListener {
            override fun onInterstitialDisplayed(ad: Ad) {
                // Interstitial ad displayed callback
                Log.e(TAG, "Interstitial ad displayed.")

            }

            override fun onInterstitialDismissed(ad: Ad) {
                // Interstitial dismissed callback
                Log.e(TAG, "Interstitial ad dismissed.")

            }

            // Only logs; nothing retries after a load failure, so the screen simply shows no
            // interstitial.
            override fun onError(ad: Ad, adError: AdError) {
                // Ad error callback
                Log.e(TAG, "Interstitial ad failed to load: " + adError.errorMessage)
            }

            // This is the only place show() is called, so the interstitial appears as soon as
            // loading finishes, with no user action; the lifecycle check covers a load that
            // completes after the user has left, when showing would target a finished activity.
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

        // For an ad to load and display you must call loadAd() and provide an ad listener.
        interstitialAd!!.loadAd(
            interstitialAd!!.buildLoadAdConfig().withAdListener(interstitialAdListener).build()
        )



        // Initialize the Audience Network SDK
        AudienceNetworkAds.initialize(this)

        // Instantiate an AdView view
        adView = AdView(this, "BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50)

        // Find the Ad Container
        val adContainer = findViewById<LinearLayout>(R.id.banner_container_pequenio_semanal)

        // Add the ad view to your activity layout
        adContainer.addView(adView)

        // Request an ad
        adView?.loadAd()

        // Five help toggles follow, all with the same logic: a button paired with a description
        // TextView from the layout.
        val btnHlpRealizaElRetrolavadoDelFiltro = findViewById<Button>(R.id.btn_hlp_realiza_el_retrolavado_del_filtro)
        btnHlpRealizaElRetrolavadoDelFiltro.setOnClickListener(object : View.OnClickListener{
            // On each click, the TextView's current visibility picks the branch: VISIBLE hides it,
            // and any other state, GONE or INVISIBLE, shows it. Example: if the layout starts it
            // GONE, the first click shows it with zoom_in and the second hides it with zoom_out.
            override fun onClick(view: View?) {
                // Looked up again on every click rather than once when the listener is built; both
                // lookups return the same view as long as the layout is not replaced.
                val tvDesBtnHlpRealizaElRetrolavadoDelFiltro =
                    findViewById<TextView>(R.id.tv_hlp_realiza_el_retrolavado_del_filtro)

                if(tvDesBtnHlpRealizaElRetrolavadoDelFiltro.visibility == View.VISIBLE){

                    // The animation runs on the button, not on the description; the visibility
                    // change below takes effect at once and does not wait for the animation to
                    // end.
                    val anim = AnimationUtils.loadAnimation(this@MantenimientoSemanal,R.anim.zoom_out)
                    findViewById<Button>(R.id.btn_hlp_realiza_el_retrolavado_del_filtro).startAnimation(anim)

                    // GONE rather than INVISIBLE, so the description stops taking layout space and
                    // the content below it moves up.
                    findViewById<TextView>(R.id.tv_hlp_realiza_el_retrolavado_del_filtro)
                        .visibility = View.GONE
                }else{

                    val anim = AnimationUtils.loadAnimation(this@MantenimientoSemanal,R.anim.zoom_in)
                    findViewById<Button>(R.id.btn_hlp_realiza_el_retrolavado_del_filtro).startAnimation(anim)

                    findViewById<TextView>(R.id.tv_hlp_realiza_el_retrolavado_del_filtro)
                        .visibility = View.VISIBLE
                }
            }
        })

        val btnHlpLimpiaElCanastilloDeLaBomba = findViewById<Button>(R.id.btn_hlp_limpia_el_canastillo_de_la_bomba)
        btnHlpLimpiaElCanastilloDeLaBomba.setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                val tvDesBtnHlpLimpiaElCanastilloDeLaBomba =
                    findViewById<TextView>(R.id.tv_hlp_limpia_el_canastillo_de_la_bomba)

                if(tvDesBtnHlpLimpiaElCanastilloDeLaBomba.visibility == View.VISIBLE){

                    val anim = AnimationUtils.loadAnimation(this@MantenimientoSemanal,R.anim.zoom_out)
                    findViewById<Button>(R.id.btn_hlp_limpia_el_canastillo_de_la_bomba).startAnimation(anim)

                    findViewById<TextView>(R.id.tv_hlp_limpia_el_canastillo_de_la_bomba)
                        .visibility = View.GONE
                }else{

                    val anim = AnimationUtils.loadAnimation(this@MantenimientoSemanal,R.anim.zoom_in)
                    findViewById<Button>(R.id.btn_hlp_limpia_el_canastillo_de_la_bomba).startAnimation(anim)

                    findViewById<TextView>(R.id.tv_hlp_limpia_el_canastillo_de_la_bomba)
                        .visibility = View.VISIBLE
                }
            }
        })

        val btnHlpRealizaUnTratamientoDeChoque = findViewById<Button>(R.id.btn_hlp_realiza_un_tratamiento_de_choque)
        btnHlpRealizaUnTratamientoDeChoque.setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                val tvDesBtnHlpRealizaUnTratamientoDeChoque =
                    findViewById<TextView>(R.id.tv_hlp_realiza_un_tratamiento_de_choque)

                if(tvDesBtnHlpRealizaUnTratamientoDeChoque.visibility == View.VISIBLE){

                    val anim = AnimationUtils.loadAnimation(this@MantenimientoSemanal,R.anim.zoom_out)
                    findViewById<Button>(R.id.btn_hlp_realiza_un_tratamiento_de_choque).startAnimation(anim)

                    findViewById<TextView>(R.id.tv_hlp_realiza_un_tratamiento_de_choque)
                        .visibility = View.GONE
                }else{

                    val anim = AnimationUtils.loadAnimation(this@MantenimientoSemanal,R.anim.zoom_in)
                    findViewById<Button>(R.id.btn_hlp_realiza_un_tratamiento_de_choque).startAnimation(anim)

                    findViewById<TextView>(R.id.tv_hlp_realiza_un_tratamiento_de_choque)
                        .visibility = View.VISIBLE
                }
            }
        })

        // Same toggle, but the description id uses the tv_des_ prefix instead of tv_hlp_.
        val btnHlpClarificante = findViewById<Button>(R.id.btn_hlp_clarificante)
        btnHlpClarificante.setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                val tvDesBtnHlpClarificante =
                    findViewById<TextView>(R.id.tv_des_clarificante)

                if(tvDesBtnHlpClarificante.visibility == View.VISIBLE){

                    val anim = AnimationUtils.loadAnimation(this@MantenimientoSemanal,R.anim.zoom_out)
                    findViewById<Button>(R.id.btn_hlp_clarificante).startAnimation(anim)

                    findViewById<TextView>(R.id.tv_des_clarificante)
                        .visibility = View.GONE
                }else{

                    val anim = AnimationUtils.loadAnimation(this@MantenimientoSemanal,R.anim.zoom_in)
                    findViewById<Button>(R.id.btn_hlp_clarificante).startAnimation(anim)

                    findViewById<TextView>(R.id.tv_des_clarificante)
                        .visibility = View.VISIBLE
                }
            }
        })

        val btnHlpAlguicida = findViewById<Button>(R.id.btn_hlp_alguicida)
        btnHlpAlguicida.setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                val tvDesBtnHlpAlguicida =
                    findViewById<TextView>(R.id.tv_des_alguicida)

                if(tvDesBtnHlpAlguicida.visibility == View.VISIBLE){

                    val anim = AnimationUtils.loadAnimation(this@MantenimientoSemanal,R.anim.zoom_out)
                    findViewById<Button>(R.id.btn_hlp_alguicida).startAnimation(anim)

                    findViewById<TextView>(R.id.tv_des_alguicida)
                        .visibility = View.GONE
                }else{

                    val anim = AnimationUtils.loadAnimation(this@MantenimientoSemanal,R.anim.zoom_in)
                    findViewById<Button>(R.id.btn_hlp_alguicida).startAnimation(anim)

                    findViewById<TextView>(R.id.tv_des_alguicida)
                        .visibility = View.VISIBLE
                }
            }
        })

        // Unlike the help buttons, this one opens TratamientoDeChoque; finish() is not called, so
        // Back returns to this screen.
        val btnRealizaUnTratamientoDeChoque = findViewById<Button>(R.id.btn_realiza_un_tratamiento_de_choque)
        btnRealizaUnTratamientoDeChoque.setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                val intent = Intent(this@MantenimientoSemanal, TratamientoDeChoque::class.java)
                startActivity(intent)
            }
        })

        // The floating action button opens AccionesActivity the same way, keeping this activity on
        // the back stack.
        val fabMantenimientoSemanalActivity = findViewById<FloatingActionButton>(R.id.fabMSA)
        fabMantenimientoSemanalActivity.setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View) {
                val intent = Intent(this@MantenimientoSemanal, AccionesActivity::class.java)
                startActivity(intent)
            }
        })

    }

    // Releases the banner and the interstitial when the screen goes away.
    override fun onDestroy() {
        // Both ads are destroyed before super.onDestroy; ?. skips any that was never created.
        adView?.destroy()
        interstitialAd?.destroy()
        super.onDestroy()
    }
}
