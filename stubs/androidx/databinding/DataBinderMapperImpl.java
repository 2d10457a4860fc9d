// Stand-in for the mapper that the data-binding compiler generates per app (androidx.databinding.DataBinderMapperImpl);
// DataBindingUtil creates it. The app's bindings are built by their own constructors, so it maps nothing.
package androidx.databinding;

/** The app's binder mapper: empty. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    /**
     * Adds no mapper, unlike the generated class, which adds the app's own mapper.
     */
    DataBinderMapperImpl() {
    }
}
