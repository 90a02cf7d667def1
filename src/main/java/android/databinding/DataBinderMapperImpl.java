package android.databinding;

/**
 * The mapper DataBindingUtil instantiates, as the data binding compiler generates it: it hands
 * every lookup on to the app's own mapper.
 */
class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.example.udit.fotofarma.DataBinderMapperImpl());
    }
}
