package com.obreren.common.http.error

/**
 * 网络错误信息：code 错误码，msg 提示，msgAndCode 提示加错误码
 */
class NetErrorData(var code: Int = 0, var msg: String = "", var msgAndCode: String = "")
