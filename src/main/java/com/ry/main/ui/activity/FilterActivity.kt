/*
 * Filter screen where the user picks an age range, education, emotional state, hometown, height,
 * weight, constellation and a checkbox, with each choice held in the activity's fields. On confirm
 * it sets MMKVUser.refreshFilter, posts the values as a FilterSearchUser event on SharedFlowBus,
 * logs them as a comma-joined string and closes. One WheelSelectPopup is reconfigured before every
 * show, so each option click replaces its list and confirm callback. Hometown instead uses a
 * lazily built two-level picker fed from AssetTool.getCityList. Reset restores the seek bar and
 * labels and sets the fields back to their "no limit" values.
 */
package com.ry.main.ui.activity

import android.graphics.Color
import androidx.core.content.ContextCompat
import com.obreren.common.base.MviActivity
import com.obreren.common.data.MMKVUser
import com.obreren.common.data.event.FlowBusTag
import com.obreren.common.data.event.SharedFlowBus
import com.obreren.common.dialog.WheelSelectPopup
import com.obreren.common.extend.asString
import com.obreren.mvi.tools.RxClickTools.setOnShakeProofClickListener
import com.obreren.mvi.tools.addTo
import com.obreren.mvi.widget.pickerview.builder.OptionsPickerBuilder
import com.obreren.mvi.widget.pickerview.view.OptionsPickerView
import com.jaygoo.widget.OnRangeChangedListener
import com.jaygoo.widget.RangeSeekBar
import com.ry.main.R
import com.ry.main.data.AreaBean
import com.ry.main.databinding.DialogFilterSearchUserBinding
import com.ry.main.tools.AssetTool
import com.ry.main.ui.intent.FilterDialogIntent
import com.ry.main.ui.vm.FilterDialogViewModel
import com.ry.umeng.UmengEventAction

/**
 * description:搜索弹窗
 */
class FilterActivity : MviActivity<DialogFilterSearchUserBinding, FilterDialogViewModel, FilterDialogIntent>(
    FilterDialogViewModel::class.java,
    isShowTitleBar = false
) {

    /**
     * No view model output is collected; the filter state lives in the fields below.
     */
    override fun onSubscribe() {
    }

    /**
     * 初始化沉浸式
     */
    override fun immersionBar() {
        super.immersionBar()
        // Called after the base setup so full-screen mode is applied on top of it.
        fullScreen()
    }

    //带ui选择器
    private val mWheelSelectPopup: WheelSelectPopup<String> by lazy { WheelSelectPopup(this) }

    /**
     * 0 means no height limit; otherwise a value from 150 to 219 derived from the wheel index.
     */
    var height = 0
    /**
     * 0 means no weight limit; otherwise a value from 30 to 99 derived from the wheel index.
     */
    var weight = 0
    /**
     * -1 means no limit; otherwise the chosen wheel index minus one.
     */
    var emotionalState = -1
    /**
     * Empty string means no limit; otherwise the chosen label itself, and the same holds for city,
     * serviceLevel and seat.
     */
    var education = ""
    private var city = ""
    var serviceLevel = ""
    var seat = ""

    override fun initView() {

        UmengEventAction.getEventAct(this, "shyb_002", "用户进入筛选页")

        //年龄范围
        binding.tvAgeRange.text = "${R.string.age.asString()}（18-60${R.string.unit_age.asString()}）"
        // Start at the full 18–60 span so the initial label text set just above matches the
        // thumbs.
        binding.rangeSeekBar.setProgress(18F, 60F)
        binding.rangeSeekBar.setOnRangeChangedListener(object : OnRangeChangedListener {
            override fun onRangeChanged(view: RangeSeekBar, leftValue: Float, rightValue: Float, isFromUser: Boolean) {
                // Runs on every change, including programmatic ones such as reset, because
                // isFromUser is not checked; values are truncated, so 25.7 shows as 25.
                binding.tvAgeRange.text =
                    "${R.string.age.asString()}（${leftValue.toInt()}-${rightValue.toInt()}${R.string.unit_age.asString()}）"
            }

            // Empty bodies are required by the listener interface.
            override fun onStartTrackingTouch(view: RangeSeekBar, isLeft: Boolean) {
            }

            override fun onStopTrackingTouch(view: RangeSeekBar, isLeft: Boolean) {
            }
        })

    }

    override fun initListener() {

        //关闭
        binding.imClose.setOnShakeProofClickListener {
            // Closing this way posts nothing, so unconfirmed choices are discarded.
            finish()
        }

        //重置
        binding.btnReset.setOnShakeProofClickListener {
            // Same span as initView, which also rewrites the age label through the range listener.
            binding.rangeSeekBar.setProgress(18F, 60F)
            binding.optionEducation.setRightText("不限")
            binding.optionEmotionalState.setRightText("不限")
            binding.optionHometown.setRightText("不限")
            binding.optionWeight.setRightText("不限")
            binding.optionHeight.setRightText("不限")
            binding.optionConstellation.setRightText("不限")
            binding.checkboxGood.isChecked = false
            // Field values must match what each picker callback stores for its "no limit" choice.
            emotionalState = -1
            education = ""
            city = ""
            serviceLevel = ""
            height = 0
            weight = 0
            seat = ""
        }

        //确定
        binding.btnConfirm.setOnShakeProofClickListener {
            // Set before posting the event.
            MMKVUser.refreshFilter = true
            // Ages come from the seek bar thumbs truncated to Int, followed by the fields in the
            // order the event constructor takes them, with a trailing false.
            SharedFlowBus.postSticky(
                FlowBusTag.FilterSearchUser(),
                FlowBusTag.FilterSearchUser(
                    binding.rangeSeekBar.leftSeekBar.progress.toInt(),
                    binding.rangeSeekBar.rightSeekBar.progress.toInt(),
                    city,
                    emotionalState,
                    education,
                    binding.checkboxGood.isChecked,
                    height,
                    weight,
                    seat,
                    false
                )
            )

            // Same order as the event; with nothing chosen this yields "18,60,,-1,,false,0,0,".
            val result = "${binding.rangeSeekBar.leftSeekBar.progress.toInt()},${binding.rangeSeekBar.rightSeekBar.progress.toInt()}," + "${city},${emotionalState},${education},${binding.checkboxGood.isChecked}," + "${height},${weight},${seat}"
            UmengEventAction.getEventAct(this, "shyb_002", "用户筛选信息", result)

            // Closes only after the event and log call have been issued.
            finish()
        }

        //学历
        binding.optionEducation.setOnShakeProofClickListener {
            // Choosing "不限" stores an empty education while the label still shows "不限".
            mWheelSelectPopup.initPopupWindow("", resources.getStringArray(R.array.dialog_education).asList(), 4, onConfirmClick = { contend, index ->
                binding.optionEducation.setRightText(contend)
                education = if (contend == "不限") "" else contend
                mWheelSelectPopup.dismiss()
            })
            mWheelSelectPopup.showPopupWindow()
        }

        //身高
        binding.optionHeight.setOnShakeProofClickListener {
            // The list is "不限" then 150cm to 219cm, so index 0 gives 0 and index k gives k + 149;
            // index 1 gives 150 and index 70 gives 219.
            mWheelSelectPopup.initPopupWindow("", createHeightWeight(150, 220, "cm"), 10, onConfirmClick = { contend, index ->
                height = if (index == 0) 0 else index + 150 - 1
                binding.optionHeight.setRightText(if (height == 0) "不限" else "${height}cm")
                mWheelSelectPopup.dismiss()
            })
            mWheelSelectPopup.showPopupWindow()
        }.addTo(autoDisposable)

        //体重
        binding.optionWeight.setOnShakeProofClickListener {
            // Same mapping from a 30..99 list: index 1 gives 30 and index 70 gives 99.
            mWheelSelectPopup.initPopupWindow("", createHeightWeight(30, 100, "kg"), 20, onConfirmClick = { contend, index ->
                weight = if (index == 0) 0 else index + 30 - 1
                binding.optionWeight.setRightText(if (weight == 0) "不限" else "${weight}kg")
                mWheelSelectPopup.dismiss()
            })
            mWheelSelectPopup.showPopupWindow()
        }.addTo(autoDisposable)

        //星座
        binding.optionConstellation.setOnShakeProofClickListener {
            // "不限" is stored as an empty seat, matching the reset value.
            mWheelSelectPopup.initPopupWindow("", resources.getStringArray(R.array.dialog_seat).asList(), 4, onConfirmClick = { contend, index ->
                seat = if (contend == "不限") "" else contend
                binding.optionConstellation.setRightText(contend)
                mWheelSelectPopup.dismiss()
            })
            mWheelSelectPopup.showPopupWindow()
        }.addTo(autoDisposable)

        //服务等级
        binding.optionService.setOnShakeProofClickListener {
            // The chosen service level is kept in serviceLevel.
            mWheelSelectPopup.initPopupWindow("", resources.getStringArray(R.array.dialog_service).asList(), 0, onConfirmClick = { contend, index ->
                binding.optionService.setRightText(contend)
                serviceLevel = if (contend == "不限") "" else contend
                mWheelSelectPopup.dismiss()
            })
            mWheelSelectPopup.showPopupWindow()
        }

        //家乡
        binding.optionHometown.setOnShakeProofClickListener {
            // The first show builds the picker, which reads the area asset at that point.
            mHometownPickerView.show()
        }

        //情感
        binding.optionEmotionalState.setOnShakeProofClickListener {
            // Index 0 yields -1, the same value reset stores for emotional state.
            mWheelSelectPopup.initPopupWindow("", resources.getStringArray(R.array.dialog_emotional_state).asList(), 0, onConfirmClick = { contend, index ->
                binding.optionEmotionalState.setRightText(contend)
                emotionalState = index - 1
                mWheelSelectPopup.dismiss()
            })
            mWheelSelectPopup.showPopupWindow()
        }

    }

    /**
     * 创建身高体重对应的集合
     * @param startRange 开始的范围
     * @param endRange 结束的范围
     * @param suffixName 后缀名字
     */
    private fun createHeightWeight(startRange: Int, endRange: Int, suffixName: String): ArrayList<String> {
        // The list holds endRange - startRange + 1 items because endRange is exclusive; (30, 100,
        // "kg") gives "不限", "30kg" … "99kg".
        val dataItems = ArrayList<String>()
        // Entry 0 is always "不限", so entry k > 0 is startRange + k - 1, the mapping the height and
        // weight callbacks invert.
        dataItems.add("不限")
        for (i in startRange until endRange) {
            dataItems.add("$i${suffixName}")
        }
        return dataItems
    }

    //省市数据
    private val mAreaAsset: List<AreaBean> by lazy { AssetTool.getCityList(this) }

    /**
     * description:嵌套集合的城市选择器
     */
    private val mHometownPickerView: OptionsPickerView<String> by lazy {
        // Builds parallel lists, province names and their city-name lists, in the same order so
        // one first-level index addresses both.
        val mOptionsItems: MutableList<String> = mutableListOf()
        val mOptionsItemsCity: MutableList<List<String>> = mutableListOf()
        mAreaAsset.forEach {
            mOptionsItems.add(it.name)
            val mutableListCity: MutableList<String> = mutableListOf()
            it.list.forEach { item ->
                mutableListCity.add(item.name)
            }
            mOptionsItemsCity.add(mutableListCity)
        }
        // Only the first two selected indexes are used, to find the city within the chosen
        // province.
        OptionsPickerBuilder(this) { options1, option2, _, _ ->
            val city = mOptionsItemsCity[options1][option2]
            binding.optionHometown.setRightText(city)
            // this.city is needed because the local city shadows the field; "不限" is stored as an
            // empty city.
            this.city = if (city == "不限") "" else city
        }.setTextColorCenter(Color.BLACK).setContentTextSize(16).setItemVisibleCount(18).setCancelColor(ContextCompat.getColor(this, com.obreren.commonres.R.color.text_color_remind)).setCancelText(getString(com.obreren.commonres.R.string.cancel)).setSubmitText(getString(com.obreren.commonres.R.string.confirm)).setSubmitColor(ContextCompat.getColor(this, com.obreren.commonres.R.color.text_color_primary)).build<String>().apply {
            // Two levels: provinces, then the cities of the selected province.
            setPicker(mOptionsItems, mOptionsItemsCity)
        }

    }

}
