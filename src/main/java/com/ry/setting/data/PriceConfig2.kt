/*
 * Price setting with a satisfy flag, able to be parceled and serialized with
 * kotlinx.serialization.
 */
package com.ry.setting.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class PriceConfig2(
    var satisfy: Boolean = false,
    var price: Int = 0
) : Parcelable {
    override fun toString(): String {
        // Display text ignores satisfy: a price of 30 shows as "30金币".
        return "${price}金币"
    }
}
