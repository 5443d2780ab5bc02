/*
 * Lets Hilt_PdfViewerActivity.inject pass a PdfViewerActivity to its component for injection.
 */
package com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.pdfview;

public interface PdfViewerActivity_GeneratedInjector {
  void injectPdfViewerActivity(PdfViewerActivity pdfViewerActivity);
}
