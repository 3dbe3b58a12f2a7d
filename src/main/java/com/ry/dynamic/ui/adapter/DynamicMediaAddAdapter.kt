/*
 * Shows picked local media as rounded thumbnails, followed by a trailing add tile until a count
 * cap is reached. Callers append media through addVideoMedias or addImageMedias, which set the cap
 * and refresh the list. getItemCount and getItemViewType both compare the list size with that cap,
 * so the add tile is never stored as data. Delete, add and preview taps go to the registered
 * listener. getDataSource returns the adapter's own list, so any change a caller makes to it shows
 * on the next rebind.
 */
package com.ry.dynamic.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.obreren.common.data.entity.LocalMediaEntity
import com.obreren.common.extend.dp2px
import com.obreren.common.extend.hide
import com.obreren.common.extend.show
import com.obreren.common.tools.MediaType
import com.obreren.common.tools.loadRound
import com.obreren.mvi.tools.RxClickTools
import com.google.android.material.imageview.ShapeableImageView
import com.ry.dynamic.R

class DynamicMediaAddAdapter : RecyclerView.Adapter<DynamicMediaAddAdapter.ViewHolder>() {

    private var TYPE_ADD = 0
    private val TYPE_IMAGE = 1


    private val mDataSource = mutableListOf<LocalMediaEntity>()
    /**
     * Cap on shown media; it starts at 9, becomes 1 after addVideoMedias and 9 again after
     * addImageMedias, and the add tile appears only while the list is shorter than it.
     */
    private var MAX_COUNT = 9

    /**
     * The listener may be null; every callback call is skipped until setOnItemClickListener gives
     * it a value.
     */
    private var mOnItemClickListener: OnRecyclerViewItemClickListener? = null //单击事件监听器

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflate =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_dynamic_add_photo, parent, false)
        return ViewHolder(inflate)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val viewType = getItemViewType(position)
        if (viewType == TYPE_IMAGE) {
            val entity = mDataSource[position]
            holder.ivDelete.show()
            with(RxClickTools) {
                holder.ivDelete.setOnShakeProofClickListener {
                    // The item is removed before the listener runs, so onDeleteClick sees the
                    // shortened list along with the entity and position captured when this row was
                    // bound.
                    mDataSource.removeAt(position)
                    notifyItemRemoved(position)
                    notifyDataSetChanged()
                    mOnItemClickListener?.onDeleteClick(position, entity)
                }
            }

            // Only videos show the play overlay; photos hide it, so a recycled view never keeps
            // the icon from an earlier binding.
            when (entity.mediaType) {
                MediaType.Photo -> {
                    holder.ivPlay.hide()
                }
                MediaType.Video -> {
                    holder.ivPlay.show()
                }
            }

            holder.ivPhoto.loadRound(
                holder.itemView.context,
                entity.path,
                8.dp2px().toInt()
            )
            holder.ivPhoto.setOnClickListener { _ ->
                mOnItemClickListener?.onPreviewClick(mDataSource, position)
            }
        } else if (viewType == TYPE_ADD) {
            holder.ivDelete.hide()
            holder.ivPhoto.setImageResource(com.obreren.commonres.R.drawable.icon_media_add)
            holder.ivPhoto.setOnClickListener {
                mOnItemClickListener?.onAddClick(position)
            }
        }
    }

    /**
     * Appends the whole list without trimming it to the cap of 1; with one video the size equals
     * the cap, so no add tile shows.
     */
    fun addVideoMedias(list: MutableList<LocalMediaEntity>) {
        MAX_COUNT = 1
        mDataSource.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Appends without trimming; for example, 3 photos give 4 rows, the last being the add tile,
     * and a 9th photo removes that tile.
     */
    fun addImageMedias(list: MutableList<LocalMediaEntity>) {
        MAX_COUNT = 9
        mDataSource.addAll(list)
        notifyDataSetChanged()
    }


    fun getDataSource(): MutableList<LocalMediaEntity> {
        return mDataSource
    }

    override fun getItemCount(): Int {
        // An empty list gives 1, only the add tile; below the cap the count is size plus one, and
        // at or above the cap it is size alone.
        return if (mDataSource.isNotEmpty() && mDataSource.size >= MAX_COUNT) {
            mDataSource.size
        } else {
            mDataSource.size + 1
        }
    }

    override fun getItemViewType(position: Int): Int {
        // At exactly the cap every row is an image; otherwise positions past the last item map to
        // the add tile.
        return if (mDataSource.size == MAX_COUNT) {
            TYPE_IMAGE
        } else {
            if (position < mDataSource.size) {
                TYPE_IMAGE
            } else {
                TYPE_ADD
            }
        }
    }

    fun setOnItemClickListener(listener: OnRecyclerViewItemClickListener?) {
        mOnItemClickListener = listener
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var ivPhoto: ShapeableImageView = itemView.findViewById(R.id.ivPhoto)
        var ivPlay: AppCompatImageView = itemView.findViewById(R.id.ivPlay)
        var ivDelete: AppCompatImageView = itemView.findViewById(R.id.ivDelete)
    }

    interface OnRecyclerViewItemClickListener {
        fun onDeleteClick(position: Int, media: LocalMediaEntity)
        fun onAddClick(position: Int)
        fun onPreviewClick(mediaList: MutableList<LocalMediaEntity>, position: Int)
    }
}
