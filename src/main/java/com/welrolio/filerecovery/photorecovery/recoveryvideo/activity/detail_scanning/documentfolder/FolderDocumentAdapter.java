/*
 * Lists document folders. Each row shows a title with its document count and a nested
 * DocumentFolderAdapter that previews up to three of the folder's newest documents.
 * DiffCallBackDocument diffs the folder lists. A click on a folder row (via FolderClickListener)
 * and a click on any previewed document both call openListDocument with the folder's bucketId as a
 * string, so both lead to the same place. Each view holder keeps one nested adapter, created on
 * first use and reused as the holder is recycled across folders.
 */
package com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.detail_scanning.documentfolder;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.FolderBaseBinding;

import com.welrolio.filerecovery.photorecovery.recoveryvideo.R;
import com.welrolio.filerecovery.photorecovery.recoveryvideo.data.model.DocumentFolder;
import com.welrolio.filerecovery.photorecovery.recoveryvideo.data.model.MediaDocument;

import java.util.Comparator;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;

public final class FolderDocumentAdapter extends ListAdapter<DocumentFolder, FolderDocumentAdapter.FolderDocumentViewHolder> {

    public final class FolderDocumentViewHolder extends RecyclerView.ViewHolder {
        private final FolderBaseBinding binding;

        /**
         * Lazy so the nested adapter is built once per holder and survives rebinding to other
         * folders.
         */
        private final Lazy documentAdapterDelegate;

        public FolderDocumentViewHolder(FolderBaseBinding folderBaseBinding) {
            super(folderBaseBinding.getRoot());
            this.binding = folderBaseBinding;
            this.documentAdapterDelegate = LazyKt.lazy(() -> new DocumentFolderAdapter(
                    (String it) -> {
                        // Forwards the bucketId reported by the nested adapter to this outer
                        // adapter's callback.
                        return openListDocument.invoke(it);
                    }));
        }

        private final DocumentFolderAdapter getDocumentAdapter() {
            return (DocumentFolderAdapter) documentAdapterDelegate.getValue();
        }

        @SuppressLint("SetTextI18n")
        public final void bind(
                DocumentFolder item,
                Function1<? super String, Unit> openListDocument
        ) {
            // Marks the row's binding expressions for re-evaluation before the fields below are
            // set by hand.
            binding.refreshBindings();
            binding.rootLayout.setOnClickListener(new FolderClickListener(item, openListDocument));
            // The count covers every document in the folder, not just the three previewed; for
            // example, five documents give "Name (5)".
            binding.folderTitle.setText(item.getBucketDisplayName() + " (" + item.getMedia().size() + ")");

            // Set before the list is submitted so preview clicks report this folder, not the one
            // the holder showed before.
            getDocumentAdapter().setBucketId(String.valueOf(item.getBucketId()));
            binding.recyclerDoc.setAdapter(getDocumentAdapter());
            Iterable<MediaDocument> media = item.getMedia();
            // Newest documents first; only the first three are shown
            List list = CollectionsKt.sortedWith(media,
                    new Comparator() {
                        @Override
                        public final int compare(Object documentA, Object documentB) {
                            // The arguments are swapped, so dates sort descending: dates 5, 9, 1
                            // become 9, 5, 1.
                            return ComparisonsKt.compareValues(((MediaDocument) documentB).getDate(), ((MediaDocument) documentA).getDate());
                        }
                    }
            );
            // take returns all items when the folder has fewer than three, and an empty list when
            // it has none.
            getDocumentAdapter().submitList(CollectionsKt.take(list, 3));
        }

        public static void handleFolderClick(
                Function1 openListDocument,
                DocumentFolder documentFolder,
                View view) {
            onFolderClick(openListDocument, documentFolder, view);
        }

        private static final void onFolderClick(
                Function1 openListDocument,
                DocumentFolder documentFolder,
                View view) {
            openListDocument.invoke(String.valueOf(documentFolder.getBucketId()));
        }

        public final FolderBaseBinding getBinding() {
            return binding;
        }
    }

    final Function1<String, Unit> openListDocument;

    @Override
    public void onBindViewHolder(
            FolderDocumentAdapter.FolderDocumentViewHolder folderDocumentViewHolder,
            int position) {
        DocumentFolder item = getItem(position);
        folderDocumentViewHolder.bind(item, openListDocument);
    }

    @Override
    public FolderDocumentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        FolderBaseBinding binding =
                        DataBindingUtil.inflate(inflater, R.layout.item_folder_document, parent, false);
        return new FolderDocumentViewHolder(binding);
    }


    public FolderDocumentAdapter(Function1<? super String, Unit> openListDocument) {
        super(new DiffCallBackDocument());
        // This one stored callback serves every row's folder click and its nested adapter's
        // document clicks.
        this.openListDocument = (Function1<String, Unit>) openListDocument;
    }
}
