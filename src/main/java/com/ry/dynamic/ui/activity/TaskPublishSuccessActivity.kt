/*
 * Shows a fixed task-published screen. initView fills the success, wait and back texts from string
 * resources, and tapping the back text finishes the activity, returning to the screen below it.
 */
package com.ry.dynamic.ui.activity

import com.obreren.common.base.MviActivity
import com.obreren.mvi.tools.RxClickTools.setOnShakeProofClickListener
import com.ry.dynamic.R
import com.ry.dynamic.databinding.ActivityTaskPublishSuccessBinding
import com.ry.dynamic.ui.intent.TaskPublishSuccessIntent
import com.ry.dynamic.ui.vm.TaskPublishSuccessViewModel

/** 任务发布成功：提示等待报名，返回关闭页面 */
class TaskPublishSuccessActivity :
    MviActivity<ActivityTaskPublishSuccessBinding, TaskPublishSuccessViewModel, TaskPublishSuccessIntent>(
        TaskPublishSuccessViewModel::class.java, R.string.publish_task
    ) {

    override fun initView() {
        binding.tvSuccess.setText(R.string.publish_success)
        binding.tvWait.setText(R.string.publish_wait)
        binding.tvBack.setText(R.string.publish_back)
    }

    override fun initListener() {
        binding.tvBack.setOnShakeProofClickListener { finish() }
    }
}
