/*
 * Reuses the whole recharge dialog flow and changes only the layout and the source of the package
 * list.
 */
package com.ry.user.ui.dialog

import com.ry.user.R

/** 首充弹窗：首充礼包的套餐，参数 enterPoint（入口）随路由传入 */
class FirstRechargeDialogFragment : RechargeDialogFragment() {

    override val layoutRes = R.layout.dialog_fragment_first_recharge

    override fun loadPackages() = viewModel.firstRechargePackage()
}
