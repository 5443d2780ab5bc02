/*
 * Shows documents in a RecyclerView whose rows mirror a SelectionTracker keyed by each document's
 * documentId. Stable ids come from the same documentId, so the tracker's keys match getItemId. The
 * tracker must be assigned before rows bind, since binding is skipped while it is null. A row
 * opens its document through onItemClicked only when a details object built with the click flag is
 * asked for its position.
 */
package com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.folder_list.document

import enums.FileType
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.recyclerview.selection.ItemDetailsLookup
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemDocumentSelectBinding
import extension.loadIcon
import com.welrolio.filerecovery.photorecovery.recoveryvideo.data.model.MediaDocument
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import utils.SizeFormatter
import utils.SizeUnits

class DocumentListAdapter(
    private val onItemClicked: (Item: MediaDocument) -> Unit
) : ListAdapter<MediaDocument, DocumentListAdapter.DocViewHolder>(DiffCallBack()) {

    /**
     * Assigned from outside after construction; while null, onBindViewHolder leaves every row
     * unbound.
     */
    var itemTracker: SelectionTracker<Long>? = null

    init {
        // Needed so getItemId supplies documentId, which must equal the keys returned by
        // getSelectionKey.
        setHasStableIds(true)
    }

    override fun onBindViewHolder(holder: DocViewHolder, position: Int) {
        itemTracker?.let { tracker ->
            val item = getItem(position)
            holder.bindData(item, tracker.isSelected(item.documentId))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocViewHolder {
        return DocViewHolder(
            ItemDocumentSelectBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
        )
    }
    override fun getItemId(position: Int): Long = getItem(position).documentId

    inner class DocViewHolder(private val binding: ItemDocumentSelectBinding) : RecyclerView.ViewHolder(binding.root) {
        var isClicked = false

        fun bindData(data: MediaDocument, isSelected: Boolean) {
            binding.checkBox.isChecked = isSelected
            // Copies the tracker's state into the model, so the MediaDocument object itself
            // carries the checked flag.
            data.checked = isSelected
            // SizeUnits.convert returns a number and a unit label; the text joins the formatted
            // number and the label with a space.
            val pair = SizeUnits.convert(data.size)
            binding.sizeText.text = SizeFormatter.format((pair.first).toDouble()) + " ${pair.second}"
            binding.item = data
            // The icon is chosen from the file name within the documents category.
            loadIcon(binding.imgDocument, FileType.getFileIcon(FileType.DOCUMENTS.ordinal, data.fileName))
        }

        /**
         * isDetailItemClicked decides whether getPosition may open the item or only report the
         * position.
         */
        fun getItemDetails(isDetailItemClicked:Boolean) : ItemDetailsLookup.ItemDetails<Long> {
            return object : ItemDetailsLookup.ItemDetails<Long>() {

                override fun getSelectionKey() = getItem(adapterPosition).documentId

                override fun getPosition(): Int {
                    // Ignores repeated clicks for 500 ms after an item was opened
                    GlobalScope.launch(Dispatchers.Main) {
                        // isClicked belongs to the row's holder, so repeated lookups and
                        // getPosition calls open the item once; only lookups built with
                        // isDetailItemClicked open anything.
                        if (!isClicked && isDetailItemClicked && adapterPosition != RecyclerView.NO_POSITION) {
                            isClicked = true
                            val item = currentList[adapterPosition]
                            onItemClicked(item)
                            delay(500)
                            isClicked = false
                        }
                    }
                    return adapterPosition
                }

                /**
                 * Returning true makes a tap anywhere on the row act as a selection hotspot.
                 */
                override fun inSelectionHotspot(e: MotionEvent) = true
            }
        }
    }
}
