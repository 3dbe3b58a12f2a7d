/*
 * Lets the user edit an album of images shown in a three-column grid, then save it. The album
 * strings from the launching intent go to EditAlbumViewModel, which answers with AddMediaList
 * intents that fill MediaAddAdapter. Images picked from the camera or gallery take the same route
 * through mediaDispose. Tapping a tile previews the whole list in the big-image viewer. Saving
 * sends an empty list straight to updateAlbum and a non-empty one through compressUpload, and the
 * EditAlbumSuccess intent closes the screen.
 */
package com.ry.user.ui.activity

import android.os.Bundle
import com.obreren.common.arouter.RouterTools
import com.obreren.common.base.MviActivity
import com.obreren.common.data.ViewBigImageResource
import com.obreren.common.data.entity.MediaUploadEntity
import com.obreren.common.dialog.TakePhotoOrAlbumPopup
import com.obreren.common.tools.PermissionsTools
import com.obreren.common.tools.resultMedia
import com.obreren.mvi.tools.RxClickTools.setOnShakeProofClickListener
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.ry.user.R
import com.ry.user.databinding.ActivityEditAlbumBinding
import com.ry.user.ui.activity.adapter.MediaAddAdapter
import com.ry.user.ui.intent.EditAlbumIntent
import com.ry.user.ui.vm.EditAlbumViewModel

class EditAlbumActivity : MviActivity<ActivityEditAlbumBinding, EditAlbumViewModel, EditAlbumIntent>(
    EditAlbumViewModel::class.java, R.string.user_album) {

    /**
     * Single adapter owned by this screen; its dataSource is what save submits, so every item
     * added through AddMediaList is included.
     */
    val mAdapter: MediaAddAdapter = MediaAddAdapter()

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)

        val album = intent.getStringArrayListExtra("album")
        // The conversion is queued on the RecyclerView with a 100 ms delay rather than run at
        // once; album is null when the extra is absent and is passed on unchanged.
        binding.recyclerView.postDelayed({
            viewModel.convert(album)
        }, 100)
    }

    override fun onSubscribe() {
        intentCallback {
            when(it){
                is EditAlbumIntent.AddMediaList -> {
                    mAdapter.addImageMedias(it.mediaList)
                }
                // Emitted once a save completes; any other intent is ignored here.
                EditAlbumIntent.EditAlbumSuccess -> {
                    finish()
                }
                else -> {}
            }
        }
    }

    override fun initView() {
        // Three columns, with spacing 10 applied by divider and the boolean flag set to true.
        binding.recyclerView.grid(3, 1)
            .divider { setDivider(10, true) }
            .adapter = mAdapter
    }

    override fun initListener() {
        //加载照片和视频
        mAdapter.setOnItemClickListener(object : MediaAddAdapter.OnRecyclerViewItemClickListener {
            override fun onAddClick(position: Int) {
                // The adapter's position is passed as the count already selected, which
                // selectImage uses for its nine-item limit.
                selectImage(position)
            }

            override fun onPreviewClick(mediaList: List<MediaUploadEntity>, position: Int) {
                // For each item the first non-empty source wins, in this order: compressed image,
                // compressed video, local image path, local video path, image URL, video URL;
                // items with none of these are left out.
                val images = mutableListOf<String>()
                mediaList.forEach {
                    if (it.imageCompressPath.isNotEmpty()){
                        images.add(it.imageCompressPath)
                    }else if (it.videoCompressPath.isNotEmpty()){
                        images.add(it.videoCompressPath)
                    }else if (it.imagePath.isNotEmpty()){
                        images.add(it.imagePath)
                    }else if (it.videoPath.isNotEmpty()){
                        images.add(it.videoPath)
                    }else if (it.imageUrl.isNotEmpty()){
                        images.add(it.imageUrl)
                    }else if (it.videoUrl.isNotEmpty()){
                        images.add(it.videoUrl)
                    }
                }
                RouterTools.Message.startViewBigImageActivity(
                    this@EditAlbumActivity,
                    ViewBigImageResource.Album,
                    position,
                    albums = ArrayList(images)
                )
            }

            override fun onDeleteClick(position: Int, media: MediaUploadEntity) {
            }
        })

        binding.btnSave.setOnShakeProofClickListener {
            // An empty album skips compression and is submitted directly.
            if (mAdapter.dataSource.isEmpty()){
                viewModel.updateAlbum(mAdapter.dataSource)
            }else{
                viewModel.compressUpload(this,mAdapter.dataSource)
            }
        }
    }

    /**
     * 选择照片
     */
    private fun selectImage(selectedSize: Int){
            // Nothing opens once nine are reached; for example, with 3 already selected the
            // gallery allows up to 6 more.
            if (selectedSize >= 9) return

            // The first lambda is the camera choice and the second the gallery; each asks for its
            // own permission set before opening the picker.
            TakePhotoOrAlbumPopup(this,{
                //调用相机
                PermissionsTools.getPermissions(this, PermissionsTools.cameraPermission.asList(),{
                    PictureSelector.create(this)
                        .openCamera(SelectMimeType.ofImage())
                        .isCameraAroundState(true)
                        .resultMedia(this,false, onSelectListener = {
                            if (it.isNotEmpty()) viewModel.mediaDispose(it)
                        })
                })
            },{
                //调用相册
                PermissionsTools.getPermissions(this, PermissionsTools.storagePermission.asList(),{
                    PictureSelector.create(this)
                        .openGallery(SelectMimeType.ofImage())
                        .isDisplayCamera(false)
                        .setSelectionMode(SelectModeConfig.MULTIPLE)
                        .setMaxSelectNum(9-selectedSize)
                        .isGif(false)
                        .resultMedia(this,false, onSelectListener = {
                            if (it.isNotEmpty()) viewModel.mediaDispose(it)
                        })
                })
            }).showPopupWindow()
    }
}
