package binding;

/** A generated view binding. */
public interface RootBinding extends androidx.viewbinding.ViewBinding {
}
