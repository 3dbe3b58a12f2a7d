/*
 * Models four authentication states as singleton objects, each carrying a distinct integer code
 * from 0 to 3.
 */
package com.obreren.common.data

sealed class AuthState() {
    abstract val state: Int

    object None : AuthState() {
        override val state: Int = 0
    }

    object Review : AuthState() {
        override val state: Int = 1
    }

    object Success : AuthState() {
        override val state: Int = 2
    }

    object Failed : AuthState() {
        override val state: Int = 3
    }
}
