/*
 * Fills a NumberPicker with values in steps of ten and reports each value the user picks to the
 * host activity through OnDataPass, tagged "AcidoCianurico".
 */
package com.mivatra.calculadorablue

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.NumberPicker

import androidx.fragment.app.Fragment

class VerticalPickerItemFragmentContainerAcidoCianurico: Fragment(R.layout.fragment_vertical_picker_item_container_acido_cianurico) {
    lateinit var dataPasser: OnDataPass

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // valores[i] is i*10, so index 0 shows "0" and index 60, the picker's maxValue, shows
        // "600"; newVal indexes this same array.
        val valores = Array(62) { "" }
        for (i in 0..61) {
            valores[i] = ((i*10).toString())
        }

//Numberpicker:

        requireView().findViewById<NumberPicker>(R.id.acidoCianuricoPicker).apply {
            minValue = 0
            maxValue = 60

            displayedValues = valores

            wrapSelectorWheel = true
            setOnValueChangedListener { _, _, newVal ->
                passData(valores[newVal], "AcidoCianurico")
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement OnDataPass, or this cast throws ClassCastException when
        // the fragment attaches.
        dataPasser = context as OnDataPass
    }

    fun passData(data: String, unidad: String) {
        dataPasser.onDataPass(data, unidad)
    }
}
