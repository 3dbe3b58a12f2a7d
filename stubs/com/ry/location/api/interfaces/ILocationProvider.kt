// Stand-in for the app's location module com.ry.location (AMap location SDK wrapper, absent): a source of location fixes.
package com.ry.location.api.interfaces

import android.content.Context
import com.ry.location.api.model.LocationInfo

interface ILocationProvider {
    /** The current fix, or null when there is none. */
    fun locate(context: Context): LocationInfo?
}
