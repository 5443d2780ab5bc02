/*
 * Lists recovered files as checkable rows driven by a recyclerview-selection tracker. Row ids
 * serve as both stable item ids and selection keys, so a row's check state follows the tracker
 * across DiffCallBack updates. Each view holder also builds the item details the selection library
 * asks for. Those details open the file through onItemClicked when a touch lands outside the check
 * box.
 */
package com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.recovered.files.adapter

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.selection.ItemDetailsLookup
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CheckableFileItemBinding
import com.welrolio.filerecovery.photorecovery.recoveryvideo.R
import utils.formatSize
import utils.formatTime
import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.recovered.photo.adapter.DiffCallBack
import com.welrolio.filerecovery.photorecovery.recoveryvideo.data.model.RecoveredDataModel
import enums.FileType
import extension.loadIcon
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RecoveredFileAdapter(private val onItemClicked: (RecoveredDataModel) -> Unit) :
    ListAdapter<RecoveredDataModel, RecoveredFileAdapter.ViewHolder>(DiffCallBack()) {

    /**
     * A row bound while this is null is left showing whatever its recycled view held.
     */
    private var itemTracker: SelectionTracker<Long>? = null

    init {
        // Stable ids let RecyclerView and the selection library match views to rows across list
        // changes; getItemId supplies them.
        setHasStableIds(true)
    }

    fun setItemTracker(tracker: SelectionTracker<Long>) {
        itemTracker = tracker
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Rows are bound once the tracker is set, with the selection keyed by row id.
        itemTracker?.let { tracker ->
            getItem(position).apply {
                holder.bindData(this, tracker.isSelected(id.toLong()))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: CheckableFileItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.item_recovered_list, parent, false
        )
        return ViewHolder(binding)
    }

    override fun getItemId(position: Int): Long = getItem(position).id.toLong()

    inner class ViewHolder(val binding: CheckableFileItemBinding) : RecyclerView.ViewHolder(binding.root) {
        var isClicked = false

        fun bindData(data: RecoveredDataModel, isSelected: Boolean) {
            // Every view is set on each bind, so a recycled row never keeps another file's check
            // state or text.
            binding.checkBox.isChecked = isSelected
            binding.fileNameText.text = data.fileName
            binding.fileSizeText.text = formatSize(data.fileSize)
            binding.restoredAtText.text = formatTime(data.recoveredAt)
            loadIcon(binding.fileTypeIcon, FileType.getFileIcon(data.fileType, data.fileName))
        }

        fun getItemDetails(isDetailItemClicked: Boolean): ItemDetailsLookup.ItemDetails<Long> =
            object : ItemDetailsLookup.ItemDetails<Long>() {
                override fun getPosition(): Int {
                    // Opens the file once, then ignores repeats for 500 ms
                    GlobalScope.launch(Dispatchers.Main) {
                        // Dispatchers.Main posts this block, so it runs after getPosition has
                        // returned and reads adapterPosition at that point. It opens the file only
                        // for a touch outside the check box, and only while the holder is still
                        // bound.
                        if (isClicked.not() && isDetailItemClicked && adapterPosition != RecyclerView.NO_POSITION) {
                            isClicked = true
                            onItemClicked(currentList[adapterPosition])
                            delay(500)
                            isClicked = false
                        }
                    }
                    return adapterPosition
                }

                override fun getSelectionKey(): Long = getItem(adapterPosition).id.toLong()

                // Every point of the row counts as a hotspot, so a plain tap toggles selection
                // without needing a long press first.
                override fun inSelectionHotspot(e: MotionEvent): Boolean = true
            }
    }
}
