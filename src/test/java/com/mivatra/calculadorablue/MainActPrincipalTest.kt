/*
 * Checks the main screen on Robolectric. One help button toggles its text, and four rows start
 * their menu screens. The upgrade row opens an https view intent, and the chat row only shows a
 * Pro-only toast.
 */
package com.mivatra.calculadorablue

import android.content.Intent
import com.mivatra.calculadorablue.Pantallas.tocar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MainActPrincipalTest {
    /**
     * JUnit builds a fresh instance for each test method, so each test gets a new activity,
     * already idled on the main looper.
     */
    private val activity = Pantallas.abrir(MainActPrincipal::class.java)

    @Test
    fun helpButtonShowsAndHidesItsText() {
        assertFalse(Pantallas.visible(activity, R.id.tv_help_secretos))
        Pantallas.ayudas(activity, R.id.btn_zio_hlp_secretos to R.id.tv_help_secretos)
    }

    @Test
    fun rowsStartTheirScreens() {
        Pantallas.destinos(activity,
            R.id.llh_acciones to AccionesActivity::class.java,
            R.id.llh_soluciones to SolucionesActivity::class.java,
            R.id.llh_secretos to SecretosActivity::class.java,
            R.id.llh_parametros to ParametrosActivity::class.java)
        tocar(activity, R.id.llh_cambiate_a_pro)
        // nextStartedActivity hands back the oldest unread started intent; destinos already read
        // the four row intents, so this one comes from the upgrade row.
        val store = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("https", store.data!!.scheme)
        tocar(activity, R.id.llh_chatea_con_nosotros)
        assertEquals("Ésta función está disponible solamente en la versión Pro", ShadowToast.getTextOfLatestToast())
    }
}
