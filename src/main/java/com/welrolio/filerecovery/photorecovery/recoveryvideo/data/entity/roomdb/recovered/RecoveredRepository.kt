package com.welrolio.filerecovery.photorecovery.recoveryvideo.data.entity.roomdb.recovered

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import java.io.File

class RecoveredRepository(private val recoveredDao: RecoveredDao) {

    /**
     * Like the other methods here, nothing runs until the flow is collected. The DAO insert runs
     * on Dispatchers.IO, since Room refuses database access on the main thread, and the new row id
     * is emitted.
     */
    fun addRecoveredItem(item: RecoveredItem) = flow {
        emit(recoveredDao.addRecoveredItem(item))
    }.flowOn(Dispatchers.IO)

    /**
     * This insert likewise runs on Dispatchers.IO.
     */
    fun addRecoveredItems(items: List<RecoveredItem>) = flow {
        emit(recoveredDao.addRecoveredItems(items))
    }.flowOn(Dispatchers.IO)


    /** Emits the delete result only when the file exists. **/
    fun deleteFileByLocalPath(path: String): Flow<Boolean> = flow {
        // With a missing path the flow completes empty, so first() throws NoSuchElementException.
        val file = File(path)
        if (file.exists()) {
            emit(file.delete())
        }
    }.flowOn(Dispatchers.IO)

    fun deleteRecoveredItem(id: Int) = flow {
        recoveredDao.deleteRecoveredItem(id)
        emit(Unit)
    }.flowOn(Dispatchers.IO)

    fun deleteRecoveredItemByFilePath(path: String) = flow {
        recoveredDao.deleteRecoveredItemByFilePath(path)
        emit(Unit)
    }.flowOn(Dispatchers.IO)


    fun getAllRecoveredFiles() = flow {
        emit(recoveredDao.getAllRecoveredItem())
    }.flowOn(Dispatchers.IO)


    fun getRecoveredFile(id: Int) = flow {
        emit(recoveredDao.getRecoveredItem(id))
    }.flowOn(Dispatchers.IO)

    fun getRecoveredFilesByType(type: Int) = flow {
        emit(recoveredDao.getRecoveredItemByType(type))
    }.flowOn(Dispatchers.IO)

    fun getFileCountByType(type: Int) = flow {
        emit(recoveredDao.getRecoveredFileCountByType(type))
    }.flowOn(Dispatchers.IO)


}
