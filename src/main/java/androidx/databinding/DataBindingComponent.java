package androidx.databinding;

/**
 * The data binding compiler generates this interface for each app; this app has no binding
 * adapters that need a component instance, so it stays empty.
 */
public interface DataBindingComponent {
}
