/*
 * Shows a daily pool-maintenance help screen on which seven buttons each show or hide their own
 * help text, and three more controls open other screens. onCreate does all the setup: it starts
 * the ad SDK, puts a banner into its container and attaches every click listener. The adView field
 * is the only state shared between methods; it is set in onCreate and released in onDestroy. Each
 * help text's open or closed state is never stored in a field and is read back from that
 * TextView's visibility on every tap.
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

class MantenimientoDiario : AppCompatActivity() {

    /**
     * Nullable because it only gets a value in onCreate, so onDestroy can reach it with a safe
     * call even if creation never got that far.
     */
    private var adView: AdView? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mantenimiento_diario)

        // The SDK is initialized before the banner below is built and loaded.
        AudienceNetworkAds.initialize(this)

        // BANNER_HEIGHT_50 gives a fixed 50 dp strip whose width follows the container.
        adView = AdView(this, "YOUR_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50)
        val adContainer = findViewById<LinearLayout>(R.id.banner_container_pequenio_diario)
        // The banner is attached to its container before loading starts, so the ad has a place in
        // the layout when it arrives.
        adContainer.addView(adView)
        // The `!!` cannot throw here because adView was assigned on the line above and nothing
        // runs in between.
        adView!!.loadAd()

        // Toggle pattern used by all seven help pairs: if the text is VISIBLE it is hidden,
        // otherwise it is shown. For example, if the layout starts it hidden, the first tap shows
        // it and the second hides it again.
        findViewById<Button>(R.id.btn_hlp_mide_el_nivel_de_cloro_y_ph).setOnClickListener { _: View? ->
            val textView =
                findViewById<TextView>(R.id.tv_hlp_mide_el_nivel_de_cloro_y_ph)
            // Only VISIBLE counts as open, so a text that is INVISIBLE or GONE is treated as
            // closed and will be shown.
            if (textView.visibility == View.VISIBLE) {
                // The zoom_out animation plays on the button, not on the text, so the text
                // disappears at once.
                val animation = AnimationUtils.loadAnimation(
                    this, R.anim.zoom_out
                )
                findViewById<Button>(R.id.btn_hlp_mide_el_nivel_de_cloro_y_ph).startAnimation(
                    animation
                )
                // GONE rather than INVISIBLE frees the text's space, so the views below it move
                // up.
                findViewById<TextView>(R.id.tv_hlp_mide_el_nivel_de_cloro_y_ph).visibility =
                    View.GONE
            } else {
                val animation = AnimationUtils.loadAnimation(
                    this, R.anim.zoom_in
                )
                findViewById<Button>(R.id.btn_hlp_mide_el_nivel_de_cloro_y_ph).startAnimation(
                    animation
                )
                findViewById<TextView>(R.id.tv_hlp_mide_el_nivel_de_cloro_y_ph).visibility =
                    View.VISIBLE
            }
        }

        // Same toggle for the pH help text. Every pair uses its own ids, so several help texts can
        // be open at the same time.
        findViewById<Button>(R.id.btn_hlp_ajusta_el_ph).setOnClickListener { _: View? ->
            val textView =
                findViewById<TextView>(R.id.tv_hlp_ajusta_el_ph)
            if (textView.visibility == View.VISIBLE) {
                val animation = AnimationUtils.loadAnimation(
                    this, R.anim.zoom_out
                )
                findViewById<Button>(R.id.btn_hlp_ajusta_el_ph).startAnimation(animation)
                findViewById<TextView>(R.id.tv_hlp_ajusta_el_ph).visibility = View.GONE
            } else {
                val animation = AnimationUtils.loadAnimation(
                    this, R.anim.zoom_in
                )
                findViewById<Button>(R.id.btn_hlp_ajusta_el_ph).startAnimation(animation)
                findViewById<TextView>(R.id.tv_hlp_ajusta_el_ph).visibility = View.VISIBLE
            }
        }

        // Same toggle for the help text about adding chlorine.
        findViewById<Button>(R.id.btn_hlp_a_ade_cloro_a_la_piscina).setOnClickListener { _: View? ->
            val textView =
                findViewById<TextView>(R.id.tv_hlp_a_ade_cloro_a_la_piscina)
            if (textView.visibility == View.VISIBLE) {
                val animation = AnimationUtils.loadAnimation(
                    this, R.anim.zoom_out
                )
                findViewById<Button>(R.id.btn_hlp_a_ade_cloro_a_la_piscina).startAnimation(
                    animation
                )
                findViewById<TextView>(R.id.tv_hlp_a_ade_cloro_a_la_piscina).visibility =
                    View.GONE
            } else {
                val animation = AnimationUtils.loadAnimation(
                    this, R.anim.zoom_in
                )
                findViewById<Button>(R.id.btn_hlp_a_ade_cloro_a_la_piscina).startAnimation(
                    animation
                )
                findViewById<TextView>(R.id.tv_hlp_a_ade_cloro_a_la_piscina).visibility =
                    View.VISIBLE
            }
        }

        // Same toggle for the vacuuming help text.
        findViewById<Button>(R.id.btn_hlp_aspira_la_piscina).setOnClickListener { _: View? ->
            val textView =
                findViewById<TextView>(R.id.tv_hlp_aspira_la_piscina)
            if (textView.visibility == View.VISIBLE) {
                val animation = AnimationUtils.loadAnimation(
                    this, R.anim.zoom_out
                )
                findViewById<Button>(R.id.btn_hlp_aspira_la_piscina).startAnimation(animation)
                findViewById<TextView>(R.id.tv_hlp_aspira_la_piscina).visibility = View.GONE
            } else {
                val animation = AnimationUtils.loadAnimation(
                    this, R.anim.zoom_in
                )
                findViewById<Button>(R.id.btn_hlp_aspira_la_piscina).startAnimation(animation)
                findViewById<TextView>(R.id.tv_hlp_aspira_la_piscina).visibility = View.VISIBLE
            }
        }

        // Same toggle for the leaf-skimmer help text.
        findViewById<Button>(R.id.btn_hlp_pasa_el_saca_hojas).setOnClickListener { _: View? ->
            val textView =
                findViewById<TextView>(R.id.tv_hlp_pasa_el_saca_hojas)
            if (textView.visibility == View.VISIBLE) {
                val animation = AnimationUtils.loadAnimation(
                    this, R.anim.zoom_out
                )
                findViewById<Button>(R.id.btn_hlp_pasa_el_saca_hojas).startAnimation(animation)
                findViewById<TextView>(R.id.tv_hlp_pasa_el_saca_hojas).visibility =
                    View.GONE
            } else {
                val animation = AnimationUtils.loadAnimation(
                    this, R.anim.zoom_in
                )
                findViewById<Button>(R.id.btn_hlp_pasa_el_saca_hojas).startAnimation(animation)
                findViewById<TextView>(R.id.tv_hlp_pasa_el_saca_hojas).visibility =
                    View.VISIBLE
            }
        }

        // Same toggle for the water-filtering help text.
        findViewById<Button>(R.id.btn_hlp_filtra_el_agua_de_la_piscina).setOnClickListener { _: View? ->
            val textView =
                findViewById<TextView>(R.id.tv_hlp_filtra_el_agua_de_la_piscina)
            if (textView.visibility == View.VISIBLE) {
                val animation = AnimationUtils.loadAnimation(
                    this, R.anim.zoom_out
                )
                findViewById<Button>(R.id.btn_hlp_filtra_el_agua_de_la_piscina).startAnimation(
                    animation
                )
                findViewById<TextView>(R.id.tv_hlp_filtra_el_agua_de_la_piscina).visibility =
                    View.GONE
            } else {
                val animation = AnimationUtils.loadAnimation(
                    this, R.anim.zoom_in
                )
                findViewById<Button>(R.id.btn_hlp_filtra_el_agua_de_la_piscina).startAnimation(
                    animation
                )
                findViewById<TextView>(R.id.tv_hlp_filtra_el_agua_de_la_piscina).visibility =
                    View.VISIBLE
            }
        }

        // Same toggle for the help text about covering the pool at the end of the day.
        findViewById<Button>(R.id.btn_hlp_cubre_tu_piscina_al_final_del_d_a).setOnClickListener { _: View? ->
            val textView =
                findViewById<TextView>(R.id.tv_hlp_cubre_tu_piscina_al_final_del_d_a)
            if (textView.visibility == View.VISIBLE) {
                val animation = AnimationUtils.loadAnimation(
                    this, R.anim.zoom_out
                )
                findViewById<Button>(R.id.btn_hlp_cubre_tu_piscina_al_final_del_d_a)
                    .startAnimation(animation)
                findViewById<TextView>(R.id.tv_hlp_cubre_tu_piscina_al_final_del_d_a).visibility =
                    View.GONE
            } else {
                val animation = AnimationUtils.loadAnimation(
                    this, R.anim.zoom_in
                )
                findViewById<Button>(R.id.btn_hlp_cubre_tu_piscina_al_final_del_d_a)
                    .startAnimation(animation)
                findViewById<TextView>(R.id.tv_hlp_cubre_tu_piscina_al_final_del_d_a).visibility =
                    View.VISIBLE
            }
        }

        // This button, separate from the pH help toggle above, opens PhActivity. This screen is
        // not finished, so Back returns to it.
        findViewById<Button>(R.id.btn_ajusta_el_ph).setOnClickListener { _: View? ->
            val intent = Intent(
                this,
                PhActivity::class.java
            )
            startActivity(intent)
        }

        // Opens the Cloro screen the same way, leaving this screen on the back stack.
        findViewById<Button>(R.id.btn_a_ade_cloro_a_la_piscina).setOnClickListener { _: View? ->
            val intent = Intent(
                this,
                Cloro::class.java
            )
            startActivity(intent)
        }

        // The floating action button leads to AccionesActivity, again without closing this screen.
        val fabMDA = findViewById<FloatingActionButton>(R.id.fabMDA)
        fabMDA.setOnClickListener { _: View? ->
            val intent = Intent(
                this,
                AccionesActivity::class.java
            )
            startActivity(intent)
        }
    }

    // Releases the banner when the screen goes away, so it holds no reference to the screen.
    override fun onDestroy() {
        // The safe call skips the destroy when onCreate never created the banner.
        adView?.destroy()
        // The banner is destroyed before the superclass finishes tearing down the activity.
        super.onDestroy()
    }
}
