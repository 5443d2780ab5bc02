/*
 * The four kinds of recoverable file. Their ordinals are the integers stored in
 * RecoveredItem.fileType, so reordering the constants would change the meaning of stored rows.
 */
package enums

import com.welrolio.filerecovery.photorecovery.recoveryvideo.R

enum class FileType {
    PHOTO, VIDEO, AUDIO, DOCUMENTS;

    companion object {
        /** Icon by type ordinal; documents by the file's extension. */
        fun getFileIcon(typeOrdinal: Int, fileName: String): Int = when (typeOrdinal) {
            // Any other ordinal, DOCUMENTS included, falls through to the extension check.
            // "Report.PDF" gets the pdf icon, and "archive.zip" gets the generic file icon.
            PHOTO.ordinal -> R.drawable.ic_type_photo
            VIDEO.ordinal -> R.drawable.ic_type_video
            AUDIO.ordinal -> R.drawable.ic_type_audio
            else -> when (fileName.substringAfterLast(".").lowercase()) {
                "pdf" -> R.drawable.ic_type_pdf
                "doc", "docx" -> R.drawable.ic_type_doc
                "xls", "xlsx" -> R.drawable.ic_type_xls
                "ppt", "pptx" -> R.drawable.ic_type_ppt
                "txt" -> R.drawable.ic_type_txt
                else -> R.drawable.ic_type_file
            }
        }
    }
}
