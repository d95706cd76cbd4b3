package binding;

/** A generated view binding. */
public interface RootViewProvider extends androidx.viewbinding.ViewBinding {
}
