/*
 * A gold balance response whose total, gold and gifted amounts default to 0 when absent from
 * serialized input.
 */
package com.obreren.common.data.entity

import kotlinx.serialization.Serializable

@Serializable
data class GoldBalanceRsp(
    var totalAmount: Long = 0L,     //  总余额
    var goldsAmount: Long = 0L,     //  金币余额
    var goldsFreeAmount: Long = 0L, //  金币赠送余额
)
