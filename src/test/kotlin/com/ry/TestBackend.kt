package com.ry

import com.ry.backend.BackendServer

/**
 * One backend replacement for the whole test run: the app's HTTP singletons (host group, services) outlive a test
 * class, so every class talks to the same server. The app finds it through its setting `app.server`.
 */
object TestBackend {
    val server: BackendServer by lazy {
        BackendServer.start(0).also { System.setProperty("app.server", it.url.removePrefix("http://").removeSuffix("/")) }
    }
}
