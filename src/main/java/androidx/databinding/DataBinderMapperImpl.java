package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil loads by name. It hands on to the app's own mapper,
 * whose collectDependencies adds the adapters library's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.ixlator.genesis.DataBinderMapperImpl());
  }
}
