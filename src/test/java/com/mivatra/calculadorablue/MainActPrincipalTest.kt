package com.mivatra.calculadorablue

import android.content.Intent
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MainActPrincipalTest {
    private val activity = Robolectric.buildActivity(MainActPrincipal::class.java).setup().get()

    @Test
    fun helpButtonShowsAndHidesItsText() {
        val help = activity.findViewById<View>(R.id.tv_help_secretos)
        assertEquals(View.GONE, help.visibility)
        activity.findViewById<View>(R.id.btn_zio_hlp_secretos).performClick()
        assertEquals(View.VISIBLE, help.visibility)
        activity.findViewById<View>(R.id.btn_zio_hlp_secretos).performClick()
        assertEquals(View.GONE, help.visibility)
    }

    @Test
    fun rowsStartTheirScreens() {
        val rows = mapOf(
            R.id.llh_acciones to AccionesActivity::class.java,
            R.id.llh_soluciones to SolucionesActivity::class.java,
            R.id.llh_secretos to SecretosActivity::class.java,
            R.id.llh_parametros to ParametrosActivity::class.java,
        )
        for ((row, target) in rows) {
            activity.findViewById<View>(row).performClick()
            assertEquals(target.name, shadowOf(activity).nextStartedActivity.component!!.className)
        }
        activity.findViewById<View>(R.id.llh_cambiate_a_pro).performClick()
        val store = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("https", store.data!!.scheme)
        activity.findViewById<View>(R.id.llh_chatea_con_nosotros).performClick()
        assertEquals("Ésta función está disponible solamente en la versión Pro", ShadowToast.getTextOfLatestToast())
    }
}
