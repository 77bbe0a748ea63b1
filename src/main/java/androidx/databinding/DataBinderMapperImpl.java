package androidx.databinding;

/**
 * The mapper that DataBindingUtil builds. It hands each lookup to the app's mapper, which brings in
 * the mappers of the library modules through collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new app.vellatec.ringtone.maker.DataBinderMapperImpl());
  }
}
