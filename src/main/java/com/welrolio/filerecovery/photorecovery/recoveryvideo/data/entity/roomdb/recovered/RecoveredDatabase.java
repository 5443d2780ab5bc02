/*
 * Room database whose only table holds RecoveredItem rows at schema version 1, reached through
 * recoveredDao().
 */
package com.welrolio.filerecovery.photorecovery.recoveryvideo.data.entity.roomdb.recovered;

import androidx.room.Database;
import androidx.room.RoomDatabase;

@Database(entities = {RecoveredItem.class}, version = 1, exportSchema = false)
public abstract class RecoveredDatabase extends RoomDatabase {
    public abstract RecoveredDao recoveredDao();
}
