package androidx.databinding;

/**
 * Normally generated per app. DataBindingUtil creates it and asks the app's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.zalmevik.jobsitesonline.DataBinderMapperImpl());
  }
}
