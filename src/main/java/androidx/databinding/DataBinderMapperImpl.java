/*
 * The entry mapper that DataBindingUtil looks up. Its constructor registers the app's own mapper,
 * so MergedDataBinderMapper delegates layout lookups to it.
 */
package androidx.databinding;

/**
 * What the data-binding compiler generates for the app (it is not served): DataBindingUtil's entry mapper, which
 * hands layouts to the app's own mapper (com.elverex.rogue.DataBinderMapperImpl) and that one's dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.elverex.rogue.DataBinderMapperImpl());
    }
}
