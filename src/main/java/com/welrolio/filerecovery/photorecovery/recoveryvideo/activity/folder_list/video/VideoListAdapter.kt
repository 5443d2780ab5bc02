/*
 * Shows MediaVideo rows in a RecyclerView list with multi-selection through a SelectionTracker
 * keyed by each video's id, and with row changes diffed by DiffCallBack. The tracker reads each
 * row's key and position from the ItemDetails that getItemDetails builds. A detail built with the
 * click flag also sends the row's video to onVideoClicked when the tracker asks for its position.
 * Rows read their checked state from itemTracker as they bind, so the tracker must be set first.
 */
package com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.folder_list.video

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.selection.ItemDetailsLookup
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import app.databinding.AbstractVideoSelectItemBinding

import com.welrolio.filerecovery.photorecovery.recoveryvideo.R
import com.welrolio.filerecovery.photorecovery.recoveryvideo.data.model.MediaVideo

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * onVideoClicked gets the row's video from getPosition, and only through details built with
 * isDetailItemClicked true.
 */
class VideoListAdapter(private val onVideoClicked: ((video: MediaVideo) -> Unit)) :
    ListAdapter<MediaVideo, VideoListAdapter.VideoViewHolder>(DiffCallBack()) {

    /**
     * While this is null, onBindViewHolder binds nothing and rows keep whatever they showed
     * before.
     */
    var itemTracker: SelectionTracker<Long>? = null
    private var parentWidth = 0
    init {
        // Stable ids let the selection match keys to rows; the adapter throws if this is set after
        // it already has observers, so it runs in init.
        setHasStableIds(true)
    }


    inner class VideoViewHolder(private val binding: AbstractVideoSelectItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * This flag belongs to the row's holder, so it is shared by every ItemDetails object that
         * getItemDetails makes for the row.
         */
        private var isClicked = false
        fun bindData(mediaVideo: MediaVideo, isSelected: Boolean) {
            // The checked state is copied into the model too, so the bound layout and the box
            // agree.
            mediaVideo.isChecked = isSelected
            binding.video = mediaVideo
            binding.selectBox.isChecked = isSelected
        }

        fun getItemDetails(isDetailItemClicked: Boolean): ItemDetailsLookup.ItemDetails<Long> {

            return object : ItemDetailsLookup.ItemDetails<Long>() {

                override fun getSelectionKey(): Long {
                    // The key is the video's own id, the same value getItemId gives.
                    return getItem(adapterPosition).id
                }

                // Reports the click once, then ignores further clicks for 500 ms
                override fun getPosition(): Int {
                    GlobalScope.launch(Dispatchers.Main) {
                        // The check runs later on the main thread: of two calls within 500 ms, the
                        // first sets isClicked and reports, and the second finds it set and does
                        // nothing.
                        if (!isClicked && isDetailItemClicked && adapterPosition != RecyclerView.NO_POSITION) {
                            isClicked = true
                            onVideoClicked(currentList[adapterPosition])
                            delay(500)
                            isClicked = false
                        }
                    }
                    // Returned at once, before the launched block reports the click.
                    return adapterPosition
                }
                /**
                 * Any touch on the row counts as the hotspot, so a single tap can select it
                 * without a long press.
                 */
                override fun inSelectionHotspot(e: MotionEvent): Boolean {
                    return true
                }
            }
        }

    }

    override fun onBindViewHolder(holder: VideoViewHolder, position: Int) {
        itemTracker?.let { tracker ->
            getItem(position).let {
                holder.bindData(it, tracker.isSelected(it.id))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoViewHolder {
        parentWidth = parent.measuredWidth
        // attachToRoot is false because the RecyclerView adds the row view itself.
        return VideoViewHolder(DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_video_list,
            parent,
            false
        ))
    }

    override fun getItemId(position: Int): Long {
        // The id is the video's own id, the same value the selection uses as its key.
        return getItem(position).id
    }
}
