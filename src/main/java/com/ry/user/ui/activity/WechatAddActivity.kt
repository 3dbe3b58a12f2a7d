/*
 * Shows a form for entering a WeChat ID and attaching one QR code image, then submitting both for
 * review. loadData reads a WechatStatusRsp from the launching intent and sets the commit button
 * from its state. For Review, Success and Failed it also prefills the field and the grid with the
 * earlier image URL. Picked images go to viewModel.mediaDispose, and AddMediaList intents from the
 * view model are appended to the adapter. The commit button validates input before calling
 * compressUpload, and an AddWechatSuccess intent closes the screen.
 */
package com.ry.user.ui.activity

import android.os.Build
import androidx.recyclerview.widget.RecyclerView
import com.obreren.common.arouter.RouterTools
import com.obreren.common.base.MviActivity
import com.obreren.common.data.AuthState
import com.obreren.common.data.ViewBigImageResource
import com.obreren.common.data.entity.MediaUploadEntity
import com.obreren.common.tools.PermissionsTools
import com.obreren.common.tools.resultMedia
import com.obreren.common.tools.toastShort
import com.obreren.mvi.tools.RxClickTools
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.ry.user.R
import com.ry.user.data.WechatStatusRsp
import com.ry.user.databinding.ActivityAddWechatBinding
import com.ry.user.ui.activity.adapter.WechatAddAdapter
import com.ry.user.ui.intent.WechatAddIntent
import com.ry.user.ui.vm.WechatAddViewModel
import com.yalantis.ucrop.model.AspectRatio

class WechatAddActivity : MviActivity<ActivityAddWechatBinding, WechatAddViewModel, WechatAddIntent>(
    WechatAddViewModel::class.java, R.string.add_wechat
) {
    /**
     * Holds the media shown in the grid; its dataSource is both what the commit check tests for
     * emptiness and what gets uploaded.
     */
    val mAdapter = WechatAddAdapter()
    /**
     * Stays null when the intent has no "wechat" extra; then nothing is prefilled and the
     * review-state block on commit never applies.
     */
    private var wechatStatusRsp: WechatStatusRsp? = null

    override fun onSubscribe() {
        // Intents other than these two are ignored here.
        intentCallback {
            when (it) {
                is WechatAddIntent.AddWechatSuccess -> finish()
                is WechatAddIntent.AddMediaList -> mAdapter.addImageMedias(it.mediaList)
                else -> {}
            }
        }
    }

    override fun initView() {
        binding.recyclerview.grid(3, RecyclerView.VERTICAL).divider {
            setIncludeVisible(false)
            setDivider(8, true)
        }.setAdapter(mAdapter)
    }

    override fun initListener() {
        mAdapter.setOnItemClickListener(object : WechatAddAdapter.OnRecyclerViewItemClickListener {
            // The clicked position is passed as selectImage's selectedSize, so only a click at
            // position 0 can open the picker.
            override fun onAddClick(position: Int) {
                selectImage(position)
            }

            override fun onPreviewClick(mediaList: List<MediaUploadEntity>, position: Int) {
                // Prefer compressed local files, then originals, then remote urls
                val urlList = mutableListOf<String>()
                // Each entry contributes at most one path, taken from the first non-empty field in
                // this order, and an entry with all six fields empty adds nothing. For example, an
                // entry with only imagePath and imageUrl set adds imagePath.
                mediaList.forEach {
                    if (it.imageCompressPath.isNotEmpty()){
                        urlList.add(it.imageCompressPath)
                    }else if (it.videoCompressPath.isNotEmpty()){
                        urlList.add(it.videoCompressPath)
                    }else if (it.imagePath.isNotEmpty()){
                        urlList.add(it.imagePath)
                    }else if (it.videoPath.isNotEmpty()){
                        urlList.add(it.videoPath)
                    }else if (it.imageUrl.isNotEmpty()){
                        urlList.add(it.imageUrl)
                    }else if (it.videoUrl.isNotEmpty()){
                        urlList.add(it.videoUrl)
                    }
                }
                // Opens the full-screen album viewer at the clicked position over the collected
                // paths.
                RouterTools.Message.startViewBigImageActivity(
                    this@WechatAddActivity,
                    ViewBigImageResource.Album,
                    position,
                    albums = ArrayList(urlList)
                )
            }

            override fun onDeleteClick(position: Int, media: MediaUploadEntity) {}
        })
        with(RxClickTools) {
            binding.tvCommit.setOnShakeProofClickListener {
                // While the saved record is under review, submitting is refused, even though
                // loadData has already prefilled the text and image.
                if (wechatStatusRsp != null && wechatStatusRsp!!.state == AuthState.Review.state) {
                    toastShort(
                        getString(R.string.wechat_is_checking)
                    )
                    return@setOnShakeProofClickListener
                }
                // The checks run in order and the first failing one shows its toast and stops; the
                // ID text is tested before the image list.
                if (binding.editWechat.text.toString().isEmpty()){
                    toastShort(getString(R.string.please_input_wechat))
                    return@setOnShakeProofClickListener
                }
                if (mAdapter.dataSource.isEmpty()) {
                    toastShort(getString(R.string.please_upload_wechat_qrcode))
                    return@setOnShakeProofClickListener
                }
                // Sends the raw text and the adapter's current media list; compression and upload
                // happen in the view model.
                viewModel.compressUpload(this@WechatAddActivity, binding.editWechat.text.toString(), mAdapter.dataSource)
            }
        }
    }


    /**
     * Returns early for any selectedSize of 1 or more. For example, 0 opens the picker and 1
     * returns at once, which keeps the grid to one picked image.
     */
    private fun selectImage(selectedSize: Int) {
        // Only a single QR code image may be selected
        if (selectedSize >= 1) {
            return
        }
        // The gallery opens only inside the callback, so it runs only after the storage and camera
        // permission request has been granted.
        PermissionsTools.getPermissions(this, PermissionsTools.storageCameraPermission.asList(), {
            PictureSelector.create(this).openGallery(SelectMimeType.ofImage())
                .isDisplayCamera(true)
                .isCameraAroundState(true)
                .resultMedia(
                    this,
                    true,
                    AspectRatio(
                        "",
                        1F,
                        1F
                    ), {
                        // An empty selection is dropped before reaching the view model.
                        if (it.isEmpty()) return@resultMedia

                        // Hands the chosen media to the view model, which is expected to report
                        // back through intentCallback.
                        viewModel.mediaDispose(it)

                    })
        })

    }

    override fun loadData() {
        super.loadData()
        // On API 33 and above the typed overload is used; older versions use the deprecated call
        // with a nullable cast, so a missing extra yields null.
        wechatStatusRsp = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("wechat", WechatStatusRsp::class.java)
        } else {
            @Suppress("DEPRECATION") intent.getSerializableExtra("wechat") as WechatStatusRsp?
        }
        // A state matching none of the four branches leaves the default button and an empty form.
        // In None only the button changes; the other three states also load the stored URL and
        // WeChat ID.
        wechatStatusRsp?.let {
            when (it.state) {
                AuthState.None.state -> {
                    binding.tvCommit.setBackgroundResource(R.drawable.commit_wechat_check)
                    binding.tvCommit.text = getString(R.string.commit_check)
                }

                // Review gets its own background and text; tvCommit's click handler also rejects
                // submission in this state.
                AuthState.Review.state -> {
                    binding.tvCommit.setBackgroundResource(R.drawable.commit_wechat_checking)
                    binding.tvCommit.text = getString(R.string.commit_checking)
                    mAdapter.addImageMedias(listOf(MediaUploadEntity().apply {
                        imageUrl = wechatStatusRsp!!.url
                    }))
                    binding.editWechat.setText(wechatStatusRsp!!.wechat)
                }

                AuthState.Success.state -> {
                    binding.tvCommit.setBackgroundResource(R.drawable.commit_wechat_check)
                    binding.tvCommit.text = getString(R.string.recommit_check)
                    mAdapter.addImageMedias(listOf(MediaUploadEntity().apply {
                        imageUrl = wechatStatusRsp!!.url
                    }))
                    binding.editWechat.setText(wechatStatusRsp!!.wechat)
                }

                AuthState.Failed.state -> {
                    binding.tvCommit.setBackgroundResource(R.drawable.commit_wechat_check)
                    binding.tvCommit.text = getString(R.string.recommit_check)
                    mAdapter.addImageMedias(listOf(MediaUploadEntity().apply {
                        imageUrl = wechatStatusRsp!!.url
                    }))
                    binding.editWechat.setText(wechatStatusRsp!!.wechat)
                }
            }
        }
    }

}
