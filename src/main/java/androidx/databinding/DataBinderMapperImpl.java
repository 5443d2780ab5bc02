package androidx.databinding;

/**
 * The merged mapper DataBindingUtil loads: the base adapters' mapper plus this app's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.welrolio.filerecovery.photorecovery.recoveryvideo.DataBinderMapperImpl());
  }
}
