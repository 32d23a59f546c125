package androidx.databinding;

/**
 * Normally generated per app. All binding adapters here are static, so it has no members.
 */
public interface DataBindingComponent {
}
