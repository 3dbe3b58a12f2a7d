/*
 * Models VIP levels as singleton subtypes, each fixing an integer type code from 0 to 4.
 */
package com.obreren.common.data

sealed class Vip {

    /**
     * ExVip takes 4, after SSVip, so a larger code does not by itself mean a higher tier.
     */
    abstract val type: Int

    object NoVip:Vip() {
        override val type = 0
    }
    /**
     * 普通 vip
     */
    object NormalVip: Vip() {
        override val type = 1
    }
    /**
     * 高级 vip
     */
    object SVip: Vip() {
        override val type = 2
    }
    /**
     * 豪华 vip
     */
    object SSVip: Vip() {
        override val type = 3
    }



    /**
     * 体验VIP
     */
    object ExVip: Vip() {
        override val type = 4
    }
}
