/*
 * Checks the flocculant screen. Litres and turbidity give a dose in kilograms and in litres, the
 * turbidity spinner sets the dose text, and the flocculant spinner shows one of two result rows.
 * Litres index 2 is (2 + 1) * 500 = 1500.
 */
package com.mivatra.calculadorablue

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FloculanteTest {
    private val a = Pantallas.abrir(FloculanteActivity::class.java)

    @Test
    fun picksGiveKilosAndLitres() {
        Pantallas.girar(a, R.id.frameLayoutVerticalNumberPickerItemLitros, 2) // 1500 L -> 1.5
        Pantallas.elegir(a, R.id.sp_turbidez, 3) // 50
        Pantallas.tocar(a, R.id.calcular_flocu)
        // 1.5 * 50 / 1000 = 0.075, up to 0.08
        assertEquals("0.08", Pantallas.texto(a, R.id.tv_cal_flocu_kg))
        assertEquals("0.08", Pantallas.texto(a, R.id.tv_cal_flocu_lt))
    }

    @Test
    fun spinnersSetDoseAndResultRow() {
        // Positions are visited out of order, so each check follows a different previous value and
        // a text that fails to update is caught.
        for ((posicion, dosis) in listOf(2 to "40", 3 to "50", 1 to "30")) {
            Pantallas.elegir(a, R.id.sp_turbidez, posicion)
            assertEquals(dosis, Pantallas.texto(a, R.id.tv_retorno_turbidez))
        }
        // Returning to position 1 at the end checks that the liquid row hides again, not only that
        // it can be shown.
        for ((posicion, fila) in listOf(1 to listOf(true, false), 2 to listOf(false, true), 1 to listOf(true, false))) {
            Pantallas.elegir(a, R.id.sp_floculante, posicion)
            assertEquals(fila, listOf(R.id.llh_resp_sulfato_aluminio, R.id.llh_resp_floculante_liquido).map { Pantallas.visible(a, it) })
        }
    }

    @Test
    fun helpsNoticeMenuAndBanner() {
        Pantallas.ayudas(a, R.id.btn_zoom_hlp_litros to R.id.tvw_ltrs_dos, R.id.btn_turbi_help to R.id.tv_desc_turbidez,
            R.id.btn_flocu_help to R.id.tv_des_floculante, R.id.btn_zio_r_flocu to R.id.tv_flocu_sol, R.id.btn_zio_flocu to R.id.tv_flocu_solu)
        Pantallas.volumenSoloPro(a, R.id.calcular_volumen_flocu)
        Pantallas.destinos(a, R.id.fabFlocuM to ParametrosActivity::class.java)
        Pantallas.banner(a, R.id.banner_container_pequenio_flocu)
    }
}
