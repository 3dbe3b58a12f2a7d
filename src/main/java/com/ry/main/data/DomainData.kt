package com.ry.main.data

import kotlinx.serialization.Serializable

/**
 * 备用域名组：接口域名与 H5 域名
 */
@Serializable
data class DomainData(val api: String = "", val h5: String = "") : java.io.Serializable
