// Stand-in for the app's com.ry.umeng module over the Umeng analytics SDK (vendor service): events are only logged.
package com.ry.umeng

import android.content.Context
import android.util.Log

object UmengEventAction {
    @JvmStatic
    fun getEventAct(context: Context?, eventId: String, label: String? = null, value: Any? = null) {
        Log.d("Umeng", "event $eventId $label ${value ?: ""}")
    }
}
