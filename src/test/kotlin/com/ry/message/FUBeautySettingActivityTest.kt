/*
 * Builds the beauty settings activity through its full lifecycle with the licence refused, and
 * checks that the beauty panel container stays GONE and that the latest toast reads 美颜暂不可用.
 */
package com.ry.message

import android.view.View
import com.ry.message.ui.activity.FUBeautySettingActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The beauty settings screen opens its preview; the refused licence keeps the beauty panel off. */
@RunWith(RobolectricTestRunner::class)
class FUBeautySettingActivityTest {

    @Test
    fun beautyStaysOffWhenTheLicenceIsRefused() {
        val activity = Robolectric.buildActivity(FUBeautySettingActivity::class.java).setup().get()
        assertEquals(View.GONE, activity.binding.beautyPanelContainer.visibility)
        assertEquals("美颜暂不可用", ShadowToast.getTextOfLatestToast())
    }
}
