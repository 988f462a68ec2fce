/*
 * Walks the guide screens of the solutions section with the same checks as the actions guides:
 * help-button-to-text pairs, button-to-activity pairs and the banner container. Every floating
 * button here must lead back to SolucionesActivity. Step buttons lead to the calculators for pH,
 * chlorine, flocculant or chloramines. aguaTurbia also waits on that screen's delayed work in real
 * time, so that one test can take up to about 20 seconds.
 */
package com.mivatra.calculadorablue

import com.mivatra.calculadorablue.Pantallas.abrir
import com.mivatra.calculadorablue.Pantallas.ayudas
import com.mivatra.calculadorablue.Pantallas.banner
import com.mivatra.calculadorablue.Pantallas.destinos
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GuiasSolucionesTest {
    @Test
    fun aguaConCloraminas() {
        val a = abrir(AguaConCloraminasActivity::class.java)
        ayudas(a, R.id.btn_hlp_posibles_causas to R.id.tv_hlp_posibles_causas, R.id.btn_hlp_cloro_libre to R.id.tv_hlp_cloro_libre,
            R.id.btn_hlp_cloro_total to R.id.tv_hlp_cloro_total, R.id.btn_hlp_mide_cloraminas to R.id.tv_hlp_mide_cloraminas,
            R.id.btn_hlp_espera4a24horas to R.id.tv_hlp_espera4a24horas, R.id.btn_hlp_aniade_floculante_opcional to R.id.tv_hlp_aniade_floculante_opcional,
            R.id.btn_hlp_aniade_agua_pic to R.id.tv_hlp_aniade_agua_pic, R.id.btn_hlp_espera16a24horas to R.id.tv_hlp_espera16a24horas,
            R.id.btn_hlp_aspira_al_desagote to R.id.tv_hlp_aspira_al_desagote,
            R.id.btn_hlp_esperar_cloro_3ppm_cloraminas to R.id.tv_hlp_esperar_cloro_3ppm_cloraminas)
        // Only this guide links to CloraminasActivity, the screen covered by CloraminasTest.
        destinos(a, R.id.btn_mide_cloraminas to CloraminasActivity::class.java, R.id.fabACCS to SolucionesActivity::class.java)
        banner(a, R.id.banner_container_pequenio_agua_con_cloraminas)
    }

    @Test
    fun aguaVerde() {
        val a = abrir(AguaVerdeActivity::class.java)
        // Checked straight after opening, before any help is used. In aguaTurbia the same call
        // must be false right after opening.
        assertTrue(Pantallas.anuncioFallido())
        ayudas(a, R.id.btn_hlp_saca_las_hojas to R.id.tv_des_saca_las_hojas, R.id.btn_hlp_sepilla_paredes to R.id.tv_desc_sepilla_paredes,
            R.id.btn_hlp_regula_el_ph_ to R.id.tv_desc_regula_el_ph_, R.id.btn_hlp_limpia_canastillo_de_skimmer to R.id.tv_des_limpia_canastillo_de_skimmer,
            R.id.btn_hlp_limpia_canastillo_de_la_bomba to R.id.tv_desc_limpia_canastillo_de_la_bomba, R.id.btn_hlp_retrolavado_ to R.id.tv_des_retrolavado_,
            R.id.btn_hlp_super_cloracion to R.id.tv_desc_super_cloracion, R.id.btn_hlp_recircular_12_horas to R.id.tv_des_recircular_12_horas,
            R.id.btn_hlp_mide_cloro_2_horas to R.id.tv_desc_mide_cloro_2_horas, R.id.btn_hlp_aumenta_agua_6_horas_cloro to R.id.tv_desc_aumenta_agua_6_horas_cloro,
            R.id.btn_hlp_recirculado_floculante to R.id.tv_desc_recirculado_floculante, R.id.btn_hlp_reposo_16_a_24_horas to R.id.tv_desc_reposo_16_a_24_horas,
            R.id.btn_hlp_aspira_desagote to R.id.tv_desc_aspira_desagote, R.id.btn_hlp_esperar_cloro_3ppm_verde to R.id.tv_desc_esperar_cloro_3ppm_verde)
        destinos(a, R.id.btn_regula_el_ph_ to PhActivity::class.java, R.id.btn_super_cloracion to Cloro::class.java,
            R.id.btn_recirculado_floculante to FloculanteActivity::class.java, R.id.fabAVS to SolucionesActivity::class.java)
        banner(a, R.id.banner_container_pequenio_aguaverde)
    }

    @Test
    fun aguaTurbia() {
        Robolectric.buildActivity(AguaTurbiaActivity::class.java).setup().destroy() // closed before its timer: loads nothing
        val a = abrir(AguaTurbiaActivity::class.java)
        // A newly opened screen has not reached its timer yet, so the call must return false here.
        assertFalse(Pantallas.anuncioFallido())
        ayudas(a, R.id.btn_hlp_turbia_regula_ph to R.id.tv_des_turbia_regula_ph, R.id.btn_hlp_turbia_limpia_skimmer to R.id.tv_desc_turbia_limpia_skimmer,
            R.id.btn_hlp_turbia_limpia_bomba to R.id.tv_desc_turbia_limpia_bomba, R.id.btn_hlp_turbia_retrolavado to R.id.tv_des_turbia_retrolavado,
            R.id.btn_hlp_turbia_super_cloracion to R.id.tv_desc_turbia_super_cloracion, R.id.btn_hlp_turbia_recircular_24_horas to R.id.tv_des_turbia_recircular_24_horas,
            R.id.btn_hlp_turbia_nivel_cloro to R.id.tv_desc_turbia_nivel_cloro, R.id.btn_hlp_turbia_aumenta_agua_6_horas to R.id.tv_des_turbia_aumenta_agua_6_horas,
            R.id.btn_hlp_turbia_recirculado_floculante to R.id.tv_desc_turbia_recirculado_floculante, R.id.btn_hlp_turbia_reposo to R.id.tv_desc_turbia_reposo,
            R.id.btn_hlp_aspira_enviando_desagote to R.id.tv_desc_aspira_enviando_desagote, R.id.btn_hlp_esperar_cloro_3ppm_turbia to R.id.tv_desc_esperar_cloro_3ppm_turbia)
        destinos(a, R.id.btn_turbia_regula_ph to PhActivity::class.java, R.id.btn_turbia_super_cloracion to Cloro::class.java,
            R.id.btn_turbia_recirculado_floculante to FloculanteActivity::class.java, R.id.fabATS to SolucionesActivity::class.java)
        banner(a, R.id.banner_container_pequenio_aguaturbia)
        // Counts the polls. The post-increment lets the loop sleep at most 100 times at 200 ms,
        // and the loop stops as soon as the call turns true, without sleeping.
        var n = 0
        while (!Pantallas.anuncioFallido() && n++ < 100) Thread.sleep(200) // real 15 s timer, at most 20 s
        // Fails if the timer has not fired within the polling window.
        assertTrue(Pantallas.anuncioFallido())
        // This extra half second gives a second, late result time to arrive before the count is
        // read.
        Thread.sleep(500)
        // Exactly one is expected across both screens built in this test, so the destroyed first
        // screen must add nothing and the live one must add only once.
        assertEquals(1, Pantallas.anunciosFallidos())
    }

    @Test
    fun aguaBlanquecinaONubosa() {
        val a = abrir(AguaBlanquecinaONubosaActivity::class.java)
        ayudas(a, R.id.btn_hlp_nubosa_posibles_causas to R.id.tv_des_nubosa_posibles_causas,
            R.id.btn_hlp_nubosa_retrolavado_filtro to R.id.tv_desc_nubosa_retrolavado_filtro, R.id.btn_hlp_nubosa_verifica_filtro to R.id.tv_desc_nubosa_verifica_filtro,
            R.id.btn_hlp_nubosa_turbia_blanquecina to R.id.tv_des_nubosa_turbia_blanquecina, R.id.btn_hlp_nubosa_super_cloracion to R.id.tv_desc_nubosa_super_cloracion,
            R.id.btn_hlp_nubosa_recirculado_floculante to R.id.tv_des_nubosa_recirculado_floculante, R.id.btn_hlp_nubosa_reposo to R.id.tv_desc_nubosa_reposo,
            R.id.btn_hlp_nuboso_aspira_desagote to R.id.tv_des_nuboso_aspira_desagote,
            R.id.btn_hlp_esperar_cloro_3ppm_blanquecina to R.id.tv_desc_esperar_cloro_3ppm_blanquecina)
        // The cloudy-water steps link to Cloro and FloculanteActivity; this guide has no pH link.
        destinos(a, R.id.btn_nubosa_turbia_blanquecina to Cloro::class.java,
            R.id.btn_nubosa_recirculado_floculante to FloculanteActivity::class.java, R.id.fabABS to SolucionesActivity::class.java)
        banner(a, R.id.banner_container_pequenio_aguablanquecina)
    }

    @Test
    fun sarroEnLasParedes() {
        val a = abrir(SarroEnLasParedesActivity::class.java)
        ayudas(a, R.id.btn_hlp_sarro_posibles_causas to R.id.tv_des_sarro_posibles_causas, R.id.btn_hlp_sarro_mide_calcio to R.id.tv_desc_sarro_mide_calcio,
            R.id.btn_hlp_calcio_incrustado_vuelve_a_llenarla to R.id.tv_desc_calcio_incrustado_vuelve_a_llenarla,
            R.id.btn_hlp_sarro_calcio_incrustado_contornos to R.id.tv_desc_sarro_calcio_incrustado_contornos,
            R.id.btn_hlp_sarro_evita_hipoclorito to R.id.tv_desc_sarro_evita_hipoclorito, R.id.btn_hlp_sarro_limpia_las_paredes to R.id.tv_desc_sarro_limpia_las_paredes)
        // Only the floating button navigates; all six steps are help text alone.
        destinos(a, R.id.fabSPS to SolucionesActivity::class.java)
        banner(a, R.id.banner_container_pequenio_sarro)
    }

    @Test
    fun desgaste() {
        val a = abrir(DesgasteActivity::class.java)
        ayudas(a, R.id.btn_hlp_desgaste_causas to R.id.tv_des_desgaste_causas, R.id.btn_hlp_desgaste_utiliza_hipoclorito to R.id.tv_desc_desgaste_utiliza_hipoclorito,
            R.id.btn_hlp_desgaste_mide_el_ph to R.id.tv_desc_desgaste_mide_el_ph, R.id.btn_hlp_desgaste_echa_bicarbonato to R.id.tv_desc_desgaste_echa_bicarbonato,
            R.id.btn_hlp_desgaste_mide_ph_reducelo_con_acido to R.id.tv_desc_desgaste_mide_ph_reducelo_con_acido)
        // As in the scale guide, no step button navigates; five help pairs and the floating button
        // are checked.
        destinos(a, R.id.fabDPAS to SolucionesActivity::class.java)
        banner(a, R.id.banner_container_pequenio_desgaste)
    }

    @Test
    fun phMuyBajo() {
        val a = abrir(phMuyBajoActivity::class.java)
        // Each pH guide has just two help pairs and no step buttons that navigate.
        ayudas(a, R.id.btn_hlp_ph_muy_bajo_1 to R.id.tv_hlp_ph_muy_bajo_1, R.id.btn_hlp_ph_muy_bajo_2 to R.id.tv_hlp_ph_muy_bajo_2)
        destinos(a, R.id.fabPHMBS to SolucionesActivity::class.java)
        banner(a, R.id.banner_container_pequenio_ph_muy_bajo)
    }

    @Test
    fun phMuyAlto() {
        val a = abrir(phMuyAltoActivity::class.java)
        // Mirrors phMuyBajo with its own ids and its own floating button.
        ayudas(a, R.id.btn_hlp_ph_muy_alto_1 to R.id.tv_hlp_ph_muy_alto_1, R.id.btn_hlp_ph_muy_alto_2 to R.id.tv_hlp_ph_muy_alto_2)
        destinos(a, R.id.fabPHMAS to SolucionesActivity::class.java)
        banner(a, R.id.banner_container_pequenio_ph_muy_alto)
    }

    @Test
    fun aguaCafe() {
        val a = abrir(AguaCafeActivity::class.java)
        ayudas(a, R.id.btn_hlp_aniade_agua to R.id.tv_hlp_aniade_agua, R.id.btn_hlp_ajusta_el_ph_1 to R.id.tv_hlp_ajusta_el_ph_1,
            R.id.btn_hlp_realiza_super_cloracion to R.id.tv_hlp_realiza_super_cloracion, R.id.btn_hlp_mide_cloro to R.id.tv_hlp_mide_cloro,
            R.id.btn_hlp_espera24horas to R.id.tv_hlp_espera24horas, R.id.btn_hlp_aniade_floculante to R.id.tv_hlp_aniade_floculante,
            R.id.btn_hlp_espera1624horas to R.id.tv_hlp_espera1624horas, R.id.btn_hlp_aspiraenviandodesagote to R.id.tv_hlp_aspiraenviandodesagote,
            R.id.btn_hlp_sin_agua to R.id.tv_hlp_sin_agua)
        // Three of the nine steps lead to calculators, to PhActivity, Cloro and
        // FloculanteActivity, and the floating button leads back to SolucionesActivity.
        destinos(a, R.id.btn_ajusta_el_ph_1 to PhActivity::class.java, R.id.btn_realiza_super_cloracion to Cloro::class.java,
            R.id.btn_aniade_floculante to FloculanteActivity::class.java, R.id.fabACMAVS to SolucionesActivity::class.java)
        banner(a, R.id.banner_container_pequenio_agua_cafe)
    }
}
