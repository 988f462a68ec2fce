/*
 * Checks the chloramines screen. Picker and spinner inputs must give the chloramine level, the
 * free chlorine needed and each product's dose, and each spinner product must show only its own
 * sections. Picker indices are positions in label arrays: total-chlorine index 20 is 20 / 10.0 =
 * 2.0, free-chlorine index 5 is 0.5, and liquid-concentration index 4 is (4 + 4) / 2.0 = 4.0. The
 * screen is one activity per test, held in the field below.
 */
package com.mivatra.calculadorablue

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CloraminasTest {
    private val a = Pantallas.abrir(CloraminasActivity::class.java)

    @Test
    fun picksGiveChloraminesLevelAndDoses() {
        Pantallas.girar(a, R.id.frameLayoutVerticalNumberPickerItemLitrosCloraminas, 3) // 2000 L -> 2.0
        Pantallas.girar(a, R.id.frameLayoutVerticalNumberPickerItemCloroTotal, 20) // 2.0
        Pantallas.girar(a, R.id.frameLayoutVerticalNumberPickerItemCloroLibre, 5) // 0.5
        // Position 3 selects the product that uses the liquid-concentration picker turned next.
        // The assertions after the tap still read the doses of all three products from one
        // calculation.
        Pantallas.elegir(a, R.id.spinner_tipo_cloro, 3)
        Pantallas.girar(a, R.id.frameLayoutVerticalNumberPickerItemCloroLiquidoCloraminas, 4) // 4.0
        Pantallas.tocar(a, R.id.calcular_cloraminas)
        assertEquals("1.5", Pantallas.texto(a, R.id.tv_resp_cloraminas_presentes)) // 2.0 - 0.5
        assertEquals("15.0", Pantallas.texto(a, R.id.tv_resp_nivel_cloro_libre_necesario)) // 1.5 * 10
        assertEquals("54.6", Pantallas.texto(a, R.id.tv_resp_cloraminas_dicloro)) // 15 * 1.818 * 2 = 54.54, up
        assertEquals("44.8", Pantallas.texto(a, R.id.tv_resp_cloraminas_calhipo)) // 15 * 1.493 * 2 = 44.79, up
        assertEquals("0.8", Pantallas.texto(a, R.id.tv_resp_cloraminas_cloro_liquido)) // 2 * 1.5 / 4 = 0.75, up
        // The second pass reuses the same activity and litres. Only total and free chlorine
        // change, to 1.3 and 1.0, and the Double error of the subtraction must not reach the shown
        // text.
        Pantallas.girar(a, R.id.frameLayoutVerticalNumberPickerItemCloroTotal, 13) // 1.3
        Pantallas.girar(a, R.id.frameLayoutVerticalNumberPickerItemCloroLibre, 10) // 1.0
        Pantallas.tocar(a, R.id.calcular_cloraminas)
        // 1.3 - 1.0 is 0.30000000000000004 as a Double, still 0.3 chloramines
        assertEquals(listOf("0.3", "3.0"), listOf(Pantallas.texto(a, R.id.tv_resp_cloraminas_presentes),
            Pantallas.texto(a, R.id.tv_resp_nivel_cloro_libre_necesario)))
    }

    @Test
    fun eachProductShowsItsSections() {
        // Lists every section that depends on the product. The check compares sets, so the order
        // here does not matter.
        val secciones = listOf(R.id.llv_dicloro_cloraminas, R.id.llv_cal_hipo_cloraminas, R.id.llv_concentracion_cl_liq,
            R.id.llv_cloraminas_presentes, R.id.llv_cloro_libre_necesario, R.id.llv_cloro_liquido_cloraminas)
        val comunes = listOf(R.id.llv_cloraminas_presentes, R.id.llv_cloro_libre_necesario)
        val visibles = mapOf(
            1 to listOf(R.id.llv_dicloro_cloraminas) + comunes,
            2 to listOf(R.id.llv_cal_hipo_cloraminas) + comunes,
            3 to listOf(R.id.llv_concentracion_cl_liq, R.id.llv_cloro_liquido_cloraminas) + comunes,
        )
        for (posicion in listOf(1, 2, 1, 3, 2, 3, 1)) { // every change between products
            // Each choice is compared against the whole list, so a section left visible by the
            // previous product makes the assertion fail.
            Pantallas.elegir(a, R.id.spinner_tipo_cloro, posicion)
            assertEquals(visibles.getValue(posicion).toSet(), secciones.filter { Pantallas.visible(a, it) }.toSet())
        }
    }

    @Test
    fun helpsNoticeMenuAndBanner() {
        // Each pair is a help button and the help text that belongs to it on this screen.
        Pantallas.ayudas(a, R.id.btn_zio_hlp_cloraminas to R.id.tv_desc_litros, R.id.btn_zio_hlp_cloro_total to R.id.tv_desc_cloro_total,
            R.id.btn_zio_hlp_cloro_libre to R.id.tv_desc_cloro_libre, R.id.btnzioh_cloraminas to R.id.tv_cl_sel,
            R.id.btn_help_zoominout_cloraminas to R.id.tv_cl_liq_cloraminas)
        Pantallas.volumenSoloPro(a, R.id.calcular_volumen_cloraminas)
        Pantallas.destinos(a, R.id.fabCloraminasM to ParametrosActivity::class.java)
        Pantallas.banner(a, R.id.banner_container_pequenio_cloraminas)
    }
}
