package com.mivatra.calculadorablue

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.NumberPicker

import androidx.fragment.app.Fragment

/**
 * A picker fragment whose wheel offers every label in valores and hands the picked label to the
 * host activity through OnDataPass, tagged with unidad.
 */
open class VerticalPickerItemFragmentContainer(
    layoutId: Int,
    private val pickerId: Int,
    private val valores: Array<String>,
    private val unidad: String
) : Fragment(layoutId) {
    lateinit var dataPasser: OnDataPass

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<NumberPicker>(pickerId).apply {
            minValue = 0
            maxValue = valores.size - 1
            displayedValues = valores
            wrapSelectorWheel = true
            setOnValueChangedListener { _, _, newVal ->
                passData(valores[newVal], unidad)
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
