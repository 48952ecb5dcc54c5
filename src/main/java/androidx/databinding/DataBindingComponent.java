package androidx.databinding;

/**
 * What the data-binding compiler generates for the app (it is not served): the component handed to every binding.
 * The app's binding adapters are all static, so it declares no getters.
 */
public interface DataBindingComponent {
}
