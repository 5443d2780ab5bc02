/*
 * Room entity that maps one-to-one onto a recovered_items row through its public fields.
 */
package com.welrolio.filerecovery.photorecovery.recoveryvideo.data.entity.roomdb.recovered;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * One recovered file: fileType is the FileType ordinal, recoveredAt epoch milliseconds.
 */
@Entity(tableName = "recovered_items")
public class RecoveredItem {
    /**
     * Left at 0 on new items, so Room assigns the next id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;
    public int fileType;
    public String fileName;
    public long recoveredAt;
    public long fileSize;
    public String filePath;

    /**
     * Room creates rows through this no-argument constructor. The ignored one is for code creating
     * new items.
     */
    public RecoveredItem() {
    }

    @Ignore
    public RecoveredItem(int fileType, String fileName, long recoveredAt, long fileSize, String filePath) {
        this.fileType = fileType;
        this.fileName = fileName;
        this.recoveredAt = recoveredAt;
        this.fileSize = fileSize;
        this.filePath = filePath;
    }
}
