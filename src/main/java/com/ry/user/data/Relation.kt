/*
 * Models user relationship states as singleton objects, each with a fixed integer code from 0 to
 * 3.
 */
package com.ry.user.data

sealed class Relation {
    /**
     * Distinct per object, so comparing codes identifies the state.
     */
    abstract val type: Int

    /**
     * 无关系
     */
    object NONE : Relation() {
        override val type: Int = 0
    }

    /**
     * 关注
     */
    object Follow : Relation() {
        override val type: Int = 1
    }

    /**
     * 粉丝
     */
    object Fans : Relation() {
        override val type: Int = 2
    }

    /**
     * 互相关注（朋友）
     */
    object Friends : Relation() {
        override val type: Int = 3
    }
}
