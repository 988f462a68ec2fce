package com.mivatra.calculadorablue

/** pH from "6.0" to "8.5" in steps of 0.1, as PhObjetivo. */
class VerticalPickerItemFragmentContainerPhInicial : VerticalPickerItemFragmentContainer(
    R.layout.fragment_vertical_picker_item_container_ph_inicial,
    R.id.phiniPicker,
    Array(26) { ((it + 60) / 10.0).toString() },
    "PhInicial"
)
