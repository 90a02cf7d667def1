package android.databinding;

/**
 * The component interface the data binding compiler generates for the app. The app has no binding
 * adapters, so it has no methods.
 */
public interface DataBindingComponent {
}
