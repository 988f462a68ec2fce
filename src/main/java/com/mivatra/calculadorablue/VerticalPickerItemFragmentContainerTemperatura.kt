/*
 * Inflates its picker layout through the Fragment layout constructor and adds no behavior of its
 * own.
 */
package com.mivatra.calculadorablue

import androidx.fragment.app.Fragment

class VerticalPickerItemFragmentContainerTemperatura : Fragment(R.layout.fragment_vertical_picker_item_container_temperatura) {

}
