/*
 * Drives the pH calculator on Robolectric. Pickers are turned through girar, which also fires the
 * picker's listener, and the reducer spinner is set through elegir. Then calcular_ph is tapped,
 * and the answer panels, result texts and toasts are read back. The second test covers the
 * spinner's description texts, the help buttons, the Pro-only volume icon, the back button and the
 * banner.
 */
package com.mivatra.calculadorablue

import com.mivatra.calculadorablue.Pantallas.abrir
import com.mivatra.calculadorablue.Pantallas.elegir
import com.mivatra.calculadorablue.Pantallas.girar
import com.mivatra.calculadorablue.Pantallas.texto
import com.mivatra.calculadorablue.Pantallas.tocar
import com.mivatra.calculadorablue.Pantallas.visible
import com.mivatra.calculadorablue.R.id.*
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PhTest {
    private val a = abrir(PhActivity::class.java)

    /**
     * Sets both pH pickers by index before tapping calcular_ph, so each call recalculates with the
     * litres and alkalinity already set.
     */
    private fun ph(inicial: Int, objetivo: Int) {
        girar(a, frameLayoutVerticalNumberPickerItemPhIni, inicial)
        girar(a, frameLayoutVerticalNumberPickerItemPhObj, objetivo)
        tocar(a, calcular_ph)
    }

    @Test
    fun lowersRaisesOrKeepsThePh() {
        girar(a, frameLayoutVerticalNumberPickerItemLitros, 9)
        girar(a, frameLayoutVerticalNumberPickerItemAlcalinidad, 9)
        // Index 9 on both pickers shows 5.0 litres and alkalinity 100, the factors 5 and 100 used
        // in the traced results below.
        assertEquals(listOf("5.0", "100"), listOf(texto(a, tv_litros_de_agua), texto(a, tv_retorno_alcalinidad)))
        ph(20, 15) // 8.0 -> 7.5: 40 * 0.5 * 5 * 100/150 = 66.67 -> 66.7
        assertEquals(listOf(true, false, "66.7", ""), listOf(visible(a, llv_resp1), visible(a, llv_resp2), texto(a, tv_calcu), texto(a, tv_cal)))
        ph(10, 15) // 7.0 -> 7.5: 5 * 0.5 * 100 = 250.0
        assertEquals(listOf(false, true, "", "250.0"), listOf(visible(a, llv_resp1), visible(a, llv_resp2), texto(a, tv_calcu), texto(a, tv_cal)))
        ph(15, 15)
        assertEquals("pH son iguales, sin tratamiento. Cambie el ph inicial o el ph objetivo.", ShadowToast.getTextOfLatestToast())
        // The 7.0 -> 7.5 answer stays shown as 250.0, so an equal-pH tap leaves the last result in
        // place.
        assertEquals(listOf(true, "250.0"), listOf(visible(a, llv_resp2), texto(a, tv_cal)))
    }

    @Test
    fun reducerSectionsHelpAndControls() {
        elegir(a, spinner_tipo_reductor, 1)
        assertEquals(listOf(true, false), listOf(visible(a, tv_desc), visible(a, tv_desc_polvo)))
        elegir(a, spinner_tipo_reductor, 2)
        assertEquals(listOf(false, true), listOf(visible(a, tv_desc), visible(a, tv_desc_polvo)))
        Pantallas.ayudas(a, btn_zoominout_help to tv_litros, bt_zio_help to tv_ph_inicial, bt_zio_h to tv_ph_objetivo,
            bt_zio_a to tv_alcalinidad, btnzioh_tipo_reductor to tv_btnzioh_tipo_reductor, btn_zio_r to tv_help_mililitros,
            btn_zio_rr to tv_help_gr_soda)
        Pantallas.volumenSoloPro(a, calcular_volumen_ph)
        Pantallas.destinos(a, fabPhM to ParametrosActivity::class.java)
        Pantallas.banner(a, banner_container_pequenio_ph)
    }
}
