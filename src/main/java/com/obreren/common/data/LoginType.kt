/*
 * Maps login methods to string tags, and a companion lookup turns a tag back into its singleton.
 */
package com.obreren.common.data

sealed class LoginType(val type: String) {

    object Unknown : LoginType("unknown")

    object Wechat : LoginType("wechat")

    object OneKey : LoginType("oneKey")

    object SMSCode : LoginType("SMSCode")

    object Password : LoginType("password")

    companion object {

        /**
         * Uses case-sensitive equality, so "smscode" or an empty string falls through to Unknown,
         * and "unknown" reaches Unknown only through the final else.
         */
        fun getLoginType(value: String):LoginType{
            return if(value == Wechat.type){
                Wechat
            }else if (value == OneKey.type){
                OneKey
            } else if (value == SMSCode.type){
                SMSCode
            }else if (value == Password.type){
                Password
            }else{
                Unknown
            }
        }
    }
}
