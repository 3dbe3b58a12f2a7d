/*
 * Defines six home-list categories as singleton objects, each exposing a numeric index through the
 * abstract no property.
 */
package com.obreren.common.data

sealed class HomeType {

    /**
     * The indexes run 0 to 5 in declaration order; Follow here is 3, unlike DynamicType.Follow,
     * which is 1.
     */
    abstract val no: Int

    /**
     * 推荐
     */
    object Recommend : HomeType() {
        override val no: Int = 0
    }

    /**
     * 附近
     */
    object Near : HomeType() {
        override val no: Int = 1
    }

    /**
     * 精华
     */
    object Good : HomeType() {
        override val no: Int = 2
    }

    /**
     * 关注
     */
    object Follow : HomeType() {
        override val no: Int = 3
    }

    /**
     * 粉丝
     */
    object Fans : HomeType() {
        override val no: Int = 4
    }

    /**
     * 新人
     */
    object NewPeople : HomeType() {
        override val no: Int = 5
    }
}
