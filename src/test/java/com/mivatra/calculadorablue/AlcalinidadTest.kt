/*
 * Drives the Alcalinidad screen under Robolectric. Picker positions and a tap on the calculate
 * button go in; the dose text, the visible result views and the latest toast are checked. Each
 * picker index is a position in that picker's label array, so on the target picker index 9 is (9 +
 * 1) * 10 = 100 and index 4 is 50. JUnit builds a new instance of the class for each test method,
 * so every test gets its own activity through the field below.
 */
package com.mivatra.calculadorablue

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AlcalinidadTest {
    private val a = Pantallas.abrir(Alcalinidad::class.java)
    /**
     * Result views in screen order. shown() keeps this order, so each expected list below must
     * name its ids in the same order.
     */
    private val resultados = listOf(R.id.inc_alca, R.id.ll_resp_alcalinidad, R.id.tv_alca_sol, R.id.redu_alca, R.id.tv_ayuda_guia)

    private fun shown() = resultados.filter { Pantallas.visible(a, it) }

    @Test
    fun picksGiveTheDoseWithCyanuricCorrection() {
        Pantallas.girar(a, R.id.frameLayoutVerticalNumberPickerItemLitros, 1) // 1000 L -> 1.0
        Pantallas.girar(a, R.id.frameLayoutVerticalNumberPickerItemAlcalinidad, 7) // 80
        Pantallas.girar(a, R.id.frameLayoutVerticalNumberPickerItemAcidoCianurico, 3) // 30
        Pantallas.girar(a, R.id.frameLayoutVerticalNumberPickerItemAlcalinidadObjetivo, 9) // 100
        Pantallas.tocar(a, R.id.calcular_alca)
        // (100 - (80 - 30/3)) * 1.0 * 1.8 / 1000 = 0.054, up to 0.06
        assertEquals("0.06", Pantallas.texto(a, R.id.tv_cal_alca))
        assertEquals(listOf(R.id.inc_alca, R.id.ll_resp_alcalinidad, R.id.tv_alca_sol), shown())
    }

    @Test
    fun riseFallAndEqualShowOnlyTheirResults() {
        val sube = listOf(R.id.inc_alca, R.id.ll_resp_alcalinidad, R.id.tv_alca_sol)
        val baja = listOf(R.id.redu_alca, R.id.tv_ayuda_guia)
        Pantallas.girar(a, R.id.frameLayoutVerticalNumberPickerItemAlcalinidadObjetivo, 4) // target 50
        // initial 100 falls, 30 rises, 50 is equal; each follows the others so stale results must go
        for ((inicial, esperados) in listOf(9 to baja, 2 to sube, 9 to baja, 4 to emptyList(), 2 to sube, 4 to emptyList())) {
            // Only the initial alkalinity moves between passes; the target stays at 50 throughout,
            // so each pass is decided only by the initial value against 50.
            Pantallas.girar(a, R.id.frameLayoutVerticalNumberPickerItemAlcalinidad, inicial)
            Pantallas.tocar(a, R.id.calcular_alca)
            assertEquals(esperados, shown())
        }
        // Only the toast from the last pass, the equal case, is read; earlier toasts are replaced
        // by it.
        assertEquals("Alcalinidades iguales, sin tratamiento. Cambie la Alcalinidad Inicial o la Alcalinidad Final.", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun helpsNoticeMenuAndBanner() {
        Pantallas.ayudas(a, R.id.btn_zoom_help to R.id.tvw_ltrs, R.id.btn_alca_help to R.id.tv_alca_inicial,
            R.id.btn_cia_help to R.id.tv_cia_help, R.id.btn_alcao_help to R.id.tv_alcao1, R.id.btn_zio_r_alca to R.id.tv_alca_sol)
        Pantallas.volumenSoloPro(a, R.id.calcular_volumen_alca)
        Pantallas.destinos(a, R.id.fabAlcaM to ParametrosActivity::class.java)
        Pantallas.banner(a, R.id.banner_container_pequenio_alca)
    }
}
