package androidx.databinding;

/**
 * DataBindingUtil instantiates this class by name (static initializer: new DataBinderMapperImpl()).
 * The data-binding annotation processor normally generates it. Only the app module has
 * data-binding layouts, so only its mapper is added (it brings the adapters' mapper along through
 * collectDependencies).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.zendelia.rongyt.DataBinderMapperImpl());
    }
}
