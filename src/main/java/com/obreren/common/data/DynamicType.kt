/*
 * Two feed categories as singletons: Recommend maps to 0 and Follow to 1.
 */
package com.obreren.common.data

sealed class DynamicType {
    abstract val no: Int

    object Recommend : DynamicType() {
        override val no: Int = 0
    }

    object Follow : DynamicType() {
        override val no: Int = 1
    }
}
