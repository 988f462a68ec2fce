/*
 * Builds an action-menu screen with a banner ad and wires each menu row, help button and the
 * floating button to its behaviour. onCreate inflates the layout, starts the Audience Network SDK,
 * creates a 50 dp banner, attaches it to its container and requests an ad. It then sets a click
 * listener on five rows that each open a separate activity, and on five help buttons that each
 * show or hide a matching help text. The adView field is the only state kept between callbacks:
 * onCreate creates it and onDestroy releases it.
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

class AccionesActivity : AppCompatActivity() {
    /**
     * Nullable because it is only created in onCreate. It is kept as a field so that onDestroy can
     * reach the same banner later.
     */
    private var adView: AdView? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_acciones)
        // Starts the Audience Network SDK before any AdView is built or loaded on this screen.
        AudienceNetworkAds.initialize(
            this@AccionesActivity
        )
        // Fixed-height banner, 50 dp tall, created against this activity's context.
        adView = AdView(
            this@AccionesActivity,
            "YOUR_APP_ID_YOUR_PLACEMENT_ID",
            AdSize.BANNER_HEIGHT_50
        )
        val adContainer =
            findViewById<LinearLayout>(R.id.banner_container_pequenio_acciones)
        // The banner is attached to the layout first. loadAd then requests the ad asynchronously,
        // and the banner fills its slot in the container when the ad arrives.
        adContainer.addView(adView)
        adView?.loadAd()
        // Each of the five rows starts one fixed activity with a plain explicit Intent. This
        // activity is not finished, so it stays below the new one in the task.
        findViewById<LinearLayout>(R.id.llh_mantenimiento_diario).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View) {
                val intent = Intent(this@AccionesActivity, MantenimientoDiario::class.java)
                startActivity(intent)
            }
        })
        findViewById<LinearLayout>(R.id.llh_mantenimiento_semanal).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View) {
                val intent = Intent(this@AccionesActivity, MantenimientoSemanal::class.java)
                startActivity(intent)
            }
        })
        findViewById<LinearLayout>(R.id.llh_tratamiento_de_choque).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View) {
                val intent = Intent(this@AccionesActivity, TratamientoDeChoque::class.java)
                startActivity(intent)
            }
        })
        findViewById<LinearLayout>(R.id.llh_llenar_la_piscina).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View) {
                val intent = Intent(this@AccionesActivity, LlenarLaPiscinaActivity::class.java)
                startActivity(intent)
            }
        })
        findViewById<LinearLayout>(R.id.llh_invernar_la_piscina).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View) {
                val intent = Intent(this@AccionesActivity, InvernarLaPiscinaActivity::class.java)
                startActivity(intent)
            }
        })
        // Help toggle: the current visibility of the help text is the only state consulted, and
        // the views are looked up again on every click. If the text is VISIBLE, the button plays
        // zoom_out and the text becomes GONE, which frees its space so the rows below move up. For
        // any other value (GONE or INVISIBLE), the button plays zoom_in and the text becomes
        // VISIBLE. So two clicks on a hidden text show it and then hide it again. The animation
        // runs on the button, not on the text.
        findViewById<Button>(R.id.btn_zio_hlp_mantenimiento_diario).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View) {
                if (findViewById<TextView>(R.id.tv_help_mantenimiento_diario).visibility == View.VISIBLE) {
                    val zOut = AnimationUtils.loadAnimation(
                        this@AccionesActivity,
                        R.anim.zoom_out
                    )
                    findViewById<Button>(R.id.btn_zio_hlp_mantenimiento_diario).startAnimation(zOut)
                    findViewById<TextView>(R.id.tv_help_mantenimiento_diario).visibility =
                        View.GONE
                } else {
                    val zIn = AnimationUtils.loadAnimation(this@AccionesActivity, R.anim.zoom_in)
                    findViewById<Button>(R.id.btn_zio_hlp_mantenimiento_diario).startAnimation(zIn)
                    findViewById<TextView>(R.id.tv_help_mantenimiento_diario).visibility =
                        View.VISIBLE
                }
            }
        })
        // Same toggle as the daily help button above, applied to the weekly help text and its
        // button.
        findViewById<Button>(R.id.btn_zio_hlp_mantenimiento_semanal).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View) {
                if (findViewById<TextView>(R.id.tv_help_mantenimiento_semanal).visibility == View.VISIBLE) {
                    val zOut = AnimationUtils.loadAnimation(
                        this@AccionesActivity,
                        R.anim.zoom_out
                    )
                    findViewById<Button>(R.id.btn_zio_hlp_mantenimiento_semanal).startAnimation(zOut)
                    findViewById<TextView>(R.id.tv_help_mantenimiento_semanal).visibility =
                        View.GONE
                } else {
                    val zIn = AnimationUtils.loadAnimation(this@AccionesActivity, R.anim.zoom_in)
                    findViewById<Button>(R.id.btn_zio_hlp_mantenimiento_semanal).startAnimation(zIn)
                    findViewById<TextView>(R.id.tv_help_mantenimiento_semanal).visibility =
                        View.VISIBLE
                }
            }
        })
        // Same toggle, for the help text tied to tratamiento_de_choque.
        findViewById<Button>(R.id.btn_zio_hlp_tratamiento_de_choque).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View) {
                if (findViewById<TextView>(R.id.tv_help_tratamiento_de_choque).visibility == View.VISIBLE) {
                    val zOut = AnimationUtils.loadAnimation(
                        this@AccionesActivity,
                        R.anim.zoom_out
                    )
                    findViewById<Button>(R.id.btn_zio_hlp_tratamiento_de_choque).startAnimation(zOut)
                    findViewById<TextView>(R.id.tv_help_tratamiento_de_choque).visibility =
                        View.GONE
                } else {
                    val zIn = AnimationUtils.loadAnimation(this@AccionesActivity, R.anim.zoom_in)
                    findViewById<Button>(R.id.btn_zio_hlp_tratamiento_de_choque).startAnimation(zIn)
                    findViewById<TextView>(R.id.tv_help_tratamiento_de_choque).visibility =
                        View.VISIBLE
                }
            }
        })
        // Same toggle, for the help text tied to llenar_la_piscina.
        findViewById<Button>(R.id.btn_zio_hlp_llenar_la_piscina).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View) {
                if (findViewById<TextView>(R.id.tv_help_llenar_la_piscina).visibility == View.VISIBLE) {
                    val zOut = AnimationUtils.loadAnimation(
                        this@AccionesActivity,
                        R.anim.zoom_out
                    )
                    findViewById<Button>(R.id.btn_zio_hlp_llenar_la_piscina).startAnimation(zOut)
                    findViewById<TextView>(R.id.tv_help_llenar_la_piscina).visibility = View.GONE
                } else {
                    val zIn = AnimationUtils.loadAnimation(this@AccionesActivity, R.anim.zoom_in)
                    findViewById<Button>(R.id.btn_zio_hlp_llenar_la_piscina).startAnimation(zIn)
                    findViewById<TextView>(R.id.tv_help_llenar_la_piscina).visibility = View.VISIBLE
                }
            }
        })
        // Same toggle, for the help text tied to invernar_la_piscina.
        findViewById<Button>(R.id.btn_zio_hlp_invernar_la_piscina).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View) {
                if (findViewById<TextView>(R.id.tv_help_invernar_la_piscina).visibility == View.VISIBLE) {
                    val zOut = AnimationUtils.loadAnimation(
                        this@AccionesActivity,
                        R.anim.zoom_out
                    )
                    findViewById<Button>(R.id.btn_zio_hlp_invernar_la_piscina).startAnimation(zOut)
                    findViewById<TextView>(R.id.tv_help_invernar_la_piscina).visibility = View.GONE
                } else {
                    val zIn = AnimationUtils.loadAnimation(this@AccionesActivity, R.anim.zoom_in)
                    findViewById<Button>(R.id.btn_zio_hlp_invernar_la_piscina).startAnimation(zIn)
                    findViewById<TextView>(R.id.tv_help_invernar_la_piscina).visibility =
                        View.VISIBLE
                }
            }
        })
        // The floating button starts MainActPrincipal with no intent flags and does not finish
        // this screen. Whether an existing instance is reused depends only on that activity's
        // declared launch mode.
        findViewById<FloatingActionButton>(R.id.fabAMP).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View) {
                val intent = Intent(this@AccionesActivity, MainActPrincipal::class.java)
                startActivity(intent)
            }
        })
    }

    // Releases the banner when the screen goes away, so it holds no reference to the screen.
    override fun onDestroy() {
        // The banner is destroyed before super.onDestroy, so it is torn down while the activity it
        // was built with is still being destroyed. The safe call makes this a no-op if onCreate
        // never reached the point of creating the banner.
        adView?.destroy()
        super.onDestroy()
    }
}
