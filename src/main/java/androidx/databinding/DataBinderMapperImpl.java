/*
 * Extends MergedDataBinderMapper only with a constructor that adds one package.
 */
package androidx.databinding;

/**
 * Written by the data-binding compiler in a normal build: DataBindingUtil creates it and finds the
 * app's bindings through it. The app's mapper (and, through its dependencies, the base adapters'
 * mapper) is added by its package, so it is loaded at the first lookup.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    /**
     * The constructor is package-private, so only code in androidx.databinding can create this
     * mapper.
     */
    DataBinderMapperImpl() {
        addMapper("com.elmero.sony_land");
    }
}
