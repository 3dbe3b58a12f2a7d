/*
 * Names numeric response codes as singleton objects, each passing its code to the shared
 * constructor.
 */
package com.obreren.common.data

/**
 * Each object's code is distinct, and only 200 and 401 fall in the standard HTTP status range.
 */
sealed class HttpCode(val code: Int) {

    object SUCCEED : HttpCode(200)

    object UNAUTH : HttpCode(401)

    object Cancellation : HttpCode(1105)

    object BAN : HttpCode(1106)

    object SIGN_IN : HttpCode(1030)

    object UNBOUND_CARD : HttpCode(1506)

    object UNAUTH_REAL_NAME : HttpCode(1037)

    object UNAUTH_REAL_AVATAR : HttpCode(1038)

    object UNAUTH_MOBILE : HttpCode(1039)

    object REMIND : HttpCode(2001)

    object RECHARGE_REMIND : HttpCode(120004)

    object FIRST_RECHARGE_REMIND : HttpCode(120018)

    object UNMAINTAINED : HttpCode(1110)

    object QUICK_ACCOST_NOT_SET:HttpCode(3001)

    object UNLOCK:HttpCode(1117)

}
