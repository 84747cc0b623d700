/* Part of the data-binding runtime replacement (see ViewDataBinding): the app declares no binding component. */
package androidx.databinding;

public interface DataBindingComponent {
}
