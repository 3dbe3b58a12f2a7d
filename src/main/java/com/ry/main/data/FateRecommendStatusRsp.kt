/*
 * Status response whose defaults let absent fields decode as false or a default TabInfo.
 */
package com.ry.main.data

@kotlinx.serialization.Serializable
data class FateRecommendStatusRsp(
    val status: Boolean = false,
    val fateRecommPopStatus: Boolean = false,
    val tabInfo: TabInfo = TabInfo()
) : java.io.Serializable
