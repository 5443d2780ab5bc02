/*
 * Shows recovered items as thumbnail rows in a RecyclerView, each with a check box that mirrors a
 * SelectionTracker keyed by the item's id. The tracker must be assigned to itemTracker before
 * binding, because rows bind nothing while it is null. Ids double as stable ids and selection
 * keys, so they must be unique. The details object a holder builds also reports clicks: when the
 * selection library asks for its position, it may call onItemClicked on the main thread.
 */
package com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.recovered.photo.adapter

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.recyclerview.selection.ItemDetailsLookup
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ads.ViewBindingAdapters
import app.databinding.ThumbnailSelectBinding
import com.welrolio.filerecovery.photorecovery.recoveryvideo.R
import com.welrolio.filerecovery.photorecovery.recoveryvideo.data.model.RecoveredDataModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class RecoveredAdapter(private val onItemClicked: (RecoveredDataModel) -> Unit) : ListAdapter<RecoveredDataModel, RecoveredAdapter.ViewHolder>(DiffCallBack()) {

    var itemTracker: SelectionTracker<Long>? = null

    init {
        // RecyclerView only accepts this before an observer is attached, so it has to happen
        // during construction.
        setHasStableIds(true)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        itemTracker?.let { tracker ->
            getItem(position).apply {
                // The id is widened to Long to match the key from getSelectionKey.
                holder.bindData(this, tracker.isSelected(id.toLong()))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        ThumbnailSelectBinding.inflate(
            /* inflater = */ LayoutInflater.from(parent.context),
            /* parent = */ parent, /* attachToParent = */ false,
        ).let {
            return ViewHolder(it)
        }
    }

    /**
     * The stable id is the item's id, the same key the selection uses.
     */
    override fun getItemId(position: Int): Long = getItem(position).id.toLong()

    inner class ViewHolder(val binding: ThumbnailSelectBinding) :
        RecyclerView.ViewHolder(binding.root) {
        // This flag belongs to the row's holder, so it is shared by every details object that
        // getItemDetails makes for the row.
        var isClicked = false

        fun bindData(data: RecoveredDataModel, isSelected: Boolean) {
            // Set on every bind, because a recycled holder still shows the check state of its
            // previous item.
            binding.checkBox.isChecked = isSelected
            ViewBindingAdapters.loadImage(
                filePath = data.filePath,
                image = binding.imagePhotoThumb
            )
        }

        // Only details made with isDetailItemClicked true can report a click.
        fun getItemDetails(isDetailItemClicked: Boolean): ItemDetailsLookup.ItemDetails<Long> =
            object : ItemDetailsLookup.ItemDetails<Long>() {

                override fun getPosition(): Int {
                    // Reports the click once, then ignores repeats for 500 ms
                    GlobalScope.launch(Dispatchers.Main) {
                        // A click is reported only when no report is within its 500 ms window, the
                        // caller asked for one, and the holder is still attached to a position.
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

                override fun inSelectionHotspot(e: MotionEvent): Boolean {
                    // Returning true makes the whole row a hotspot, so a tap selects it without a
                    // long press.
                    return true
                }
            }
    }
}
