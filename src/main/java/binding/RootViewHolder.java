package binding;

/** A generated view binding. */
public interface RootViewHolder extends androidx.viewbinding.ViewBinding {
}
