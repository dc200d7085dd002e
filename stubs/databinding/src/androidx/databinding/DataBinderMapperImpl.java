// Stand-in for androidx.databinding.DataBinderMapperImpl, the merged mapper that the databinding build
// generates per app (the androidx databinding runtime is not served here). It hands on to the app's
// own mapper, com.talmefen.app.DataBinderMapperImpl, and through it to that mapper's dependencies.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    private static final String APP_MAPPER = "com.talmefen.app.DataBinderMapperImpl";

    DataBinderMapperImpl() {
        // Named, not linked: the app's mapper compiles only once every binding class it lists does,
        // and until then this runtime must still build. Without it no layout gets a binding.
        try {
            addMapper((DataBinderMapper) Class.forName(APP_MAPPER).getDeclaredConstructor().newInstance());
        } catch (ClassNotFoundException e) {
            // Not in the build yet.
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + APP_MAPPER, e);
        }
    }
}
