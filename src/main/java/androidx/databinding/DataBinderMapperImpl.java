package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by name: it merges the app module's mapper, which brings in its
 * own dependencies (the library adapters and com.callador.momentum's layouts).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * Every layout lookup goes through the app module's mapper added here.
   */
  DataBinderMapperImpl() {
    addMapper(new com.callador.momentumberna.DataBinderMapperImpl());
  }
}
