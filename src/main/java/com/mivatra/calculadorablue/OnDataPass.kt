/*
 * Callback contract that hands the implementer a data string and its unit.
 */
package com.mivatra.calculadorablue

interface OnDataPass {
    fun onDataPass(data: String, unidad: String)
}
