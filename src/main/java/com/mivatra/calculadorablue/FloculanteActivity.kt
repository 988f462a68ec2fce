/*
 * Runs a flocculant dose calculator. A volume value kept in a text view is multiplied by a
 * turbidity factor picked from a spinner, then divided by 1000 to give the dose. The volume value
 * is written by onDataPass. onCreate wires everything: it loads a banner ad, attaches help
 * toggles, fills both spinners, sets defaults of 0.5 and 30, hooks the calculate button, mounts
 * the picker fragment and links to the parameters screen. The text views are the shared state
 * between the spinner listener, onDataPass and the calculate button, which reads them only when
 * pressed.
 */
package com.mivatra.calculadorablue

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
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
import androidx.core.view.isVisible

import com.facebook.ads.AdSize
import com.facebook.ads.AdView
import com.facebook.ads.AudienceNetworkAds
import com.google.android.material.floatingactionbutton.FloatingActionButton

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Implements OnDataPass so that a value sent with a unit reaches onDataPass, which acts only on
 * the "Litros" unit.
 */
class FloculanteActivity : AppCompatActivity(), OnDataPass {

    /**
     * Assigned in onCreate and released in onDestroy; reading it before onCreate runs would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var adView: AdView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_floculante)

        // The ad SDK is initialized before the AdView is built and loaded below.
        AudienceNetworkAds.initialize(this)

        adView = AdView(this, "YOUR_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50)

        val adContainer = findViewById<LinearLayout>(R.id.banner_container_pequenio_flocu)
        // The banner is attached to its container before loadAd, so the loaded ad has a place to
        // show.
        adContainer.addView(adView)

        adView.loadAd()

        // Tapping the volume icon computes nothing; it only shows a long toast.
        findViewById<ImageView>(R.id.calcular_volumen_flocu).setOnClickListener{ view ->

            Toast.makeText(this@FloculanteActivity, "El cálculo del volumen es una función de la versión Pro únicamente.", Toast.LENGTH_LONG).show()

        }

        // Each help button here and below toggles its own text view based on its current
        // visibility, so repeated taps alternate. When the text is shown, zoom_out plays on the
        // button and the text goes GONE, freeing its space. Otherwise zoom_in plays and the text
        // becomes VISIBLE.
        findViewById<Button>(R.id.btn_zoom_hlp_litros).setOnClickListener {
            if (findViewById<TextView>(R.id.tvw_ltrs_dos).isVisible){
                val animation = AnimationUtils.loadAnimation(this, R.anim.zoom_out)
                findViewById<Button>(R.id.btn_zoom_hlp_litros).startAnimation(animation)
                findViewById<TextView>(R.id.tvw_ltrs_dos).visibility = View.GONE
            }else{
                val animation = AnimationUtils.loadAnimation(this, R.anim.zoom_in)
                findViewById<Button>(R.id.btn_zoom_hlp_litros).startAnimation(animation)
                findViewById<TextView>(R.id.tvw_ltrs_dos).visibility = View.VISIBLE
            }
        }

        findViewById<Button>(R.id.btn_turbi_help).setOnClickListener {
            if (findViewById<TextView>(R.id.tv_desc_turbidez).isVisible){
                val animation = AnimationUtils.loadAnimation(this, R.anim.zoom_out)
                findViewById<Button>(R.id.btn_turbi_help).startAnimation(animation)
                findViewById<TextView>(R.id.tv_desc_turbidez).visibility = View.GONE
            }else{
                val animation = AnimationUtils.loadAnimation(this, R.anim.zoom_in)
                findViewById<Button>(R.id.btn_turbi_help).startAnimation(animation)
                findViewById<TextView>(R.id.tv_desc_turbidez).visibility = View.VISIBLE
            }
        }

        findViewById<Button>(R.id.btn_flocu_help).setOnClickListener {
            if (findViewById<TextView>(R.id.tv_des_floculante).isVisible){
                val animation = AnimationUtils.loadAnimation(this, R.anim.zoom_out)
                findViewById<Button>(R.id.btn_flocu_help).startAnimation(animation)
                findViewById<TextView>(R.id.tv_des_floculante).visibility = View.GONE
            }else{
                val animation = AnimationUtils.loadAnimation(this, R.anim.zoom_in)
                findViewById<Button>(R.id.btn_flocu_help).startAnimation(animation)
                findViewById<TextView>(R.id.tv_des_floculante).visibility = View.VISIBLE
            }
        }

        findViewById<Button>(R.id.btn_zio_r_flocu).setOnClickListener {
            if (findViewById<TextView>(R.id.tv_flocu_sol).isVisible){
                val animation = AnimationUtils.loadAnimation(this, R.anim.zoom_out)
                findViewById<Button>(R.id.btn_zio_r_flocu).startAnimation(animation)
                findViewById<TextView>(R.id.tv_flocu_sol).visibility = View.GONE
            }else{
                val animation = AnimationUtils.loadAnimation(this, R.anim.zoom_in)
                findViewById<Button>(R.id.btn_zio_r_flocu).startAnimation(animation)
                findViewById<TextView>(R.id.tv_flocu_sol).visibility = View.VISIBLE
            }
        }

        findViewById<Button>(R.id.btn_zio_flocu).setOnClickListener {
            if (findViewById<TextView>(R.id.tv_flocu_solu).isVisible){
                val animation = AnimationUtils.loadAnimation(this, R.anim.zoom_out)
                findViewById<Button>(R.id.btn_zio_flocu).startAnimation(animation)
                findViewById<TextView>(R.id.tv_flocu_solu).visibility = View.GONE
            }else{
                val animation = AnimationUtils.loadAnimation(this, R.anim.zoom_in)
                findViewById<Button>(R.id.btn_zio_flocu).startAnimation(animation)
                findViewById<TextView>(R.id.tv_flocu_solu).visibility = View.VISIBLE
            }
        }

        // These defaults let calculate work before any choice is made: 0.5 * 30 / 1000 = 0.015,
        // which is shown as 0.02.
        findViewById<TextView>(R.id.tv_ltrs_flocu).text = "0.5"
        findViewById<TextView>(R.id.tv_retorno_turbidez).text = "30"

        // Index 0 is a prompt. The listener maps positions 1, 2 and 3 to factors 30, 40 and 50.
        // Position 0 leaves the previous factor in place, so the default 30 stays until a real
        // option is picked.
        val turbidez = arrayOf("Elige una Opción:", "Poca", "Media", "Elevada")
        val adapterTurb = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, turbidez)
        findViewById<Spinner>(R.id.sp_turbidez).adapter = adapterTurb
        findViewById<Spinner>(R.id.sp_turbidez).onItemSelectedListener = object : AdapterView.OnItemSelectedListener{
            override fun onItemSelected(p0: AdapterView<*>?, p1: View?, pos: Int, p3: Long) {
                    when(pos){
                        1 -> {
                            findViewById<TextView>(R.id.tv_retorno_turbidez).text = ""
                            findViewById<TextView>(R.id.tv_retorno_turbidez).text = "30"
                        }
                        2 -> {
                            findViewById<TextView>(R.id.tv_retorno_turbidez).text = ""
                            findViewById<TextView>(R.id.tv_retorno_turbidez).text = "40"
                        }
                        3 -> {
                            findViewById<TextView>(R.id.tv_retorno_turbidez).text = ""
                            findViewById<TextView>(R.id.tv_retorno_turbidez).text = "50"
                        }
                    }
                }
            override fun onNothingSelected(p0: AdapterView<*>?) {

            }

        }

        // Positions 1 and 2 each show one result row and hide the other; position 0 changes
        // neither row and leaves whatever the layout or last choice set.
        val floculante = arrayOf("Elige una Opción:", "Sulfato de Aluminio en Polvo", "Floculante Líquido")
        val adapterFloc = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, floculante)
        findViewById<Spinner>(R.id.sp_floculante).adapter = adapterFloc
        findViewById<Spinner>(R.id.sp_floculante).onItemSelectedListener = object : AdapterView.OnItemSelectedListener{
            override fun onItemSelected(p0: AdapterView<*>?, p1: View?, pos: Int, p3: Long) {
                when(pos){
                    1 -> {
                        findViewById<LinearLayout>(R.id.llh_resp_sulfato_aluminio).visibility = View.VISIBLE
                        findViewById<LinearLayout>(R.id.llh_resp_floculante_liquido).visibility = View.GONE
                    }
                    2 -> {
                        findViewById<LinearLayout>(R.id.llh_resp_sulfato_aluminio).visibility = View.GONE
                        findViewById<LinearLayout>(R.id.llh_resp_floculante_liquido).visibility = View.VISIBLE
                    }
                }
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {

            }

        }

        findViewById<Button>(R.id.calcular_flocu).setOnClickListener{
            val volumen = (findViewById<TextView>(R.id.tv_ltrs_flocu).text.toString()).toDouble()
            val resultado: Double
            // Example: volume 2.0 with factor 40 (position 2) gives 2.0 * 40 / 1000 = 0.08.
            resultado = volumen * (findViewById<TextView>(R.id.tv_retorno_turbidez).text.toString()).toDouble() / 1000
            // Building the BigDecimal from the Double's string makes rounding act on the printed
            // decimal digits, not the binary value. RoundingMode.UP rounds away from zero at two
            // places, so 0.015 becomes 0.02 and 0.001 becomes 0.01. Any nonzero dose therefore
            // shows at least 0.01.
            findViewById<TextView>(R.id.tv_cal_flocu_kg).text = BigDecimal(resultado.toString()).setScale(2, RoundingMode.UP).toDouble().toString()

            // Recomputes the same formula with the same rounding, so this field always shows the
            // same number as the one above.
            findViewById<TextView>(R.id.tv_cal_flocu_lt).text = BigDecimal((volumen * (findViewById<TextView>(R.id.tv_retorno_turbidez).text.toString()).toDouble() / 1000).toString()).setScale(2, RoundingMode.UP).toDouble().toString()
        }

        // replace swaps out any fragment already in the frame; commit only schedules the
        // transaction, so the fragment is attached after onCreate continues.
        val verticalPickerItemFragmentContainerLitros = VerticalPickerItemFragmentContainerLitros()
        val fragmentTransactionLts = supportFragmentManager.beginTransaction()
        fragmentTransactionLts.replace(R.id.frameLayoutVerticalNumberPickerItemLitros, verticalPickerItemFragmentContainerLitros)
        fragmentTransactionLts.commit()

        // Keeps the soft keyboard hidden when this screen opens.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)

        // Opens ParametrosActivity on top of this screen, which stays on the back stack.
        findViewById<FloatingActionButton>(R.id.fabFlocuM).setOnClickListener {
            val intent: Intent = Intent(this, ParametrosActivity::class.java)
            startActivity(intent)
        }
    }

    /**
     * Only the "Litros" unit is handled; any other unit is ignored. The value is divided by 1000,
     * so "500" becomes 0.5. A non-numeric value throws NumberFormatException. The dose is not
     * recalculated here; the result fields update only on the next calculate tap.
     */
    override fun onDataPass(data: String, unidad: String) {
        when(unidad){
            "Litros" ->{
                val conv = (data.toDouble()/1000)
                findViewById<TextView>(R.id.tv_ltrs_flocu).text = conv.toString()
            }
        }
    }

    // Releases the banner when the screen goes away, so it holds no reference to the screen.
    override fun onDestroy() {
        adView.destroy()
        super.onDestroy()
    }
}
