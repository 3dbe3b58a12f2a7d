// Stand-in for the app's com.ry.umeng module over the Umeng analytics SDK (vendor service): events are only logged.
package com.ry.umeng

import android.util.Log

object UMengHelper {
    private fun log(name: String, args: Array<out Any?>) = Log.d("Umeng", "$name ${args.drop(1).joinToString()}")

    @JvmStatic fun analyticLoginEvent(vararg args: Any?) = log("login", args)
    @JvmStatic fun analyticLoginFailed(vararg args: Any?) = log("loginFailed", args)
    @JvmStatic fun analyticRegisterCompleteInfo(vararg args: Any?) = log("registerCompleteInfo", args)
    @JvmStatic fun analyticRegisterFailed(vararg args: Any?) = log("registerFailed", args)
    @JvmStatic fun analyticRegisterSuccess(vararg args: Any?) = log("registerSuccess", args)
    @JvmStatic fun onProfileSignIn(vararg args: Any?) = Log.d("Umeng", "signIn ${args.joinToString()}")
    @JvmStatic fun onProfileSignOff() = Log.d("Umeng", "signOff")
}
