package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads: the app's layouts. Until every binding class of the app
 * compiles, the shell's layouts are mapped by ShellDataBinderMapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new hu.obroria.ellenorzo.ShellDataBinderMapper());
  }
}
