/*
 * Price option whose toString shows only the price plus 金币, for example 30金币.
 */
package com.ry.setting.data

import kotlinx.serialization.Serializable

/**
 * 收费价格选项（旧版收费设置）
 */
@Serializable
data class PriceConfig(
    var satisfy: Boolean = false,
    var price: Int = 0
) {
    override fun toString(): String {
        return "${price}金币"
    }
}
