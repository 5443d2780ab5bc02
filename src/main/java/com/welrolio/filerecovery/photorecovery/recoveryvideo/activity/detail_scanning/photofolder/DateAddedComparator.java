/*
 * Sorts MediaStoreImage items for the folder preview so the most recently added images come first.
 */
package com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.detail_scanning.photofolder;

import kotlin.comparisons.ComparisonsKt;

import com.welrolio.filerecovery.photorecovery.recoveryvideo.data.model.MediaStoreImage;

import java.util.Comparator;

/**
 * Orders images by date added, newest first.
 */
public final class DateAddedComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T first, T second) {
        // The arguments are swapped to get descending order. With first dated 5 and second dated
        // 9, compareValues(9, 5) is positive, so the image dated 9 sorts ahead. Any
        // non-MediaStoreImage item fails the cast.
        return ComparisonsKt.compareValues(((MediaStoreImage) second).getDateAdded(), ((MediaStoreImage) first).getDateAdded());
    }
}
