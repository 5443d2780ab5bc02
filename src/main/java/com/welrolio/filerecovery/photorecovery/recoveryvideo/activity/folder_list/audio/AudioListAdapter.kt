/*
 * Shows a list of MediaAudio rows in a RecyclerView and works with a SelectionTracker keyed by
 * MediaAudio.id. Each holder fills in name, date and size text plus a checkbox from the tracker's
 * selection state. It also supplies ItemDetails that the tracker's lookup uses to map touches to
 * keys. Asking those details for a position can also fire the click callback.
 */
package com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.folder_list.audio

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.recyclerview.selection.ItemDetailsLookup
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemRecoverAudioBinding
import com.welrolio.filerecovery.photorecovery.recoveryvideo.data.model.MediaAudio
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Suppress("DEPRECATION")
class AudioListAdapter(
    private val onAudioClicked: (MediaAudio) -> Unit
) : ListAdapter<MediaAudio,AudioListAdapter.AudioViewHolder>(DiffCallBack()) {
    /**
     * Set this before items are bound; while it is null, onBindViewHolder leaves rows without
     * data.
     */
    var itemTracker: SelectionTracker<Long>? = null

    init {
        // Stable ids let the Long selection keys stay with their items when the list changes.
        setHasStableIds(true)
    }

    /**
     * Ids are MediaAudio.id, so an id stays with its item rather than with a list slot.
     */
    override fun getItemId(position: Int): Long {
        return getItem(position).id
    }

    override fun onBindViewHolder(holder: AudioViewHolder, position: Int) {
        itemTracker?.let {
            val item = getItem(position)
            holder.bindData(item, it.isSelected(item.id))
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AudioViewHolder {

        val binding = ItemRecoverAudioBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
        return AudioViewHolder(binding)
    }
    inner class AudioViewHolder(private val binding: ItemRecoverAudioBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Blocks further callbacks from this holder until the 500 ms delay ends.
         */
        var isClicked = false

        fun bindData(mediaAudio: MediaAudio, isSelected: Boolean) {
            // Copies the tracker's state into the model, so isChecked matches the checkbox after
            // each bind.
            mediaAudio.isChecked = isSelected
            binding.titleView.text= mediaAudio.displayName
            binding.sizeView.text= mediaAudio.dateAdded
            binding.subtitleView.text= mediaAudio.size
            binding.checkBox.isChecked = isSelected
        }
        fun getItemDetails(isDetailItemClicked: Boolean): ItemDetailsLookup.ItemDetails<Long> =
            object : ItemDetailsLookup.ItemDetails<Long>() {
                override fun getPosition(): Int {
                    // Fires the click callback at most once per 500 ms
                    GlobalScope.launch(Dispatchers.Main) {
                        // adapterPosition is NO_POSITION while the holder has no current slot, so
                        // no item is looked up then; with isDetailItemClicked false the method
                        // only reports the position.
                        if (!isClicked && isDetailItemClicked && adapterPosition != RecyclerView.NO_POSITION) {
                            isClicked = true
                             val file= currentList[adapterPosition]
                            onAudioClicked(file)
                            delay(500)
                            isClicked = false
                        }
                    }
                    return adapterPosition
                }

                // The key is MediaAudio.id, the same key onBindViewHolder checks with isSelected,
                // and the id getItemId gives.
                override fun getSelectionKey(): Long? = getItem(adapterPosition).id

                // Every touch in the row counts as a hotspot, so a tap alone can toggle selection.
                override fun inSelectionHotspot(e: MotionEvent): Boolean = true

            }
    }
}
