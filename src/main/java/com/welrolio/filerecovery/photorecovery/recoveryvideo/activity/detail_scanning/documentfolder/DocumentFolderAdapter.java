/*
 * Lists documents in a RecyclerView and binds each row's document, size text and file-type icon;
 * DiffCallBacks diffs the submitted lists. A row click goes through ClickActionHandler selector 0
 * to handleItemClick. That handler passes the adapter's bucketId, not the clicked document, to the
 * callback given at construction. So setBucketId should run before rows are clicked.
 */
package com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.detail_scanning.documentfolder;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AbstractDocumentItemBinding;

import enums.FileType;

import extension.ViewExtensions;

import com.welrolio.filerecovery.photorecovery.recoveryvideo.R;
import com.welrolio.filerecovery.photorecovery.recoveryvideo.data.model.MediaDocument;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import utils.SizeFormatter;
import utils.SizeUnits;

public final class DocumentFolderAdapter extends ListAdapter<MediaDocument, DocumentFolderAdapter.DocumentViewHolder> {

    public final class DocumentViewHolder extends RecyclerView.ViewHolder {
        private final AbstractDocumentItemBinding binding;

        public DocumentViewHolder(AbstractDocumentItemBinding abstractDocumentItemBinding) {
            super(abstractDocumentItemBinding.getRoot());
            this.binding = abstractDocumentItemBinding;
        }

        public final AbstractDocumentItemBinding getBinding() {
            return binding;
        }

        @SuppressLint("SetTextI18n")
        public final void bind(MediaDocument item) {
            binding.setDocument(item);
            // SizeUnits.convert returns a pair whose first value is a number, formatted by
            // SizeFormatter, and whose second is the unit text appended after one space.
            Pair sizeWithUnit = SizeUnits.convert(item.getSize());
            binding.sizeText.setText(SizeFormatter.format(((Number) sizeWithUnit.getFirst()).doubleValue()) + " " + sizeWithUnit.getSecond());
            // The icon is picked from the file name within the DOCUMENTS type, which is passed by
            // its ordinal.
            ViewExtensions.loadIcon(binding.icon, FileType.Companion.getFileIcon(FileType.DOCUMENTS.ordinal(), item.getFileName()));
            // A new listener is set on every bind, replacing the one left by any earlier item this
            // recycled view showed.
            this.itemView.setOnClickListener(new ClickActionHandler(DocumentFolderAdapter.this, 0));
        }

        public static void handleItemClick(DocumentFolderAdapter documentFolderAdapter, View v) {
            onItemClick(documentFolderAdapter, v);
        }

        private static final void onItemClick(DocumentFolderAdapter documentFolderAdapter, View v) {
            // Reads bucketId at click time, so a later setBucketId changes what rows bound earlier
            // report.
            documentFolderAdapter.onItemClicked.invoke(documentFolderAdapter.getBucketId());
        }
    }

    private String bucketId;
    private final Function1<String, Unit> onItemClicked;

    @Override
    public void onBindViewHolder(
            DocumentFolderAdapter.DocumentViewHolder documentViewHolder, int position) {
        MediaDocument item = getItem(position);
        documentViewHolder.bind(item);
    }

    @Override
    public DocumentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        AbstractDocumentItemBinding binding =
                        DataBindingUtil.inflate(
                                inflater, R.layout.item_document, parent, false);
        return new DocumentViewHolder(binding);
    }

    public DocumentFolderAdapter(Function1<? super String, Unit> onItemClicked) {
        super(new DiffCallBacks());
        this.onItemClicked = (Function1<String, Unit>) onItemClicked;
        // Starts empty so clicks before setBucketId pass an empty string rather than null.
        this.bucketId = "";
    }

    public final String getBucketId() {
        return this.bucketId;
    }

    public final void setBucketId(String bucketId) {
        this.bucketId = bucketId;
    }
}
