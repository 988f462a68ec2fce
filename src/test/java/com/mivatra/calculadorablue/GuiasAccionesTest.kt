/*
 * Walks five guide screens of the actions section. Each test opens one screen, then checks its
 * banner container, pairs of help button and help text, and pairs of button and the activity class
 * that button must open. Steps that need a calculation point to a calculator screen or to
 * TratamientoDeChoque. Every floating button in this file points back to AccionesActivity. The
 * tests share no state, because each one opens its own activity.
 */
package com.mivatra.calculadorablue

import com.mivatra.calculadorablue.Pantallas.abrir
import com.mivatra.calculadorablue.Pantallas.ayudas
import com.mivatra.calculadorablue.Pantallas.banner
import com.mivatra.calculadorablue.Pantallas.destinos
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GuiasAccionesTest {
    @Test
    fun mantenimientoDiario() {
        val a = abrir(MantenimientoDiario::class.java)
        banner(a, R.id.banner_container_pequenio_diario)
        ayudas(a,
            R.id.btn_hlp_mide_el_nivel_de_cloro_y_ph to R.id.tv_hlp_mide_el_nivel_de_cloro_y_ph,
            R.id.btn_hlp_ajusta_el_ph to R.id.tv_hlp_ajusta_el_ph,
            R.id.btn_hlp_a_ade_cloro_a_la_piscina to R.id.tv_hlp_a_ade_cloro_a_la_piscina,
            R.id.btn_hlp_aspira_la_piscina to R.id.tv_hlp_aspira_la_piscina,
            R.id.btn_hlp_pasa_el_saca_hojas to R.id.tv_hlp_pasa_el_saca_hojas,
            R.id.btn_hlp_filtra_el_agua_de_la_piscina to R.id.tv_hlp_filtra_el_agua_de_la_piscina,
            R.id.btn_hlp_cubre_tu_piscina_al_final_del_d_a to R.id.tv_hlp_cubre_tu_piscina_al_final_del_d_a)
        // Two step buttons are checked for navigation, against seven help pairs above; the
        // floating button leads back to the section list.
        destinos(a,
            R.id.btn_ajusta_el_ph to PhActivity::class.java,
            R.id.btn_a_ade_cloro_a_la_piscina to Cloro::class.java,
            R.id.fabMDA to AccionesActivity::class.java)
    }

    @Test
    fun mantenimientoSemanal() {
        val a = abrir(MantenimientoSemanal::class.java)
        // Checked right after opening and before banner(); this test expects
        // Pantallas.anuncioFallido() to be true already at that point.
        assertTrue(Pantallas.anuncioFallido())
        banner(a, R.id.banner_container_pequenio_semanal)
        ayudas(a,
            R.id.btn_hlp_realiza_el_retrolavado_del_filtro to R.id.tv_hlp_realiza_el_retrolavado_del_filtro,
            R.id.btn_hlp_limpia_el_canastillo_de_la_bomba to R.id.tv_hlp_limpia_el_canastillo_de_la_bomba,
            R.id.btn_hlp_realiza_un_tratamiento_de_choque to R.id.tv_hlp_realiza_un_tratamiento_de_choque,
            R.id.btn_hlp_clarificante to R.id.tv_des_clarificante,
            R.id.btn_hlp_alguicida to R.id.tv_des_alguicida)
        // The shock step opens TratamientoDeChoque, the screen tested next, so a user can move
        // from the weekly guide into that guide.
        destinos(a,
            R.id.btn_realiza_un_tratamiento_de_choque to TratamientoDeChoque::class.java,
            R.id.fabMSA to AccionesActivity::class.java)
    }

    @Test
    fun tratamientoDeChoque() {
        val a = abrir(TratamientoDeChoque::class.java)
        banner(a, R.id.banner_container_pequenio_choque)
        ayudas(a,
            R.id.btn_hlp_aumenta_encima_del_punto_de_filtrado to R.id.tv_hlp_aumenta_encima_del_punto_de_filtrado,
            R.id.btn_hlp_regula_el_ph_entre_7_2_a_7_4 to R.id.tv_hlp_regula_el_ph_entre_7_2_a_7_4,
            R.id.btn_hlp_haz_una_s_per_cloraci_n_del_agua to R.id.tv_hlp_haz_una_s_per_cloraci_n_del_agua,
            R.id.btn_hlp_mide_el_nivel_de_cloro_2 to R.id.tv_hlp_mide_el_nivel_de_cloro_2,
            R.id.btn_hlp_a_ade_floculante to R.id.tv_hlp_a_ade_floculante,
            R.id.btn_hlp_dejar_en_reposo_el_agua to R.id.tv_hlp_dejar_en_reposo_el_agua,
            R.id.btn_hlp_aspira_la_piscina_echando_el_agua_al_desagote to R.id.tv_hlp_aspira_la_piscina_echando_el_agua_al_desagote)
        // Three step buttons lead out here, to PhActivity, Cloro and FloculanteActivity, besides
        // the floating button.
        destinos(a,
            R.id.btn_regula_el_ph_entre_7_2_a_7_4 to PhActivity::class.java,
            R.id.btn_haz_una_s_per_cloraci_n_del_agua to Cloro::class.java,
            R.id.btn_a_ade_floculante to FloculanteActivity::class.java,
            R.id.fabTChA to AccionesActivity::class.java)
    }

    @Test
    fun llenarLaPiscina() {
        val a = abrir(LlenarLaPiscinaActivity::class.java)
        banner(a, R.id.banner_container_pequenio_llenar_p)
        ayudas(a,
            R.id.btn_hlp_limpia_fondo_paredes to R.id.tv_desc_limpia_fondo_paredes,
            R.id.btn_hlp_llena_la_piscina to R.id.tv_desc_llena_la_piscina,
            R.id.btn_hlp_mide_el_ph_y_aj_stalo to R.id.tv_desc_mide_el_ph_y_aj_stalo,
            R.id.btn_hlp_mide_la_alcalinidad_y_aj_stala to R.id.tv_desc_mide_la_alcalinidad_y_aj_stala,
            R.id.btn_hlp_dureza_de_calcio to R.id.tv_desc_dureza_de_calcio,
            R.id.btn_hlp_tratamiento_de_choque_ to R.id.tv_desc_tratamiento_de_choque_)
        // Among the five guides, only this one leads to the Alcalinidad calculator, tested in
        // AlcalinidadTest.
        destinos(a,
            R.id.btn_mide_el_ph_y_aj_stalo to PhActivity::class.java,
            R.id.btn_mide_la_alcalinidad_y_aj_stala to Alcalinidad::class.java,
            R.id.btn_tratamiento_de_choque_ to TratamientoDeChoque::class.java,
            R.id.fabLlPA to AccionesActivity::class.java)
    }

    @Test
    fun invernarLaPiscina() {
        val a = abrir(InvernarLaPiscinaActivity::class.java)
        banner(a, R.id.banner_container_pequenio_invernar_p)
        // Fifteen help pairs, the longest list in this file; only the pH step and the floating
        // button are checked for navigation.
        ayudas(a,
            R.id.btn_hlp_eleva_el_nivel_de_agua_al_m_ximo to R.id.tv_des_eleva_el_nivel_de_agua_al_m_ximo,
            R.id.btn_hlp_verifica_el_agua_clara to R.id.tv_desc_verifica_el_agua_clara,
            R.id.btn_hlp_aspira_la_piscina_invernar to R.id.tv_desc_aspira_la_piscina_invernar,
            R.id.btn_hlp_ajusta_el_ph_a_7_2 to R.id.tv_des_ajusta_el_ph_a_7_2,
            R.id.btn_hlp_eleva_el_nivel_de_cloro_a_12_ppm to R.id.tv_desc_eleva_el_nivel_de_cloro_a_12_ppm,
            R.id.btn_hlp_pasa_la_red_saca_hojas to R.id.tv_des_pasa_la_red_saca_hojas,
            R.id.btn_hlp_retrolavado_de_filtro to R.id.tv_desc_retrolavado_de_filtro,
            R.id.btn_hlp_limpia_el_canastillo_del_skimmer to R.id.tv_des_limpia_el_canastillo_del_skimmer,
            R.id.btn_hlp_limpia_el_canastillo_de_la_bomba_invernar to R.id.tv_desc_limpia_el_canastillo_de_la_bomba_invernar,
            R.id.btn_hlp_apaga_la_bomba to R.id.tv_desc_apaga_la_bomba,
            R.id.btn_hlp_aniade_alguicida to R.id.tv_desc_aniade_alguicida,
            R.id.btn_hlp_tirar_boya to R.id.tv_hlp_tirar_boya,
            R.id.btn_hlp_hechar_alguicida to R.id.tv_desc_hechar_alguicida,
            R.id.btn_hlp_tira_gomas_llantas to R.id.tv_hlp_tira_gomas_llantas,
            R.id.btn_hlp_cubre_la_piscina_con_una_lona to R.id.tv_hlp_cubre_la_piscina_con_una_lona)
        destinos(a,
            R.id.btn_ajusta_el_ph_a_7_2 to PhActivity::class.java,
            R.id.fabInvPA to AccionesActivity::class.java)
    }
}
