package androidx.databinding;

/**
 * Component handed to the bindings. Every binding adapter of the app is static, so it declares no
 * getter.
 */
public interface DataBindingComponent {
}
