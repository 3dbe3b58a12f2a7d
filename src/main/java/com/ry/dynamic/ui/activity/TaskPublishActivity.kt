/*
 * Collects a task to publish: a service type, start and end hours, an expected head count, a
 * per-person price, an address and a remark. Each option row keeps its chosen value as its
 * right-hand text, and the commit handler reads the values back from those rows, so the rows hold
 * the form's state. Editing the count or the price rewrites the commit button with their product.
 * On commit the fields are checked in order and passed to the view model's taskPublish; a
 * PublishSuccess intent then closes this screen and opens the success screen.
 */
package com.ry.dynamic.ui.activity

import android.view.View
import com.obreren.common.arouter.RouterTools
import com.obreren.common.base.MviActivity
import com.obreren.common.data.MMKVDevice
import com.obreren.common.dialog.EditTextPopup
import com.obreren.common.dialog.WheelSelectPopup
import com.obreren.common.extend.asColor
import com.obreren.common.tools.toastShort
import com.obreren.mvi.tools.DateTools
import com.obreren.mvi.tools.RxClickTools
import com.obreren.mvi.tools.addTo
import com.obreren.mvi.widget.pickerview.builder.TimePickerBuilder
import com.ry.dynamic.R
import com.ry.dynamic.databinding.ActivityTaskPublishBinding
import com.ry.dynamic.ui.intent.TaskPublishIntent
import com.ry.dynamic.ui.vm.TaskPublishViewModel
import java.util.Calendar
import java.util.Date

class TaskPublishActivity :
    MviActivity<ActivityTaskPublishBinding, TaskPublishViewModel, TaskPublishIntent>(
        TaskPublishViewModel::class.java, R.string.publish_task
    ) {

    /**
     * Built on first tap, so the range runs from the moment of that tap to one month later. Only
     * the year, month, day and hour columns are shown, and the chosen hour is written with ":00"
     * appended, so the stored time always has zero minutes.
     */
    private val mStartTimePickerView by lazy {
        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        endDate.add(Calendar.MONTH, 1)
        TimePickerBuilder(this@TaskPublishActivity) { date: Date, v: View? ->
            binding.optionStartTime.setRightText(DateTools.convertString(date, "yyyy-MM-dd HH") + ":00")
        }.setSubmitColor(asColor(com.obreren.commonres.R.color.colorPrimary, this))
            .setCancelColor(asColor(com.obreren.commonres.R.color.text_color_remind, this))
            .setOutSideCancelable(true)
            .setSubCalSize(14)
            .setRangDate(startDate, endDate)
            .setLabel("年", "月", "日", "时", "分", "秒")
            .setType(booleanArrayOf(true, true, true, true, false, false))
            .setDate(startDate)
            .setItemVisibleCount(5)
            .build()
    }

    /**
     * Same range and format as the start picker, but it opens at the last allowed moment. No check
     * here or at commit requires the end to be after the start.
     */
    private val mEndTimePickerView by lazy {
        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        endDate.add(Calendar.MONTH, 1)
        TimePickerBuilder(this@TaskPublishActivity) { date: Date, v: View? ->
            binding.optionEndTime.setRightText(DateTools.convertString(date, "yyyy-MM-dd HH") + ":00")
        }.setSubmitColor(asColor(com.obreren.commonres.R.color.colorPrimary, this))
            .setCancelColor(asColor(com.obreren.commonres.R.color.text_color_remind, this))
            .setOutSideCancelable(true)
            .setSubCalSize(14)
            .setRangDate(startDate, endDate)
            .setLabel("年", "月", "日", "时", "分", "秒")
            .setType(booleanArrayOf(true, true, true, true, false, false))
            .setDate(endDate)
            .setItemVisibleCount(5)
            .build()
    }

    /**
     * One popup is shared by every service selection; each tap calls initPopupWindow again with
     * the full list before showing it.
     */
    internal val mWheelSelectPopup by lazy { WheelSelectPopup<String>(this) }

    override fun initView() {

    }

    override fun onSubscribe() {
        // Only PublishSuccess is handled; every other intent is ignored here.
        intentCallback {
            when (it) {
                is TaskPublishIntent.PublishSuccess -> {
                    // finish runs before the route call, which still uses this activity as its
                    // context.
                    finish()
                    RouterTools.Dynamic.startTaskPublishSuccessActivity(this@TaskPublishActivity)
                }
                else -> {}
            }
        }
    }

    override fun loadData() {
        super.loadData()
        // The minimum price is read from the stored app config here and again at each check. Each
        // check therefore uses the config as it is at that moment.
        binding.optionPerPrice.setRightHintText("人均不低于${MMKVDevice.getAppConfigV2().minPrice}金币哦")
    }

    override fun initListener() {
        with(RxClickTools) {
            // Each listener's returned subscription is added to autoDisposable so it is released
            // along with it.
            binding.optionStartTime.setOnShakeProofClickListener { mStartTimePickerView.show() }
                .addTo(autoDisposable)
            binding.optionEndTime.setOnShakeProofClickListener { mEndTimePickerView.show() }
                .addTo(autoDisposable)
            binding.optionService.setOnShakeProofClickListener {
                // Selection starts at index 0. The label string itself is what commit later sends
                // as serviceCode.
                mWheelSelectPopup.initPopupWindow(
                    "",
                    resources.getStringArray(R.array.service_label).asList(),
                    0
                ) { value, _ ->
                    if (mWheelSelectPopup.isShowing) {
                        mWheelSelectPopup.dismiss()
                    }
                    binding.optionService.setRightText(value)
                }
                mWheelSelectPopup.showPopupWindow()
            }.addTo(autoDisposable)
            binding.optionExpectedCount.apply {
                setOnShakeProofClickListener {
                    // The popup opens pre-filled with the row's current text.
                    EditTextPopup(
                        this@TaskPublishActivity,
                        3,
                        getString(R.string.input_more_than_zero),
                        this.getRightTextView().text.toString(),
                        { value ->
                            binding.optionExpectedCount.setRightText(value)
                            // The total is only recomputed when both fields hold text. For
                            // example, a count of 4 with a price of 25 shows 100. multiplyExact
                            // throws ArithmeticException on Long overflow, and toLong throws
                            // NumberFormatException on non-numeric text.
                            if (binding.optionPerPrice.getRightTextView().text.isNotEmpty()) {
                                binding.tvCommit.text =
                                    ("提交并支付${
                                        Math.multiplyExact(
                                            value.toLong(),
                                            binding.optionPerPrice.getRightTextView().text.toString()
                                                .toLong()
                                        )
                                    }意向金")
                            }
                        },
                        false,
                        false,
                        true,
                        false
                    ).showPopupWindow()
                }
            }
            binding.optionPerPrice.apply {
                setOnShakeProofClickListener {
                    // Pre-filled with the current price, with the minimum-price hint as the
                    // placeholder.
                    EditTextPopup(
                        this@TaskPublishActivity,
                        8,
                        "人均不低于${MMKVDevice.getAppConfigV2().minPrice}金币哦",
                        getRightTextView().text.toString(),
                        { value ->
                            binding.optionPerPrice.setRightText(value)
                            // A price below the minimum is still stored and multiplied into the
                            // total; it only triggers a toast here and is rejected again at
                            // commit.
                            if (value.toInt() < MMKVDevice.getAppConfigV2().minPrice) {
                                toastShort("人均不低于${MMKVDevice.getAppConfigV2().minPrice}金币哦")
                            }
                            if (binding.optionExpectedCount.getRightTextView().text.isNotEmpty()) {
                                binding.tvCommit.text =
                                    ("提交并支付${
                                        Math.multiplyExact(
                                            value.toLong(),
                                            binding.optionExpectedCount.getRightTextView().text.toString()
                                                .toLong()
                                        )
                                    }意向金")
                            }
                        },
                        false,
                        false,
                        true,
                        false
                    ).showPopupWindow()
                }
            }
            // Fields are checked top to bottom, and the first empty or invalid one shows a toast
            // and ends the handler without publishing.
            binding.tvCommit.setOnShakeProofClickListener {
                // The service row's text is sent as is, which is the label chosen in the wheel.
                val serviceCode = binding.optionService.getRightTextView().text.toString()
                if (serviceCode.isEmpty()) {
                    toastShort("请选择服务类型")
                    return@setOnShakeProofClickListener
                }
                val startTime = binding.optionStartTime.getRightTextView().text.toString()
                if (startTime.isEmpty()) {
                    toastShort("请选择开始时间")
                    return@setOnShakeProofClickListener
                }
                val endTime = binding.optionEndTime.getRightTextView().text.toString()
                if (endTime.isEmpty()) {
                    toastShort("请选择结束时间")
                    return@setOnShakeProofClickListener
                }
                val expectedCount = binding.optionExpectedCount.getRightTextView().text.toString()
                if (expectedCount.isEmpty()) {
                    toastShort("请填写期望人数")
                    return@setOnShakeProofClickListener
                }
                val price = binding.optionPerPrice.getRightTextView().text.toString()
                if (price.isEmpty()) {
                    toastShort("请填写人均价格")
                    return@setOnShakeProofClickListener
                }
                // Price is parsed to Int here, so a value above Int range throws, even though the
                // 8-character popup and the Long product accept it.
                if (price.toInt() < MMKVDevice.getAppConfigV2().minPrice) {
                    toastShort("人均不低于${MMKVDevice.getAppConfigV2().minPrice}金币哦")
                    return@setOnShakeProofClickListener
                }
                // The address comes from an edit field rather than a row, so null is checked along
                // with empty.
                val address = binding.editAddress.text
                if (address.isNullOrEmpty()) {
                    toastShort("请填写地址")
                    return@setOnShakeProofClickListener
                }

                // A blank remark is sent as an empty string, since the remark is optional. The !!
                // assumes the field's text is never null.
                val remark =
                    if (binding.editRemark.text!!.isNotEmpty()) binding.editRemark.text.toString() else ""
                // Count and price are parsed to Int only here; the earlier checks confirm only
                // that they are non-empty.
                viewModel.taskPublish(
                    serviceCode, startTime,
                    endTime, expectedCount.toInt(), price.toInt(), address.toString(), remark
                )
            }
        }
    }
}
