/*
 * Shows a wheel of tablet counts and sends each newly selected count to the host activity, tagged
 * "TabletasTricloro". The host is cast to OnDataPass on attach, before the view is built.
 */
package com.mivatra.calculadorablue

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.NumberPicker
import androidx.fragment.app.Fragment

class VerticalPickerItemFragmentContainerTabletasTricloro : Fragment(R.layout.fragment_vertical_picker_item_container_tabletas_tricloro){

    lateinit var dataPasser: OnDataPass

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

//        PICKER Tabletas tricloro
        val valuesTabletasTricloro = Array(6){((it+1)*50).toString()}

        requireView().findViewById<NumberPicker>(R.id.tabletasTricloroPicker).apply {
            minValue = 0
            // Indices 0..4 select "50" through "250", and newval is the array index.
            maxValue = 4
            displayedValues = valuesTabletasTricloro
            wrapSelectorWheel = true
            setOnValueChangedListener { picker, oldval, newval ->

                passData(valuesTabletasTricloro[newval],"TabletasTricloro")

            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        dataPasser = context  as OnDataPass
    }

    fun passData(data: String, unidad: String){
        dataPasser.onDataPass(data, unidad)
    }

}
