// Stand-in for the app's location module com.ry.location (AMap location SDK wrapper, absent): one location fix.
package com.ry.location.api.model

data class LocationInfo(val latitude: Double, val longitude: Double, val province: String?, val city: String?)
