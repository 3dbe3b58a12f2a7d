// Stand-in for the app's AMap location provider com.ry.loction.amap (AMap SDK, absent): the location comes from a setting on this machine.
package com.ry.loction.amap

import android.content.Context
import com.ry.location.api.interfaces.ILocationProvider
import com.ry.location.api.model.LocationInfo

/**
 * System properties location.latitude / location.longitude / location.province / location.city,
 * defaulting to a fixed city; location.latitude "none" means no fix.
 */
class AMapLocationProvider : ILocationProvider {
    override fun locate(context: Context): LocationInfo? {
        val latitude = System.getProperty("location.latitude", "28.2282").toDoubleOrNull() ?: return null
        return LocationInfo(
            latitude,
            System.getProperty("location.longitude", "112.9388").toDouble(),
            System.getProperty("location.province", "湖南省"),
            System.getProperty("location.city", "长沙市"),
        )
    }
}
