/*
 * Same picker-to-host flow for another quantity: the NumberPicker shows multiples of ten, and each
 * user change is passed to the host activity through OnDataPass, tagged "Alcalinidad".
 */
package com.mivatra.calculadorablue

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.NumberPicker

import androidx.fragment.app.Fragment

class VerticalPickerItemFragmentContainerAlcalinidad: Fragment(R.layout.fragment_vertical_picker_item_container_alcalinidad) {
    lateinit var dataPasser: OnDataPass

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Entry i holds (i+1)*10, so picker value 0 shows "10" and maxValue 49 shows "500"; the
        // value sent is the same string that is shown.
        val valores = Array(51) { "" }
        for (i in 0..50) {
            valores[i] = ((i+1)*10).toString()
        }

//Numberpicker:

        requireView().findViewById<NumberPicker>(R.id.alcalinidadPicker).apply {
            minValue = 0
            maxValue = 49

            displayedValues = valores

            wrapSelectorWheel = true
            // Fires only when the wheel's value changes, so nothing is sent until the user moves
            // the wheel.
            setOnValueChangedListener { _, _, newVal ->
                passData(valores[newVal], "Alcalinidad")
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
