/*
 * Runs a pool-chlorination calculator screen with an Audience Network banner and interstitial.
 * onCreate places six fragments into frames, and values passed to onDataPass are written into
 * return TextViews, which hold the screen's only input state. Pressing calcular parses those
 * TextViews and fills the results for every product at once. The spinner only decides which
 * product section is visible. On each calculation the shock rows first take their visibility from
 * their product section, then are hidden when the shock dose comes out as zero.
 */
package com.mivatra.calculadorablue

import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdSize
import com.facebook.ads.AdView
import com.facebook.ads.AudienceNetworkAds
import com.facebook.ads.InterstitialAd
import com.facebook.ads.InterstitialAdListener
import com.google.android.material.floatingactionbutton.FloatingActionButton

import android.content.Intent

import java.math.BigDecimal
import java.math.RoundingMode

class Cloro : AppCompatActivity(), OnDataPass {

    /**
     * Created and loaded in onCreate; nullable so onDestroy can release it with a safe call.
     */
    private var adView: AdView? = null
    /**
     * Log tag for the ad callbacks; it takes the simple name of MainActPrincipal, not of this
     * class.
     */
    val TAG = MainActPrincipal::class.java.simpleName
    /**
     * Built in onCreate, shown by its own listener once loaded, and destroyed in onDestroy.
     */
    var interstitialAd: InterstitialAd? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cloro)

        //FACEBOOK AUDIENCE
        AudienceNetworkAds.initialize(this)
        // Only constructs the ad; nothing is requested until loadAd below attaches the listener,
        // which shows the ad as soon as it arrives.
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

            // Only logs, with no retry, so a failed load means no interstitial on this visit of
            // the screen.
            override fun onError(ad: Ad, adError: AdError) {
                // Ad error callback
                Log.e(TAG, "Interstitial ad failed to load: " + adError.errorMessage)
            }

            // Load completes asynchronously, possibly after the user has left, which is why the
            // show call below checks the activity state first.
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

        // Starts the request with the listener built above; the listener's onAdLoaded displays the
        // ad, so the interstitial appears as soon as loading completes.
        interstitialAd!!.loadAd(
            interstitialAd!!.buildLoadAdConfig()
                .withAdListener(interstitialAdListener)
                .build()
        )


        AudienceNetworkAds.initialize(this)
        // The banner is added to its container before loadAd, so it fills the already attached
        // view when content arrives.
        adView = AdView(this, "BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50)
        val adContainer = findViewById<LinearLayout>(R.id.banner_container_pequenio_cloro)
        adContainer.addView(adView)
        adView?.loadAd()
        //fin facebook


        findViewById<ImageView>(R.id.calcular_volumen_cloro).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View?) {
                // Volume calculation is not offered here; the tap only shows this message and
                // changes no values.
                Toast.makeText(this@Cloro, "El cálculo del volumen es una función de la versión Pro únicamente.", Toast.LENGTH_LONG).show()
            }
        })

        // Each help button toggles one explanation text. If the text is VISIBLE it is set to GONE
        // and the button plays zoom_out. Any other state, INVISIBLE included, counts as hidden, so
        // the text is shown and the button plays zoom_in.
        findViewById<Button>(R.id.btn_zoominout_help).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (findViewById<TextView>(R.id.tv_litros).getVisibility() === View.VISIBLE) {
                    // Set visibility to Gone
                    val animation: Animation = AnimationUtils.loadAnimation(this@Cloro, R.anim.zoom_out)
                    findViewById<Button>(R.id.btn_zoominout_help).startAnimation(animation)
                    findViewById<TextView>(R.id.tv_litros).setVisibility(View.GONE)
                } else {
                    // Set visibility to Visible
                    val animation: Animation = AnimationUtils.loadAnimation(this@Cloro, R.anim.zoom_in)
                    findViewById<Button>(R.id.btn_zoominout_help).startAnimation(animation)
                    findViewById<TextView>(R.id.tv_litros).setVisibility(View.VISIBLE)
                }
            }
        })

        // Same toggle for the bathers help text tv_banistas.
        findViewById<Button>(R.id.btn_zio_hlp).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (findViewById<TextView>(R.id.tv_banistas).getVisibility() === View.VISIBLE) {
                    // Set visibility to Gone
                    val animation: Animation = AnimationUtils.loadAnimation(this@Cloro, R.anim.zoom_out)
                    findViewById<Button>(R.id.btn_zio_hlp).startAnimation(animation)
                    findViewById<TextView>(R.id.tv_banistas).setVisibility(View.GONE)
                } else {
                    // Set visibility to Visible
                    val animation: Animation = AnimationUtils.loadAnimation(this@Cloro, R.anim.zoom_in)
                    findViewById<Button>(R.id.btn_zio_hlp).startAnimation(animation)
                    findViewById<TextView>(R.id.tv_banistas).setVisibility(View.VISIBLE)
                }
            }
        })

        // Same toggle for the initial-chlorine help text tv_cl_ini.
        findViewById<Button>(R.id.btn_zio_hp).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (findViewById<TextView>(R.id.tv_cl_ini).getVisibility() === View.VISIBLE) {
                    // Set visibility to Gone
                    val animation: Animation = AnimationUtils.loadAnimation(this@Cloro, R.anim.zoom_out)
                    findViewById<Button>(R.id.btn_zio_hp).startAnimation(animation)
                    findViewById<TextView>(R.id.tv_cl_ini).setVisibility(View.GONE)
                } else {
                    // Set visibility to Visible
                    val animation: Animation = AnimationUtils.loadAnimation(this@Cloro, R.anim.zoom_in)
                    findViewById<Button>(R.id.btn_zio_hp).startAnimation(animation)
                    findViewById<TextView>(R.id.tv_cl_ini).setVisibility(View.VISIBLE)
                }
            }
        })

        // Same toggle for the desired-chlorine help text tv_cl_fin.
        findViewById<Button>(R.id.btn_zio_h).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (findViewById<TextView>(R.id.tv_cl_fin).getVisibility() === View.VISIBLE) {
                    // Set visibility to Gone
                    val animation: Animation = AnimationUtils.loadAnimation(this@Cloro, R.anim.zoom_out)
                    findViewById<Button>(R.id.btn_zio_h).startAnimation(animation)
                    findViewById<TextView>(R.id.tv_cl_fin).setVisibility(View.GONE)
                } else {
                    // Set visibility to Visible
                    val animation: Animation = AnimationUtils.loadAnimation(this@Cloro, R.anim.zoom_in)
                    findViewById<Button>(R.id.btn_zio_h).startAnimation(animation)
                    findViewById<TextView>(R.id.tv_cl_fin).setVisibility(View.VISIBLE)
                }
            }
        })

        // Same toggle for the tablet help text tv_ayuda_tabletas.
        findViewById<Button>(R.id.btn_hzio_tabletas_tricloro).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (findViewById<TextView>(R.id.tv_ayuda_tabletas).getVisibility() === View.VISIBLE) {
                    // Set visibility to Gone
                    val animation: Animation = AnimationUtils.loadAnimation(this@Cloro, R.anim.zoom_out)
                    findViewById<Button>(R.id.btn_hzio_tabletas_tricloro).startAnimation(animation)
                    findViewById<TextView>(R.id.tv_ayuda_tabletas).setVisibility(View.GONE)
                } else {
                    // Set visibility to Visible
                    val animation: Animation = AnimationUtils.loadAnimation(this@Cloro, R.anim.zoom_in)
                    findViewById<Button>(R.id.btn_hzio_tabletas_tricloro).startAnimation(animation)
                    findViewById<TextView>(R.id.tv_ayuda_tabletas).setVisibility(View.VISIBLE)
                }
            }
        })

        // Same toggle for the liquid-chlorine help text tv_cl_liq.
        findViewById<Button>(R.id.btn_help_zoominout).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (findViewById<TextView>(R.id.tv_cl_liq).getVisibility() === View.VISIBLE) {
                    // Set visibility to Gone
                    val animation: Animation = AnimationUtils.loadAnimation(this@Cloro, R.anim.zoom_out)
                    findViewById<Button>(R.id.btn_help_zoominout).startAnimation(animation)
                    findViewById<TextView>(R.id.tv_cl_liq).setVisibility(View.GONE)
                } else {
                    // Set visibility to Visible
                    val animation: Animation = AnimationUtils.loadAnimation(this@Cloro, R.anim.zoom_in)
                    findViewById<Button>(R.id.btn_help_zoominout).startAnimation(animation)
                    findViewById<TextView>(R.id.tv_cl_liq).setVisibility(View.VISIBLE)
                }
            }
        })

        // Toggles six texts together but decides only from tv_cloro1, so if the others got out of
        // step they are all forced to tv_cloro1's new state.
        findViewById<Button>(R.id.btnzioh).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (findViewById<TextView>(R.id.tv_cloro1).getVisibility() === View.VISIBLE) {
                    // Set visibility to Gone
                    val animation: Animation = AnimationUtils.loadAnimation(this@Cloro, R.anim.zoom_out)
                    findViewById<Button>(R.id.btnzioh).startAnimation(animation)
                    findViewById<TextView>(R.id.tv_cloro1).setVisibility(View.GONE)
                    findViewById<TextView>(R.id.tv_cloro2).setVisibility(View.GONE)
                    findViewById<TextView>(R.id.tv_tricloro_tabletas).setVisibility(View.GONE)
                    findViewById<TextView>(R.id.tv_cloro3).setVisibility(View.GONE)
                    findViewById<TextView>(R.id.tv_cloro4).setVisibility(View.GONE)
                    findViewById<TextView>(R.id.tv_cloro5).setVisibility(View.GONE)

                } else {
                    // Set visibility to Visible
                    val animation: Animation = AnimationUtils.loadAnimation(this@Cloro, R.anim.zoom_in)
                    findViewById<Button>(R.id.btnzioh).startAnimation(animation)
                    findViewById<TextView>(R.id.tv_cloro1).setVisibility(View.VISIBLE)
                    findViewById<TextView>(R.id.tv_cloro2).setVisibility(View.VISIBLE)
                    findViewById<TextView>(R.id.tv_tricloro_tabletas).setVisibility(View.VISIBLE)
                    findViewById<TextView>(R.id.tv_cloro3).setVisibility(View.VISIBLE)
                    findViewById<TextView>(R.id.tv_cloro4).setVisibility(View.VISIBLE)
                    findViewById<TextView>(R.id.tv_cloro5).setVisibility(View.VISIBLE)
                }
            }
        })


        //carga de variables
        findViewById<TextView>(R.id.tv_litros_de_agua).text = "0.5"
        findViewById<TextView>(R.id.tv_retorno_banistas).text = "0"
        findViewById<TextView>(R.id.tv_retorno_cloro_inicial).text = "0.0"
        findViewById<TextView>(R.id.tv_retorno_cloro_deseado).text = "0.0"
        // Tablet size divides the tablet grams in calcular, so it must not become zero.
        findViewById<TextView>(R.id.tv_retorno_tricloro_tabletas).text = "50.0"
        // Liquid concentration divides both hypochlorite terms in calcular, so it must not become
        // zero either.
        findViewById<TextView>(R.id.tv_retorno_cloro_liquido).text = "2.0"

        // Positions matter: the when in onItemSelected maps index 1 to 5 onto these product names,
        // and index 0 is only a prompt.
        val elementos = arrayOf("Elige un Elemento:", "Tricloro (Granulado)", "Tricloro en Tabletas", "Dicloro (Granulado)",
            "Hipoclorito de Calcio (Granulado)", "Cloro Líquido (Lejía o Lavandina)")
        val adaptador: ArrayAdapter<String?> = ArrayAdapter<String?>(this, android.R.layout.simple_spinner_dropdown_item, elementos)
        val sp_tipo_cloro: Spinner = findViewById<Spinner>(R.id.sp_tipo_cloro)
        sp_tipo_cloro.setAdapter(adaptador)
        sp_tipo_cloro.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            // Only switches which LinearLayouts are visible; no values are computed here. Every
            // branch sets all nine layouts, so the previous selection leaves nothing behind.
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                when (position) {
                    // The prompt entry changes nothing, so the sections keep whatever visibility
                    // they already had.
                    0->
                     {
                         //nada
                     }
                    // Granulated tricloro: its result section plus its shock row llv_shosk.
                    1->
                     {
                         findViewById<LinearLayout>(R.id.llv_tricloro).setVisibility(View.VISIBLE)
                         findViewById<LinearLayout>(R.id.llv_shosk).setVisibility(View.VISIBLE)
                         findViewById<LinearLayout>(R.id.llv_tamanio_de_tabletas).setVisibility(View.GONE)
                         findViewById<LinearLayout>(R.id.llv_tricloro_en_tabletas_solucion).setVisibility(View.GONE)
                         findViewById<LinearLayout>(R.id.llv_shock_tabletas).setVisibility(View.GONE)
                         findViewById<LinearLayout>(R.id.llv_dicloro).setVisibility(View.GONE)
                         findViewById<LinearLayout>(R.id.llv_cal_hipo).setVisibility(View.GONE)
                         findViewById<LinearLayout>(R.id.llv_concentracion_cloro_liquido).setVisibility(View.GONE)
                         findViewById<LinearLayout>(R.id.llv_cloro_liquido).setVisibility(View.GONE)
                     }
                    // Tablets: tablet size, tablet solution and the tablet shock row.
                    2->
                     {
                         findViewById<LinearLayout>(R.id.llv_tricloro).setVisibility(View.GONE)
                         findViewById<LinearLayout>(R.id.llv_shosk).setVisibility(View.GONE)
                         findViewById<LinearLayout>(R.id.llv_tamanio_de_tabletas).setVisibility(View.VISIBLE)
                         findViewById<LinearLayout>(R.id.llv_tricloro_en_tabletas_solucion).setVisibility(View.VISIBLE)
                         findViewById<LinearLayout>(R.id.llv_shock_tabletas).setVisibility(View.VISIBLE)
                         findViewById<LinearLayout>(R.id.llv_dicloro).setVisibility(View.GONE)
                         findViewById<LinearLayout>(R.id.llv_cal_hipo).setVisibility(View.GONE)
                         findViewById<LinearLayout>(R.id.llv_concentracion_cloro_liquido).setVisibility(View.GONE)
                         findViewById<LinearLayout>(R.id.llv_cloro_liquido).setVisibility(View.GONE)

                     }
                    // Dicloro shows only its own section and has no shock row.
                    3->
                     {
                         findViewById<LinearLayout>(R.id.llv_tricloro).setVisibility(View.GONE)
                         findViewById<LinearLayout>(R.id.llv_shosk).setVisibility(View.GONE)
                         findViewById<LinearLayout>(R.id.llv_tamanio_de_tabletas).setVisibility(View.GONE)
                         findViewById<LinearLayout>(R.id.llv_tricloro_en_tabletas_solucion).setVisibility(View.GONE)
                         findViewById<LinearLayout>(R.id.llv_shock_tabletas).setVisibility(View.GONE)
                         findViewById<LinearLayout>(R.id.llv_dicloro).setVisibility(View.VISIBLE)
                         findViewById<LinearLayout>(R.id.llv_cal_hipo).setVisibility(View.GONE)
                         findViewById<LinearLayout>(R.id.llv_concentracion_cloro_liquido).setVisibility(View.GONE)
                         findViewById<LinearLayout>(R.id.llv_cloro_liquido).setVisibility(View.GONE)

                     }
                    // Calcium hypochlorite shows only its own section.
                    4->
                     {
                         findViewById<LinearLayout>(R.id.llv_tricloro).setVisibility(View.GONE)
                         findViewById<LinearLayout>(R.id.llv_shosk).setVisibility(View.GONE)
                         findViewById<LinearLayout>(R.id.llv_tamanio_de_tabletas).setVisibility(View.GONE)
                         findViewById<LinearLayout>(R.id.llv_tricloro_en_tabletas_solucion).setVisibility(View.GONE)
                         findViewById<LinearLayout>(R.id.llv_shock_tabletas).setVisibility(View.GONE)
                         findViewById<LinearLayout>(R.id.llv_dicloro).setVisibility(View.GONE)
                         findViewById<LinearLayout>(R.id.llv_cal_hipo).setVisibility(View.VISIBLE)
                         findViewById<LinearLayout>(R.id.llv_concentracion_cloro_liquido).setVisibility(View.GONE)
                         findViewById<LinearLayout>(R.id.llv_cloro_liquido).setVisibility(View.GONE)
                     }
                    // Liquid chlorine needs both the concentration input and its result section.
                    5->
                    {
                        findViewById<LinearLayout>(R.id.llv_tricloro).setVisibility(View.GONE)
                        findViewById<LinearLayout>(R.id.llv_shosk).setVisibility(View.GONE)
                        findViewById<LinearLayout>(R.id.llv_tamanio_de_tabletas).setVisibility(View.GONE)
                        findViewById<LinearLayout>(R.id.llv_tricloro_en_tabletas_solucion).setVisibility(View.GONE)
                        findViewById<LinearLayout>(R.id.llv_shock_tabletas).setVisibility(View.GONE)
                        findViewById<LinearLayout>(R.id.llv_dicloro).setVisibility(View.GONE)
                        findViewById<LinearLayout>(R.id.llv_cal_hipo).setVisibility(View.GONE)
                        findViewById<LinearLayout>(R.id.llv_concentracion_cloro_liquido).setVisibility(View.VISIBLE)
                        findViewById<LinearLayout>(R.id.llv_cloro_liquido).setVisibility(View.VISIBLE)

                    }
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                //nada
            }
        })



        //inicio calculo
            findViewById<Button>(R.id.calcular).setOnClickListener(object : View.OnClickListener {
                // Recomputes every product's result on each press from the current TextView
                // values, whichever product is selected.
                override fun onClick(v: View?) {
            // The water value is whatever onDataPass stored, the picker value divided by 1000, or
            // the 0.5 default.
            val valor_litros_agua = findViewById<TextView>(R.id.tv_litros_de_agua).text.toString().toDouble()

            val valor_banistas = findViewById<TextView>(R.id.tv_retorno_banistas).text.toString().toDouble()

            val valor_cloro_inicial = findViewById<TextView>(R.id.tv_retorno_cloro_inicial).text.toString().toDouble()

            val valor_cloro_deseado = findViewById<TextView>(R.id.tv_retorno_cloro_deseado).text.toString().toDouble()

            val valor_tabletas_tricloro = findViewById<TextView>(R.id.tv_retorno_tricloro_tabletas).text.toString().toDouble()

            val valor_cloro_liquido = findViewById<TextView>(R.id.tv_retorno_cloro_liquido).text.toString().toDouble()


            //tricloro
            var respuesta1: TextView = findViewById<TextView>(R.id.tv_respuesta1)
            // Rounded to a whole number. Example: water 9, desired 1.5, initial 0.5, bathers 2
            // gives (9 / 0.9) * 1.0 + 2 * 1.5 = 13. If desired is below initial the first term is
            // negative, so the result can be zero or negative.
            var s_respuesta1: String = Math.round(((valor_litros_agua / 0.9) * (valor_cloro_deseado - valor_cloro_inicial)) + (valor_banistas * 1.5)).toInt().toString()
            respuesta1.text = s_respuesta1

            // A zero shock below hides the shock rows; each comes back with its product's section.
            findViewById<LinearLayout>(R.id.llv_shosk).setVisibility(findViewById<LinearLayout>(R.id.llv_tricloro).getVisibility())
            // Tablet shock row follows the tablet solution section the same way llv_shosk follows
            // llv_tricloro.
            findViewById<LinearLayout>(R.id.llv_shock_tabletas).setVisibility(findViewById<LinearLayout>(R.id.llv_tricloro_en_tabletas_solucion).getVisibility())

            //shoskTricloro
            if (valor_cloro_inicial < 0.5){
                var respuestashock: TextView = findViewById<TextView>(R.id.tv_respuesta_shosk)
                // Below 0.5 the shock equals the full tricloro dose already shown in respuesta1.
                var s_respuestashock: String = respuesta1.text.toString()
                respuestashock.text = s_respuestashock
            }else if(valor_cloro_inicial < 1.0)
            {
                if(valor_banistas > valor_litros_agua * 0.30)
                {
                    var respuestashock: TextView = findViewById<TextView>(R.id.tv_respuesta_shosk)
                    var s_respuestashock: String = respuesta1.text.toString()
                    respuestashock.text = s_respuestashock
                }else
                {
                    var respuestashock: TextView = findViewById<TextView>(R.id.tv_respuesta_shosk)
                    respuestashock.text = "0"
                    // Every zero-shock branch hides both shock layouts, for tricloro and for
                    // tablets, whichever product is selected. The next calcular shows them again
                    // with their product's section before it reaches these branches.
                    findViewById<LinearLayout>(R.id.llv_shosk).setVisibility(View.GONE)
                    findViewById<LinearLayout>(R.id.llv_shock_tabletas).setVisibility(View.GONE)
                }
            }
            else if(valor_cloro_inicial < 1.5)
            {
                if(valor_banistas > valor_litros_agua * 2)
                {
                    var respuestashock: TextView = findViewById<TextView>(R.id.tv_respuesta_shosk)
                    // Half the tricloro dose. respuesta1 always holds a whole number, so the half
                    // ends in .0 or .5 and rounding to one decimal leaves it as it is: 13 gives
                    // 6.5.
                    var s_respuestashock: String =  ((respuesta1.text.toString().toDouble() / 2).toString())
                    respuestashock.text = BigDecimal(s_respuestashock).setScale(1, RoundingMode.UP).toDouble().toString()
                }else
                {
                    var respuestashock: TextView = findViewById<TextView>(R.id.tv_respuesta_shosk)
                    respuestashock.text = "0"
                    findViewById<LinearLayout>(R.id.llv_shosk).setVisibility(View.GONE)
                    findViewById<LinearLayout>(R.id.llv_shock_tabletas).setVisibility(View.GONE)
                }
            }
            else
            {
                var respuestashock: TextView = findViewById<TextView>(R.id.tv_respuesta_shosk)
                respuestashock.text = "0"
                findViewById<LinearLayout>(R.id.llv_shosk).setVisibility(View.GONE)
                findViewById<LinearLayout>(R.id.llv_shock_tabletas).setVisibility(View.GONE)
            }


            //tabletas de tricloro
            var respuesta_gramos_tabletas: TextView = findViewById<TextView>(R.id.tv_respuesta_gramos_tabletas)
        // Uses neither the desired nor the initial level, only water and bathers.
        var s_respuesta_gramos_tabletas: String = (7  * ((1.6 * valor_litros_agua / 0.9) + (valor_banistas * 1.5))).toString()
            // RoundingMode.UP rounds away from zero at one decimal: 3.14 becomes 3.2 and -3.14
            // becomes -3.2.
            respuesta_gramos_tabletas.text = BigDecimal(s_respuesta_gramos_tabletas).setScale(1, RoundingMode.UP).toDouble().toString()

            var respuesta_numero_tabletas: TextView = findViewById<TextView>(R.id.tv_respuesta_numero_tabletas)
            // Reads back the rounded grams text, not the raw value. Example: 133.0 grams with 50
            // gram tablets gives 2.66, shown as 2.7. A tablet size of 0 gives Infinity, and
            // BigDecimal rejects that string with NumberFormatException.
            var s_respuesta_numero_tabletas: String = (respuesta_gramos_tabletas.text.toString().toDouble() / valor_tabletas_tricloro).toString()
            respuesta_numero_tabletas.text = BigDecimal(s_respuesta_numero_tabletas).setScale(1, RoundingMode.UP).toDouble().toString()



            //shoskTabletas
            if (valor_cloro_inicial < 0.5){
                var respuestashock: TextView = findViewById<TextView>(R.id.tv_respuesta_shock_tabletas)
                // Full shock: 2 * water / 0.62 plus 2 per bather, rounded up to one decimal.
                var s_respuestashock: String = ((2 * valor_litros_agua / 0.62) + (2 * valor_banistas)).toString()
                respuestashock.text = BigDecimal(s_respuestashock).setScale(1, RoundingMode.UP).toDouble().toString()
            }else if(valor_cloro_inicial < 1.0)
            {
                if(valor_banistas > valor_litros_agua * 0.30)
                {
                    var respuestashock: TextView = findViewById<TextView>(R.id.tv_respuesta_shock_tabletas)
                    var s_respuestashock: String = ((2 * valor_litros_agua / 0.62) + (2 * valor_banistas)).toString()
                    respuestashock.text = BigDecimal(s_respuestashock).setScale(1, RoundingMode.UP).toDouble().toString()
                }else
                {
                    var respuestashock: TextView = findViewById<TextView>(R.id.tv_respuesta_shock_tabletas)
                    respuestashock.text = "0"
                    findViewById<LinearLayout>(R.id.llv_shock_tabletas).setVisibility(View.GONE)
                    findViewById<LinearLayout>(R.id.llv_shosk).setVisibility(View.GONE)

                }
            }
            else if(valor_cloro_inicial < 1.5)
            {
                if(valor_banistas > valor_litros_agua * 2)
                {
                    var respuestashock: TextView = findViewById<TextView>(R.id.tv_respuesta_shock_tabletas)
                    // Half of the full tablet shock formula used in the lower bands.
                    var s_respuestashock: String =  ((((valor_litros_agua * 2) / 0.62) + (valor_banistas * 2)) / 2).toString()
                    respuestashock.text = BigDecimal(s_respuestashock).setScale(1, RoundingMode.UP).toDouble().toString()
                }else
                {
                    var respuestashock: TextView = findViewById<TextView>(R.id.tv_respuesta_shock_tabletas)
                    respuestashock.text = "0"
                    findViewById<LinearLayout>(R.id.llv_shock_tabletas).setVisibility(View.GONE)
                    findViewById<LinearLayout>(R.id.llv_shosk).setVisibility(View.GONE)
                }
            }
            else
            {
                var respuestashock: TextView = findViewById<TextView>(R.id.tv_respuesta_shock_tabletas)
                respuestashock.text = "0"
                findViewById<LinearLayout>(R.id.llv_shock_tabletas).setVisibility(View.GONE)
                findViewById<LinearLayout>(R.id.llv_shosk).setVisibility(View.GONE)
            }



            //dicloro
            var respuesta2: TextView = findViewById<TextView>(R.id.tv_respuesta2)
            // Whole-number dose computed like tricloro's, with 0.55 as the divisor and 2 per
            // bather instead of 1.5.
            var s_respuesta2: String = Math.round(((valor_cloro_deseado - valor_cloro_inicial) * (valor_litros_agua / 0.55)) + (valor_banistas * 2)).toInt().toString()
            respuesta2.text = s_respuesta2

            //cal
            var respuesta3: TextView = findViewById<TextView>(R.id.tv_respuesta3)
            // Same as dicloro, with 0.67 as the divisor.
            var s_respuesta3: String = Math.round(((valor_cloro_deseado - valor_cloro_inicial) * (valor_litros_agua / 0.67)) + (valor_banistas * 2)).toInt().toString()
            respuesta3.text = s_respuesta3


            //hipo
            var respuesta4: TextView = findViewById<TextView>(R.id.tv_respuesta4)
            // Both terms divide by the liquid concentration, so a value of 0 yields Infinity or
            // NaN, which the BigDecimal constructor below rejects. With the 2.0 default, water 9,
            // a level rise of 1 and 2 bathers add up to about 0.45 + 0.1.
            var s_respuesta4: String = (((valor_litros_agua * (valor_cloro_deseado - valor_cloro_inicial) / valor_cloro_liquido) / 10) + ((valor_banistas / (valor_cloro_liquido * 10)))).toString()
            respuesta4.text = BigDecimal(s_respuesta4).setScale(1, RoundingMode.UP).toDouble().toString()

                }
            })
        //fin calculo



        val containerLitros = VerticalPickerItemFragmentContainerLitros()
        val containerBanistas = VerticalPickerItemFragmentContainerBanistas()
        val containerCloroInicial = VerticalPickerItemFragmentContainerCloroInicial()
        val containerCloroDeseado = VerticalPickerItemFragmentContainerCloroDeseado()
        val containerTabletasTricloro = VerticalPickerItemFragmentContainerTabletasTricloro()
        val containerCloroLiquido = VerticalPickerItemFragmentContainerCloroLiquido()

        // Six separate transactions, each committed asynchronously. The default texts above are
        // therefore already in place before any fragment can report a value.
        val refLitros = supportFragmentManager.beginTransaction()
        refLitros.replace(R.id.frameLayoutVerticalNumberPickerItemLitros, containerLitros)
        refLitros.commit()

        val refBanistas = supportFragmentManager.beginTransaction()
        refBanistas.replace(R.id.frameLayoutVerticalNumberPickerItemBanistas, containerBanistas)
        refBanistas.commit()

        val refCloroInicial = supportFragmentManager.beginTransaction()
        refCloroInicial.replace(R.id.frameLayoutVerticalNumberPickerItemCloroInicial, containerCloroInicial)
        refCloroInicial.commit()

        val refCloroDeseado = supportFragmentManager.beginTransaction()
        refCloroDeseado.replace(R.id.frameLayoutVerticalNumberPickerItemCloroDeseado, containerCloroDeseado)
        refCloroDeseado.commit()

        val refTabletasTricloro = supportFragmentManager.beginTransaction()
        refTabletasTricloro.replace(R.id.frameLayoutVerticalNumberPickerItemTabletasTricloro, containerTabletasTricloro)
        refTabletasTricloro.commit()

        val refCloroLiquido = supportFragmentManager.beginTransaction()
        refCloroLiquido.replace(R.id.frameLayoutVerticalNumberPickerItemCloroLiquido, containerCloroLiquido)
        refCloroLiquido.commit()

        // Hide the keyboard when the activity is created.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)

        //--------------------
        findViewById<FloatingActionButton>(R.id.fabCM).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Opens the parameters screen on top of this one; this activity is not finished.
                val parametros = Intent(this@Cloro, ParametrosActivity::class.java)
                startActivity(parametros)
            }
        })
    }

    /**
     * Receives a value with a unit key and writes it into the TextView that calcular reads later.
     * Unknown keys are ignored, since the when has no else. Nothing recalculates here; results
     * change only on the next calcular press.
     */
    override fun onDataPass(data: String, unidad: String) {
        when (unidad) {

            "Litros" ->
            {
                val data_valor: Double = data.toDouble()
                // Only water is converted when stored: "9000" becomes 9.0. Non-numeric data throws
                // NumberFormatException here.
                val valor_litros: Double = data_valor / 1000
                var litros_de_agua = findViewById<TextView>(R.id.tv_litros_de_agua)
                litros_de_agua.setText(valor_litros.toString())
            }

            "CloroDeseado" ->
            {
                var cloro_deseado = findViewById<TextView>(R.id.tv_retorno_cloro_deseado)
                // The remaining keys store the text unparsed, so a bad value only fails later when
                // calcular parses it.
                cloro_deseado.setText(data)
            }

            "Banistas" ->
            {
                var banistas = findViewById<TextView>(R.id.tv_retorno_banistas)
                banistas.setText(data)
            }

            "CloroInicial" ->
            {
                var cloro_inicial = findViewById<TextView>(R.id.tv_retorno_cloro_inicial)
                cloro_inicial.setText(data)
            }

            "TabletasTricloro" ->
            {
                var tabletas_tricloro = findViewById<TextView>(R.id.tv_retorno_tricloro_tabletas)
                tabletas_tricloro.setText(data)
            }

            "CloroLiquido" ->
            {
                var cloro_liquido = findViewById<TextView>(R.id.tv_retorno_cloro_liquido)
                cloro_liquido.setText(data)
            }

        }
    }


    // Releases the banner and the interstitial when the screen goes away.
    override fun onDestroy() {
        // Both ads are released before super.onDestroy, and the safe calls skip any ad that was
        // never created.
        adView?.destroy()
        interstitialAd?.destroy()
        super.onDestroy()
    }
}
