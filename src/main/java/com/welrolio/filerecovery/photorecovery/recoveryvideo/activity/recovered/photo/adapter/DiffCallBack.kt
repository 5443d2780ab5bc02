package com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.recovered.photo.adapter

import androidx.recyclerview.widget.DiffUtil
import com.welrolio.filerecovery.photorecovery.recoveryvideo.data.model.RecoveredDataModel

/** Recovered rows match by their row id and are unchanged when every field is equal. */
class DiffCallBack : DiffUtil.ItemCallback<RecoveredDataModel>() {
    override fun areItemsTheSame(oldItem: RecoveredDataModel, newItem: RecoveredDataModel): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: RecoveredDataModel, newItem: RecoveredDataModel): Boolean =
        oldItem == newItem
}
