/*
 * Resolves Android data binding objects for this app's layouts. getDataBinder turns a layout
 * resource id into a dense index from 1 to 45 through INTERNAL_LAYOUT_ID_LOOKUP. It then checks
 * the root view's tag against the one "layout/<name>_0" string accepted for that layout and
 * constructs the matching binding class. getLayoutId runs the other way, turning a tag string back
 * into a layout resource id through InnerLayoutIdLookup, and convertBrIdToString turns a binding
 * variable id into its name through InnerBrLookup. All tables are static and filled once, so the
 * index table, the switch cases and the tag table must be edited together whenever a layout is
 * added or renamed.
 */
package com.welrolio.filerecovery.photorecovery.recoveryvideo;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.ActivityPermissionBindingImpl;
import app.databinding.ActivityVideoFolderBindingImpl;
import app.databinding.AudioFolderDetailBinding;
import app.databinding.AudioListDetailBinding;
import app.databinding.BeginScanBindingImpl;
import app.databinding.CheckableFileItemBindingImpl;
import app.databinding.ConfirmDialogBindingImpl;
import app.databinding.ControlCenterBindingImpl;
import app.databinding.ActivityDeleteFilesProcessBindingImpl;
import app.databinding.DeleteSuccessScreenBinding;
import app.databinding.DocumentFolderBinding;
import app.databinding.DocumentItemBindingImpl;
import app.databinding.DocumentListBindingImpl;
import app.databinding.ItemRecoverAudioBindingImpl;
import app.databinding.FolderBinding;
import app.databinding.ActivityRecoveredBindingImpl;
import app.databinding.HomeBindingImpl;
import app.databinding.IntroPagerBinding;
import app.databinding.ItemDocumentBindingImpl;
import app.databinding.ItemDocumentSelectBindingImpl;
import app.databinding.ItemPhotoBinding;
import app.databinding.ItemVideoBindingImpl;
import app.databinding.LanguageScreenBindingImpl;
import app.databinding.FragmentIntroBindingImpl;
import app.databinding.MediaStoreImageItemBinding;
import app.databinding.PdfViewerBindingImpl;
import app.databinding.PhotoDetailBinding;
import app.databinding.PhotoFolderDetailBinding;
import app.databinding.PhotoItemBinding;
import app.databinding.PhotoListBindingImpl;
import app.databinding.RateDialogBinding;
import app.databinding.FragmentRecoveredFilesBindingImpl;
import app.databinding.FragmentRecoveredVideoBindingImpl;
import app.databinding.FragmentRecoveredPhotoBindingImpl;
import app.databinding.RecoveringBinding;
import app.databinding.ActivityScanCompleteBindingImpl;
import app.databinding.RecoverySuccessBindingImpl;
import app.databinding.SplashBinding;
import app.databinding.StorageDetailBindingImpl;
import app.databinding.ActivityRecoveryFailedBindingImpl;
import app.databinding.ActivityPlayVideoBindingImpl;
import app.databinding.VideoDetailBindingImpl;
import app.databinding.VideoItemBinding;
import app.databinding.VideoThumbnailItemBinding;
import app.databinding.VideoListBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state of its own, since every table lives in a static field or a static nested
 * class, so any number of instances answer every lookup the same way.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps layout resource ids to this mapper's internal binding indices.
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(45);

  static {
    // Each put pairs a layout resource id with the case number used in getDataBinder; for example
    // R.layout.activity_home maps to 9, which selects case 9 and HomeBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_audio_folder, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_audio_list, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_begin_scan, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_control_center, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_delete_completed, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_delete_files_process, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_document_folder, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_document_list, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_intro, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_language, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pdf_viewer, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_permission, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_photo_detail, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_photo_folder, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_photo_list, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_play_video, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recovered, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recovering, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recovery_failed, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recovery_success, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan_complete, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_storage_detail, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_detail_information, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_folder, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_list, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_recovery, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_intro, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recovered_files, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recovered_photo, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recovered_video, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_document, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_document_list, 34);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_folder_document, 35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history_documents, 36);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_photo, 37);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_photo_list, 38);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recover_audio, 39);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recovered_list, 40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recovered_photo, 41);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recovered_video, 42);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video, 43);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_list, 44);
    // The last index, 45, equals the initial capacity given above; that capacity is only a sizing
    // hint, so further entries would still be stored by growing the array.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rating_app_dialog, 45);
  }

  /**
   * Returns a new one-element list on every call, holding the base adapters mapper from the data
   * binding library, so the framework can also consult that mapper alongside this one.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Takes the layout resource id of the root view and returns null only when that id is not in
   * INTERNAL_LAYOUT_ID_LOOKUP; for every registered layout it either returns a binding or throws,
   * because each value 1 to 45 has a case that does one or the other.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unregistered id yields 0 here, so the check below fails and control falls through to the
    // final return null without the view's tag being read.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is compared by calling equals on the string constant, so a tag that is not a
      // String simply fails the match and throws IllegalArgumentException rather than
      // ClassCastException.
      final Object tag = view.getTag();
      // A missing tag is reported before the switch, with a message that does not name the layout,
      // so a null tag never reaches any per-layout tag check.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Binding class names do not always follow the layout name; for example
      // activity_audio_folder builds AudioFolderDetailBinding, so when tracing a layout go by the
      // case body rather than by the class name.
      switch(localizedLayoutId) {
        case  1: {
          // Only the exact "_0" tag is accepted for each layout; any other value, including the
          // same layout name with a different suffix, reaches the throw below with the received
          // tag in its message.
          if ("layout/activity_audio_folder_0".equals(tag)) {
            return new AudioFolderDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_audio_folder is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_audio_list_0".equals(tag)) {
            return new AudioListDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_audio_list is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_begin_scan_0".equals(tag)) {
            return new BeginScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_begin_scan is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/activity_control_center_0".equals(tag)) {
            return new ControlCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_control_center is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/activity_delete_completed_0".equals(tag)) {
            // activity_delete_completed is bound by DeleteSuccessScreenBinding, whose name does
            // not contain the layout name.
            return new DeleteSuccessScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_delete_completed is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/activity_delete_files_process_0".equals(tag)) {
            return new ActivityDeleteFilesProcessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_delete_files_process is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/activity_document_folder_0".equals(tag)) {
            return new DocumentFolderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_document_folder is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/activity_document_list_0".equals(tag)) {
            return new DocumentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_document_list is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/activity_home_0".equals(tag)) {
            return new HomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/activity_intro_0".equals(tag)) {
            // activity_intro is bound by IntroPagerBinding, while fragment_intro in case 29 uses
            // FragmentIntroBindingImpl; the two are separate layouts with separate tags.
            return new IntroPagerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_intro is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/activity_language_0".equals(tag)) {
            return new LanguageScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_language is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/activity_pdf_viewer_0".equals(tag)) {
            return new PdfViewerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pdf_viewer is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/activity_permission_0".equals(tag)) {
            return new ActivityPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_permission is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/activity_photo_detail_0".equals(tag)) {
            return new PhotoDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_photo_detail is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/activity_photo_folder_0".equals(tag)) {
            return new PhotoFolderDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_photo_folder is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/activity_photo_list_0".equals(tag)) {
            return new PhotoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_photo_list is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/activity_play_video_0".equals(tag)) {
            return new ActivityPlayVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_play_video is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/activity_recovered_0".equals(tag)) {
            // activity_recovered, activity_recovering and activity_recovery_success use
            // differently named classes (ActivityRecoveredBindingImpl, RecoveringBinding,
            // RecoverySuccessBindingImpl), so these three cases are easy to mix up when editing.
            return new ActivityRecoveredBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recovered is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/activity_recovering_0".equals(tag)) {
            return new RecoveringBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recovering is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/activity_recovery_failed_0".equals(tag)) {
            return new ActivityRecoveryFailedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recovery_failed is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/activity_recovery_success_0".equals(tag)) {
            return new RecoverySuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recovery_success is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/activity_scan_complete_0".equals(tag)) {
            return new ActivityScanCompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scan_complete is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new SplashBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/activity_storage_detail_0".equals(tag)) {
            return new StorageDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_storage_detail is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/activity_video_detail_information_0".equals(tag)) {
            // The tag string here carries the full layout name activity_video_detail_information,
            // while the class is VideoDetailBindingImpl; the tag must match the layout name
            // exactly, not the class.
            return new VideoDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_detail_information is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/activity_video_folder_0".equals(tag)) {
            return new ActivityVideoFolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_folder is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/activity_video_list_0".equals(tag)) {
            return new VideoListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_list is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/dialog_recovery_0".equals(tag)) {
            // dialog_recovery is bound by ConfirmDialogBindingImpl, so searches by layout name
            // will not find this class.
            return new ConfirmDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_recovery is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/fragment_intro_0".equals(tag)) {
            return new FragmentIntroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_intro is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/fragment_recovered_files_0".equals(tag)) {
            return new FragmentRecoveredFilesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recovered_files is invalid. Received: " + tag);
        }
        case  31: {
          if ("layout/fragment_recovered_photo_0".equals(tag)) {
            return new FragmentRecoveredPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recovered_photo is invalid. Received: " + tag);
        }
        case  32: {
          if ("layout/fragment_recovered_video_0".equals(tag)) {
            return new FragmentRecoveredVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recovered_video is invalid. Received: " + tag);
        }
        case  33: {
          if ("layout/item_document_0".equals(tag)) {
            // item_document here and item_history_documents in case 36 are different layouts; this
            // one builds ItemDocumentBindingImpl and the other builds DocumentItemBindingImpl.
            return new ItemDocumentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_document is invalid. Received: " + tag);
        }
        case  34: {
          if ("layout/item_document_list_0".equals(tag)) {
            // item_document_list maps to ItemDocumentSelectBindingImpl, not to a class named after
            // the list layout.
            return new ItemDocumentSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_document_list is invalid. Received: " + tag);
        }
        case  35: {
          if ("layout/item_folder_document_0".equals(tag)) {
            return new FolderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_folder_document is invalid. Received: " + tag);
        }
        case  36: {
          if ("layout/item_history_documents_0".equals(tag)) {
            return new DocumentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_history_documents is invalid. Received: " + tag);
        }
        case  37: {
          if ("layout/item_photo_0".equals(tag)) {
            return new ItemPhotoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_photo is invalid. Received: " + tag);
        }
        case  38: {
          if ("layout/item_photo_list_0".equals(tag)) {
            // item_photo_list is bound by MediaStoreImageItemBinding, while item_photo in case 37
            // is bound by ItemPhotoBinding.
            return new MediaStoreImageItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_photo_list is invalid. Received: " + tag);
        }
        case  39: {
          if ("layout/item_recover_audio_0".equals(tag)) {
            return new ItemRecoverAudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recover_audio is invalid. Received: " + tag);
        }
        case  40: {
          if ("layout/item_recovered_list_0".equals(tag)) {
            // item_recovered_list builds CheckableFileItemBindingImpl; the photo and video
            // variants in cases 41 and 42 use PhotoItemBinding and VideoItemBinding.
            return new CheckableFileItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recovered_list is invalid. Received: " + tag);
        }
        case  41: {
          if ("layout/item_recovered_photo_0".equals(tag)) {
            return new PhotoItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recovered_photo is invalid. Received: " + tag);
        }
        case  42: {
          if ("layout/item_recovered_video_0".equals(tag)) {
            return new VideoItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recovered_video is invalid. Received: " + tag);
        }
        case  43: {
          if ("layout/item_video_0".equals(tag)) {
            // The video item names are crossed relative to their layouts: item_video builds
            // VideoThumbnailItemBinding here, while item_video_list in case 44 builds
            // ItemVideoBindingImpl.
            return new VideoThumbnailItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video is invalid. Received: " + tag);
        }
        case  44: {
          if ("layout/item_video_list_0".equals(tag)) {
            return new ItemVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_list is invalid. Received: " + tag);
        }
        case  45: {
          if ("layout/rating_app_dialog_0".equals(tag)) {
            // rating_app_dialog, index 45, is the last case; a new layout needs a new index above
            // 45 in the lookup table and a matching case here.
            return new RateDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for rating_app_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, because every registered index returns or throws inside
    // the switch above.
    return null;
  }

  /**
   * Handles layouts inflated with several root views. An empty array gives null before any lookup.
   * For a registered layout the first view's tag is checked and a missing tag throws, but no case
   * builds a binding from several views, so every other path returns null.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checking the length first keeps views[0] below from throwing ArrayIndexOutOfBoundsException
    // on an empty array.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is consulted; tags on the remaining views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Looks the id up in InnerBrLookup; SparseArray.get returns null for a key that was never put,
   * so for example 8 gives "viewModel" while 10 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Inverse of the tag check in getDataBinder: a tag such as "layout/activity_home_0" yields
   * R.layout.activity_home, and a null or unknown tag yields 0, which is never a valid Android
   * resource id.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap would accept a null key, but returning early keeps a null tag from being looked up
    // at all.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test comes before unboxing, because unboxing a null Integer in the ternary would
    // throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * As a static nested class this table is initialized by Java only when convertBrIdToString first
   * touches it, not when DataBinderMapperImpl is loaded.
   */
  private static class InnerBrLookup {
    /**
     * Keys run 0 through 9 with no gaps, matching the capacity of 10.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      // Id 0 is "_all", the name data binding uses for a change notification that covers every
      // property at once.
      sKeys.put(0, "_all");
      sKeys.put(1, "document");
      sKeys.put(2, "image");
      sKeys.put(3, "imageResId");
      sKeys.put(4, "item");
      sKeys.put(5, "labelText");
      sKeys.put(6, "valueText");
      sKeys.put(7, "video");
      sKeys.put(8, "viewModel");
      // "viewModel" and "vm" are separate ids 8 and 9, so a layout variable must use the exact
      // name registered here for its id to convert back correctly.
      sKeys.put(9, "vm");
    }
  }

  /**
   * Also initialized lazily, on the first getLayoutId call; its keys must be exactly the tag
   * strings tested in getDataBinder, or a tag accepted there would map back to 0 here.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the capacity 45 up to 64 buckets, so with the default load factor of 0.75 the
     * 45 entries stay under the resize threshold of 48.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(45);

    static {
      // Each key is the root view tag for one layout, ending in "_0", and each value is that
      // layout's resource id, the same id used as a key in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/activity_audio_folder_0", R.layout.activity_audio_folder);
      sKeys.put("layout/activity_audio_list_0", R.layout.activity_audio_list);
      sKeys.put("layout/activity_begin_scan_0", R.layout.activity_begin_scan);
      sKeys.put("layout/activity_control_center_0", R.layout.activity_control_center);
      sKeys.put("layout/activity_delete_completed_0", R.layout.activity_delete_completed);
      sKeys.put("layout/activity_delete_files_process_0", R.layout.activity_delete_files_process);
      sKeys.put("layout/activity_document_folder_0", R.layout.activity_document_folder);
      sKeys.put("layout/activity_document_list_0", R.layout.activity_document_list);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_intro_0", R.layout.activity_intro);
      sKeys.put("layout/activity_language_0", R.layout.activity_language);
      sKeys.put("layout/activity_pdf_viewer_0", R.layout.activity_pdf_viewer);
      sKeys.put("layout/activity_permission_0", R.layout.activity_permission);
      sKeys.put("layout/activity_photo_detail_0", R.layout.activity_photo_detail);
      sKeys.put("layout/activity_photo_folder_0", R.layout.activity_photo_folder);
      sKeys.put("layout/activity_photo_list_0", R.layout.activity_photo_list);
      sKeys.put("layout/activity_play_video_0", R.layout.activity_play_video);
      sKeys.put("layout/activity_recovered_0", R.layout.activity_recovered);
      sKeys.put("layout/activity_recovering_0", R.layout.activity_recovering);
      sKeys.put("layout/activity_recovery_failed_0", R.layout.activity_recovery_failed);
      sKeys.put("layout/activity_recovery_success_0", R.layout.activity_recovery_success);
      sKeys.put("layout/activity_scan_complete_0", R.layout.activity_scan_complete);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_storage_detail_0", R.layout.activity_storage_detail);
      sKeys.put("layout/activity_video_detail_information_0", R.layout.activity_video_detail_information);
      sKeys.put("layout/activity_video_folder_0", R.layout.activity_video_folder);
      sKeys.put("layout/activity_video_list_0", R.layout.activity_video_list);
      sKeys.put("layout/dialog_recovery_0", R.layout.dialog_recovery);
      sKeys.put("layout/fragment_intro_0", R.layout.fragment_intro);
      sKeys.put("layout/fragment_recovered_files_0", R.layout.fragment_recovered_files);
      sKeys.put("layout/fragment_recovered_photo_0", R.layout.fragment_recovered_photo);
      sKeys.put("layout/fragment_recovered_video_0", R.layout.fragment_recovered_video);
      sKeys.put("layout/item_document_0", R.layout.item_document);
      sKeys.put("layout/item_document_list_0", R.layout.item_document_list);
      sKeys.put("layout/item_folder_document_0", R.layout.item_folder_document);
      sKeys.put("layout/item_history_documents_0", R.layout.item_history_documents);
      sKeys.put("layout/item_photo_0", R.layout.item_photo);
      sKeys.put("layout/item_photo_list_0", R.layout.item_photo_list);
      sKeys.put("layout/item_recover_audio_0", R.layout.item_recover_audio);
      sKeys.put("layout/item_recovered_list_0", R.layout.item_recovered_list);
      sKeys.put("layout/item_recovered_photo_0", R.layout.item_recovered_photo);
      sKeys.put("layout/item_recovered_video_0", R.layout.item_recovered_video);
      sKeys.put("layout/item_video_0", R.layout.item_video);
      sKeys.put("layout/item_video_list_0", R.layout.item_video_list);
      // Last of the 45 entries; with this line the table holds exactly one tag for each layout in
      // INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/rating_app_dialog_0", R.layout.rating_app_dialog);
    }
  }
}
