package androidx.databinding;

/**
 * The binding component interface the data-binding compiler generates. All of the app's binding
 * adapters are static, so it declares no getters.
 */
public interface DataBindingComponent {
}
