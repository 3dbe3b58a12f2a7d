/*
 * Backs the report media grid: it holds the chosen media and, while below the limit, one trailing
 * add cell. Picks arrive through addImageMedias or addVideoMedias, which also set the limit, and
 * user actions go to the listener. Deletions edit the list here before the listener hears of them.
 */
package com.ry.setting.ui.activity.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.imageview.ShapeableImageView
import com.obreren.common.data.entity.MediaUploadEntity
import com.obreren.common.extend.dp2px
import com.obreren.common.extend.hide
import com.obreren.common.extend.show
import com.obreren.common.tools.loadRound
import com.ry.setting.R

/**
 * 举报图片/视频九宫格：已选媒体（本地路径在 imageUrl / videoUrl 中）加末尾的添加格，最多 9 张图片或 1 个视频
 */
class ReportMediaAdapter : RecyclerView.Adapter<ReportMediaAdapter.ViewHolder>() {

    private val mDataSource = mutableListOf<MediaUploadEntity>()
    /**
     * Current capacity: 9 after image picks, 1 after a video pick, and back to 9 once the list is
     * emptied.
     */
    private var maxCount = 9
    private var mOnItemClickListener: OnRecyclerViewItemClickListener? = null

    /**
     * Returns the backing list itself, typed read-only, so it reflects later adds and deletes.
     */
    val dataSource: List<MediaUploadEntity> get() = mDataSource

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_report_add_photo, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (position < mDataSource.size) {
            val entity = mDataSource[position]
            holder.ivDelete.show()
            holder.ivDelete.setOnClickListener {
                // Uses the position captured at bind time; notifyDataSetChanged rebinds every row,
                // so later clicks see fresh positions.
                mDataSource.removeAt(position)
                // 删完后可重新选择图片或视频
                if (mDataSource.isEmpty()) maxCount = 9
                notifyDataSetChanged()
                // Called after removal with the old position and the removed entity, so the
                // listener sees a list that no longer contains it.
                mOnItemClickListener?.onDeleteClick(position, entity)
            }
            holder.ivPlay.show(entity.videoUrl.isNotEmpty())
            holder.ivPhoto.loadRound(holder.itemView.context, entity.imageUrl.ifEmpty { entity.videoUrl }, 8.dp2px().toInt())
            // Hands over the live list, not a copy.
            holder.ivPhoto.setOnClickListener { mOnItemClickListener?.onPreviewClick(mDataSource, position) }
        } else {
            holder.ivDelete.hide()
            holder.ivPlay.hide()
            holder.ivPhoto.setImageResource(com.obreren.commonres.R.drawable.icon_media_add)
            // 添加格的位置即已选数量
            holder.ivPhoto.setOnClickListener { mOnItemClickListener?.onAddClick(position) }
        }
    }

    fun addVideoMedias(list: List<MediaUploadEntity>) {
        maxCount = 1
        mDataSource.addAll(list)
        notifyDataSetChanged()
    }

    fun addImageMedias(list: List<MediaUploadEntity>) {
        maxCount = 9
        mDataSource.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * The add cell appears only below capacity: 3 images with limit 9 give 4 items, 9 images give
     * 9, and 1 video with limit 1 gives 1.
     */
    override fun getItemCount(): Int = if (mDataSource.size >= maxCount) mDataSource.size else mDataSource.size + 1

    fun setOnItemClickListener(listener: OnRecyclerViewItemClickListener?) {
        mOnItemClickListener = listener
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivPhoto: ShapeableImageView = itemView.findViewById(R.id.ivPhoto)
        val ivPlay: AppCompatImageView = itemView.findViewById(R.id.ivPlay)
        val ivDelete: AppCompatImageView = itemView.findViewById(R.id.ivDelete)
    }

    interface OnRecyclerViewItemClickListener {
        fun onDeleteClick(p: Int, media: MediaUploadEntity)
        fun onAddClick(p: Int)
        fun onPreviewClick(list: List<MediaUploadEntity>, position: Int)
    }
}
