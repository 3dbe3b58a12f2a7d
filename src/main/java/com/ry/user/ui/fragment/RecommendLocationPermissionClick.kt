/*
 * Click handler that asks for the location permissions. On grant it shows a "locating" dialog and
 * starts a location fix; on denial it swaps the fragment's refresh layout to the recommendation
 * error page.
 */
package com.ry.user.ui.fragment

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.obreren.common.BusinessApplication
import com.obreren.common.tools.PermissionsTools
import com.ry.location.api.LocationHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class RecommendLocationPermissionClick(
    private val view: View,
    private val fragment: RecommendUserFragment
) : (View) -> Unit {
    override fun invoke(it: View) {
        PermissionsTools.getPermissions(
            view.context ?: BusinessApplication.getInstance(),
            PermissionsTools.locationPermissions.asList(),
            {
                // Both handleLocationResult and handleLocationFailed dismiss this dialog.
                fragment.showLoadingDialog(fragment.getString(com.obreren.commonres.R.string.locating))
                LocationHelper.getInstance().startLocation()
            }
        ) { _, _ ->
                    fragment.lifecycleScope.launch(Dispatchers.Main) {
                        // The denial callback touches views, so this runs on the main dispatcher
                        // inside the fragment's lifecycle scope, which cancels it once the
                        // fragment is destroyed.
                        fragment.binding.refreshLayout.setErrorLayout(com.obreren.common.R.layout.recommend_error_layout)
                        fragment.binding.refreshLayout.showError()
                    }
        }
    }
}
