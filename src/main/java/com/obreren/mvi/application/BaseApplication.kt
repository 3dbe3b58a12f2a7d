/*
 * The constructor stores the object in a lateinit companion field that instance and getInstance()
 * return; reading either before construction throws.
 */
package com.obreren.mvi.application

import android.app.Application

/**
 * 应用基类，进程内唯一实例，Kotlin 中可写 instance 或 getInstance()
 */
open class BaseApplication : Application() {

    init {
        app = this
    }

    companion object {
        private lateinit var app: BaseApplication

        val instance: BaseApplication
            @JvmName("instance") get() = app

        @JvmStatic
        fun getInstance(): BaseApplication = app
    }
}
