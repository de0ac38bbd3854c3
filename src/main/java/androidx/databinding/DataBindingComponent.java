package androidx.databinding;

/**
 * Normally generated, with one getter per class that has instance @BindingAdapter methods. The
 * app's binding classes call only static adapters, so it has no members.
 */
public interface DataBindingComponent {
}
