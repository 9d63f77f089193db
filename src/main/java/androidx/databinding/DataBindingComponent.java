package androidx.databinding;

/**
 * The binding component the data-binding compiler generates. Every binding adapter of the app is
 * static (com.lorvaria.cleaner.adapter.BindingAdapter), so it has no adapter getters.
 */
public interface DataBindingComponent {
}
