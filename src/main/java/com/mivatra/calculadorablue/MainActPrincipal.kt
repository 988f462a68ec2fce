/*
 * Serves as the app's main menu screen, with all of its wiring done in onCreate after the layout
 * is inflated. Six help buttons each toggle a matching help TextView between shown and gone, and
 * play a zoom animation on the button itself. Six row layouts act as menu entries: four open other
 * activities, one opens a store page through a view intent, and one only shows a toast. An exit
 * button closes the task's activities and then the process. No fields are kept, so each toggle's
 * state lives only in the visibility of its TextView.
 */
package com.mivatra.calculadorablue

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

/**
 * Each click listener looks its views up again when it runs, so the toggle reads the current
 * visibility from the view instead of a cached copy.
 */
class MainActPrincipal : AppCompatActivity() {

    /**
     * Runs again whenever the activity is recreated, and registers every listener again each time.
     * Nothing here saves the help texts' visibility, so after recreation they start from whatever
     * the layout defines.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before every findViewById below, because those lookups search this inflated
        // layout. If an ID were missing, the lookup would give null and the chained
        // setOnClickListener call would throw.
        setContentView(R.layout.activity_main_principal)

        //----------------------------------------- BOTONES
        // -----------------------
        // Help buttons: show or hide each zone's help text
        // -----------------------
        // Acciones
        findViewById<Button>(R.id.btn_zio_hlp_acciones).setOnClickListener {
            // Only VISIBLE counts as open. GONE or INVISIBLE both fall to the else branch, so a
            // text that starts INVISIBLE is made VISIBLE on the first tap.
            val tvHelpZone = findViewById<TextView>(R.id.tv_help_acciones)

            if (tvHelpZone.visibility == View.VISIBLE){
                // The zoom_out animation plays on the button, not on the text. The text vanishes
                // at once, because the visibility change below does not wait for the animation to
                // finish.
                val animZoom = AnimationUtils.loadAnimation(this, R.anim.zoom_out)
                findViewById<Button>(R.id.btn_zio_hlp_acciones).startAnimation(animZoom)
                val tvHelp = findViewById<TextView>(R.id.tv_help_acciones)
                // GONE rather than INVISIBLE, so the text gives up its space and the rows below it
                // move up.
                tvHelp.visibility = View.GONE

            } else{
                // Opening plays zoom_in on the same button, so repeated taps alternate the two
                // animations in step with the text's state.
                val animZoom = AnimationUtils.loadAnimation(this, R.anim.zoom_in)
                findViewById<Button>(R.id.btn_zio_hlp_acciones).startAnimation(animZoom)
                val tvHelp = findViewById<TextView>(R.id.tv_help_acciones)
                tvHelp.visibility = View.VISIBLE
            }

        }
        // Soluciones
        findViewById<Button>(R.id.btn_zio_hlp_soluciones).setOnClickListener {
            // Same toggle as the acciones button, pairing the soluciones button with its own help
            // text.
            val tvHelpZone = findViewById<TextView>(R.id.tv_help_soluciones)

            if (tvHelpZone.visibility == View.VISIBLE){
                val animZoom = AnimationUtils.loadAnimation(this, R.anim.zoom_out)
                findViewById<Button>(R.id.btn_zio_hlp_soluciones).startAnimation(animZoom)
                val tvHelp = findViewById<TextView>(R.id.tv_help_soluciones)
                tvHelp.visibility = View.GONE

            } else{
                val animZoom = AnimationUtils.loadAnimation(this, R.anim.zoom_in)
                findViewById<Button>(R.id.btn_zio_hlp_soluciones).startAnimation(animZoom)
                val tvHelp = findViewById<TextView>(R.id.tv_help_soluciones)
                tvHelp.visibility = View.VISIBLE
            }
        }
        // Secretos
        findViewById<Button>(R.id.btn_zio_hlp_secretos).setOnClickListener {
            // Same toggle for secretos. Each button ID must match its own help-text ID, or one
            // button would toggle another zone's text.
            val tvHelpZone = findViewById<TextView>(R.id.tv_help_secretos)

            if (tvHelpZone.visibility == View.VISIBLE){
                val animZoom = AnimationUtils.loadAnimation(this, R.anim.zoom_out)
                findViewById<Button>(R.id.btn_zio_hlp_secretos).startAnimation(animZoom)
                val tvHelp = findViewById<TextView>(R.id.tv_help_secretos)
                tvHelp.visibility = View.GONE

            } else{
                val animZoom = AnimationUtils.loadAnimation(this, R.anim.zoom_in)
                findViewById<Button>(R.id.btn_zio_hlp_secretos).startAnimation(animZoom)
                val tvHelp = findViewById<TextView>(R.id.tv_help_secretos)
                tvHelp.visibility = View.VISIBLE
            }
        }
        // Parametros
        findViewById<Button>(R.id.btn_zio_hlp_parametros).setOnClickListener {
            // Same toggle for parametros.
            val tvHelpZone = findViewById<TextView>(R.id.tv_help_parametros)

            if (tvHelpZone.visibility == View.VISIBLE){
                val animZoom = AnimationUtils.loadAnimation(this, R.anim.zoom_out)
                findViewById<Button>(R.id.btn_zio_hlp_parametros).startAnimation(animZoom)
                val tvHelp = findViewById<TextView>(R.id.tv_help_parametros)
                tvHelp.visibility = View.GONE

            } else{
                val animZoom = AnimationUtils.loadAnimation(this, R.anim.zoom_in)
                findViewById<Button>(R.id.btn_zio_hlp_parametros).startAnimation(animZoom)
                val tvHelp = findViewById<TextView>(R.id.tv_help_parametros)
                tvHelp.visibility = View.VISIBLE
            }
        }
        // Ser pro
        findViewById<Button>(R.id.btn_zio_hlp_cambiate_a_pro).setOnClickListener {
            // Same toggle for the pro-upgrade help text.
            val tvHelpZone = findViewById<TextView>(R.id.tv_help_cambiate_a_pro)

            if (tvHelpZone.visibility == View.VISIBLE){
                val animZoom = AnimationUtils.loadAnimation(this, R.anim.zoom_out)
                findViewById<Button>(R.id.btn_zio_hlp_cambiate_a_pro).startAnimation(animZoom)
                val tvHelp = findViewById<TextView>(R.id.tv_help_cambiate_a_pro)
                tvHelp.visibility = View.GONE

            } else{
                val animZoom = AnimationUtils.loadAnimation(this, R.anim.zoom_in)
                findViewById<Button>(R.id.btn_zio_hlp_cambiate_a_pro).startAnimation(animZoom)
                val tvHelp = findViewById<TextView>(R.id.tv_help_cambiate_a_pro)
                tvHelp.visibility = View.VISIBLE
            }
        }
        // Chatea con nosotros
        findViewById<Button>(R.id.btn_zio_hlp_chatea_con_nosotros).setOnClickListener {
            // Same toggle for the chat help text. The row for this zone below only shows a toast.
            val tvHelpZone = findViewById<TextView>(R.id.tv_help_chatea_con_nosotros)

            if (tvHelpZone.visibility == View.VISIBLE){
                val animZoom = AnimationUtils.loadAnimation(this, R.anim.zoom_out)
                findViewById<Button>(R.id.btn_zio_hlp_chatea_con_nosotros).startAnimation(animZoom)
                val tvHelp = findViewById<TextView>(R.id.tv_help_chatea_con_nosotros)
                tvHelp.visibility = View.GONE

            } else{
                val animZoom = AnimationUtils.loadAnimation(this, R.anim.zoom_in)
                findViewById<Button>(R.id.btn_zio_hlp_chatea_con_nosotros).startAnimation(animZoom)
                val tvHelp = findViewById<TextView>(R.id.tv_help_chatea_con_nosotros)
                tvHelp.visibility = View.VISIBLE
            }
        }

        // ---------------------------------
        // LLH
        // ---------------------------------
        // Acciones
        findViewById<LinearLayout>(R.id.llh_acciones).setOnClickListener {
            // Explicit intent to a screen in this app. This activity stays on the back stack, so
            // pressing back returns to this menu.
            val pAcciones = Intent(this, AccionesActivity::class.java)
            startActivity(pAcciones)
        }
        // Soluciones
        findViewById<LinearLayout>(R.id.llh_soluciones).setOnClickListener {
            // Same pattern for the soluciones screen. Each tap starts a new instance, so quick
            // double taps can stack two copies.
            val pSoluciones = Intent(this, SolucionesActivity::class.java)
            startActivity(pSoluciones)
        }
        // Secretos
        findViewById<LinearLayout>(R.id.llh_secretos).setOnClickListener {
            val pSecretos = Intent(this, SecretosActivity::class.java)
            startActivity(pSecretos)
        }
        // Parametros
        findViewById<LinearLayout>(R.id.llh_parametros).setOnClickListener {
            val pParametros = Intent(this, ParametrosActivity::class.java)
            startActivity(pParametros)
        }
        // Ser Pro
        findViewById<LinearLayout>(R.id.llh_cambiate_a_pro).setOnClickListener {
            // Abrir pagina de play store app store pro
            var uri_cristalinas = Uri.parse("https://play.google.com/store/apps/details?id=com.example.piscinascristalinas")
            // An implicit ACTION_VIEW intent with an https URI. The system picks the handling app,
            // for example the store app or a browser. If nothing on the device can handle it,
            // startActivity throws ActivityNotFoundException.
            startActivity(Intent(Intent.ACTION_VIEW, uri_cristalinas))
        }
        // Contact us
        findViewById<LinearLayout>(R.id.llh_chatea_con_nosotros).setOnClickListener {
            // Only available in the Pro version
            Toast.makeText(this, "Ésta función está disponible solamente en la versión Pro",
                Toast.LENGTH_LONG).show()
        }

        // ----------------------------------- EXIT
        findViewById<Button>(R.id.fabExit).setOnClickListener {
            // Finishes this activity and every activity below it in the task that shares its
            // affinity, so back navigation cannot return to any of them.
            finishAffinity()
            // Ends the process with status 0 straight after the finish requests. This means no
            // further callbacks of this activity can be relied on after this line.
            System.exit(0)
        }


    }
}
