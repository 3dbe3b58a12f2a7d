/*
 * Pairs ADD (0) and DELETE (1) with their codes. getUpdateType returns null for any other code,
 * such as 2.
 */
package com.ry.live.base

abstract class UpdateType private constructor(value: Int) {

    val value: Int

    init {
        this.value = value
    }

    object ADD : UpdateType(0)

    object DELETE : UpdateType(1)

    companion object {

        fun getUpdateType(value: Int): UpdateType? {
            return if (value == ADD.value) ADD else if (value == DELETE.value) DELETE else null
        }
    }
}
