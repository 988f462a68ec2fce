package com.mivatra.calculadorablue

/** Alkalinity in ppm from "10" to "500" in steps of 10, as Alcalinidad. */
class VerticalPickerItemFragmentContainerAlcalinidadObjetivo : VerticalPickerItemFragmentContainer(
    R.layout.fragment_vertical_picker_item_container_alcalinidad_objetivo,
    R.id.alcalinidadObjetivoPicker,
    Array(50) { ((it + 1) * 10).toString() },
    "AlcalinidadObjetivo"
)
