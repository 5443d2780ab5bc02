/*
 * Base for a document list item binding. It keeps the icon, date, name and size views a subclass
 * passes in, plus the document it shows, and leaves setDocument to the subclass. The super call
 * passes 0, so no observable field is tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrolio.filerecovery.photorecovery.recoveryvideo.data.model.MediaDocument;

public abstract class AbstractDocumentItemBinding extends ViewDataBinding {
   /**
    * Always 0, set once in the static block below.
    */
   public static final int defaultIndex;
   /**
    * Public and writable, so assigning it directly bypasses setDocument.
    */
   public MediaDocument document;
   @NonNull
   public final TextView sizeText;
   @NonNull
   public final ImageView icon;
   @NonNull
   public final TextView tvDateTime;
   @NonNull
   public final TextView tvFileName;

   static {
      defaultIndex = 0;
   }

   /**
    * Arguments go icon, tvDateTime, tvFileName, sizeText, which differs from the field declaration
    * order.
    */
   public AbstractDocumentItemBinding(Object bindingComponent, View root, ImageView icon, TextView tvDateTime, TextView tvFileName, TextView sizeText) {
      super(bindingComponent, root, 0);
      this.icon = icon;
      this.tvDateTime = tvDateTime;
      this.tvFileName = tvFileName;
      this.sizeText = sizeText;
   }

   public abstract void setDocument(@Nullable MediaDocument document);
}
