// Stand-in for ARouter (the served one scans dex files for generated route tables): routes come from the
// data file arouter/routes.properties (path=fully.qualified.Class) shipped with the main code.
package com.alibaba.android.arouter.launcher

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.template.IProvider
import java.util.Properties

class ARouter private constructor() {
    companion object {
        private const val TAG = "ARouter"
        private val router by lazy { ARouter() }
        private var app: Context? = null

        /**
         * The stub's log and debug switches do nothing, unlike ARouter, which turns on its
         * logging.
         */
        @JvmStatic fun init(application: Application) { app = application; synchronized(router.providers) { router.providers.clear() } }
        /**
         * getInstance works here even before init, unlike ARouter, which throws until init has
         * run.
         */
        @JvmStatic fun getInstance(): ARouter = router
        @JvmStatic fun openLog() {}
        @JvmStatic fun openDebug() {}
    }

    private val routes: Properties by lazy {
        Properties().apply {
            ARouter::class.java.classLoader?.getResourceAsStream("arouter/routes.properties")?.use { load(it) }
        }
    }
    private val providers = HashMap<String, IProvider>()

    /**
     * A null path gives a Postcard with an empty path here, whereas ARouter throws on an empty
     * path.
     */
    fun build(path: String?) = Postcard(path ?: "")

    fun navigation(context: Context?, postcard: Postcard): Any? {
        val ctx = context ?: app
        val target = routes.getProperty(postcard.path)?.let { runCatching { Class.forName(it) }.getOrNull() }
        if (target == null || ctx == null) {
            Log.w(TAG, "There is no route match the path [${postcard.path}]")
            return null
        }
        return when {
            Activity::class.java.isAssignableFrom(target) -> {
                val intent = Intent(ctx, target).putExtras(postcard.extras).addFlags(postcard.flags)
                if (ctx !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                ctx.startActivity(intent)
                null
            }
            Fragment::class.java.isAssignableFrom(target) ->
                (target.getDeclaredConstructor().newInstance() as Fragment).apply { arguments = postcard.extras }
            IProvider::class.java.isAssignableFrom(target) -> synchronized(providers) {
                providers.getOrPut(postcard.path) {
                    (target.getDeclaredConstructor().newInstance() as IProvider).also { it.init(ctx) }
                }
            }
            else -> target.getDeclaredConstructor().newInstance()
        }
    }
}
