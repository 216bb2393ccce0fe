package androidx.databinding;

/**
 * The app's data-binding component. The data-binding compiler generates it with a getter for each
 * binding adapter that is an instance method; the app's adapters are all static, so it has none.
 */
public interface DataBindingComponent {
}
