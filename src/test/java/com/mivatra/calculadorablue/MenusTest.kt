/*
 * Opens each of the four menu screens on Robolectric and checks the same three things on each. The
 * banner container must hold an AdView, and every help button must toggle only its own text. Every
 * row must start its screen, and the floating button must lead back to MainActPrincipal. Each test
 * builds its own activity, so no view state carries from one screen to the next.
 */
package com.mivatra.calculadorablue

import com.mivatra.calculadorablue.Pantallas.abrir
import com.mivatra.calculadorablue.Pantallas.ayudas
import com.mivatra.calculadorablue.Pantallas.banner
import com.mivatra.calculadorablue.Pantallas.destinos
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MenusTest {
    @Test
    fun acciones() {
        val a = abrir(AccionesActivity::class.java)
        // Passes when any child of the container is an AdView; that view measures to zero height,
        // so this checks where the banner is placed, not that an ad was served.
        banner(a, R.id.banner_container_pequenio_acciones)
        // Pairs run button to text; ayudas taps each button twice, so every text ends as it
        // started and the next pair sees the same starting state.
        ayudas(a,
            R.id.btn_zio_hlp_mantenimiento_diario to R.id.tv_help_mantenimiento_diario,
            R.id.btn_zio_hlp_mantenimiento_semanal to R.id.tv_help_mantenimiento_semanal,
            R.id.btn_zio_hlp_tratamiento_de_choque to R.id.tv_help_tratamiento_de_choque,
            R.id.btn_zio_hlp_llenar_la_piscina to R.id.tv_help_llenar_la_piscina,
            R.id.btn_zio_hlp_invernar_la_piscina to R.id.tv_help_invernar_la_piscina)
        // Each tap here must start one activity, because destinos reads the next started intent
        // right after it; a control that starts nothing leaves a null intent and the check fails
        // there.
        destinos(a,
            R.id.llh_mantenimiento_diario to MantenimientoDiario::class.java,
            R.id.llh_mantenimiento_semanal to MantenimientoSemanal::class.java,
            R.id.llh_tratamiento_de_choque to TratamientoDeChoque::class.java,
            R.id.llh_llenar_la_piscina to LlenarLaPiscinaActivity::class.java,
            R.id.llh_invernar_la_piscina to InvernarLaPiscinaActivity::class.java,
            R.id.fabAMP to MainActPrincipal::class.java)
    }

    @Test
    fun soluciones() {
        val a = abrir(SolucionesActivity::class.java)
        banner(a, R.id.banner_container_pequenio_soluciones)
        ayudas(a,
            R.id.btn_zio_hlp_cloraminas to R.id.tv_help_cloraminas,
            R.id.btn_zio_hlp_agua_verde to R.id.tv_help_agua_verde,
            R.id.btn_zio_hlp_agua_turbia to R.id.tv_help_agua_turbia,
            R.id.btn_zio_hlp_agua_blanquecina to R.id.tv_help_agua_blanquecina,
            R.id.btn_zio_hlp_sarro_en_las_paredes to R.id.tv_help_sarro_en_las_paredes,
            R.id.btn_zio_hlp_desgaste_paredes_abrasivas to R.id.tv_help_desgaste_paredes_abrasivas,
            R.id.btn_zio_hlp_pH_muy_bajo to R.id.tv_help_pH_muy_bajo,
            R.id.btn_zio_hlp_pH_muy_alto to R.id.tv_help_pH_muy_alto,
            R.id.btn_zio_hlp_agua_cafe_marron_amarilla_verdosa to R.id.tv_help_agua_cafe_marron_amarilla_verdosa)
        // Nine problem rows plus fabSMP; each class is matched by its full name against the
        // started intent's component.
        destinos(a,
            R.id.llh_cloraminas to AguaConCloraminasActivity::class.java,
            R.id.llh_agua_verde to AguaVerdeActivity::class.java,
            R.id.llh_agua_turbia to AguaTurbiaActivity::class.java,
            R.id.llh_agua_blanquecina to AguaBlanquecinaONubosaActivity::class.java,
            R.id.llh_sarro_en_las_paredes to SarroEnLasParedesActivity::class.java,
            R.id.llh_desgaste_paredes_abrasivas to DesgasteActivity::class.java,
            R.id.llh_pH_muy_bajo to phMuyBajoActivity::class.java,
            R.id.llh_pH_muy_alto to phMuyAltoActivity::class.java,
            R.id.llh_agua_cafe_marron_amarilla_verdosa to AguaCafeActivity::class.java,
            R.id.fabSMP to MainActPrincipal::class.java)
    }

    @Test
    fun secretos() {
        val a = abrir(SecretosActivity::class.java)
        banner(a, R.id.banner_container_pequenio_secretos)
        ayudas(a,
            R.id.btn_zio_hlp_nivel_de_cloro to R.id.tv_help_nivel_de_cloro,
            R.id.btn_zio_hlp_barre_fondos to R.id.tv_help_barre_fondos,
            R.id.btn_zio_hlp_no_filtres to R.id.tv_help_no_filtres,
            R.id.btn_zio_hlp_super_cloracion to R.id.tv_help_super_cloracion,
            R.id.btn_zio_hlp_ph_entre to R.id.tv_help_ph_entre,
            R.id.btn_zio_hlp_agua_x_anio to R.id.tv_help_agua_x_anio)
        // Only the floating button is checked for navigation on this screen; the six help pairs
        // above are its other checked controls.
        destinos(a, R.id.fabSecMP to MainActPrincipal::class.java)
    }

    @Test
    fun parametros() {
        val a = abrir(ParametrosActivity::class.java)
        banner(a, R.id.banner_container_pequenio_parametros)
        // The five parameter help buttons, tapped in list order, each restoring all five texts
        // before the next pair runs.
        ayudas(a,
            R.id.btn_zio_hlp_parametros_cloro to R.id.tv_help_parametros_cloro,
            R.id.btn_zio_hlp_parametros_ph to R.id.tv_help_parametros_ph,
            R.id.btn_zio_hlp_parametros_alcalinidad to R.id.tv_help_parametros_alcalinidad,
            R.id.btn_zio_hlp_parametros_cloraminas to R.id.tv_help_parametros_cloraminas,
            R.id.btn_zio_hlp_parametros_floculante to R.id.tv_help_parametros_floculante)
        // Cloro and Alcalinidad are compared by full class name just like the Activity-suffixed
        // classes; fabPMP leads back to MainActPrincipal.
        destinos(a,
            R.id.llh_parametros_cloro to Cloro::class.java,
            R.id.llh_parametros_ph to PhActivity::class.java,
            R.id.llh_parametros_alcalinidad to Alcalinidad::class.java,
            R.id.llh_parametros_cloraminas to CloraminasActivity::class.java,
            R.id.llh_parametros_floculante to FloculanteActivity::class.java,
            R.id.fabPMP to MainActPrincipal::class.java)
    }
}
