// Stand-in for androidx.databinding.DataBinderMapperImpl, the merged mapper that the databinding build
// generates per app (the androidx databinding runtime is not served here). It hands on to the app's
// own mapper, com.talmefen.app.DataBinderMapperImpl, and through it to that mapper's dependencies.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.talmefen.app.DataBinderMapperImpl());
    }
}
