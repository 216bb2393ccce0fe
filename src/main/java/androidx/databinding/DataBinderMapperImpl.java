/*
 * DataBindingUtil's constructor call merges the app module's mapper into this one.
 */
package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads: the app's layouts.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new hu.obroria.ellenorzo.DataBinderMapperImpl());
  }
}
