/*
 * Shows and edits the user's contact detail and, for non-male users, the intimacy level that
 * unlocks it. On load the view model fetches both, and UpdateContact and UpdateUnlockLevel intents
 * refresh the rows. A ContactChange broadcast on SharedFlowBus also replaces the contact. Picking
 * a level in the wheel popup sends it to the view model, and tapping the contact row opens contact
 * verification with the current value.
 */
package com.ry.user.ui.activity

import android.os.Bundle
import com.obreren.common.arouter.RouterTools
import com.obreren.common.base.MviActivity
import com.obreren.common.data.Gender
import com.obreren.common.data.MMKVUser
import com.obreren.common.data.event.FlowBusTag
import com.obreren.common.data.event.SharedFlowBus
import com.obreren.common.dialog.WheelSelectPopup
import com.obreren.common.extend.remove
import com.obreren.common.extend.show
import com.obreren.mvi.tools.RxClickTools.setOnShakeProofClickListener
import com.obreren.mvi.tools.addTo
import com.ry.user.R
import com.ry.user.databinding.ActivityEditContactBinding
import com.ry.user.ui.intent.EditContactIntent
import com.ry.user.ui.vm.EditContactViewModel
import java.text.MessageFormat

class EditContactActivity : MviActivity<ActivityEditContactBinding, EditContactViewModel, EditContactIntent>(
    EditContactViewModel::class.java, R.string.edit_contact) {

    /**
     * Current contact, seeded from the intent and replaced by either update path; it is what the
     * verify screen receives.
     */
    private var mContact = ""

    //亲密度等级解锁层数
    private val mWheelSelectPopup : WheelSelectPopup<String> by lazy {
        // Built lazily on first tap; the options list levels 4 through 9, so position 0 maps to
        // level 4 and position 5 to level 9.
        WheelSelectPopup<String>(this).apply {
            initPopupWindow("", listOf(
                createIntimacyLevelString(4),
                createIntimacyLevelString(5),
                createIntimacyLevelString(6),
                createIntimacyLevelString(7),
                createIntimacyLevelString(8),
                createIntimacyLevelString(9)
            ), onConfirmClick = { _, position ->
                dismiss()
                viewModel.setLoveLockLevel(position + 4)
            })
        }
    }

    /**
     * Fills the level into the format_intimacy_level string resource.
     */
    private fun createIntimacyLevelString(level : Int) = MessageFormat
        .format(getString(R.string.format_intimacy_level), level)

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)

        mContact = intent.getStringExtra("contact") ?: ""
    }

    override fun onSubscribe() {
        intentCallback {
            when(it){
                //需要更新本页面的联系方式
                is EditContactIntent.UpdateContact -> {
                    binding.optionContact.setRightText(it.contact)
                    mContact = it.contact
                }
                is EditContactIntent.UpdateUnlockLevel -> {
                    binding.optionLevel.setRightText(it.levelText)
                }
            }
        }
        //监听联系方式变更
        SharedFlowBus.observer<String>(FlowBusTag.ContactChange,lifecycle){
            // Keeps the field in step with the displayed text, so a later tap passes the new
            // value.
            mContact = it
            binding.optionContact.setRightText(mContact)
        }
    }

    override fun initView() {
        // Compares the stored gender, converted to Int, with Gender.Man.type; a match hides the
        // level row and its tips.
        if (MMKVUser.gender.toInt() == Gender.Man.type){
            //男性
            binding.optionLevel.remove()
            binding.tvIntimacyLevelTips.remove()
        } else{
            //女性
            binding.optionLevel.show()
            binding.tvIntimacyLevelTips.show()
        }
        // Defaults to 4, the lowest wheel option, when the launching intent has no level.
        val userLevel = intent.getIntExtra("level",4 )
        binding.optionLevel.setRightText(MessageFormat
            .format(getString(R.string.format_intimacy_level),userLevel))
        binding.optionContact.setRightText(mContact)
    }

    override fun initListener() {
        binding.optionLevel.setOnShakeProofClickListener {
            // The click subscription is added to autoDisposable.
            mWheelSelectPopup.showPopupWindow()
        }.addTo(autoDisposable)

        binding.optionContact.setOnShakeProofClickListener {
            RouterTools.User.startContactVerifyActivity(this,mContact)
        }.addTo(autoDisposable)
    }

    override fun loadData() {
        super.loadData()

        //获取亲密度等级和联系方式
        viewModel.getLoveLockLevelAndContact()
    }
}
