/*
 * Runs the report screen: the user picks a reason from a wheel popup, writes a description, and
 * optionally attaches media, then submits through the view model. Target user, content id and
 * business type come from intent extras in initData. Picked media go to viewModel.mediaDispose,
 * come back as an AddMediaList intent, and are added to the grid adapter, whose dataSource is sent
 * with the report. A ReportSuccess intent closes the screen.
 */
package com.ry.setting.ui.activity

import android.os.Bundle
import com.obreren.common.base.MviActivity
import com.obreren.common.data.entity.MediaUploadEntity
import com.obreren.common.dialog.WheelSelectPopup
import com.obreren.common.extend.remove
import com.obreren.common.tools.MediaType
import com.obreren.common.tools.PermissionsTools
import com.obreren.common.tools.resultMedia
import com.obreren.common.tools.toastShort
import com.obreren.mvi.tools.RxClickTools
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.ry.setting.R
import com.ry.setting.databinding.ActivityReportBinding
import com.ry.setting.ui.activity.adapter.ReportMediaAdapter
import com.ry.setting.ui.intent.ReportIntent
import com.ry.setting.ui.vm.ReportViewModel

class ReportActivity : MviActivity<ActivityReportBinding, ReportViewModel, ReportIntent>(
    ReportViewModel::class.java, com.obreren.commonres.R.string.report) {
    /**
     * The three ids below default to 0 when their extras are missing.
     */
    private var mTargetUserId = 0L
    private var mContentId = 0L
    private var mBusinessType = 0

    private val mAdapter = ReportMediaAdapter()

    /**
     * -1 means no reason has been chosen, and report() refuses any value below 0. Otherwise it
     * holds the selected index into the report_reason array.
     */
    internal var mType = -1

    private val mWheelSelectPopup : WheelSelectPopup<String> by lazy {
        WheelSelectPopup<String>(this).apply {
            val array = resources.getStringArray(R.array.report_reason).asList()
            // The popup shows the report_reason strings; the chosen row's position is stored
            // directly as the report type.
            initPopupWindow("", array, 3) { _, position ->
                mType = position
                dismiss()
            }

        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        mTargetUserId = intent.getLongExtra("targetUserId", 0)
        mContentId = intent.getLongExtra("contentId", 0)
        mBusinessType = intent.getIntExtra("businessType", 0)
    }
    override fun onSubscribe() {
        intentCallback {
            when(it) {
                is ReportIntent.AddMediaList -> {
                    // A null or empty list is ignored, so the adapter is left unchanged.
                    if (it.localMediaList.isNullOrEmpty()) return@intentCallback
                    // Video results go through addVideoMedias; every other media type is added as
                    // images.
                    if (it.mediaType == MediaType.Video) {
                        mAdapter.addVideoMedias(it.localMediaList)
                    } else {
                        mAdapter.addImageMedias(it.localMediaList)
                    }
                }
                is ReportIntent.ReportSuccess -> {
                    finish()
                }
            }
        }
    }

    override fun initView() {
        initPhotoRecyclerView()
        if (mBusinessType == 1) {
            // Business type 1 removes the media grid, so no media can be added for that type.
            binding.recyclerView.remove()
        }
    }

    private fun initPhotoRecyclerView() {
        // Four columns with no scrolling, plus a 10-unit divider, set before the adapter is
        // attached.
        binding.recyclerView.grid(4, scrollEnabled = false).divider {
            setDivider(10, true)
        }.adapter = mAdapter
    }
    private fun selectImage(isHasVideo: Boolean, maxNum: Int) {
        PermissionsTools.getPermissions(
            this,
            PermissionsTools.storagePermission.asList(),
            {
                // Runs only once the storage permission callback fires. Video appears in the
                // gallery only when isHasVideo is true; at most one video and maxNum items can be
                // picked, videos are capped at 60 seconds, GIFs and the camera are hidden.
                PictureSelector.create(this)
                    .openGallery(if (isHasVideo) SelectMimeType.ofAll() else SelectMimeType.ofImage())
                    .isDisplayCamera(false)
                    .setRecordVideoMaxSecond(60)
                    .setFilterVideoMaxSecond(60)
                    .setSelectionMode(SelectModeConfig.MULTIPLE)
                    .setMaxVideoSelectNum(1)
                    .setMaxSelectNum(maxNum)
                    .isGif(false)
                    .resultMedia(this, false, null, { viewModel.mediaDispose(it) })
            }
        )
    }
    override fun loadData() {
    }

    override fun initListener() {
        mAdapter.setOnItemClickListener(object : ReportMediaAdapter.OnRecyclerViewItemClickListener {
            override fun onDeleteClick(p: Int, media: MediaUploadEntity) {

            }

            override fun onAddClick(p: Int) {
                // Example: a tap at position 0 allows video and up to 9 items, while a tap at
                // position 3 allows images only, up to 6.
                selectImage(p == 0, 9 - p)
            }

            override fun onPreviewClick(list: List<MediaUploadEntity>, position: Int) {
            }
        })
        with(RxClickTools) {
            binding.optionReportType.setOnShakeProofClickListener {
                mWheelSelectPopup.showPopupWindow()
            }
            binding.btnSubmit.setOnShakeProofClickListener {
                report()
            }
        }
    }

    private fun report() {
        val describe = binding.editText.text?.toString() ?: ""
        // A description shorter than 10 characters is rejected, for example 9 characters. isBlank
        // also rejects 10 or more spaces.
        if (describe.isBlank() || describe.length < 10) {
            toastShort(R.string.error_report_desc)
            return
        }
        if (mType < 0) {
            toastShort(R.string.error_report_type)
            return
        }
        // The adapter's current dataSource is sent as the media list, as it stands at submit time.
        viewModel.report(this, mTargetUserId, mBusinessType, mContentId, mType, describe, mAdapter.dataSource)
    }

}
