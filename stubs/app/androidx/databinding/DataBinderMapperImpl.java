/* Part of the data-binding runtime replacement (see ViewDataBinding): the app-wide mapper, handing on to the app's own. */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.taldador.singer.DataBinderMapperImpl());
    }
}
