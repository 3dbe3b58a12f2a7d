/*
 * Holds display data for one tab; every field has a default, so any subset of fields may be
 * supplied.
 */
package com.ry.main.data

import kotlinx.serialization.Serializable

@Serializable
data class TabInfo(
    val iconUrl: String = "",
    val desc: String = "",
    val price: Double = 0.0,
    val title: String = "",
    val matchIng: Boolean = false,
) : java.io.Serializable
