// Stand-in for the mapper that the data binding build step generates for the app: it joins the
// app module's own mapper (io.codevo.wallet.DataBinderMapperImpl) to the runtime. The app's mapper
// is found by name, so that this runtime builds while the app's binding classes are still out of
// the build (no layout is bound then).
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("io.codevo.wallet.DataBinderMapperImpl");
    }
}
