/*
 * Shows a wheel of pH labels from 6.0 to 8.5 and reports each newly selected label to the host
 * activity, tagged "PhObjetivo". The host is cast to OnDataPass in onAttach, which runs before
 * onViewCreated, so the listener always finds dataPasser set.
 */
package com.mivatra.calculadorablue

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.NumberPicker
import androidx.fragment.app.Fragment

class VerticalPickerItemFragmentContainerPhObjetivo : Fragment(R.layout.fragment_vertical_picker_item_container_ph_objetivo){

    lateinit var dataPasser: OnDataPass

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

//        PICKER PH Objetivo
        val valuesphobj = arrayOf("6.0","6.1","6.2","6.3","6.4","6.5","6.6","6.7","6.8","6.9","7.0","7.1","7.2","7.3","7.4","7.5","7.6","7.7","7.8","7.9","8.0","8.1","8.2","8.3","8.4","8.5")

        requireView().findViewById<NumberPicker>(R.id.phobjPicker).apply {
            minValue = 0
            // The 26 labels map to indices 0..25, so newval indexes the array directly, for
            // example index 10 gives "7.0".
            maxValue = 25
            displayedValues = valuesphobj
            wrapSelectorWheel = true
            setOnValueChangedListener { picker, oldval, newval ->

                passData(valuesphobj[newval],"PhObjetivo")

            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the host activity does not implement OnDataPass.
        dataPasser = context  as OnDataPass
    }

    fun passData(data: String, unidad: String){
        dataPasser.onDataPass(data, unidad)
    }

}
