/*
 * Lets the user pick one video, show their stored video with its audit status, delete it, and
 * submit a newly picked one for upload. Two lists run side by side: mMediaList holds upload
 * entities for viewModel.compressUpload, while mediaList holds display entities that
 * notifiyDataChange pushes into dynamicMediaView and uses to toggle the add, delete and audit
 * views. Picker results go to viewModel.mediaDispose, and an AddMediaList intent then rebuilds
 * mMediaList and appends to mediaList. loadData appends the server's stored video to mediaList.
 * Location events are copied into view model fields, and PublishSuccess closes the screen.
 */
package com.ry.dynamic.ui.activity

import android.view.View
import com.obreren.common.arouter.RouterTools
import com.obreren.common.base.MviActivity
import com.obreren.common.data.entity.DynamicMediaEntity
import com.obreren.common.data.event.FlowBusTag
import com.obreren.common.data.event.SharedFlowBus
import com.obreren.common.extend.dp2px
import com.obreren.common.http.httpCoroutine
import com.obreren.common.http.toRequestBody
import com.obreren.common.tools.MediaType
import com.obreren.common.tools.PermissionsTools
import com.obreren.common.tools.resultMedia
import com.obreren.common.tools.toastShort
import com.obreren.mvi.tools.RxClickTools.setOnShakeProofClickListener
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.ry.dynamic.R
import com.ry.dynamic.api.dynamicService
import com.ry.dynamic.data.DynamicMediaUploadEntity
import com.ry.dynamic.databinding.ActivityUservideoPublishBinding
import com.ry.dynamic.ui.adapter.DynamicMediaAddAdapter
import com.ry.dynamic.ui.intent.UserVideoPublishIntent
import com.ry.dynamic.ui.vm.UserVideoPublishViewModel
import com.ry.dynamic.widget.DynamicMediaView

class UserVideoPublishActivity : MviActivity<ActivityUservideoPublishBinding, UserVideoPublishViewModel, UserVideoPublishIntent>(
    UserVideoPublishViewModel::class.java, R.string.publish_uservideo) {
    /**
     * Upload-side list, replaced wholesale on each non-empty AddMediaList and handed to
     * compressUpload on submit.
     */
    private val mMediaList: MutableList<DynamicMediaUploadEntity> = mutableListOf()

    private val mAdapter = DynamicMediaAddAdapter()

    override fun onSubscribe() {
        intentCallback {
            when (it) {
                is UserVideoPublishIntent.AddMediaList -> {
                    // A null or empty selection leaves both lists as they are.
                    if (it.localMediaList.isNullOrEmpty()) return@intentCallback
                    mMediaList.clear()
                    it.localMediaList.forEach {
                        mMediaList.add(
                            (if (it.mediaType == MediaType.Video)
                                DynamicMediaUploadEntity(videoPath = it.path)
                            else
                                DynamicMediaUploadEntity(imagePath = it.path))
                        .apply {
                            // The same metadata is copied whichever path field the entity was
                            // built with.
                            this.duration = it.duration
                            this.height = it.height
                            this.width = it.width
                            this.size = it.size
                        })
                    }
                    // Only the first selected item becomes a display entry, and its local path
                    // fills video, cover and image URLs so the view can preview the file before
                    // upload.
                    val entity = it.localMediaList[0]
                    this.mediaList.add(DynamicMediaEntity().apply {
                        videoUrl = entity.path
                        videoCoverUrl = entity.path
                        imageUrl = entity.path
                        duration = entity.duration
                        height = entity.height
                        width = entity.width
                    })
                    notifiyDataChange(mediaList)
                }
                is UserVideoPublishIntent.PublishSuccess -> {
                    finish()
                }
            }
        }
        // The observer is tied to the activity lifecycle, and the chosen address and coordinates
        // are only stored for the view model to read later.
        SharedFlowBus.observer<FlowBusTag.ChooseLocation>(FlowBusTag.ChooseLocation(), lifecycle) {
            viewModel.mPosition = it.address
            viewModel.mLongitude = it.longitude
            viewModel.mLatitude = it.latitude
        }
    }

    override fun initView() {
        binding.ivAdd.setOnShakeProofClickListener {
            selectImage(1)
        }

        binding.dynamicMediaView.setMediaDataSource(mediaList, 0.dp2px().toInt())
        binding.dynamicMediaView.setOnMediaItemClickListener(object : DynamicMediaView.OnMediaItemClickListener {
            override fun onItemClick(view: View, position: Int, item: DynamicMediaEntity) {
                // Throws if the tapped entry has no videoUrl.
                RouterTools.Message.startVideoPreviewActivity(mContext, item.videoUrl!!)
            }
        })

        binding.ivDelete.setOnShakeProofClickListener {
            // An id other than 0 marks an entry loaded from the server. It is cleared only inside
            // the request's trailing lambda, which in loadData is the one handed the response.
            // Locally picked entries are cleared at once below.
            if(mediaList.size != 0 && mediaList[0].id != 0L){
                val body = mutableMapOf<String, Any>()
                body["id"] = mediaList[0].id!!
                dynamicService.removeUserVideo(body.toRequestBody()).httpCoroutine(block = {

                }){
                    mediaList.clear()
                    notifiyDataChange(mediaList)
                }
                return@setOnShakeProofClickListener
            }
            mediaList.clear()
            notifiyDataChange(mediaList)
        }

        binding.submit.setOnShakeProofClickListener {
            // Checks run in order: a WAITING (case-sensitive) entry blocks, then an empty list,
            // then a server entry. So only a locally picked video reaches compressUpload. For
            // example, a loaded video with id 5 and status PASS passes the first two checks and
            // stops at the third.
            if(mediaList.isNotEmpty() && mediaList[0].auditStatus.equals("WAITING",false)){
                toastShort("视频审核中，请耐心等待")
                return@setOnShakeProofClickListener
            }
            if(mediaList.size == 0){
                toastShort("请选择视频")
                return@setOnShakeProofClickListener
            }
            if(mediaList[0].id != 0L){
                toastShort("请选择视频")
                return@setOnShakeProofClickListener
            }
            viewModel.compressUpload(this,mMediaList)
        }
    }

    override fun initListener() {
    }

    override fun loadData() {
        val body = mutableMapOf<String, Any>()
        // The result's cover URL is copied into imageUrl before the entry is appended, so the
        // media view shows the cover.
        dynamicService.getUserVideo(body.toRequestBody()).httpCoroutine(block = {

        }){
            it.data.imageUrl = it.data.videoCoverUrl
            mediaList.add(it.data)
            notifiyDataChange(mediaList)
        }
    }
    val mediaList: MutableList<DynamicMediaEntity> = mutableListOf()

    /**
     * Rebinds the view from the list and sets visibility only from its first entry.
     */
    fun notifiyDataChange(mMediaList:List<DynamicMediaEntity>){
        if(mMediaList.isNotEmpty()){
            binding.dynamicMediaView.setMediaDataSource(mMediaList, 0.dp2px().toInt())
            binding.ivAdd.visibility=View.GONE
            binding.ivDelete.visibility=View.VISIBLE
            // A null audit status leaves the audit label's visibility unchanged. Any status other
            // than WAITING or PASS shows the rejected text, and WAITING also hides delete so a
            // video under review can't be removed.
            mMediaList[0].auditStatus?.let{
                binding.auditStatus.visibility=View.VISIBLE
                binding.auditStatus.text = when(it){
                    "WAITING"-> "待审核"
                    "PASS"-> "审核通过"
                    else->"审核不通过"
                }
                if(it=="WAITING") binding.ivDelete.visibility=View.GONE
            }
        }else{
            binding.ivAdd.visibility=View.VISIBLE
            binding.ivDelete.visibility=View.GONE
            binding.auditStatus.visibility=View.GONE
            binding.dynamicMediaView.setMediaDataSource(mMediaList, 0.dp2px().toInt())
        }
    }

    private var mMediaType: MediaType = MediaType.Photo

    /**
     * 打开相册选择视频
     */
    private fun selectImage(maxNum: Int) {
        // The gallery opens only after storage and camera permissions are granted. It is limited
        // to videos, with recording and listing capped at 60 seconds and at most one video, and
        // the result is passed to viewModel.mediaDispose.
        PermissionsTools.getPermissions(this, PermissionsTools.storageCameraPermission.asList(), granted = {
            //跳转相册
            PictureSelector.create(this)
                .openGallery(SelectMimeType.ofVideo())
                .isDisplayCamera(true)
                .setRecordVideoMaxSecond(60)
                .setFilterVideoMaxSecond(60)
                .setSelectionMode(2)
                .setMaxVideoSelectNum(1)
                .setMaxSelectNum(maxNum)
                .isGif(false)
                .isCameraAroundState(true)
                .resultMedia(this, media = {
                    viewModel.mediaDispose(it)
                })
        })
    }

    //发布
    private fun publish() {
        // Checks only the upload list, so a server-loaded video in mediaList still counts as
        // nothing chosen.
        if (mMediaList.isEmpty()) {
            toastShort("亲，还没选择视频哦~")
            return
        }
    }
}
