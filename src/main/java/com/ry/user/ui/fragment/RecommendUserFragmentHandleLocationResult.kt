/*
 * Stores a new location fix, then puts the refresh layout into its loading state on the first fix.
 * The view model's channel decides what is stored. Two named channels write a randomized point
 * near a fixed coordinate, with a fixed province and city, as the device location, but keep the
 * real fix as the user location. Every other channel stores the real fix for both and resolves the
 * city by geocoding.
 */
package com.ry.user.ui.fragment

import com.obreren.common.data.MMKVDevice
import com.obreren.common.data.MMKVUser
import com.ry.location.api.model.LocationInfo
import kotlin.random.Random

internal fun RecommendUserFragment.handleLocationResult(locationInfo: LocationInfo) {
    when (viewModel.channel) {
        "changsha_changsha_changsha" -> {
            // Each call draws new values from a box narrower than 0.001 degrees. For example,
            // longitude lands in [112.9481, 112.948999), so repeated fixes store slightly
            // different device points.
            MMKVDevice.changeLocation(
                Random.nextDouble(112.9481, 112.948999).toString(),
                Random.nextDouble(28.2341, 28.234999).toString()
            )
            MMKVUser.changeLocation(
                locationInfo.longitude.toString(),
                locationInfo.latitude.toString()
            )
            // The city is set directly here, so onGeocoderAddress is never called for these
            // channels.
            MMKVDevice.changeCity("湖南省", "长沙市")
            MMKVUser.city = "长沙市"
        }
        "guangzhou_guangzhou_guangzhou" -> {
            MMKVDevice.changeLocation(
                Random.nextDouble(113.2611, 113.261999).toString(),
                Random.nextDouble(23.1331, 23.133999).toString()
            )
            MMKVUser.changeLocation(
                locationInfo.longitude.toString(),
                locationInfo.latitude.toString()
            )
            MMKVDevice.changeCity("广东省", "广州市")
            MMKVUser.city = "广州市"
        }
        else -> { // 其余直接获取当前位置
            MMKVDevice.changeLocation(
                locationInfo.longitude.toString(),
                locationInfo.latitude.toString()
            )
            MMKVUser.changeLocation(
                locationInfo.longitude.toString(),
                locationInfo.latitude.toString()
            )

            // The argument order here is latitude first, the reverse of changeLocation, which
            // takes longitude first.
            this.onGeocoderAddress(locationInfo.latitude, locationInfo.longitude)
        }
    }

    dismissLoadingDialog()
    // firstLocation is shared with handleLocationFailed, so whichever runs first triggers the
    // loading state, and only once.
    if (viewModel.firstLocation) {
        binding.refreshLayout.showLoading(null, false)
        viewModel.firstLocation = false
    }
}
