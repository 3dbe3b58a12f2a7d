/*
 * A bottom popup for choosing user search filters: age range, city, service level, emotional
 * state, education, a checkbox, and an optional sort group. Each choice made in a wheel popup or
 * the city picker updates its row's text and a private field. The "不限" choice is stored as an
 * empty string, and for emotional state as -1. The confirm button sends the slider values, these
 * fields and the checkbox state to onConfirmClick, then dismisses. The reset button restores every
 * field and view to those same defaults.
 */
package com.ry.main.ui.dialog

import android.content.Context
import android.graphics.Color
import android.view.animation.Animation
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.obreren.common.dialog.WheelSelectPopup
import com.obreren.common.dialog.hideKeyboardOnDismiss
import com.obreren.common.extend.asColor
import com.obreren.common.extend.asString
import com.obreren.common.extend.show
import com.obreren.common.widget.OptionView
import com.obreren.mvi.tools.RxClickTools.setOnShakeProofClickListener
import com.obreren.mvi.widget.pickerview.builder.OptionsPickerBuilder
import com.obreren.mvi.widget.pickerview.view.OptionsPickerView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.jaygoo.widget.OnRangeChangedListener
import com.jaygoo.widget.RangeSeekBar
import com.ry.main.R
import com.ry.main.tools.AssetTool
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

class FilterSearchUserPopup(
    context: Context?,
    gender: Int,
    onConfirmClick: (
        startAge: Int,
        endAge: Int,
        city: String?,
        level: String?,
        emotionalState: Int,
        education: String?,
        isArchiving: Boolean
    ) -> Unit
) :
    BasePopupWindow(context) {
    /**
     * Starts false, so the sort group stays hidden until showSort(true) is called; reset only
     * touches the radio group while this is true.
     */
    private var showSort: Boolean = false
    /**
     * -1 means no emotional state filter; it is both the reset value and what the first wheel
     * entry maps to.
     */
    private var emotionalState: Int = -1
    /**
     * An empty string means no filter, like city and serviceLevel below; the wheel callbacks turn
     * a "不限" selection into "".
     */
    private var education: String? = ""
    private var city: String? = ""
    private var serviceLevel: String? = ""

    private val rgSort: RadioGroup by lazy {
        findViewById<RadioGroup>(R.id.rgSort)
    }
    private val rbSortDistance: RadioButton by lazy {
        findViewById<RadioButton>(R.id.rbSortDistance)
    }
    private val linRoot: LinearLayout by lazy {
        findViewById<LinearLayout>(R.id.linRoot)
    }
    private val rbSortOnline: RadioButton by lazy {
        findViewById<RadioButton>(R.id.rbSortOnline)
    }
    private val inputLayout: TextInputLayout by lazy {
        findViewById<TextInputLayout>(R.id.inputLayout)
    }

    private val imClose: AppCompatImageView by lazy {
        findViewById<AppCompatImageView>(R.id.im_close)
    }
    private val editText: TextInputEditText by lazy {
        findViewById<TextInputEditText>(R.id.editText)
    }
    private val tvAgeRange: AppCompatTextView by lazy {
        findViewById<AppCompatTextView>(R.id.tvAgeRange)
    }
    private val rangeSeekBar: RangeSeekBar by lazy {
        findViewById<RangeSeekBar>(R.id.rangeSeekBar)
    }
    private val checkboxGood: AppCompatCheckBox by lazy {
        findViewById<AppCompatCheckBox>(R.id.checkboxGood)
    }
    private val btnReset: AppCompatButton by lazy {
        findViewById<AppCompatButton>(R.id.btnReset)
    }
    private val btnConfirm: AppCompatButton by lazy {
        findViewById<AppCompatButton>(R.id.btnConfirm)
    }
    private val optionEducation: OptionView by lazy {
        findViewById<OptionView>(R.id.optionEducation)
    }
    private val optionCity: OptionView by lazy {
        findViewById<OptionView>(R.id.optionHometown)
    }
    private val optionEmotionalState: OptionView by lazy {
        findViewById<OptionView>(R.id.optionEmotionalState)
    }
    private val optionService: OptionView by lazy {
        findViewById<OptionView>(R.id.optionService)
    }
    /**
     * One wheel popup serves the education, service and emotional state rows. Each click
     * re-initialises its list and callback before showing it, so the selection goes to the row
     * clicked last.
     */
    private val mWheelSelectPopup: WheelSelectPopup<String> by lazy {
        WheelSelectPopup<String>(context!!)
    }
    /**
     * The city list is loaded from assets only when the city picker is first built.
     */
    private val mAreaAsset by lazy {
        AssetTool.getCityList(context)
    }
    /**
     * Builds parallel lists: list holds the first-level names and list2[i] holds the second-level
     * names under list[i]. The picker's indices can then address list2[options1][option2]
     * directly.
     */
    private val mHometownPickerView by lazy {
        val list = ArrayList<String>()
        val list2 = ArrayList<List<String>>()
        mAreaAsset.forEach {
            list.add(it.name)
            val listSecond = ArrayList<String>()
            it.list.forEach {
                listSecond.add(it.name)
            }
            list2.add(listSecond)
        }
        val pvOptions = OptionsPickerBuilder(
            context!!
        ) { options1, option2, options3, v ->
            //返回的分别是三个级别的选中位置
            val lastCity = list2[options1][option2]
            // Only the second-level name is shown and kept; the first-level name and the third
            // index are not used.
            optionCity.setRightText(lastCity)
            // A "不限" second-level entry clears the city filter, the same way the wheel rows handle
            // it.
            city = if (lastCity == "不限") "" else lastCity
        }
            .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
            .setContentTextSize(16)
            .setItemVisibleCount(18)
            .setCancelColor(com.obreren.commonres.R.color.text_color_remind.asColor(context!!)) //设置取消按钮的颜色
            .setCancelText(context.getString(com.obreren.commonres.R.string.cancel)) //左上角取消按钮显示内容
            .setSubmitText(context.getString(com.obreren.commonres.R.string.confirm)) //右上角确定按钮显示内容
            .setSubmitColor(com.obreren.commonres.R.color.text_color_primary.asColor(context))
            .build<String>()
        // Only two levels are supplied, so the picker shows two columns.
        pvOptions.setPicker(list, list2)
        pvOptions
    }

    init {
        // The lazy view properties look up views in this layout, so none of them may be touched
        // before setContentView.
        setContentView(R.layout.dialog_filter_search_user)
        setOverlayNavigationBar(false)
        setKeyboardAdaptive(true)
        hideKeyboardOnDismiss(true)
        setAutoShowKeyboard(editText, false)
        setKeyboardAdaptionMode(655360)
        // The initial label matches the slider default of 18 to 60 set below.
        tvAgeRange.text =
            "${R.string.age.asString()}（18-60${R.string.unit_age.asString()}）"
        rgSort.show(showSort)
        mWheelSelectPopup.setOnDismissListener(object : OnDismissListener() {
            override fun onDismiss() {

            }
        })
        // This default range must stay in step with the initial label above and with the reset
        // handler.
        rangeSeekBar.setProgress(18f, 60f)
        rangeSeekBar.setOnRangeChangedListener(object : OnRangeChangedListener {
            override fun onRangeChanged(
                view: RangeSeekBar?,
                leftValue: Float,
                rightValue: Float,
                isFromUser: Boolean
            ) {
                // The label is rebuilt on every range change, and the float ends are truncated, so
                // 25.7 to 40.2 shows as 25-40.
                tvAgeRange.text =
                    "${R.string.age.asString()}（${leftValue.toInt()}-${rightValue.toInt()}${
                        R.string.unit_age.asString()
                    }）"
            }

            override fun onStartTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) {

            }

            override fun onStopTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) {

            }

        })
        imClose.setOnShakeProofClickListener {
            dismiss()
        }
        btnReset.setOnShakeProofClickListener {
            // Re-checking the distance option only applies when the sort group is visible.
            if (showSort) {
                rgSort.check(R.id.rbSortDistance)
            }
            // These values restore exactly the defaults from init: the 18 to 60 age range, the
            // checkbox cleared, the "不限" row text and the empty fields.
            rangeSeekBar.setProgress(18f, 60f)
            checkboxGood.isChecked = false
            optionEducation.setRightText("不限")
            optionEmotionalState.setRightText("不限")
            optionCity.setRightText("不限")
            optionService.setRightText("不限")
            emotionalState = -1
            education = ""
            city = ""
            serviceLevel = ""
        }

        btnConfirm.setOnShakeProofClickListener {
            // The slider ends are truncated to Int. The argument order must match the lambda's
            // parameters: start age, end age, city, level, emotional state, education, checkbox.
            onConfirmClick(
                rangeSeekBar.leftSeekBar.progress.toInt(),
                rangeSeekBar.rightSeekBar.progress.toInt(),
                city, serviceLevel, emotionalState, education, checkboxGood.isChecked
            )
            dismiss()
        }
        optionEducation.setOnShakeProofClickListener {
            mWheelSelectPopup.initPopupWindow(
                "",
                context!!.resources.getStringArray(R.array.dialog_education).asList(),
                4
            ) { selectText, selectIndex ->
                optionEducation.setRightText(selectText)
                // Other selections are stored as the displayed text itself.
                education = if (selectText == "不限") "" else selectText
                // The wheel is dismissed here because it is shared and must close before another
                // row reopens it.
                mWheelSelectPopup.dismiss()
            }
            mWheelSelectPopup.showPopupWindow()
        }
        optionService.setOnShakeProofClickListener {
            mWheelSelectPopup.initPopupWindow(
                "",
                context!!.resources.getStringArray(R.array.dialog_service).asList(),
                0
            ) { selectText, selectIndex ->
                optionService.setRightText(selectText)
                // Follows the same "不限" to empty-string mapping as education.
                serviceLevel = if (selectText == "不限") "" else selectText
                mWheelSelectPopup.dismiss()
            }
            mWheelSelectPopup.showPopupWindow()
        }
        optionCity.setOnShakeProofClickListener {
            // The picker is built lazily on the first click, which also loads the city asset list.
            mHometownPickerView.show()
        }
        optionEmotionalState.setOnShakeProofClickListener {
            mWheelSelectPopup.initPopupWindow(
                "",
                context!!.resources.getStringArray(R.array.dialog_emotional_state).asList(),
                0
            ) { selectText, selectIndex ->
                optionEmotionalState.setRightText(selectText)
                // The value comes from the position, not the text: index 0 gives -1 (no filter)
                // and index 3 gives 2, so the array's order must stay fixed.
                emotionalState = selectIndex - 1
                mWheelSelectPopup.dismiss()
            }
            mWheelSelectPopup.showPopupWindow()
        }
    }

    /**
     * Stores the flag so the reset handler knows whether to touch the radio group, and updates the
     * group's visibility at once.
     */
    fun showSort(showSort: Boolean){
        this.showSort=showSort
        findViewById<RadioGroup>(R.id.rgSort).show(showSort)

    }

    /**
     * Slides the popup in from the bottom edge.
     */
    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.FROM_BOTTOM)
            .toShow()
    }

    /**
     * Slides the popup out to the bottom edge, mirroring the show animation.
     */
    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.TO_BOTTOM)
            .toDismiss()

    }
}
