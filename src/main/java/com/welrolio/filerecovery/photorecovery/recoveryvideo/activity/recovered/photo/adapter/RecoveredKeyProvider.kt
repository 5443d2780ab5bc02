package com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.recovered.photo.adapter

import androidx.recyclerview.selection.ItemKeyProvider

/** Selection keys are the row ids of the adapter's current list. */
internal class RecoveredKeyProvider(private val adapter: RecoveredAdapter) :
    ItemKeyProvider<Long>(SCOPE_CACHED) {
    override fun getKey(position: Int): Long = adapter.currentList[position].id.toLong()

    override fun getPosition(key: Long): Int = adapter.currentList.indexOfFirst { it.id.toLong() == key }
}
