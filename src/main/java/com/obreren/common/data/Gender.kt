/*
 * Gender codes held in type: Man is 1, Woman is 2.
 */
package com.obreren.common.data

sealed class Gender(val type: Int) {
    object Man : Gender(1)
    object Woman : Gender(2)
}
