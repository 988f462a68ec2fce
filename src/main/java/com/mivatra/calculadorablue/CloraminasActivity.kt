/*
 * The screen works out how much of three chlorine products it takes to treat the combined chlorine
 * in a volume of water, and it shows a banner ad. onDataPass takes values tagged with a unit
 * string and writes them into return TextViews. Those TextViews start with defaults and are the
 * only input the Calculate button reads. Calculate turns total and free chlorine into chloramines,
 * then a free chlorine level, then product amounts, and rounds each result into a TextView that
 * later steps read back. A spinner shows only the result panels for the chosen product, and
 * several help buttons toggle explanation texts with zoom animations.
 */
package com.mivatra.calculadorablue

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AppCompatActivity
import com.facebook.ads.AdSize
import com.facebook.ads.AdView
import com.facebook.ads.AudienceNetworkAds
import com.google.android.material.floatingactionbutton.FloatingActionButton
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Implementing OnDataPass lets picker values arrive through onDataPass, and the banner view is the
 * only state kept in a field between callbacks.
 */
class CloraminasActivity : AppCompatActivity(), OnDataPass {

    /**
     * Null until onCreate assigns it, and it is kept here so onDestroy can release the banner.
     */
    private var adView: AdView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cloraminas)

        //inicialización de variables
        AudienceNetworkAds.initialize(this)
        // The Audience Network SDK is initialized before the AdView is built, and the view is
        // attached to its container before loadAd is called.
        adView = AdView(this, "YOUR_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50)
        var adContainer: LinearLayout = findViewById(R.id.banner_container_pequenio_cloraminas)
        adContainer.addView(adView)
        // adView was assigned two lines above, so the non-null assertion holds here.
        adView!!.loadAd()

        // The volume icon only shows a toast and computes nothing.
        val btnCalcularVolumen = findViewById<ImageView>(R.id.calcular_volumen_cloraminas)
        btnCalcularVolumen.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                Toast.makeText(
                    this@CloraminasActivity,
                    "El cálculo del volumen es una función de la versión Pro únicamente.",
                    Toast.LENGTH_LONG
                ).show()
            }
        })


        //botones de explicación (? (Question mark) buttons)
        val btnZiohL = findViewById<Button>(R.id.btn_zio_hlp_cloraminas)
        // Each help button follows the same toggle: if its text is visible, the button plays
        // zoom_out and the text becomes GONE, so it takes no layout space; otherwise the button
        // plays zoom_in and the text is shown. The animation runs on the button, not on the text.
        btnZiohL.setOnClickListener(object : View.OnClickListener {

            override fun onClick(v: View?) {

                var helpText: TextView = findViewById(R.id.tv_desc_litros)

                if (helpText.visibility == View.VISIBLE) {

                    var animation: Animation =
                        AnimationUtils.loadAnimation(this@CloraminasActivity, R.anim.zoom_out)
                    // This lookup finds the same button as btnZiohL, since it uses the same id.
                    var helpButton = findViewById<Button>(R.id.btn_zio_hlp_cloraminas)
                    helpButton.startAnimation(animation)

                    helpText.visibility = View.GONE
                } else {
                    var animation: Animation =
                        AnimationUtils.loadAnimation(this@CloraminasActivity, R.anim.zoom_in)
                    var helpButton = findViewById<Button>(R.id.btn_zio_hlp_cloraminas)
                    helpButton.startAnimation(animation)

                    helpText.visibility = View.VISIBLE
                }


            }
        })

        // Same toggle, pairing the total chlorine help button with tv_desc_cloro_total.
        val btnZiohCloroTotal = findViewById<Button>(R.id.btn_zio_hlp_cloro_total)
        btnZiohCloroTotal.setOnClickListener(object : View.OnClickListener {

            override fun onClick(v: View?) {

                var helpText: TextView = findViewById(R.id.tv_desc_cloro_total)

                if (helpText.visibility == View.VISIBLE) {

                    var animation: Animation =
                        AnimationUtils.loadAnimation(this@CloraminasActivity, R.anim.zoom_out)
                    var helpButton = findViewById<Button>(R.id.btn_zio_hlp_cloro_total)
                    helpButton.startAnimation(animation)

                    helpText.visibility = View.GONE
                } else {
                    var animation: Animation =
                        AnimationUtils.loadAnimation(this@CloraminasActivity, R.anim.zoom_in)
                    var helpButton = findViewById<Button>(R.id.btn_zio_hlp_cloro_total)
                    helpButton.startAnimation(animation)

                    helpText.visibility = View.VISIBLE
                }
            }
        })

        // Same toggle, pairing the free chlorine help button with tv_desc_cloro_libre.
        val btnZiohCloroLibre = findViewById<Button>(R.id.btn_zio_hlp_cloro_libre)
        btnZiohCloroLibre.setOnClickListener(object : View.OnClickListener {

            override fun onClick(v: View?) {

                var helpText: TextView = findViewById(R.id.tv_desc_cloro_libre)

                if (helpText.visibility == View.VISIBLE) {

                    var animation: Animation =
                        AnimationUtils.loadAnimation(this@CloraminasActivity, R.anim.zoom_out)
                    var helpButton = findViewById<Button>(R.id.btn_zio_hlp_cloro_libre)
                    helpButton.startAnimation(animation)

                    helpText.visibility = View.GONE
                } else {
                    var animation: Animation =
                        AnimationUtils.loadAnimation(this@CloraminasActivity, R.anim.zoom_in)
                    var helpButton = findViewById<Button>(R.id.btn_zio_hlp_cloro_libre)
                    helpButton.startAnimation(animation)

                    helpText.visibility = View.VISIBLE
                }
            }
        })

        // Same toggle, pairing this button with tv_cl_sel.
        val btnZiohCloraminas = findViewById<Button>(R.id.btnzioh_cloraminas)
        btnZiohCloraminas.setOnClickListener(object : View.OnClickListener {

            override fun onClick(v: View?) {

                var helpText: TextView = findViewById(R.id.tv_cl_sel)

                if (helpText.visibility == View.VISIBLE) {

                    var animation: Animation =
                        AnimationUtils.loadAnimation(this@CloraminasActivity, R.anim.zoom_out)
                    var helpButton = findViewById<Button>(R.id.btnzioh_cloraminas)
                    helpButton.startAnimation(animation)

                    helpText.visibility = View.GONE
                } else {
                    var animation: Animation =
                        AnimationUtils.loadAnimation(this@CloraminasActivity, R.anim.zoom_in)
                    var helpButton = findViewById<Button>(R.id.btnzioh_cloraminas)
                    helpButton.startAnimation(animation)

                    helpText.visibility = View.VISIBLE
                }
            }
        })


        // Same toggle, pairing this button with tv_cl_liq_cloraminas.
        var btnHelpZoomInOut = findViewById<Button>(R.id.btn_help_zoominout_cloraminas)
        btnHelpZoomInOut.setOnClickListener(object : View.OnClickListener {

            override fun onClick(v: View?) {

                var helpText: TextView = findViewById<TextView>(R.id.tv_cl_liq_cloraminas)

                if (helpText.visibility == View.VISIBLE) {

                    var animation: Animation =
                        AnimationUtils.loadAnimation(this@CloraminasActivity, R.anim.zoom_out)
                    var helpButton = findViewById<Button>(R.id.btn_help_zoominout_cloraminas)
                    helpButton.startAnimation(animation)

                    helpText.visibility = View.GONE
                } else {
                    var animation: Animation =
                        AnimationUtils.loadAnimation(this@CloraminasActivity, R.anim.zoom_in)
                    var helpButton = findViewById<Button>(R.id.btn_help_zoominout_cloraminas)
                    helpButton.startAnimation(animation)

                    helpText.visibility = View.VISIBLE
                }
            }
        })
        //termina listener de botones de explicación.

        //Inicializar campos de datos del Retorno (variables necesarias para Cloraminas)
        val tvLitrosRetorno = findViewById<TextView>(R.id.tv_litros_retorno)
        // Every input gets a numeric default so Calculate can parse all four before any picker
        // reports. The volume is kept as the picker value divided by 1000 (see onDataPass), so 0.5
        // matches a picker value of 500.
        tvLitrosRetorno.text = "0.5"
        val tvRetornoCloroTotal = findViewById<TextView>(R.id.tv_retorno_cloro_total)
        tvRetornoCloroTotal.text = "0.0"
        val tvRetornoCloroLibre = findViewById<TextView>(R.id.tv_retorno_cloro_libre)
        tvRetornoCloroLibre.text = "0.0"
        val tvRetornoCloroLiquido = findViewById<TextView>(R.id.tv_retorno_cloro_liquido_cloraminas)
        // The liquid chlorine value is the divisor in the last formula of Calculate. With 0.0 the
        // division gives Infinity, whose string BigDecimal cannot parse, so the click throws.
        tvRetornoCloroLiquido.text = "2.0"

        //llenando el spinner de elección de elemento químico a tratar
        //1 dicloro, 2 hipoclorito de calcio, 3 cloro líquido.
        val opciones =
            arrayOf(
                "Elige un Elemento:",
                "Dicloro (Granulado)",
                "Hipoclorito de Calcio (Granulado)",
                "Cloro Líquido (Lejía o Lavandina)"
            )

        // Crear un ArrayAdapter con las opciones
        val adapter =
            ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, opciones)

        // The spinner position is an index into opciones, so position 0 is the prompt entry.
        val spinnerTiposCloro = findViewById<Spinner>(R.id.spinner_tipo_cloro)
        spinnerTiposCloro.adapter = adapter

        spinnerTiposCloro.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Position 0 has no branch, so the panels keep whatever visibility they already
                // had. Every numbered branch sets all six panels, so switching between products in
                // any order leaves a consistent set. Chloramines present and free chlorine needed
                // are shown for each product.
                when(position) {
                    1 -> {
                        //dicloro
                        findViewById<LinearLayout>(R.id.llv_dicloro_cloraminas).visibility = View.VISIBLE
                        findViewById<LinearLayout>(R.id.llv_cal_hipo_cloraminas).visibility = View.GONE
                        findViewById<LinearLayout>(R.id.llv_concentracion_cl_liq).visibility = View.GONE
                        findViewById<LinearLayout>(R.id.llv_cloraminas_presentes).visibility = View.VISIBLE
                        findViewById<LinearLayout>(R.id.llv_cloro_libre_necesario).visibility = View.VISIBLE
                        findViewById<LinearLayout>(R.id.llv_cloro_liquido_cloraminas).visibility = View.GONE
                    }

                    2 -> {
                        //hipoclorito de calcio
                        findViewById<LinearLayout>(R.id.llv_dicloro_cloraminas).visibility = View.GONE
                        findViewById<LinearLayout>(R.id.llv_cal_hipo_cloraminas).visibility = View.VISIBLE
                        findViewById<LinearLayout>(R.id.llv_concentracion_cl_liq).visibility = View.GONE
                        findViewById<LinearLayout>(R.id.llv_cloraminas_presentes).visibility = View.VISIBLE
                        findViewById<LinearLayout>(R.id.llv_cloro_libre_necesario).visibility = View.VISIBLE
                        findViewById<LinearLayout>(R.id.llv_cloro_liquido_cloraminas).visibility = View.GONE
                    }

                    3 -> {
                        //cloro líquido
                        findViewById<LinearLayout>(R.id.llv_dicloro_cloraminas).visibility = View.GONE
                        findViewById<LinearLayout>(R.id.llv_cal_hipo_cloraminas).visibility = View.GONE
                        findViewById<LinearLayout>(R.id.llv_concentracion_cl_liq).visibility = View.VISIBLE
                        findViewById<LinearLayout>(R.id.llv_cloraminas_presentes).visibility = View.VISIBLE
                        findViewById<LinearLayout>(R.id.llv_cloro_libre_necesario).visibility = View.VISIBLE
                        findViewById<LinearLayout>(R.id.llv_cloro_liquido_cloraminas).visibility = View.VISIBLE
                    }
                }
            }

            // Left empty, so the panels stay as they are when the selection is cleared.
            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

            //inicializando listener button de Calcular
            val btnCalcular = findViewById<Button>(R.id.calcular_cloraminas)
            btnCalcular.setOnClickListener(object : View.OnClickListener {

                // Each step writes its rounded result to the screen, and later steps parse that
                // displayed text rather than the raw double. Each amount is therefore built from
                // the one-decimal values the user sees.
                override fun onClick(v: View?) {

                    //recuperar variables
                    var litros: Double = findViewById<TextView>(R.id.tv_litros_retorno).text.toString().toDouble()
                    var cloroTotal: Double = findViewById<TextView>(R.id.tv_retorno_cloro_total).text.toString().toDouble()
                    var cloroLibre: Double = findViewById<TextView>(R.id.tv_retorno_cloro_libre).text.toString().toDouble()
                    var cloroLiquido: Double = findViewById<TextView>(R.id.tv_retorno_cloro_liquido_cloraminas).text.toString().toDouble()

                    //calcular cloraminas presentes en el agua
                    var cloraminasPresentes: Double = cloroTotal - cloroLibre
                    // BigDecimal is built from the Double's decimal string and first rounded to
                    // nine decimals, so a float residue such as 0.30000000000000004 stays 0.3.
                    // RoundingMode.UP then rounds away from zero to one decimal, so 1.23 - 0.5 =
                    // 0.73 shows as 0.8. If free exceeds total the result goes negative and rounds
                    // further from zero, so -0.25 becomes -0.3.
                    findViewById<TextView>(R.id.tv_resp_cloraminas_presentes).text = BigDecimal(cloraminasPresentes.toString()).setScale(9, RoundingMode.HALF_UP).setScale(1, RoundingMode.UP).toDouble().toString()

                    //calcular nivel de cloro libre necesario
                    var nivelCloroLibreNecesario: Double =
                        findViewById<TextView>(R.id.tv_resp_cloraminas_presentes).text.toString().toDouble() * 10
                    // The target free chlorine level is ten times the displayed chloramines, so
                    // 0.8 gives 8.0. It is rounded UP straight to one decimal, with no
                    // nine-decimal step before it.
                    findViewById<TextView>(R.id.tv_resp_nivel_cloro_libre_necesario).text = BigDecimal(nivelCloroLibreNecesario.toString()).setScale(1, RoundingMode.UP).toDouble().toString()

                    //calcular dicloro necesario
                    var dicloroNecesario: Double = findViewById<TextView>(R.id.tv_resp_nivel_cloro_libre_necesario).text.toString().toDouble() * 1.818 * litros
                    // Dichloro is the displayed level times 1.818 times the volume value: 8.0 *
                    // 1.818 * 0.5 = 7.272, which UP rounds to 7.3.
                    findViewById<TextView>(R.id.tv_resp_cloraminas_dicloro).text = BigDecimal(dicloroNecesario.toString()).setScale(1, RoundingMode.UP).toDouble().toString()

                    //calcular hipoclorito de calcio necesario
                    var calHipoNecesario: Double = findViewById<TextView>(R.id.tv_resp_nivel_cloro_libre_necesario).text.toString().toDouble() * 1.493 * litros
                    // Calcium hypochlorite uses the same level with 1.493: 8.0 * 1.493 * 0.5 =
                    // 5.972, which UP rounds to 6.0.
                    findViewById<TextView>(R.id.tv_resp_cloraminas_calhipo).text = BigDecimal(calHipoNecesario.toString()).setScale(1, RoundingMode.UP).toDouble().toString()

                    //calcular cloro líquido necesario
                    var clLiquidoNecesario: Double = (litros * findViewById<TextView>(R.id.tv_resp_cloraminas_presentes).text.toString().toDouble()) / cloroLiquido
                    // Liquid chlorine uses the displayed chloramines, not the free chlorine level,
                    // times the volume value, divided by the liquid chlorine input: 0.5 * 0.8 /
                    // 2.0 = 0.2.
                    findViewById<TextView>(R.id.tv_resp_cloraminas_cloro_liquido).text = BigDecimal(clLiquidoNecesario.toString()).setScale(1, RoundingMode.UP).toDouble().toString()
                }
            })


        //numerPickers
        var frgmVerticalPickerItemLitrosCloraminas: VerticalPickerItemFragmentContainerLitros =
            VerticalPickerItemFragmentContainerLitros()

        // Each of the four picker fragments gets its own frame layout in the layout.
        var frgmVerticalPickerItemCloroTotal: VerticalPickerItemFragmentContainerCloroTotal =
            VerticalPickerItemFragmentContainerCloroTotal()

        var frgmVerticalPickerItemCloroLibre: VerticalPickerItemFragmentContainerCloroLibre =
            VerticalPickerItemFragmentContainerCloroLibre()

        var frgmVerticalPickerItemCloroLiquido: VerticalPickerItemFragmentContainerCloroLiquido =
            VerticalPickerItemFragmentContainerCloroLiquido()

        // replace removes any fragment already in the container, such as one restored after
        // recreation, so each frame holds exactly one picker. Each transaction is committed
        // separately, and commit only schedules the change.
        var fragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.replace(
            R.id.frameLayoutVerticalNumberPickerItemLitrosCloraminas,
            frgmVerticalPickerItemLitrosCloraminas
        )
        fragmentTransaction.commit()

        fragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.replace(
            R.id.frameLayoutVerticalNumberPickerItemCloroTotal,
            frgmVerticalPickerItemCloroTotal
        )
        fragmentTransaction.commit()

        fragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.replace(
            R.id.frameLayoutVerticalNumberPickerItemCloroLibre,
            frgmVerticalPickerItemCloroLibre
        )
        fragmentTransaction.commit()

        fragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.replace(
            R.id.frameLayoutVerticalNumberPickerItemCloroLiquidoCloraminas,
            frgmVerticalPickerItemCloroLiquido
        )
        fragmentTransaction.commit()

        // The soft keyboard is kept hidden when the screen opens.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)

        val fab = findViewById<FloatingActionButton>(R.id.fabCloraminasM)
        fab.setOnClickListener(object : View.OnClickListener {

            override fun onClick(v: View?) {

                // ParametrosActivity is started on top, so this screen and its entered values stay
                // on the back stack.
                var intentAParametros = Intent(this@CloraminasActivity, ParametrosActivity::class.java)
                startActivity(intentAParametros)

            }
        })
    }

    //recibe los valores elegidos en los pickers según su unidad
    override fun onDataPass(data: String, unidad: String) {

        // The unit tag picks which return TextView receives the value; a tag that matches no
        // branch is ignored.
        when (unidad) {
            "Litros" -> {
                // Only the volume is converted: "500" becomes 0.5. data that is not a number
                // throws here.
                var litrosM3 = data.toDouble() / 1000
                findViewById<TextView>(R.id.tv_litros_retorno).text = litrosM3.toString()
            }

            "CloroLibre" -> {
                // The chlorine values are stored exactly as received and are parsed only when
                // Calculate runs.
                findViewById<TextView>(R.id.tv_retorno_cloro_libre).text = data
            }

            "CloroTotal" -> {
                findViewById<TextView>(R.id.tv_retorno_cloro_total).text = data
            }

            "CloroLiquido" -> {
                findViewById<TextView>(R.id.tv_retorno_cloro_liquido_cloraminas).text = data
            }
        }
    }

    // Releases the banner when the screen goes away, so it holds no reference to the screen.
    override fun onDestroy() {
        // The safe call skips the destroy when adView was never assigned.
        adView?.destroy()
        super.onDestroy()
    }
}
