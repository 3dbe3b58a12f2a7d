/*
 * Drives a photo picker grid backed by dataSource. Positions below the list size bind photos with
 * delete buttons, and the extra position binds the add tile; clicks go to one optional listener.
 * addImageMedias fills up to the cap, and deleting removes an item and rebinds everything before
 * telling the listener.
 */
package com.ry.user.ui.activity.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.obreren.common.data.entity.MediaUploadEntity
import com.obreren.common.extend.dp2px
import com.obreren.common.extend.hide
import com.obreren.common.extend.show
import com.obreren.common.tools.loadRound
import com.google.android.material.imageview.ShapeableImageView
import com.ry.user.R

/**
 * Grid of chosen photos plus one trailing add tile while fewer than [maxCount] are chosen; the add
 * tile reports the current count as its position.
 */
open class MediaAddAdapter(
    private val maxCount: Int = 9,
    private val layoutId: Int = R.layout.item_album_add_photo,
) : RecyclerView.Adapter<MediaAddAdapter.ViewHolder>() {

    val dataSource = mutableListOf<MediaUploadEntity>()

    private var mOnItemClickListener: OnRecyclerViewItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (position < dataSource.size) {
            val media = dataSource[position]
            holder.ivDelete.show()
            // The shown image falls back from the compressed path to the local path to the URL,
            // taking the first non-empty one.
            holder.ivPhoto.loadRound(holder.itemView.context,
                media.imageCompressPath.ifEmpty { media.imagePath }.ifEmpty { media.imageUrl }, 8.dp2px().toInt())
            holder.ivPhoto.setOnClickListener { mOnItemClickListener?.onPreviewClick(dataSource, holder.bindingAdapterPosition) }
            holder.ivDelete.setOnClickListener {
                // The position is read at click time, because earlier removals shift items after
                // this holder was bound; the listener receives the index the item had before
                // removal.
                val index = holder.bindingAdapterPosition
                dataSource.removeAt(index)
                notifyDataSetChanged()
                mOnItemClickListener?.onDeleteClick(index, media)
            }
        } else {
            holder.ivDelete.hide()
            holder.ivPhoto.setImageResource(com.obreren.commonres.R.drawable.icon_media_add)
            holder.ivPhoto.setOnClickListener { mOnItemClickListener?.onAddClick(dataSource.size) }
        }
    }

    /**
     * With the default cap of 9, three photos give four items, the last being the add tile; nine
     * photos give nine and no tile.
     */
    override fun getItemCount() = if (dataSource.size >= maxCount) dataSource.size else dataSource.size + 1

    fun addImageMedias(list: List<MediaUploadEntity>) {
        // Only free slots are filled: with 7 chosen and a cap of 9, a list of 5 adds its first 2.
        dataSource.addAll(list.take(maxCount - dataSource.size))
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: OnRecyclerViewItemClickListener?) {
        mOnItemClickListener = listener
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivPhoto: ShapeableImageView = itemView.findViewById(R.id.ivPhoto)
        val ivDelete: AppCompatImageView = itemView.findViewById(R.id.ivDelete)
    }

    interface OnRecyclerViewItemClickListener {
        fun onAddClick(position: Int)
        fun onPreviewClick(mediaList: List<MediaUploadEntity>, position: Int)
        fun onDeleteClick(position: Int, media: MediaUploadEntity)
    }
}
