package com.mivatra.calculadorablue

import android.app.Activity
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.Spinner
import android.widget.TextView
import com.facebook.ads.AdView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** Shared steps of the screen tests: open a screen as the app does, tap, turn, pick and read. */
object Pantallas {
    fun <T : Activity> abrir(cls: Class<T>): T =
        Robolectric.buildActivity(cls).setup().get().also { ShadowLooper.idleMainLooper() }

    fun tocar(activity: Activity, id: Int) {
        assertTrue(activity.findViewById<View>(id).performClick())
    }

    fun texto(activity: Activity, id: Int): String = activity.findViewById<TextView>(id).text.toString()

    fun visible(activity: Activity, id: Int): Boolean = activity.findViewById<View>(id).visibility == View.VISIBLE

    /** Turns the picker that a fragment put into the frame, as a user's swipe does. */
    fun girar(activity: Activity, frameId: Int, index: Int) {
        val picker = (activity.findViewById<ViewGroup>(frameId).getChildAt(0) as ViewGroup).getChildAt(0) as NumberPicker
        val old = picker.value
        picker.value = index
        shadowOf(picker).onValueChangeListener.onValueChange(picker, old, index)
    }

    fun elegir(activity: Activity, spinnerId: Int, position: Int) {
        activity.findViewById<Spinner>(spinnerId).setSelection(position)
        ShadowLooper.idleMainLooper()
    }

    /** Each help button shows its own text and leaves every other one as it was; a second tap hides it. */
    fun ayudas(activity: Activity, vararg pares: Pair<Int, Int>) {
        val textos = pares.map { it.second }.distinct()
        for ((boton, texto) in pares) {
            val antes = textos.associateWith { visible(activity, it) }
            tocar(activity, boton)
            for (t in textos) assertEquals(if (t == texto) !antes.getValue(t) else antes.getValue(t), visible(activity, t))
            tocar(activity, boton)
            for (t in textos) assertEquals(antes.getValue(t), visible(activity, t))
        }
    }

    /** Each control starts the activity that the code names. */
    fun destinos(activity: Activity, vararg pares: Pair<Int, Class<out Activity>>) {
        for ((control, destino) in pares) {
            tocar(activity, control)
            assertEquals(destino.name, shadowOf(activity).nextStartedActivity.component!!.className)
        }
    }

    /** The volume icon only shows its Pro-only notice. */
    fun volumenSoloPro(activity: Activity, iconId: Int) {
        tocar(activity, iconId)
        assertEquals("El cálculo del volumen es una función de la versión Pro únicamente.", ShadowToast.getTextOfLatestToast())
    }

    /** How often the screens logged, under MainActPrincipal's tag, the ad stand-in's error answer to an interstitial load. */
    fun anunciosFallidos(): Int = ShadowLog.getLogsForTag("MainActPrincipal")
        .count { it.type == Log.ERROR && it.msg == "Interstitial ad failed to load: No ad can be served" }

    fun anuncioFallido(): Boolean = anunciosFallidos() > 0

    /** The banner container holds the ad stand-in's view. */
    fun banner(activity: Activity, containerId: Int) {
        val container = activity.findViewById<ViewGroup>(containerId)
        assertTrue((0 until container.childCount).any { container.getChildAt(it) is AdView })
    }
}
