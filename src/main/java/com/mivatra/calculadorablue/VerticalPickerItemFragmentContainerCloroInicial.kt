package com.mivatra.calculadorablue

/** Chlorine in ppm from "0.0" to "10.0" in steps of 0.1. */
class VerticalPickerItemFragmentContainerCloroInicial : VerticalPickerItemFragmentContainer(
    R.layout.fragment_vertical_picker_item_container_cloro_inicial,
    R.id.cloroInicialPicker,
    Array(101) { (it / 10.0).toString() },
    "CloroInicial"
)
