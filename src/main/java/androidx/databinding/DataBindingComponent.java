package androidx.databinding;

/**
 * The interface that the data-binding build step generates for each app, listing the binding adapters that need an
 * instance; this app has none.
 */
public interface DataBindingComponent {
}
