/*
 * Interface the activity base casts its component to for injection.
 */
package com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.folder_list.document;

public interface DocumentListActivity_GeneratedInjector {
  void injectDocumentListActivity(DocumentListActivity documentListActivity);
}
