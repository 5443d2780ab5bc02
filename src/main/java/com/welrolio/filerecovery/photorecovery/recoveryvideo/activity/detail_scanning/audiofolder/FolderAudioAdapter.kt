/*
 * Binds submitted AudioFolder lists to rows, with ListAdapter diffing them through FolderDiff.
 * onBindViewHolder hands each folder to its holder's bind, which sets the title and the row click
 * and builds a fresh nested AudioPreviewAdapter. The nested adapter holds a fixed list and does no
 * diffing, so a new one replaces it on every bind.
 */
package com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.detail_scanning.audiofolder

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.welrolio.filerecovery.photorecovery.recoveryvideo.R
import com.welrolio.filerecovery.photorecovery.recoveryvideo.data.model.AudioFolder
import com.welrolio.filerecovery.photorecovery.recoveryvideo.data.model.MediaAudio

/**
 * Outer list of audio folders, on the video screen's folder row. Each row previews the folder's
 * newest audio files, and clicks in a row report the folder's bucket id.
 */
class FolderAudioAdapter(private val openListAudio: (String) -> Unit) :
    ListAdapter<AudioFolder, FolderAudioAdapter.FolderViewHolder>(FolderDiff()) {

    /**
     * inner so bind can reach the adapter's openListAudio; the row reuses the item_folder_video
     * layout and its recyclerVideo list.
     */
    inner class FolderViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_folder_video, parent, false)
    ) {
        /**
         * !! throws when the holder is created if the layout has no view with this id.
         */
        private val titleText: TextView = itemView.findViewById<TextView>(R.id.tvFolderName)!!
        private val itemsList: RecyclerView = itemView.findViewById<RecyclerView>(R.id.recyclerVideo)!!.apply {
            // audio previews are names, one per line
            layoutManager = LinearLayoutManager(itemView.context)
        }

        @SuppressLint("SetTextI18n")
        fun bind(audioFolder: AudioFolder) {
            // A folder named Music with 7 files shows as Music (7); the count covers every file,
            // not just the preview.
            titleText.text = "${audioFolder.bucketName} (${audioFolder.media.size})"
            itemView.setOnClickListener { openListAudio(audioFolder.bucketId) }
            // newest audio files first, at most LIMIT_AUDIO of them
            val preview = audioFolder.media.sortedByDescending { it.dateAdded }.take(LIMIT_AUDIO)
            // A new adapter on each bind, so a recycled row never keeps the previous folder's
            // names or click target.
            itemsList.adapter = AudioPreviewAdapter(preview) { openListAudio(audioFolder.bucketId) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = FolderViewHolder(parent)

    override fun onBindViewHolder(holder: FolderViewHolder, position: Int) = holder.bind(getItem(position))

    /**
     * Each row is the platform's one-line list item showing the file's displayName, and any tap
     * runs the same onClick.
     */
    private class AudioPreviewAdapter(
        private val items: List<MediaAudio>,
        private val onClick: () -> Unit
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        // Anonymous holder because the row keeps no fields; the text view is looked up at bind
        // time.
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false)
        ) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            holder.itemView.findViewById<TextView>(android.R.id.text1)!!.text = items[position].displayName
            holder.itemView.setOnClickListener { onClick() }
        }

        override fun getItemCount() = items.size
    }

    private class FolderDiff : DiffUtil.ItemCallback<AudioFolder>() {
        /**
         * Identity and contents are both full equality, so a folder with any changed field is
         * treated by DiffUtil as removed and re-added rather than rebound.
         */
        override fun areItemsTheSame(oldItem: AudioFolder, newItem: AudioFolder) = oldItem == newItem
        override fun areContentsTheSame(oldItem: AudioFolder, newItem: AudioFolder) = oldItem == newItem
    }

    companion object {
        /**
         * With 10 audio files, a row shows the 4 with the latest dateAdded.
         */
        const val LIMIT_AUDIO = 4
    }
}
