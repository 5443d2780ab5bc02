/*
 * Room access to the recovered_items table. It inserts single rows or lists, deletes by id or by
 * file path, and reads all rows, one row, rows of one type, or that type's count.
 */
package com.welrolio.filerecovery.photorecovery.recoveryvideo.data.entity.roomdb.recovered;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

/**
 * Lists come newest first.
 */
@Dao
public interface RecoveredDao {
    /**
     * Returns the row id Room generated for the new item.
     */
    @Insert
    long addRecoveredItem(RecoveredItem item);

    /**
     * Ids of the inserted rows, in the order of the input list.
     */
    @Insert
    List<Long> addRecoveredItems(List<RecoveredItem> items);

    @Query("DELETE FROM recovered_items WHERE id = :id")
    void deleteRecoveredItem(int id);

    /**
     * Removes every row with that path if several share it.
     */
    @Query("DELETE FROM recovered_items WHERE filePath = :path")
    void deleteRecoveredItemByFilePath(String path);

    @Query("SELECT * FROM recovered_items ORDER BY recoveredAt DESC")
    List<RecoveredItem> getAllRecoveredItem();

    /**
     * Null when no row has that id.
     */
    @Query("SELECT * FROM recovered_items WHERE id = :id")
    RecoveredItem getRecoveredItem(int id);

    @Query("SELECT * FROM recovered_items WHERE fileType = :type ORDER BY recoveredAt DESC")
    List<RecoveredItem> getRecoveredItemByType(int type);

    /**
     * type is a FileType ordinal, as stored in fileType.
     */
    @Query("SELECT COUNT(*) FROM recovered_items WHERE fileType = :type")
    int getRecoveredFileCountByType(int type);
}
