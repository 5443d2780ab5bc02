/*
 * Hook through which the Hilt component injects fields into DocumentFolderActivity.
 */
package com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.detail_scanning.documentfolder;

public interface DocumentFolderActivity_GeneratedInjector {
  void injectDocumentFolderActivity(DocumentFolderActivity unused);
}
