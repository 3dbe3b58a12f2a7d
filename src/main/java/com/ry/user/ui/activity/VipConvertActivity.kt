/*
 * Redeems a VIP code from a text field. The commit button changes its look depending on whether
 * the field holds text. Non-blank input is passed to the view model's convertVip. The screen shows
 * a toast and closes only when the view model emits ConvertSuccess; the callback ignores every
 * other intent.
 */
package com.ry.user.ui.activity

import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import com.obreren.common.base.MviActivity
import com.obreren.common.tools.toastShort
import com.ry.user.R
import com.ry.user.databinding.ActivityVipConvertBinding
import com.ry.user.ui.intent.VipConvertIntent
import com.ry.user.ui.vm.VipConvertViewModel

class VipConvertActivity : MviActivity<ActivityVipConvertBinding,
        VipConvertViewModel, VipConvertIntent>(
    VipConvertViewModel::class.java
) {

    override fun onSubscribe() {
        intentCallback {
            if (it is VipConvertIntent.ConvertSuccess) {
                toastShort("兑换成功")
                finish()
            }
        }
    }

    override fun immersionBar() {
        super.immersionBar()
        fullScreen()
    }

    override fun initView() {
        binding.editCode.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                // Blank means null, empty or whitespace only, so a field of spaces keeps the grey
                // style. The style is only a visual cue and never disables the button.
                if (p0.isNullOrBlank()) {
                    binding.tvCommit.setBackgroundResource(R.drawable.vip_convert_normal)
                    binding.tvCommit.setTextColor(Color.parseColor("#999999"))
                } else {
                    binding.tvCommit.setBackgroundResource(R.drawable.vip_convert_selected)
                    binding.tvCommit.setTextColor(Color.parseColor("#FFFFFF"))
                }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }
        })
    }

    override fun initListener() {
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.tvCommit.setOnClickListener {
            // Uses the same blank test as the watcher, so whitespace-only input gets a prompt
            // toast and no request is made.
            if (binding.editCode.text.isNullOrBlank()) {
                toastShort("请填写兑换码")
                return@setOnClickListener
            }
            // The text is sent exactly as typed, without trimming, so surrounding spaces reach the
            // view model.
            viewModel.convertVip(binding.editCode.text.toString())
        }
    }

}
