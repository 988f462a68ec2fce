/*
 * Tests the chlorine calculator. A helper opens a fresh screen and sets initial chlorine, desired
 * chlorine and bathers. The tests then check the echoed input texts, every product's dose, the
 * shock bands and which sections each product shows. Picker indices are positions in label arrays:
 * initial index 3 is 3 / 10.0 = 0.3, litres index 19 is (19 + 1) * 500 = 10000, and
 * liquid-chlorine index 6 is (6 + 4) / 2.0 = 5.0. The litres picker is left untouched in the shock
 * cases, so it stays at index 0, which is 500 L.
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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CloroTest {
    private val secciones = listOf(llv_tricloro, llv_shosk, llv_tamanio_de_tabletas, llv_tricloro_en_tabletas_solucion,
        llv_shock_tabletas, llv_dicloro, llv_cal_hipo, llv_concentracion_cloro_liquido, llv_cloro_liquido)

    /**
     * Opens a new activity on every call, so cases within one test never share state. The three
     * pickers are set in this order before the caller continues.
     */
    private fun cloro(inicial: Int, deseado: Int, banistas: Int) = abrir(Cloro::class.java).also {
        girar(it, frameLayoutVerticalNumberPickerItemCloroInicial, inicial)
        girar(it, frameLayoutVerticalNumberPickerItemCloroDeseado, deseado)
        girar(it, frameLayoutVerticalNumberPickerItemBanistas, banistas)
    }

    @Test
    fun calculatesEveryProductFromThePickers() {
        val a = cloro(inicial = 3, deseado = 15, banistas = 2)
        girar(a, frameLayoutVerticalNumberPickerItemLitros, 19)
        girar(a, frameLayoutVerticalNumberPickerItemTabletasTricloro, 1)
        girar(a, frameLayoutVerticalNumberPickerItemCloroLiquido, 6)
        // These echoes are read before calcular is tapped, so the screen must update them as the
        // pickers change. For example, 10000 L appears as 10.0.
        assertEquals(listOf("10.0", "2", "0.3", "1.5", "100", "5.0"), listOf(tv_litros_de_agua, tv_retorno_banistas,
            tv_retorno_cloro_inicial, tv_retorno_cloro_deseado, tv_retorno_tricloro_tabletas, tv_retorno_cloro_liquido).map { texto(a, it) })
        tocar(a, calcular)
        // tricloro 10/0.9*1.2 + 2*1.5 = 16.33 -> 16; below 0.5 ppm the shock is the same dose
        // tablets 7*(1.6*10/0.9 + 3) = 145.44 -> 145.5 g, /100 g = 1.455 -> 1.5; tablet shock 20/0.62 + 4 = 36.26 -> 36.3
        // dicloro 1.2*10/0.55 + 4 = 25.8 -> 26; calcium 1.2*10/0.67 + 4 = 21.9 -> 22; liquid 10*1.2/5/10 + 2/50 = 0.28 -> 0.3
        assertEquals(listOf("16", "16", "145.5", "1.5", "36.3", "26", "22", "0.3"), listOf(tv_respuesta1, tv_respuesta_shosk,
            tv_respuesta_gramos_tabletas, tv_respuesta_numero_tabletas, tv_respuesta_shock_tabletas, tv_respuesta2, tv_respuesta3,
            tv_respuesta4).map { texto(a, it) })
    }

    @Test
    fun shockBands() {
        // (initial, desired, bathers) at 500 L -> tricloro shock, tablet shock; a zero shock hides the shock rows
        val casos = listOf(
            Triple(7, 10, 1) to listOf("2", "3.7"), // 0.5..1: 1 > 0.15; round(0.5/0.9*0.3 + 1.5) = 2; 1/0.62 + 2 = 3.61 -> 3.7
            Triple(7, 10, 0) to listOf("0", "0"), // 0.5..1: 0 bathers is not above 0.15
            Triple(12, 30, 2) to listOf("2.0", "2.9"), // 1..1.5: 2 > 1; round(0.5/0.9*1.8 + 3) = 4, /2 = 2.0; (1/0.62 + 4)/2 = 2.81 -> 2.9
            Triple(12, 30, 1) to listOf("0", "0"), // 1..1.5: 1 is not above 1
            Triple(20, 30, 5) to listOf("0", "0"), // 1.5 and over
        )
        for ((entrada, esperado) in casos) {
            val a = cloro(entrada.first, entrada.second, entrada.third)
            // Position 1 is the product whose shock row is llv_shosk, as the mapping in
            // productSectionsHelpAndControls shows. The tablet shock text is read in the same
            // pass.
            elegir(a, sp_tipo_cloro, 1)
            tocar(a, calcular)
            assertEquals(esperado, listOf(texto(a, tv_respuesta_shosk), texto(a, tv_respuesta_shock_tabletas)))
            // The shock row must be visible exactly when the tricloro shock is not "0".
            assertEquals(esperado[0] != "0", visible(a, llv_shosk))
        }
        // after a zero shock, a lower initial chlorine with the same product shows its shock row again
        for ((producto, fila) in listOf(1 to llv_shosk, 2 to llv_shock_tabletas)) {
            val a = cloro(20, 30, 5)
            elegir(a, sp_tipo_cloro, producto)
            tocar(a, calcular)
            // Index 3 lowers initial chlorine to 0.3, so the second calculation gives a non-zero
            // shock and the row that the first pass hid must return.
            girar(a, frameLayoutVerticalNumberPickerItemCloroInicial, 3)
            tocar(a, calcular)
            // The comparison uses an exact list, so the other product's shock row must stay
            // hidden.
            assertEquals(listOf(fila), listOf(llv_shosk, llv_shock_tabletas).filter { visible(a, it) })
        }
    }

    @Test
    fun productSectionsHelpAndControls() {
        val a = abrir(Cloro::class.java)
        // Before any spinner choice, no product section is visible.
        assertTrue(secciones.none { visible(a, it) })
        val mostradas = mapOf(
            1 to setOf(llv_tricloro, llv_shosk),
            2 to setOf(llv_tamanio_de_tabletas, llv_tricloro_en_tabletas_solucion, llv_shock_tabletas),
            3 to setOf(llv_dicloro),
            4 to setOf(llv_cal_hipo),
            5 to setOf(llv_concentracion_cloro_liquido, llv_cloro_liquido),
        )
        for ((posicion, esperadas) in mostradas) {
            elegir(a, sp_tipo_cloro, posicion)
            assertEquals(esperadas, secciones.filter { visible(a, it) }.toSet())
        }
        Pantallas.ayudas(a, btn_zoominout_help to tv_litros, btn_zio_hlp to tv_banistas, btn_zio_hp to tv_cl_ini,
            btn_zio_h to tv_cl_fin, btn_hzio_tabletas_tricloro to tv_ayuda_tabletas, btn_help_zoominout to tv_cl_liq)
        // btnzioh toggles these six views together: the first tap shows all of them and the next
        // tap hides all of them.
        val seis = listOf(tv_cloro1, tv_cloro2, tv_tricloro_tabletas, tv_cloro3, tv_cloro4, tv_cloro5)
        tocar(a, btnzioh)
        assertTrue(seis.all { visible(a, it) })
        tocar(a, btnzioh)
        assertTrue(seis.none { visible(a, it) })
        Pantallas.volumenSoloPro(a, calcular_volumen_cloro)
        Pantallas.destinos(a, fabCM to ParametrosActivity::class.java)
        Pantallas.banner(a, banner_container_pequenio_cloro)
        // Read after banner(); on this screen the test expects Pantallas.anuncioFallido() to be
        // true.
        assertTrue(Pantallas.anuncioFallido())
    }
}
