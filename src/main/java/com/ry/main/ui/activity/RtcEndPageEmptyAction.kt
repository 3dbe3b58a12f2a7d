/*
 * No-argument callback for the RTC end page that does nothing.
 */
package com.ry.main.ui.activity

/** RTC 结束页默认空操作 */
internal object RtcEndPageEmptyAction : () -> Unit {
    override fun invoke() {
    }
}
