// Stand-in for the app's location module com.ry.location (AMap location SDK wrapper, absent): location result callback.
package com.ry.location.api.interfaces

import com.ry.location.api.model.LocationInfo

interface OnLocationListener {
    fun onLocationResult(locationInfo: LocationInfo)

    fun onLocationFailed(errorCode: Int, errorMsg: String?)
}
