/*
 * Calculates how much product raises the alkalinity of a water volume to a target, from four
 * values the user picks in four picker fragments. Picked values arrive through onDataPass, which
 * writes them into text views. The calculate button reads those same text views back as doubles,
 * so the views are the only state the two paths share. Help buttons show or hide explanation texts
 * with a zoom animation, and a banner ad is created at start and destroyed with the screen.
 */
package com.mivatra.calculadorablue

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.facebook.ads.AdSize
import com.facebook.ads.AdView
import com.facebook.ads.AudienceNetworkAds
import java.math.BigDecimal
import java.math.RoundingMode
import android.content.Intent
import kotlinx.android.synthetic.main.activity_alcalinidad.*

class Alcalinidad : AppCompatActivity(), OnDataPass {
    // Nullable because it is created in onCreate. Every later use goes through a safe call.
    private var adView: AdView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_alcalinidad)

        // The ad SDK is initialized before the AdView is built and loaded below.
        AudienceNetworkAds.initialize(this)

        adView = AdView(this, "YOUR_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50)
        val adContainer = findViewById<LinearLayout>(R.id.banner_container_pequenio_alca)
        adContainer.addView(adView)
        adView?.loadAd()

        // This button only shows a notice; no volume is calculated here.
        calcular_volumen_alca.setOnClickListener {
            Toast.makeText(this, "El cálculo del volumen es una función de la versión Pro únicamente.", Toast.LENGTH_LONG).show()
        }

        // This toggle pattern repeats for each help button. The current visibility decides the
        // direction: a visible text zooms out and is hidden, a gone one zooms in and is shown.
        btn_zoom_help.setOnClickListener {
            if (tvw_ltrs.visibility == View.VISIBLE) {
                val animation1 = AnimationUtils.loadAnimation(this, R.anim.zoom_out)
                btn_zoom_help.startAnimation(animation1)
                tvw_ltrs.visibility = View.GONE
            }
            else {
                val animation2 = AnimationUtils.loadAnimation(this, R.anim.zoom_in)
                btn_zoom_help.startAnimation(animation2)
                tvw_ltrs.visibility = View.VISIBLE
            }
        }

        btn_alca_help.setOnClickListener {
            if (tv_alca_inicial.visibility == View.VISIBLE) {
                val animation1 = AnimationUtils.loadAnimation(this, R.anim.zoom_out)
                btn_alca_help.startAnimation(animation1)
                tv_alca_inicial.visibility = View.GONE

            }
            else {
                val animation2 = AnimationUtils.loadAnimation(this, R.anim.zoom_in)
                btn_alca_help.startAnimation(animation2)
                tv_alca_inicial.visibility = View.VISIBLE

            }
        }

        btn_cia_help.setOnClickListener {
            if (tv_cia_help.visibility == View.VISIBLE) {
                val animation1 = AnimationUtils.loadAnimation(this, R.anim.zoom_out)
                btn_cia_help.startAnimation(animation1)
                tv_cia_help.visibility = View.GONE
            }
            else {
                val animation2 = AnimationUtils.loadAnimation(this, R.anim.zoom_in)
                btn_cia_help.startAnimation(animation2)
                tv_cia_help.visibility = View.VISIBLE
            }
        }

        btn_alcao_help.setOnClickListener {
            if (tv_alcao1.visibility == View.VISIBLE) {
                val animation1 = AnimationUtils.loadAnimation(this, R.anim.zoom_out)
                btn_alcao_help.startAnimation(animation1)
                tv_alcao1.visibility = View.GONE
            }
            else {
                val animation2 = AnimationUtils.loadAnimation(this, R.anim.zoom_in)
                btn_alcao_help.startAnimation(animation2)
                tv_alcao1.visibility = View.VISIBLE
            }
        }

        // Defaults let the calculation run before any pick is made. tv_ltrs holds the picked
        // litres divided by 1000, so 0.5 matches a pick of 500.
        tv_ltrs.text = "0.5"
        tv_retorno_alcalinidad_inicial.text = "10"
        tv_retorno_acido_cianurico.text = "0"
        tv_retorno_alcalinidad_objetivo.text = "10"

        calcular_alca.setOnClickListener {
            val litros = tv_ltrs.text.toString().toDouble()
            val alcalinidadInicial = tv_retorno_alcalinidad_inicial.text.toString().toDouble()
            val acidoCianurico = tv_retorno_acido_cianurico.text.toString().toDouble()
            val alcalinidadObjetivo = tv_retorno_alcalinidad_objetivo.text.toString().toDouble()
            // The three comparisons exclude one another, so one branch runs per press. Equal
            // values hide every result view and explain why with a toast.
            if (alcalinidadInicial == alcalinidadObjetivo) {
                tv_alca_sol.visibility = View.GONE
                inc_alca.visibility = View.GONE
                ll_resp_alcalinidad.visibility = View.GONE
                redu_alca.visibility = View.GONE
                tv_ayuda_guia.visibility = View.GONE
                Toast.makeText(this, "Alcalinidades iguales, sin tratamiento. Cambie la Alcalinidad Inicial o la Alcalinidad Final.", Toast.LENGTH_LONG).show()
            }
            if (alcalinidadInicial < alcalinidadObjetivo){
                inc_alca.visibility = View.VISIBLE
                ll_resp_alcalinidad.visibility = View.VISIBLE
                tv_alca_sol.visibility = View.VISIBLE
                // La alcalinidad inicial se corrige restando un tercio del ácido cianúrico
                tv_cal_alca.text = (BigDecimal(((alcalinidadObjetivo - (alcalinidadInicial - (acidoCianurico /3))) * litros * 1.8 / 1000).toString()).setScale(2, RoundingMode.UP).toDouble()).toString()
                redu_alca.visibility = View.GONE
                tv_ayuda_guia.visibility = View.GONE
            }
            // A higher initial value computes nothing. It only swaps the result views for the
            // reduction views and the guide text.
            if (alcalinidadInicial > alcalinidadObjetivo) {
                tv_alca_sol.visibility = View.GONE
                inc_alca.visibility = View.GONE
                tv_alca_sol.visibility = View.GONE
                ll_resp_alcalinidad.visibility = View.GONE
                redu_alca.visibility = View.VISIBLE
                tv_ayuda_guia.visibility = View.VISIBLE
            }
        }

        // Shows or hides only the computed result text, with the same zoom pattern as the help
        // buttons.
        btn_zio_r_alca.setOnClickListener {
            if (tv_alca_sol.visibility == View.VISIBLE) {
                val animation1 = AnimationUtils.loadAnimation(this, R.anim.zoom_out)
                btn_zio_r_alca.startAnimation(animation1)
                tv_alca_sol.visibility = View.GONE

            }
            else {
                val animation2 = AnimationUtils.loadAnimation(this, R.anim.zoom_in)
                btn_zio_r_alca.startAnimation(animation2)
                tv_alca_sol.visibility = View.VISIBLE

            }
        }

        // Each picker is placed in its own frame with its own committed transaction. The activity
        // implements OnDataPass, through which picked values come back.
        val fragmentLitros: Fragment = VerticalPickerItemFragmentContainerLitros()
        val fragmentTransactionLitros = supportFragmentManager.beginTransaction()
        fragmentTransactionLitros.replace(R.id.frameLayoutVerticalNumberPickerItemLitros, fragmentLitros)
        fragmentTransactionLitros.commit()

        val fragmentAlcalinidad: Fragment = VerticalPickerItemFragmentContainerAlcalinidad()
        val fragmentTransactionAlcalinidad = supportFragmentManager.beginTransaction()
        fragmentTransactionAlcalinidad.replace(R.id.frameLayoutVerticalNumberPickerItemAlcalinidad, fragmentAlcalinidad)
        fragmentTransactionAlcalinidad.commit()

        val fragmentAcidoCianurico: Fragment = VerticalPickerItemFragmentContainerAcidoCianurico()
        val fragmentTransactionAcidoCianurico = supportFragmentManager.beginTransaction()
        fragmentTransactionAcidoCianurico.replace(R.id.frameLayoutVerticalNumberPickerItemAcidoCianurico,fragmentAcidoCianurico)
        fragmentTransactionAcidoCianurico.commit()

        val fragmentAlcalinidadObjetivo: Fragment = VerticalPickerItemFragmentContainerAlcalinidadObjetivo()
        val fragmentTransactionAlcalinidadObjetivo = supportFragmentManager.beginTransaction()
        fragmentTransactionAlcalinidadObjetivo.replace(R.id.frameLayoutVerticalNumberPickerItemAlcalinidadObjetivo,fragmentAlcalinidadObjetivo)
        fragmentTransactionAlcalinidadObjetivo.commit()

        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN) // Esto oculta el teclado por defecto.

        // Opens ParametrosActivity without finishing this one, so back returns here with the
        // picked values still shown.
        fabAlcaM.setOnClickListener {
            val i = Intent(this, ParametrosActivity::class.java)
            startActivity(i)
        }
    }
    // The unit string selects the target view, and an unknown unit is ignored. Only "Litros" is
    // parsed here: "500" becomes "0.5", and non-numeric text throws at once. The other values are
    // stored as given and parsed only when calcular_alca is pressed.
    override fun onDataPass(data: String, unidad: String) {
        when (unidad) {
            "Litros" -> {
                tv_ltrs.text = (data.toDouble() / 1000).toString()
            }
            "Alcalinidad" -> {
                tv_retorno_alcalinidad_inicial.text = data
            }
            "AcidoCianurico" -> {
                tv_retorno_acido_cianurico.text = data
            }
            "AlcalinidadObjetivo" -> {
                tv_retorno_alcalinidad_objetivo.text = data
            }
        }
    }

    // Releases the banner when the screen goes away, so it holds no reference to the screen.
    override fun onDestroy() {
        adView?.destroy()
        super.onDestroy()
    }
}
