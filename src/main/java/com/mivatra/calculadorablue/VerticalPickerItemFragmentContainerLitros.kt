package com.mivatra.calculadorablue

/** Litres from "500" to "200000" in steps of 500; index 0 matches the hosts' default of 500 L. */
class VerticalPickerItemFragmentContainerLitros : VerticalPickerItemFragmentContainer(
    R.layout.fragment_vertical_picker_item_container_litros,
    R.id.litrosPicker,
    Array(400) { ((it + 1) * 500).toString() },
    "Litros"
)
