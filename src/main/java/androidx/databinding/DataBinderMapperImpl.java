package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new hu.obroria.ellenorzo.DataBinderMapperImpl());
  }
}
