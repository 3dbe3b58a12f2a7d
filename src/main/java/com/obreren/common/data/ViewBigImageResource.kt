/*
 * Names the source of a big image as integer code 0 or 1.
 */
package com.obreren.common.data

sealed class ViewBigImageResource(
    val value: Int,
) {
    object Dynamic : ViewBigImageResource(0)
    object Album : ViewBigImageResource(1)
}
