package com.mivatra.calculadorablue

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.NumberPicker

import androidx.fragment.app.Fragment

class VerticalPickerItemFragmentContainerCloroLiquido : Fragment(R.layout.fragment_vertical_picker_item_container_cloro_liquido) {
    lateinit var dataPasser: OnDataPass

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Liquid chlorine concentration in % from "2.0" to "15.0" in steps of 0.5.
        val valores = Array(27) { ((it + 4) / 2.0).toString() }

        requireView().findViewById<NumberPicker>(R.id.cloroLiquidoPicker).apply {
            minValue = 0
            maxValue = valores.size - 1
            displayedValues = valores
            wrapSelectorWheel = true
            setOnValueChangedListener { _, _, newVal ->
                passData(valores[newVal], "CloroLiquido")
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        dataPasser = context as OnDataPass
    }

    fun passData(data: String, unidad: String) {
        dataPasser.onDataPass(data, unidad)
    }
}
