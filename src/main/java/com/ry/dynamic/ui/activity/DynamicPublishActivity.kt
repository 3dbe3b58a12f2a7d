/*
 * Lets the user write text, pick photos or one video into a three-column grid, and submit them.
 * Picking goes through a permission request and the gallery picker, whose result goes to the view
 * model; media the view model emits back is added to the grid. Submit turns the grid items into
 * upload entities and hands them with the text to the view model to compress and upload. The
 * screen closes when a publish-success intent arrives, and location starts as soon as it opens.
 */
package com.ry.dynamic.ui.activity

import androidx.recyclerview.widget.GridLayoutManager
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.obreren.common.base.MviActivity
import com.obreren.common.data.entity.LocalMediaEntity
import com.obreren.common.tools.MediaType
import com.obreren.common.tools.PermissionsTools
import com.obreren.common.tools.resultMedia
import com.obreren.common.tools.toastShort
import com.obreren.mvi.tools.RxClickTools.setOnShakeProofClickListener
import com.ry.dynamic.R
import com.ry.dynamic.data.DynamicMediaUploadEntity
import com.ry.dynamic.databinding.ActivityDynamicPublishBinding
import com.ry.dynamic.ui.adapter.DynamicMediaAddAdapter
import com.ry.dynamic.ui.intent.DynamicPublishIntent
import com.ry.dynamic.ui.vm.DynamicPublishViewModel
import com.ry.location.api.LocationHelper
import com.ry.loction.amap.AMapLocationProvider

/**
 * 发布动态：文字加最多 9 张图片或 1 段视频，压缩上传后带定位发布
 */
class DynamicPublishActivity :
    MviActivity<ActivityDynamicPublishBinding, DynamicPublishViewModel, DynamicPublishIntent>(
        DynamicPublishViewModel::class.java, R.string.publish
    ) {

    private val mAdapter = DynamicMediaAddAdapter()

    override fun initView() {
        binding.recyclerView.layoutManager = GridLayoutManager(this, 3)
        binding.recyclerView.adapter = mAdapter
        LocationHelper.getInstance().initProvider(this, AMapLocationProvider())
        LocationHelper.getInstance().startLocation()
    }

    override fun initListener() {
        mAdapter.setOnItemClickListener(object : DynamicMediaAddAdapter.OnRecyclerViewItemClickListener {
            override fun onDeleteClick(position: Int, media: LocalMediaEntity) {}
            override fun onAddClick(position: Int) = selectMedia()
            override fun onPreviewClick(mediaList: MutableList<LocalMediaEntity>, position: Int) {}
        })
        binding.submit.setOnShakeProofClickListener {
            val text = binding.editText.text?.toString()?.trim().orEmpty()
            // Text is required even when media is attached; an empty or whitespace-only entry
            // stops here with a toast.
            if (text.isEmpty()) {
                toastShort(R.string.error_publish_text)
                return@setOnShakeProofClickListener
            }
            val media = mAdapter.getDataSource()
            // The whole post takes the type of its first item, and a post with no media counts as
            // photos.
            val mediaType = media.firstOrNull()?.mediaType ?: MediaType.Photo
            // Videos fill videoPath and photos fill imagePath; duration, size and dimensions are
            // copied either way.
            val uploads = media.map {
                (if (it.mediaType == MediaType.Video) DynamicMediaUploadEntity(videoPath = it.path)
                else DynamicMediaUploadEntity(imagePath = it.path)).apply {
                    duration = it.duration
                    width = it.width
                    height = it.height
                    size = it.size
                }
            }.toMutableList()
            viewModel.compressUpload(this, text, mediaType, uploads)
        }
    }

    override fun onSubscribe() {
        intentCallback {
            when (it) {
                is DynamicPublishIntent.AddMediaList -> {
                    // A null media list is ignored.
                    val list = it.localMediaList?.toMutableList() ?: return@intentCallback
                    if (it.mediaType == MediaType.Video) mAdapter.addVideoMedias(list) else mAdapter.addImageMedias(list)
                }
                is DynamicPublishIntent.PublishSuccess -> finish()
            }
        }
    }

    /** 还没选时可选图片或 1 段视频（60 秒内），已选图片时只能继续选图片 */
    private fun selectMedia() {
        // Counted before asking for permission, so the limits below reflect the grid at the moment
        // add was tapped.
        val picked = mAdapter.getDataSource().size
        // With nothing picked, any media type may be chosen; once items exist only images are
        // offered. The limit is 9 minus what is already there, e.g. 4 picked leaves room for 5,
        // with at most one video of up to 60 seconds.
        PermissionsTools.getPermissions(this, PermissionsTools.storageCameraPermission.asList(), granted = {
            PictureSelector.create(this)
                .openGallery(if (picked == 0) SelectMimeType.ofAll() else SelectMimeType.ofImage())
                .setFilterVideoMaxSecond(60)
                .setMaxVideoSelectNum(1)
                .setMaxSelectNum(9 - picked)
                .resultMedia(this, media = { list -> viewModel.mediaDispose(list.toMutableList()) })
        })
    }
}
