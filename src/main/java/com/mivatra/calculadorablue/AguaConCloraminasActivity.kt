/*
 * Shows a help screen for dealing with chloramines in the water, with a banner ad at the bottom
 * and expandable help texts. In onCreate the layout is set first, then the ad library is started
 * and the banner is placed in its container. After that, every help button gets a click handler
 * that shows or hides its paired text. Two more buttons open other screens. Each help text's open
 * or closed state lives only in that view's visibility, and the activity keeps no state of its own
 * apart from the banner, which onDestroy releases.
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

/**
 * All of the screen's behaviour is wired inside onCreate, and no view references are cached. Every
 * handler looks its views up again with findViewById on each click.
 */
class AguaConCloraminasActivity : AppCompatActivity() {

    /**
     * Stays null until onCreate builds the banner, so the safe calls here and in onDestroy also
     * cover a destroy that happens before creation finished.
     */
    private var adView: AdView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must come before any findViewById below, because every lookup needs the views this
        // layout inflates.
        setContentView(R.layout.activity_agua_con_cloraminas)

        // Starts the Audience Network SDK before the AdView is built and loaded in the next lines.
        AudienceNetworkAds.initialize(this)
        // Builds a banner with a fixed height of 50 dp. The activity itself is the context, so the
        // view is tied to this screen's lifetime.
        adView = AdView(this, "YOUR_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50)

        // The container must exist in the layout with this id, or the non-null lookup fails when
        // addView is called.
        val adContainer = findViewById<LinearLayout>(R.id.banner_container_pequenio_agua_con_cloraminas)
        adContainer.addView(adView)
        // Loading starts only after the banner is attached. No listener is set, so a failed load
        // leaves the container empty without any notice.
        adView?.loadAd()


        // Each help button toggles its own TextView, and its current visibility decides the
        // branch. If the layout starts the text hidden, the first click shows it.
        findViewById<Button>(R.id.btn_hlp_posibles_causas).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View) {
                // Only VISIBLE counts as open. A text that is GONE or INVISIBLE goes to the else
                // branch, so the next click makes it VISIBLE.
                if (findViewById<TextView>(R.id.tv_hlp_posibles_causas).getVisibility() == View.VISIBLE) {
                    // The zoom animation plays on the button, not on the text. The text changes
                    // visibility at once while the button animates.
                    val myAnim = AnimationUtils.loadAnimation(this@AguaConCloraminasActivity, R.anim.zoom_out)
                    findViewById<Button>(R.id.btn_hlp_posibles_causas).startAnimation(myAnim)
                    // GONE rather than INVISIBLE frees the text's space, so the views below move
                    // up when the help closes.
                    findViewById<TextView>(R.id.tv_hlp_posibles_causas).visibility = View.GONE
                } else {
                    val myAnim = AnimationUtils.loadAnimation(this@AguaConCloraminasActivity, R.anim.zoom_in)
                    findViewById<Button>(R.id.btn_hlp_posibles_causas).startAnimation(myAnim)
                    findViewById<TextView>(R.id.tv_hlp_posibles_causas).visibility = View.VISIBLE
                }
            }
        })

        // Works the same as the handler above, pairing btn_hlp_cloro_libre with
        // tv_hlp_cloro_libre. A new help entry needs both a button id and a text id in the layout.
        findViewById<Button>(R.id.btn_hlp_cloro_libre).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View) {
                if (findViewById<TextView>(R.id.tv_hlp_cloro_libre).getVisibility() == View.VISIBLE) {
                    val myAnim = AnimationUtils.loadAnimation(this@AguaConCloraminasActivity, R.anim.zoom_out)
                    findViewById<Button>(R.id.btn_hlp_cloro_libre).startAnimation(myAnim)
                    findViewById<TextView>(R.id.tv_hlp_cloro_libre).visibility = View.GONE
                } else {
                    val myAnim = AnimationUtils.loadAnimation(this@AguaConCloraminasActivity, R.anim.zoom_in)
                    findViewById<Button>(R.id.btn_hlp_cloro_libre).startAnimation(myAnim)
                    findViewById<TextView>(R.id.tv_hlp_cloro_libre).visibility = View.VISIBLE
                }
            }
        })

        // Same toggle for the total chlorine help. The button and its text are matched only by
        // these repeated ids, so a typo pairs the wrong views.
        findViewById<Button>(R.id.btn_hlp_cloro_total).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View) {
                if (findViewById<TextView>(R.id.tv_hlp_cloro_total).getVisibility() == View.VISIBLE) {
                    val myAnim = AnimationUtils.loadAnimation(this@AguaConCloraminasActivity, R.anim.zoom_out)
                    findViewById<Button>(R.id.btn_hlp_cloro_total).startAnimation(myAnim)
                    findViewById<TextView>(R.id.tv_hlp_cloro_total).visibility = View.GONE
                } else {
                    val myAnim = AnimationUtils.loadAnimation(this@AguaConCloraminasActivity, R.anim.zoom_in)
                    findViewById<Button>(R.id.btn_hlp_cloro_total).startAnimation(myAnim)
                    findViewById<TextView>(R.id.tv_hlp_cloro_total).visibility = View.VISIBLE
                }
            }
        })

        // Same toggle for the help on measuring chloramines. It is separate from
        // btn_mide_cloraminas further down, which navigates instead.
        findViewById<Button>(R.id.btn_hlp_mide_cloraminas).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View) {
                if (findViewById<TextView>(R.id.tv_hlp_mide_cloraminas).getVisibility() == View.VISIBLE) {
                    val myAnim = AnimationUtils.loadAnimation(this@AguaConCloraminasActivity, R.anim.zoom_out)
                    findViewById<Button>(R.id.btn_hlp_mide_cloraminas).startAnimation(myAnim)
                    findViewById<TextView>(R.id.tv_hlp_mide_cloraminas).visibility = View.GONE
                } else {
                    val myAnim = AnimationUtils.loadAnimation(this@AguaConCloraminasActivity, R.anim.zoom_in)
                    findViewById<Button>(R.id.btn_hlp_mide_cloraminas).startAnimation(myAnim)
                    findViewById<TextView>(R.id.tv_hlp_mide_cloraminas).visibility = View.VISIBLE
                }
            }
        })

        // Same toggle for the first waiting step's help text.
        findViewById<Button>(R.id.btn_hlp_espera4a24horas).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View) {
                if (findViewById<TextView>(R.id.tv_hlp_espera4a24horas).getVisibility() == View.VISIBLE) {
                    val myAnim = AnimationUtils.loadAnimation(this@AguaConCloraminasActivity, R.anim.zoom_out)
                    findViewById<Button>(R.id.btn_hlp_espera4a24horas).startAnimation(myAnim)
                    findViewById<TextView>(R.id.tv_hlp_espera4a24horas).visibility = View.GONE
                } else {
                    val myAnim = AnimationUtils.loadAnimation(this@AguaConCloraminasActivity, R.anim.zoom_in)
                    findViewById<Button>(R.id.btn_hlp_espera4a24horas).startAnimation(myAnim)
                    findViewById<TextView>(R.id.tv_hlp_espera4a24horas).visibility = View.VISIBLE
                }
            }
        })

        // Same toggle for the optional flocculant step's help text.
        findViewById<Button>(R.id.btn_hlp_aniade_floculante_opcional).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View) {
                if (findViewById<TextView>(R.id.tv_hlp_aniade_floculante_opcional).getVisibility() == View.VISIBLE) {
                    val myAnim = AnimationUtils.loadAnimation(this@AguaConCloraminasActivity, R.anim.zoom_out)
                    findViewById<Button>(R.id.btn_hlp_aniade_floculante_opcional).startAnimation(myAnim)
                    findViewById<TextView>(R.id.tv_hlp_aniade_floculante_opcional).visibility = View.GONE
                } else {
                    val myAnim = AnimationUtils.loadAnimation(this@AguaConCloraminasActivity, R.anim.zoom_in)
                    findViewById<Button>(R.id.btn_hlp_aniade_floculante_opcional).startAnimation(myAnim)
                    findViewById<TextView>(R.id.tv_hlp_aniade_floculante_opcional).visibility = View.VISIBLE
                }
            }
        })

        // Same toggle for the btn_hlp_aniade_agua_pic help text.
        findViewById<Button>(R.id.btn_hlp_aniade_agua_pic).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View) {
                if (findViewById<TextView>(R.id.tv_hlp_aniade_agua_pic).getVisibility() == View.VISIBLE) {
                    val myAnim = AnimationUtils.loadAnimation(this@AguaConCloraminasActivity, R.anim.zoom_out)
                    findViewById<Button>(R.id.btn_hlp_aniade_agua_pic).startAnimation(myAnim)
                    findViewById<TextView>(R.id.tv_hlp_aniade_agua_pic).visibility = View.GONE
                } else {
                    val myAnim = AnimationUtils.loadAnimation(this@AguaConCloraminasActivity, R.anim.zoom_in)
                    findViewById<Button>(R.id.btn_hlp_aniade_agua_pic).startAnimation(myAnim)
                    findViewById<TextView>(R.id.tv_hlp_aniade_agua_pic).visibility = View.VISIBLE
                }
            }
        })

        // Same toggle for the second waiting step's help text. Its ids differ from the earlier
        // waiting step only in the numbers in the name.
        findViewById<Button>(R.id.btn_hlp_espera16a24horas).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View) {
                if (findViewById<TextView>(R.id.tv_hlp_espera16a24horas).getVisibility() == View.VISIBLE) {
                    val myAnim = AnimationUtils.loadAnimation(this@AguaConCloraminasActivity, R.anim.zoom_out)
                    findViewById<Button>(R.id.btn_hlp_espera16a24horas).startAnimation(myAnim)
                    findViewById<TextView>(R.id.tv_hlp_espera16a24horas).visibility = View.GONE
                } else {
                    val myAnim = AnimationUtils.loadAnimation(this@AguaConCloraminasActivity, R.anim.zoom_in)
                    findViewById<Button>(R.id.btn_hlp_espera16a24horas).startAnimation(myAnim)
                    findViewById<TextView>(R.id.tv_hlp_espera16a24horas).visibility = View.VISIBLE
                }
            }
        })

        // Same toggle for the btn_hlp_aspira_al_desagote help text.
        findViewById<Button>(R.id.btn_hlp_aspira_al_desagote).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View) {
                if (findViewById<TextView>(R.id.tv_hlp_aspira_al_desagote).getVisibility() == View.VISIBLE) {
                    val myAnim = AnimationUtils.loadAnimation(this@AguaConCloraminasActivity, R.anim.zoom_out)
                    findViewById<Button>(R.id.btn_hlp_aspira_al_desagote).startAnimation(myAnim)
                    findViewById<TextView>(R.id.tv_hlp_aspira_al_desagote).visibility = View.GONE
                } else {
                    val myAnim = AnimationUtils.loadAnimation(this@AguaConCloraminasActivity, R.anim.zoom_in)
                    findViewById<Button>(R.id.btn_hlp_aspira_al_desagote).startAnimation(myAnim)
                    findViewById<TextView>(R.id.tv_hlp_aspira_al_desagote).visibility = View.VISIBLE
                }
            }
        })

        // This is the last help toggle. It uses the same zoom_out and zoom_in pattern as the
        // others.
        findViewById<Button>(R.id.btn_hlp_esperar_cloro_3ppm_cloraminas).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View) {
                if (findViewById<TextView>(R.id.tv_hlp_esperar_cloro_3ppm_cloraminas).getVisibility() == View.VISIBLE) {
                    val myAnim = AnimationUtils.loadAnimation(this@AguaConCloraminasActivity, R.anim.zoom_out)
                    findViewById<Button>(R.id.btn_hlp_esperar_cloro_3ppm_cloraminas).startAnimation(myAnim)
                    findViewById<TextView>(R.id.tv_hlp_esperar_cloro_3ppm_cloraminas).visibility = View.GONE
                } else {
                    val myAnim = AnimationUtils.loadAnimation(this@AguaConCloraminasActivity, R.anim.zoom_in)
                    findViewById<Button>(R.id.btn_hlp_esperar_cloro_3ppm_cloraminas).startAnimation(myAnim)
                    findViewById<TextView>(R.id.tv_hlp_esperar_cloro_3ppm_cloraminas).visibility = View.VISIBLE
                }
            }
        })

        // Opens CloraminasActivity. This screen does not call finish, so it stays on the back
        // stack and pressing back returns here with the help texts as they were left.
        findViewById<Button>(R.id.btn_mide_cloraminas).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View) {
                val intent = Intent(this@AguaConCloraminasActivity, CloraminasActivity::class.java)
                startActivity(intent)
            }
        })

        // The floating button opens SolucionesActivity. It uses a lambda instead of an anonymous
        // listener, with the same effect, and this screen again stays underneath.
        findViewById<FloatingActionButton>(R.id.fabACCS).setOnClickListener {
            val intent = Intent(this@AguaConCloraminasActivity, SolucionesActivity::class.java)
            startActivity(intent)
        }
    }

    // Releases the banner when the screen goes away, so it holds no reference to the screen.
    override fun onDestroy() {
        adView?.destroy()
        // The banner is destroyed before the superclass runs, so the view is released while the
        // activity is still in a normal state.
        super.onDestroy()
    }
}
