/*
 * Each richer overload forwards to the simpler one, so overriding only onSuccess() or onError(Int)
 * receives calls to both forms.
 */
package com.obreren.common.arouter.callback

/**
 * IM 操作回调；实现方可只重写带数据或不带数据的一种形式
 */
interface IMCallBack {
    fun onSuccess() {}

    fun onSuccess(data: Any?) = onSuccess()

    fun onError(errorCode: Int) {}

    fun onError(module: String?, errCode: Int, errMsg: String?) = onError(errCode)
}
