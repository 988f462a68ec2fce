package com.mivatra.calculadorablue

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.NumberPicker

import androidx.fragment.app.Fragment

class VerticalPickerItemFragmentContainerCloroTotal : Fragment(R.layout.fragment_vertical_picker_item_container_cloro_total) {
    lateinit var dataPasser: OnDataPass

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Chlorine in ppm from "0.0" to "10.0" in steps of 0.1.
        val valores = Array(101) { (it / 10.0).toString() }

        requireView().findViewById<NumberPicker>(R.id.cloroTotalPicker).apply {
            minValue = 0
            maxValue = valores.size - 1
            displayedValues = valores
            wrapSelectorWheel = true
            setOnValueChangedListener { _, _, newVal ->
                passData(valores[newVal], "CloroTotal")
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
