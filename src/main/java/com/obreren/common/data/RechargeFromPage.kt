/*
 * Lists the pages a recharge can start from, each singleton carrying a fixed integer code.
 */
package com.obreren.common.data

/**
 * Codes run 1 to 10, one per object, with no duplicates.
 */
sealed class RechargeFromPage(val value: Int){
    object RechargePage :RechargeFromPage(1)
    object ChatPage :RechargeFromPage(2)
    object CallPage :RechargeFromPage(3)
    object AccostPage :RechargeFromPage(4)
    object CallMatchPage :RechargeFromPage(5)
    object VideoShowPage :RechargeFromPage(6)
    object UserProfilePage :RechargeFromPage(7)
    object IntimacyUserPage :RechargeFromPage(8)
    object CallRecordPage :RechargeFromPage(9)
    // 红娘
    object Matchmaker :RechargeFromPage(10)

}
