package com.mivatra.calculadorablue

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.NumberPicker

import androidx.fragment.app.Fragment

class VerticalPickerItemFragmentContainerAlcalinidadObjetivo : Fragment(R.layout.fragment_vertical_picker_item_container_alcalinidad_objetivo) {
    lateinit var dataPasser: OnDataPass

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Alkalinity in ppm from "10" to "500" in steps of 10, as Alcalinidad.
        val valores = Array(50) { ((it + 1) * 10).toString() }

        requireView().findViewById<NumberPicker>(R.id.alcalinidadObjetivoPicker).apply {
            minValue = 0
            maxValue = valores.size - 1
            displayedValues = valores
            wrapSelectorWheel = true
            setOnValueChangedListener { _, _, newVal ->
                passData(valores[newVal], "AlcalinidadObjetivo")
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
