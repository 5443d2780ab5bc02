/*
 * Opens a PDF from the path extra and shows the name extra as its title; launch is the way both
 * extras get set. The title reaches the layout through PdfViewerViewModel's state, while the file
 * goes straight to the pdfView widget.
 */
package com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.pdfview

import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.lifecycle.ViewModelProvider
import app.databinding.PdfViewerBinding
import com.welrolio.filerecovery.photorecovery.recoveryvideo.R
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

@AndroidEntryPoint
class PdfViewerActivity : Hilt_PdfViewerActivity<PdfViewerBinding>() {
    private lateinit var viewModel: PdfViewerViewModel

    override fun getLayoutId(): Int = R.layout.activity_pdf_viewer

    override fun initData() {
        // The view model outlives configuration changes, yet the title is set from the intent
        // again on each initData.
        viewModel = ViewModelProvider(this)[PdfViewerViewModel::class.java]
        // Needed so the binding observes the view model's LiveData and updates the title when it
        // changes.
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)
        binding.executePendingBindings()

        binding.backButton.setOnClickListener { finish() }
        // A missing name extra leaves the title blank.
        viewModel.setTitle(intent.getStringExtra(KEY_PDF_NAME) ?: "")
        // A file the renderer can't open (or a renderer whose native code didn't load) is
        // reported here; the screen stays open with its title.
        binding.pdfView.fromFile(File(intent.getStringExtra(KEY_PDF_PATH) ?: ""))
            .onError { Log.e("PdfViewerActivity", "PDF not shown", it) }
            .load()
    }

    companion object {
        private const val KEY_PDF_PATH = "KEY_PDF_PATH"
        private const val KEY_PDF_NAME = "KEY_PDF_NAME"

        fun launch(context: Context, pdfPath: String, pdfName: String) {
            val intent = Intent(context, PdfViewerActivity::class.java)
            intent.putExtra(KEY_PDF_PATH, pdfPath)
            intent.putExtra(KEY_PDF_NAME, pdfName)
            context.startActivity(intent)
        }
    }
}
