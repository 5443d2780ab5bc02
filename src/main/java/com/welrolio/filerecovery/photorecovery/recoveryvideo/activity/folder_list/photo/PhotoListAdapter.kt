/*
 * Shows a list of MediaStoreImage items, diffed by DiffCallBack, with each item's id serving as
 * both the stable id and the selection key. On bind, the adapter reads each row's checked state
 * from itemTracker and writes it to the row and its model. Each holder builds ItemDetails for the
 * selection library, and getPosition also fires onItemClicked on the main thread, at most once per
 * 500 ms.
 */
package com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.folder_list.photo

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.recyclerview.selection.ItemDetailsLookup
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.welrolio.filerecovery.photorecovery.recoveryvideo.data.model.MediaStoreImage
import app.databinding.ItemBindingBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PhotoListAdapter(private val onItemClicked: (MediaStoreImage) -> Unit) :
    ListAdapter<MediaStoreImage, PhotoListAdapter.PhotoViewHolder>(DiffCallBack()) {

    /**
     * Must be set before rows bind: while it is null, onBindViewHolder leaves holders unfilled.
     */
    var itemTracker: SelectionTracker<Long>? = null

    init {
        // Stable ids let the tracker's Long keys keep matching the same rows across list updates;
        // getItemId supplies them.
        setHasStableIds(true)
    }

    private var parentWidth: Int = 0
    override fun onBindViewHolder(holder: PhotoViewHolder, position: Int) {
        itemTracker?.let { tracker ->
            val item = getItem(position)
            holder.bindData(item, tracker.isSelected(item.id))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoViewHolder {
        parentWidth = parent.measuredWidth
        return PhotoViewHolder(
            ItemBindingBase.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemId(position: Int): Long {
        return getItem(position).id
    }

    inner class PhotoViewHolder(private val binding: ItemBindingBase) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Kept on the holder, so this 500 ms guard covers every details object built for the row.
         */
        var isClicked = false

        fun bindData(
            data: MediaStoreImage,
            checked: Boolean
        ) {
            binding.apply {
                binding.rlRoot.postInvalidate()
                rbSelect.isChecked = checked
                // Copies the selection state onto the model object too, so the item itself records
                // whether it is selected.
                data.isChecked = checked
                image = data
            }
        }

        fun getItemDetails(isDetailItemClicked: Boolean): ItemDetailsLookup.ItemDetails<Long> {
            return object : ItemDetailsLookup.ItemDetails<Long>() {
                /**
                 * Uses the item id, matching getItemId, so selection keys and stable ids agree.
                 */
                override fun getSelectionKey(): Long? = getItem(adapterPosition).id
                override fun getPosition(): Int {
                    // Reports the item as clicked, then ignores further clicks for 500 ms
                    GlobalScope.launch(Dispatchers.Main) {
                        // For example, two getPosition calls with isDetailItemClicked true, 200 ms
                        // apart, invoke onItemClicked once. The NO_POSITION check skips rows
                        // removed before the coroutine runs.
                        if (!isClicked && isDetailItemClicked && adapterPosition != RecyclerView.NO_POSITION) {
                            isClicked = true
                            val item = currentList[adapterPosition]
                            onItemClicked.invoke(item)
                            delay(500)
                            isClicked = false
                        }
                    }
                    // Returned at once; the click callback runs later.
                    return adapterPosition
                }

                override fun inSelectionHotspot(e: MotionEvent): Boolean {
                    // Every touch in the row counts as a selection hotspot.
                    return true
                }
            }

        }
    }
}
