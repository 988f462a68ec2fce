package com.mivatra.calculadorablue

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.NumberPicker

import androidx.fragment.app.Fragment

class VerticalPickerItemFragmentContainerBanistas : Fragment(R.layout.fragment_vertical_picker_item_container_banistas) {
    lateinit var dataPasser: OnDataPass

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bathers from "0" to "100".
        val valores = Array(101) { it.toString() }

        requireView().findViewById<NumberPicker>(R.id.banistasPicker).apply {
            minValue = 0
            maxValue = valores.size - 1
            displayedValues = valores
            wrapSelectorWheel = true
            setOnValueChangedListener { _, _, newVal ->
                passData(valores[newVal], "Banistas")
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
