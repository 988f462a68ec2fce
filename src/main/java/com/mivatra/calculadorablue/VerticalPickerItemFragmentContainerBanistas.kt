package com.mivatra.calculadorablue

/** Bathers from "0" to "100". */
class VerticalPickerItemFragmentContainerBanistas : VerticalPickerItemFragmentContainer(
    R.layout.fragment_vertical_picker_item_container_banistas,
    R.id.banistasPicker,
    Array(101) { it.toString() },
    "Banistas"
)
