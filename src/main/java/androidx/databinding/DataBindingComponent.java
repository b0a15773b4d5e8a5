package androidx.databinding;

/**
 * The component interface the data-binding compiler generates into each app. It would carry a
 * getter per class holding instance binding adapters; this app's adapters (util/BindingAdapters)
 * are all static, so it has none.
 */
public interface DataBindingComponent {
}
