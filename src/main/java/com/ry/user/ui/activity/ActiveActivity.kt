/*
 * Shows a screen with a header (background image, name, colour, total score) above a list of
 * ActiveRsp reward rows, each with a claim button. onResume asks ActiveViewModel for both the
 * header content and the row list. Results come back through intentCallback as ActiveIntent
 * values, which either fill the header or replace the list models. Tapping a row's button passes
 * that row to getGift, and a GetGiftSuccess reply repeats both loads so scores and states refresh.
 * The underlined record link opens the logistics screen.
 */
package com.ry.user.ui.activity

import android.graphics.Color
import android.graphics.Paint
import com.obreren.common.arouter.RouterTools
import com.obreren.common.base.MviActivity
import com.obreren.common.tools.load
import com.obreren.mvi.tools.RxClickTools.setOnShakeProofClickListener
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.ry.user.R
import com.ry.user.data.ActiveRsp
import com.ry.user.databinding.ActivityActiveBinding
import com.ry.user.databinding.ItemUserActiveBinding
import com.ry.user.ui.intent.ActiveIntent
import com.ry.user.ui.vm.ActiveViewModel

class ActiveActivity :
    MviActivity<ActivityActiveBinding, ActiveViewModel, ActiveIntent>(
        ActiveViewModel::class.java,
        R.string.user_active_title
    ) {

    /**
     * Every view-model result reaches the screen only through this callback.
     */
    override fun onSubscribe() {
        intentCallback {
            when (it) {
                is ActiveIntent.ActiveData -> {
                    // Assigning models replaces the whole list with the latest data.
                    binding.recyclerview.models = it.data
                }

                is ActiveIntent.ActiveContentData -> {
                    binding.ivHeadBg.load(this@ActiveActivity, it.content.backdropImg)
                    binding.tvTitle.setText(it.content.name)
                    // Only an empty backdColor falls back to the fixed colour; any other value
                    // goes to Color.parseColor unchanged.
                    binding.rootView.setBackgroundColor(Color.parseColor(if (it.content.backdColor.isEmpty()) "#DC2B17" else it.content.backdColor))
                    // title and total are joined with no separator.
                    binding.tvTotalScore.setText(it.content.title + it.content.total)
                    binding.ivRuleDetail.load(this@ActiveActivity, it.content.activityImg)
                }

                is ActiveIntent.GetGiftSuccess -> {
                    // Both loads run again after a successful claim, so the header total and each
                    // row's status reflect the change.
                    viewModel.getActiveContent()
                    viewModel.getActiveData()
                }
            }
        }
    }

    override fun initView() {
        // OR-ing keeps the existing paint flags and only adds the underline.
        binding.tvRecord.paintFlags = binding.tvRecord.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        // The list starts empty and is filled once ActiveData arrives.
        binding.recyclerview.linear()
            .divider {
                orientation = DividerOrientation.VERTICAL
            }.setup {
                addType<ActiveRsp>(R.layout.item_user_active)
                onBind {
                    // A row whose binding or model is not the expected type is left unbound.
                    val itemBinding = getBindingOrNull<ItemUserActiveBinding>()
                    itemBinding ?: return@onBind
                    val data = getModelOrNull<ActiveRsp>()
                    data ?: return@onBind

                    itemBinding.ivAvatar.load(context, data.icon)
                    itemBinding.tvName.setText(data.reward)
                    // Only statuses 0 to 3 update the button; any other value leaves it as
                    // previously bound.
                    when (data.status) {
                        0 -> {
                            itemBinding.tvGet.setBackgroundResource(R.drawable.active_status3)
                            itemBinding.tvGet.text = "领取"
                        }

                        1 -> {
                            itemBinding.tvGet.setBackgroundResource(R.drawable.active_status1)
                            itemBinding.tvGet.text = "领取"
                        }

                        2 -> {
                            // For status 2, giftType 1 shows an awaiting-shipment label; any other
                            // giftType shows claimed.
                            if (data.giftType == 1) {
                                itemBinding.tvGet.setBackgroundResource(R.drawable.active_status3)
                                itemBinding.tvGet.text = "待发货"
                            } else {
                                itemBinding.tvGet.setBackgroundResource(R.drawable.active_status2)
                                itemBinding.tvGet.text = "已领取"
                            }
                        }

                        3 -> {
                            itemBinding.tvGet.setBackgroundResource(R.drawable.active_status2)
                            itemBinding.tvGet.text = "已发货"
                        }
                    }
                    // For total 30 and target 100, the row reads the title, then 30/, then 100.
                    itemBinding.tvGetScore.setText(data.title + data.total + "/")
                    itemBinding.tvTotalScore.setText(data.target.toString())

                    // The listener is attached whatever the status, so every tap sends this row to
                    // getGift.
                    itemBinding.tvGet.setOnShakeProofClickListener {
                        viewModel.getGift(data)
                    }
                }
            }.models = listOf()
    }

    override fun initListener() {
        binding.tvRecord.setOnShakeProofClickListener {
            RouterTools.User.startLogisticsActivity(this)
        }
    }

    /**
     * Both loads run each time the screen returns to the foreground, for example after leaving the
     * logistics screen.
     */
    override fun onResume() {
        super.onResume()

        viewModel.getActiveContent()
        viewModel.getActiveData()
    }
}
