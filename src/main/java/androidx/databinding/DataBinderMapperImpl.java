package androidx.databinding;

/**
 * The mapper {@link DataBindingUtil} creates, as the data-binding compiler generates it: the
 * app's own mapper, which brings in the mappers of the libraries it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {

    DataBinderMapperImpl() {
        addMapper(new com.lorvaria.cleaner.DataBinderMapperImpl());
    }
}
