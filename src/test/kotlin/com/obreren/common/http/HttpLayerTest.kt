/*
 * Drives the app's HTTP layer under Robolectric against the shared TestBackend server. Each test
 * sets MMKVUser or MMKVDomain state and then sends a real mainService request, or calls
 * ExceptionHandle directly. The services and the host group are process-wide singletons shared
 * with other test classes, so the host-switch test puts a single backend group back in its finally
 * block.
 */
package com.obreren.common.http

import android.os.Looper
import com.obreren.common.data.MMKVDomain
import com.obreren.common.data.MMKVUser
import com.obreren.common.http.backup.BackupHostUtils
import com.obreren.common.http.error.ExceptionHandle
import com.ry.TestBackend
import com.ry.main.api.mainService
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.HttpException
import java.net.ConnectException
import java.net.ServerSocket

/** The HTTP layer: the saved token travels in the headers, a failing host gives way to the backup, a 401 logs out, errors map to a message and code. */
@RunWith(RobolectricTestRunner::class)
class HttpLayerTest {

    @Test
    fun tokenHeaderReachesTheServerAndAnswers() {
        val server = TestBackend.server
        // Registers a new mobile, "137" plus up to eight digits from nanoTime, so repeated runs
        // don't collide, and holds the state's lock as the test bases do.
        val user = synchronized(server.state) { server.state.run { login(users.getValue(register("137${System.nanoTime() % 100000000}").userId)) } }
        MMKVUser.token = user.token
        MMKVUser.imSign = user.imSign
        // goldBalance is a cold Flow, so collect runs the request and keeps the data of the
        // emitted body; v stays null if nothing is emitted.
        val gold = runBlocking { var v: Any? = null; mainService.goldBalance().collect { v = it.data }; v }
        assertTrue(gold != null)
    }

    @Test
    fun unknownTokenLogsOutAndReturnsToLogin() {
        MMKVUser.token = "expired"
        MMKVUser.imSign = "s"
        var error: Throwable? = null
        // catch stores the failure instead of rethrowing it, so the HttpException can be checked
        // below.
        runBlocking { mainService.goldBalance().catch { error = it }.collect() }
        // Runs work posted to the main looper, so the logout and the start of the login screen are
        // done before the asserts.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(401, (error as HttpException).code())
        assertFalse(MMKVUser.isAutoLogin())
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals("com.ry.main.ui.activity.LoginActivity", next.component!!.className)
    }

    @Test
    fun errorsMapToMessageAndCode() {
        assertEquals(1004, ExceptionHandle.handleExceptions(ConnectException()).code)
        assertTrue(ExceptionHandle.handleExceptions(ConnectException()).msg.startsWith("网络异常，请检查网络是否开启！"))
    }

    @Test
    fun failingHostSwitchesToTheBackupHost() {
        val backend = TestBackend.server.url.removePrefix("http://").removeSuffix("/")
        // Binding port 0 takes a free port, and closing the socket at once leaves it unbound, so
        // connects there are refused.
        val dead = ServerSocket(0).use { "127.0.0.1:${it.localPort}" } // a port nobody listens on
        fun group(host: String) = BackupHostUtils.HostGroup(host, "http://$host/h5/", "http://$host/cos/") // as RootApplication sets it
        val hosts = BackupHostUtils.instance
        MMKVDomain.setOnUseHostGroup("") // no saved choice: start on the base group
        // The dead host is the base group and the backend is the backup.
        hosts.initHostGroup(group(dead), group(backend))
        try {
            // join waits for the launched request, so ok reflects its result before runBlocking
            // returns.
            fun request() = runBlocking { var ok = false; mainService.appConfig().httpCoroutine(scope = this, onSuccess = { ok = true }).join(); ok }
            var failures = 0
            while (!request()) assertTrue(++failures <= 3) // ErrorCountUtils switches after 3 connect errors (fewer if earlier tests counted some)
            // At least one failure shows that the dead base host was tried before the switch.
            assertTrue(failures >= 1)
            assertEquals(backend, hosts.getOnUseHostGroup().serviceHost)
            assertTrue(request())
        } finally {
            // Leaves only the backend and selects it, so later classes sharing the singleton don't
            // start on the dead port.
            hosts.initHostGroup(group(backend))
            hosts.switchBaseHostGroup()
        }
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            // Reading the lazy server starts it and sets app.server before any test in this class
            // runs.
            TestBackend.server
        }
    }
}
