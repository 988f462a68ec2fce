/*
 * Builds a screen with a 50-high banner ad, two help buttons that each show or hide their own
 * text, and a button that opens SolucionesActivity. The ad SDK is initialized first, then the
 * banner is created, placed in its container and loaded, all inside onCreate. The banner is kept
 * in a field so onDestroy can release it. The two help handlers are the same except for their view
 * ids. Each one reads its text's current visibility to decide which way to switch and which zoom
 * animation to play on the button.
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
import com.facebook.ads.AudienceNetworkAds

class phMuyAltoActivity : AppCompatActivity() {




    /**
     * Assigned in onCreate and used again in onDestroy, so it must be set before the activity can
     * be destroyed.
     */
    private lateinit var adView: com.facebook.ads.AdView


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ph_muy_alto)

        // Runs before the banner is created so the SDK is started when the ad view is built.
        AudienceNetworkAds.initialize(this)
        adView = com.facebook.ads.AdView(
            this,
            "YOUR_PLACEMENT_ID",
            AdSize.BANNER_HEIGHT_50
        )
        val adContainer = findViewById<LinearLayout>(R.id.banner_container_pequenio_ph_muy_alto)
        // The banner is attached to the layout before loadAd, so the loaded ad has a place to
        // draw.
        adContainer.addView(adView)


        adView.loadAd()




        findViewById<Button>(R.id.btn_hlp_ph_muy_alto_1)
            .setOnClickListener {
                val tv = findViewById<TextView>(R.id.tv_hlp_ph_muy_alto_1)
                // Only a VISIBLE text gets hidden. GONE or INVISIBLE both take the else branch and
                // become VISIBLE.
                if (tv.visibility == View.VISIBLE){
                    val zoomout = AnimationUtils.loadAnimation(this, R.anim.zoom_out)
                    findViewById<Button>(R.id.btn_hlp_ph_muy_alto_1).startAnimation(zoomout)
                    // GONE also frees the text's space in the layout, unlike INVISIBLE.
                    findViewById<TextView>(R.id.tv_hlp_ph_muy_alto_1).visibility = View.GONE
                }
                else{
                    val zoomIn = AnimationUtils.loadAnimation(this, R.anim.zoom_in)
                    findViewById<Button>(R.id.btn_hlp_ph_muy_alto_1).startAnimation(zoomIn)
                    findViewById<TextView>(R.id.tv_hlp_ph_muy_alto_1).visibility = View.VISIBLE
                }

            }
        // Same toggle as the first help button, applied to the second button and its text.
        findViewById<Button>(R.id.btn_hlp_ph_muy_alto_2)
            .setOnClickListener {
                val tv = findViewById<TextView>(R.id.tv_hlp_ph_muy_alto_2)
                if (tv.visibility == View.VISIBLE){
                    val zoomout = AnimationUtils.loadAnimation(this, R.anim.zoom_out)
                    findViewById<Button>(R.id.btn_hlp_ph_muy_alto_2).startAnimation(zoomout)
                    findViewById<TextView>(R.id.tv_hlp_ph_muy_alto_2).visibility = View.GONE
                }
                else{
                    val zoomIn = AnimationUtils.loadAnimation(this, R.anim.zoom_in)
                    findViewById<Button>(R.id.btn_hlp_ph_muy_alto_2).startAnimation(zoomIn)
                    findViewById<TextView>(R.id.tv_hlp_ph_muy_alto_2).visibility = View.VISIBLE
                }
            }

        findViewById<com.google.android.material.floatingactionbutton.FloatingActionButton>(R.id.fabPHMAS)
            .setOnClickListener {
                // Starts SolucionesActivity without flags, so this screen stays on the back stack
                // beneath it.
                val intent = Intent(this, SolucionesActivity::class.java)
                startActivity(intent)
            }
    }

    // Releases the banner when the screen goes away, so it holds no reference to the screen.
    override fun onDestroy() {
        adView.destroy()
        super.onDestroy()
    }
}
