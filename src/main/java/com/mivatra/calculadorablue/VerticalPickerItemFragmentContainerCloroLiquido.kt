package com.mivatra.calculadorablue

/** Liquid chlorine concentration in % from "2.0" to "15.0" in steps of 0.5. */
class VerticalPickerItemFragmentContainerCloroLiquido : VerticalPickerItemFragmentContainer(
    R.layout.fragment_vertical_picker_item_container_cloro_liquido,
    R.id.cloroLiquidoPicker,
    Array(27) { ((it + 4) / 2.0).toString() },
    "CloroLiquido"
)
