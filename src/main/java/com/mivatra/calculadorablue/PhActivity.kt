/*
 * Works out how much pH reducer or pH raiser a volume of water needs, from a starting pH, a target
 * pH and an alkalinity. Values arrive through onDataPass, which writes them into four text views;
 * the calcular_ph listener later reads those same views back as Doubles, so those views are the
 * only state shared between input and calculation. Help buttons show or hide explanatory texts
 * with a zoom animation, and a banner ad is created in onCreate and released in onDestroy.
 */
package com.mivatra.calculadorablue

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.AdapterView
import android.widget.AdapterView.OnItemSelectedListener
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import com.facebook.ads.AdSize
import com.facebook.ads.AdView
import com.facebook.ads.AudienceNetworkAds
import com.google.android.material.floatingactionbutton.FloatingActionButton
import kotlinx.android.synthetic.main.activity_ph.*
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Implements OnDataPass so picker values can be handed in as a string plus a unit key, which
 * onDataPass uses to pick the target view.
 */
class PhActivity : AppCompatActivity(), OnDataPass {
    /**
     * Nullable because it is only created in onCreate; onDestroy calls destroy on it through a
     * safe call.
     */
    private var adView: AdView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ph)

        val fabMenu = findViewById<FloatingActionButton>(R.id.fabPhM)
        fabMenu.setOnClickListener(){
            val intent = Intent(this@PhActivity, ParametrosActivity::class.java)
            startActivity(intent)
        }
        // The Audience Network SDK is initialized before the AdView is built and loaded below.
        AudienceNetworkAds.initialize(this)
        adView = AdView(this, "YOUR_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50)
        val adContainer: LinearLayout = findViewById(R.id.banner_container_pequenio_ph)

        adContainer.addView(adView)
        // adView was assigned two statements earlier, so the non-null assertion holds at this
        // point; the view is attached to its container before loading.
        adView!!.loadAd()

        // The volume button does no calculation; it only shows a Toast.
        findViewById<ImageView>(R.id.calcular_volumen_ph).setOnClickListener{
            Toast.makeText(this@PhActivity, "El cálculo del volumen es una función de la versión Pro únicamente.", Toast.LENGTH_LONG).show()
        }

        // Each help button follows the same pattern: if its text is visible, the zoom_out
        // animation plays on the button and the text is hidden, otherwise zoom_in plays and the
        // text is shown. The animation runs on the button, not on the text.
        btn_zoominout_help.setOnClickListener {
            if (tv_litros.isVisible) {
                val animation = AnimationUtils.loadAnimation(this@PhActivity, R.anim.zoom_out)
                btn_zoominout_help.startAnimation(animation)
                tv_litros.visibility = View.GONE
            } else {
                val animation = AnimationUtils.loadAnimation(this@PhActivity, R.anim.zoom_in)
                btn_zoominout_help.startAnimation(animation)
                tv_litros.visibility = View.VISIBLE
            }
        }

        bt_zio_help.setOnClickListener{
            if (tv_ph_inicial.isVisible) {
                val animation = AnimationUtils.loadAnimation(this@PhActivity, R.anim.zoom_out)
                bt_zio_help.startAnimation(animation)
                tv_ph_inicial.visibility = View.GONE
            } else {
                val animation = AnimationUtils.loadAnimation(this@PhActivity, R.anim.zoom_in)
                bt_zio_help.startAnimation(animation)
                tv_ph_inicial.visibility = View.VISIBLE
            }
        }

        bt_zio_h.setOnClickListener{
            if (tv_ph_objetivo.isVisible) {
                val animation = AnimationUtils.loadAnimation(this@PhActivity, R.anim.zoom_out)
                bt_zio_h.startAnimation(animation)
                tv_ph_objetivo.visibility = View.GONE
            } else {
                val animation = AnimationUtils.loadAnimation(this@PhActivity, R.anim.zoom_in)
                bt_zio_h.startAnimation(animation)
                tv_ph_objetivo.visibility = View.VISIBLE
            }
        }

        bt_zio_a.setOnClickListener{
            if (tv_alcalinidad.isVisible) {
                val animation = AnimationUtils.loadAnimation(this@PhActivity, R.anim.zoom_out)
                bt_zio_a.startAnimation(animation)
                tv_alcalinidad.visibility = View.GONE
            } else {
                val animation = AnimationUtils.loadAnimation(this@PhActivity, R.anim.zoom_in)
                bt_zio_a.startAnimation(animation)
                tv_alcalinidad.visibility = View.VISIBLE
            }
        }

        btnzioh_tipo_reductor.setOnClickListener{
            if (tv_btnzioh_tipo_reductor.isVisible) {
                val animation = AnimationUtils.loadAnimation(this@PhActivity, R.anim.zoom_out)
                btnzioh_tipo_reductor.startAnimation(animation)
                tv_btnzioh_tipo_reductor.visibility = View.GONE
            } else {
                val animation = AnimationUtils.loadAnimation(this@PhActivity, R.anim.zoom_in)
                btnzioh_tipo_reductor.startAnimation(animation)
                tv_btnzioh_tipo_reductor.visibility = View.VISIBLE
            }
        }
        // Defaults let calcular_ph parse all four views before any picker has reported a value.
        // The water view holds cubic meters, since onDataPass divides liters by 1000, so 0.5 here
        // stands for 500 liters.
        tv_litros_de_agua.text = "0.5"
         tv_retorno_ph_ini.text = "6.0"
        tv_retorno_ph_obj.text = "6.0"
        tv_retorno_alcalinidad.text = "10"

        // Spinner Drop down elements
        val categorias = arrayOf("Elige un Elemento:", "Ácido clorhídrico o muriático líquido (o cualquier otro ácido)","Reductor de pH en polvo (Cualquiera)")

        // Creating adapter for spinner
        val dataAdapter = ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, categorias)

        // attaching data adapter to spinner
        spinner_tipo_reductor.adapter = dataAdapter
        // Position 0 is the prompt entry and matches no branch, so both descriptions keep whatever
        // visibility they already had.
        spinner_tipo_reductor.setOnItemSelectedListener(object : OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                when (position) {

                    1 -> {
                        tv_desc.isVisible = true
                        tv_desc_polvo.isVisible = false



                    }
                    2 -> {
                        tv_desc.isVisible =false
                        tv_desc_polvo.isVisible = true


                    }
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        })



        calcular_ph.setOnClickListener{
            val textLitros = tv_litros_de_agua.text.toString()
            val lm3 = textLitros.toDouble()

            val textPhIni = tv_retorno_ph_ini.text.toString()
            val phini = textPhIni.toDouble()

            val textPhObj = tv_retorno_ph_obj.text.toString()
            val phobj = textPhObj.toDouble()

            val textAlca = tv_retorno_alcalinidad.text.toString()
            val alca = textAlca.toDouble()

            // Both comparisons below are strict, so when the pH values are equal only this Toast
            // runs and the result views keep their previous contents.
            if (phini == phobj) {
                Toast.makeText(this@PhActivity, "pH son iguales, sin tratamiento. Cambie el ph inicial o el ph objetivo.", Toast.LENGTH_LONG).show()
            }


            // Lowering branch: result = 40 × pH drop × cubic meters × alkalinity/150. For example,
            // pH 7.6 to 7.2 in 50 m³ at alkalinity 150 gives 40 × 0.4 × 50 × 1, which the Double
            // arithmetic makes close to 800 and the rounding below shows as 800.0.
            if (phini > phobj) {
                llv_resp1.visibility = View.VISIBLE
                llv_resp2.visibility = View.GONE
                val x1 = 40 * (phini-phobj) * lm3 * (alca /150)
                // The Double is converted through its decimal string and first rounded to nine
                // decimals, which drops binary noise such as 55.00000000000001. RoundingMode.UP then
                // rounds away from zero, so any digit past the first decimal raises the result, for
                // example 7.91 → 8.0.
                tv_calcu.text = BigDecimal(x1.toString()).setScale(9, RoundingMode.HALF_UP).setScale(1, RoundingMode.UP).toDouble().toString()
                // The raising result is cleared so only one answer is shown, and the help text for
                // the other branch is hidden.
                tv_cal.text  = ""
                tv_help_gr_soda.isVisible = false


            }

            // Raising branch: result = cubic meters × pH rise × 100. For example, 0.5 m³ going
            // from 6.0 to 6.5 gives 0.5 × 0.5 × 100 = 25, shown as 25.0 after the same two-step
            // rounding as above.
            if (phobj > phini) {
                llv_resp1.visibility = View.GONE
                llv_resp2.visibility = View.VISIBLE
                val x2 = lm3 * (phobj-phini) * 100
                tv_cal.text = BigDecimal(x2.toString()).setScale(9, RoundingMode.HALF_UP).setScale(1, RoundingMode.UP).toDouble().toString()
                tv_calcu.text  = ""
                // Hides the help text of the lowering branch, mirroring the hide done in that
                // branch.
                tv_help_mililitros.visibility = View.GONE


            }
        }

        btn_zio_r.setOnClickListener{
            if (tv_help_mililitros.isVisible) {
                val animation = AnimationUtils.loadAnimation(this@PhActivity, R.anim.zoom_out)
                btn_zio_r.startAnimation(animation)
                tv_help_mililitros.visibility = View.GONE
            } else {
                val animation = AnimationUtils.loadAnimation(this@PhActivity, R.anim.zoom_in)
                btn_zio_r.startAnimation(animation)
                tv_help_mililitros.visibility = View.VISIBLE
            }
        }

        btn_zio_rr.setOnClickListener{
            if (tv_help_gr_soda.isVisible) {
                val animation = AnimationUtils.loadAnimation(this@PhActivity, R.anim.zoom_out)
                btn_zio_rr.startAnimation(animation)
                tv_help_gr_soda.visibility = View.GONE
            } else {
                val animation = AnimationUtils.loadAnimation(this@PhActivity, R.anim.zoom_in)
                btn_zio_rr.startAnimation(animation)
                tv_help_gr_soda.visibility = View.VISIBLE
            }
        }

        // New picker fragments are created on every onCreate, and replace swaps out any fragment
        // already in each container.
        val instanceLitros = VerticalPickerItemFragmentContainerLitros()

        val instanceInicial = VerticalPickerItemFragmentContainerPhInicial()

        val instanceObjetivo = VerticalPickerItemFragmentContainerPhObjetivo()

        val instanceAlcalinidad = VerticalPickerItemFragmentContainerAlcalinidad()

        // Each of the four transactions is committed separately; commit schedules the change, so
        // the fragments are not attached yet when this statement returns.
        val transLitros = supportFragmentManager.beginTransaction()
        transLitros.replace(R.id.frameLayoutVerticalNumberPickerItemLitros, instanceLitros)
        transLitros.commit()

        val transPhIni = supportFragmentManager.beginTransaction()
        transPhIni.replace(R.id.frameLayoutVerticalNumberPickerItemPhIni, instanceInicial)
        transPhIni.commit()

        val transPhObj = supportFragmentManager.beginTransaction()
        transPhObj.replace(R.id.frameLayoutVerticalNumberPickerItemPhObj, instanceObjetivo)
        transPhObj.commit()

        val transAlcalinidad = supportFragmentManager.beginTransaction()
        transAlcalinidad.replace(R.id.frameLayoutVerticalNumberPickerItemAlcalinidad, instanceAlcalinidad)
        transAlcalinidad.commit()

        // Keeps the soft keyboard hidden when the screen opens.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
    }

    override fun onDataPass(data: String, unidad: String) {
        when(unidad) {
            "Litros" -> {
                // liters to cubic meters
                val cc = data.toDouble() / 1000
                // Example: a data value of 500 liters is stored as 0.5, which the lowering formula
                // then uses as cubic meters.
                tv_litros_de_agua.text = cc.toString()

            }

            "PhInicial" -> tv_retorno_ph_ini.text = data

            "PhObjetivo" -> tv_retorno_ph_obj.text = data

            "Alcalinidad" -> tv_retorno_alcalinidad.text = data
        }
    }

    // Releases the banner when the screen goes away, so it holds no reference to the screen.
    override fun onDestroy() {
        adView?.destroy()
        super.onDestroy()
    }
}
