/*
 * Registers the app module's own mapper so data binding can resolve its layouts.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new relay54.android.DataBinderMapperImpl());
    }
}
