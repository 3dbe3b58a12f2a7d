// Stand-in for the app's location module com.ry.location (AMap location SDK wrapper, absent): locating through the registered provider.
package com.ry.location.api

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.ry.location.api.interfaces.ILocationProvider
import com.ry.location.api.interfaces.OnLocationListener
import com.ry.location.api.model.LocationInfo

/** startLocation asks the provider and reports the fix (kept for getLocationInfo) on the main thread. */
class LocationHelper private constructor() {
    private var context: Context? = null
    private var provider: ILocationProvider? = null
    private var listener: OnLocationListener? = null
    private var locationInfo: LocationInfo? = null

    fun initProvider(context: Context, provider: ILocationProvider) {
        this.context = context.applicationContext
        this.provider = provider
    }

    fun setOnLocationListener(listener: OnLocationListener?) {
        this.listener = listener
    }

    fun startLocation() {
        val info = context?.let { provider?.locate(it) }
        if (info != null) locationInfo = info
        Handler(Looper.getMainLooper()).post {
            if (info != null) listener?.onLocationResult(info) else listener?.onLocationFailed(-1, "no location")
        }
    }

    fun getLocationInfo(): LocationInfo? = locationInfo

    fun destroyLocation() {
        listener = null
    }

    companion object {
        private val instance = LocationHelper()

        @JvmStatic
        fun getInstance() = instance
    }
}
