package com.obreren.mvi.http.exception

/**
 * 接口返回的业务错误：code 为服务端错误码
 */
class ApiException(val code: Int, override val message: String) : Exception(message)
