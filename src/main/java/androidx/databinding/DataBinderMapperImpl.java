package androidx.databinding;

/**
 * The application's merged data-binding mapper, which the data-binding build step generates for each app and
 * DataBindingUtil loads by this name: it hands on to the app module's mapper and, through it, its dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // by package: the mapper class is that package's DataBinderMapperImpl
    addMapper("com.pelbeto.coolwear");
  }
}
