/*
 * Shows a guide screen with a banner ad and a list of steps, each with a help button that shows or
 * hides its own explanation text. All setup happens once in onCreate: the ad SDK is started, the
 * banner is attached to its container and loaded, then click listeners are wired for help toggles,
 * for buttons that open other screens, and for a floating button. The banner is the only state
 * kept between callbacks: it is created in onCreate and released in onDestroy.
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

class AguaCafeActivity : AppCompatActivity() {

    /**
     * Nullable because it is only assigned in onCreate; onDestroy uses a safe call, so a banner
     * that was never created is simply skipped.
     */
    private var adView: AdView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before every findViewById below, since lookups before the layout is set return
        // null and the first use, such as addView, would throw.
        setContentView(R.layout.activity_agua_cafe)
        /**Banner de Facebook*/
        AudienceNetworkAds.initialize(this) // Inicializar SDK
        // BANNER_HEIGHT_50 fixes the banner's height; the view has no parent yet and shows nothing
        // until it is added to the container and an ad arrives.
        adView = AdView(this, "YOUR_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50) // Crear AdView (banner) Aqui se puede modificar el tamaño del banner
        val adContainer = findViewById<LinearLayout>(R.id.banner_container_pequenio_agua_cafe)
        // If the layout lacks this container id, the lookup yields null and this call throws,
        // stopping the rest of onCreate, so no listeners get wired.
        adContainer.addView(adView)
        // The request finishes in the background; no ad listener is attached, so a failed load
        // leaves an empty banner with no report here.
        adView?.loadAd()// Depachar la solicitud
        /**Agregado de Ayudas*/
        findViewById<Button>(R.id.btn_hlp_aniade_agua).setOnClickListener(View.OnClickListener {
            if (findViewById<TextView>(R.id.tv_hlp_aniade_agua).visibility == View.VISIBLE) {
                // The zoom animation plays on the button, not on the text, so the text appears or
                // disappears at once while the button animates.
                val zoomOut = AnimationUtils.loadAnimation(this, R.anim.zoom_out)
                findViewById<Button>(R.id.btn_hlp_aniade_agua).startAnimation(zoomOut)
                // GONE rather than INVISIBLE, so the hidden text gives its space back and the
                // steps below move up.
                findViewById<TextView>(R.id.tv_hlp_aniade_agua).visibility = View.GONE
            } else {
                val zoomIn = AnimationUtils.loadAnimation(this, R.anim.zoom_in)
                findViewById<Button>(R.id.btn_hlp_aniade_agua).startAnimation(zoomIn)
                findViewById<TextView>(R.id.tv_hlp_aniade_agua).visibility = View.VISIBLE
            }
        })
        // Same toggle pattern as above, applied to the pH step's help; each button reads and
        // writes only its own text view.
        findViewById<Button>(R.id.btn_hlp_ajusta_el_ph_1).setOnClickListener(View.OnClickListener {
            if (findViewById<TextView>(R.id.tv_hlp_ajusta_el_ph_1).visibility == View.VISIBLE) {
                val zoomOut = AnimationUtils.loadAnimation(this, R.anim.zoom_out)
                findViewById<Button>(R.id.btn_hlp_ajusta_el_ph_1).startAnimation(zoomOut)
                findViewById<TextView>(R.id.tv_hlp_ajusta_el_ph_1).visibility = View.GONE
            } else {
                val zoomIn = AnimationUtils.loadAnimation(this, R.anim.zoom_in)
                findViewById<Button>(R.id.btn_hlp_ajusta_el_ph_1).startAnimation(zoomIn)
                findViewById<TextView>(R.id.tv_hlp_ajusta_el_ph_1).visibility = View.VISIBLE
            }
        })
        // Same toggle for the super-chlorination help; the assignment is split over two lines, but
        // the logic matches the other toggles.
        findViewById<Button>(R.id.btn_hlp_realiza_super_cloracion).setOnClickListener(View.OnClickListener {
            if (findViewById<TextView>(R.id.tv_hlp_realiza_super_cloracion).visibility == View.VISIBLE) {
                val zoomOut = AnimationUtils.loadAnimation(this, R.anim.zoom_out)
                findViewById<Button>(R.id.btn_hlp_realiza_super_cloracion).startAnimation(zoomOut)
                findViewById<TextView>(R.id.tv_hlp_realiza_super_cloracion).visibility =
                    View.GONE
            } else {
                val zoomIn = AnimationUtils.loadAnimation(this, R.anim.zoom_in)
                findViewById<Button>(R.id.btn_hlp_realiza_super_cloracion).startAnimation(zoomIn)
                findViewById<TextView>(R.id.tv_hlp_realiza_super_cloracion).visibility =
                    View.VISIBLE
            }
        })
        // Same toggle for the chlorine-measuring help; because each view is looked up by id on
        // every tap, the button and its text must keep matching ids in the layout.
        findViewById<Button>(R.id.btn_hlp_mide_cloro).setOnClickListener(View.OnClickListener {
            if (findViewById<TextView>(R.id.tv_hlp_mide_cloro).visibility == View.VISIBLE) {
                val zoomOut = AnimationUtils.loadAnimation(this, R.anim.zoom_out)
                findViewById<Button>(R.id.btn_hlp_mide_cloro).startAnimation(zoomOut)
                findViewById<TextView>(R.id.tv_hlp_mide_cloro).visibility = View.GONE
            } else {
                val zoomIn = AnimationUtils.loadAnimation(this, R.anim.zoom_in)
                findViewById<Button>(R.id.btn_hlp_mide_cloro).startAnimation(zoomIn)
                findViewById<TextView>(R.id.tv_hlp_mide_cloro).visibility = View.VISIBLE
            }
        })
        // Same toggle again; state persists only in the view, so recreating the activity, for
        // example on rotation, resets each text to its layout default.
        findViewById<Button>(R.id.btn_hlp_espera24horas).setOnClickListener(View.OnClickListener {
            if (findViewById<TextView>(R.id.tv_hlp_espera24horas).visibility == View.VISIBLE) {
                val zoomOut = AnimationUtils.loadAnimation(this, R.anim.zoom_out)
                findViewById<Button>(R.id.btn_hlp_espera24horas).startAnimation(zoomOut)
                findViewById<TextView>(R.id.tv_hlp_espera24horas).visibility = View.GONE
            } else {
                val zoomIn = AnimationUtils.loadAnimation(this, R.anim.zoom_in)
                findViewById<Button>(R.id.btn_hlp_espera24horas).startAnimation(zoomIn)
                findViewById<TextView>(R.id.tv_hlp_espera24horas).visibility = View.VISIBLE
            }
        })
        // Same toggle for the flocculant help text.
        findViewById<Button>(R.id.btn_hlp_aniade_floculante).setOnClickListener(View.OnClickListener {
            if (findViewById<TextView>(R.id.tv_hlp_aniade_floculante).visibility == View.VISIBLE) {
                val zoomOut = AnimationUtils.loadAnimation(this, R.anim.zoom_out)
                findViewById<Button>(R.id.btn_hlp_aniade_floculante).startAnimation(zoomOut)
                findViewById<TextView>(R.id.tv_hlp_aniade_floculante).visibility = View.GONE
            } else {
                val zoomIn = AnimationUtils.loadAnimation(this, R.anim.zoom_in)
                findViewById<Button>(R.id.btn_hlp_aniade_floculante).startAnimation(zoomIn)
                findViewById<TextView>(R.id.tv_hlp_aniade_floculante).visibility = View.VISIBLE
            }
        })
        // Same toggle for the second waiting step's help text.
        findViewById<Button>(R.id.btn_hlp_espera1624horas).setOnClickListener(View.OnClickListener {
            if (findViewById<TextView>(R.id.tv_hlp_espera1624horas).visibility == View.VISIBLE) {
                val zoomOut = AnimationUtils.loadAnimation(this, R.anim.zoom_out)
                findViewById<Button>(R.id.btn_hlp_espera1624horas).startAnimation(zoomOut)
                findViewById<TextView>(R.id.tv_hlp_espera1624horas).visibility = View.GONE
            } else {
                val zoomIn = AnimationUtils.loadAnimation(this, R.anim.zoom_in)
                findViewById<Button>(R.id.btn_hlp_espera1624horas).startAnimation(zoomIn)
                findViewById<TextView>(R.id.tv_hlp_espera1624horas).visibility = View.VISIBLE
            }
        })
        // Same toggle for the vacuuming step's help text.
        findViewById<Button>(R.id.btn_hlp_aspiraenviandodesagote).setOnClickListener(View.OnClickListener {
            if (findViewById<TextView>(R.id.tv_hlp_aspiraenviandodesagote).visibility == View.VISIBLE) {
                val zoomOut = AnimationUtils.loadAnimation(this, R.anim.zoom_out)
                findViewById<Button>(R.id.btn_hlp_aspiraenviandodesagote).startAnimation(zoomOut)
                findViewById<TextView>(R.id.tv_hlp_aspiraenviandodesagote).visibility = View.GONE
            } else {
                val zoomIn = AnimationUtils.loadAnimation(this, R.anim.zoom_in)
                findViewById<Button>(R.id.btn_hlp_aspiraenviandodesagote).startAnimation(zoomIn)
                findViewById<TextView>(R.id.tv_hlp_aspiraenviandodesagote).visibility = View.VISIBLE
            }
        })
        // Same toggle for the last help entry; every help listener above follows the same read,
        // animate, then set order.
        findViewById<Button>(R.id.btn_hlp_sin_agua).setOnClickListener(View.OnClickListener {
            if (findViewById<TextView>(R.id.tv_hlp_sin_agua).visibility == View.VISIBLE) {
                val zoomOut = AnimationUtils.loadAnimation(this, R.anim.zoom_out)
                findViewById<Button>(R.id.btn_hlp_sin_agua).startAnimation(zoomOut)
                findViewById<TextView>(R.id.tv_hlp_sin_agua).visibility = View.GONE
            } else {
                val zoomIn = AnimationUtils.loadAnimation(this, R.anim.zoom_in)
                findViewById<Button>(R.id.btn_hlp_sin_agua).startAnimation(zoomIn)
                findViewById<TextView>(R.id.tv_hlp_sin_agua).visibility = View.VISIBLE
            }
        })
        // From here on, the buttons open other screens instead of toggling help. Each starts a new
        // activity on top of this one, and since finish is never called, the back button returns
        // here with the help texts as they were left.
        findViewById<Button>(R.id.btn_ajusta_el_ph_1).setOnClickListener(View.OnClickListener {
            val intent = Intent(this, PhActivity::class.java)
            startActivity(intent)
        })
        findViewById<Button>(R.id.btn_realiza_super_cloracion).setOnClickListener(View.OnClickListener {
            // The target is named Cloro rather than following the Activity suffix used by the
            // other targets; the Intent only needs the class reference.
            val intent = Intent(this, Cloro::class.java)
            startActivity(intent)
        })
        findViewById<Button>(R.id.btn_aniade_floculante).setOnClickListener(View.OnClickListener {
            val intent = Intent(this, FloculanteActivity::class.java)
            startActivity(intent)
        })
        // Uses the Kotlin lambda form instead of an explicit View.OnClickListener, which behaves
        // the same; it opens the solutions screen.
        findViewById<FloatingActionButton>(R.id.fabACMAVS).setOnClickListener {
            val intent = Intent(this, SolucionesActivity::class.java)
            startActivity(intent)
        }
    }


    // Releases the banner when the screen goes away, so it holds no reference to the screen.
    override fun onDestroy() {
        // The banner is destroyed before super.onDestroy so it is released while the activity is
        // still in its destroy callback; the safe call covers a banner that was never created.
        adView?.destroy()
        super.onDestroy()
    }
}
