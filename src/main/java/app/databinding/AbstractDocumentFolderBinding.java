/*
 * Holds the document-folder screen's view references and the current DocumentFolderViewModel for a
 * subclass to bind. DocumentFolderBinding fills every field from its mapped view array and
 * implements setViewModel, which stores the model into mViewModel for getViewModel to read back.
 * Unlike the other base bindings here, the constructor takes root first and bindingComponent last.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.detail_scanning.documentfolder.DocumentFolderViewModel;

public abstract class AbstractDocumentFolderBinding extends ViewDataBinding {
   @NonNull
   public final ImageButton backButton;
   @NonNull
   public final FrameLayout frameBanner;
   @NonNull
   public final RecyclerView folderList;
   @NonNull
   public final ConstraintLayout rootLayout;
   @NonNull
   public final ShimmerBinding shimmerBanner;
   @NonNull
   public final TextView retryButton;
   @NonNull
   public final TextView titleText;
   /**
    * Null until a subclass's setViewModel stores a model. getViewModel returns whatever was stored
    * last, including null.
    */
   protected DocumentFolderViewModel mViewModel;

   public AbstractDocumentFolderBinding(View root, FrameLayout frameBanner, ImageButton backButton, TextView titleText, TextView retryButton, ConstraintLayout rootLayout, RecyclerView folderList, ShimmerBinding shimmerBanner, Object bindingComponent) {
      // The 1 matches the single field id 0 that the subclass accepts in onFieldChange.
      super(bindingComponent, root, 1);
      this.rootLayout = rootLayout;
      this.backButton = backButton;
      this.frameBanner = frameBanner;
      this.titleText = titleText;
      this.folderList = folderList;
      this.shimmerBanner = shimmerBanner;
      this.retryButton = retryButton;
   }

   /**
    * Implementations store the model in mViewModel and flag a rebind. Passing null is accepted.
    */
   public abstract void setViewModel(@Nullable DocumentFolderViewModel viewModel);

   @Nullable
   public DocumentFolderViewModel getViewModel() {
      return mViewModel;
   }
}
