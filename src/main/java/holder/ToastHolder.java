package holder;

/** A generated view binding. */
public interface ToastHolder extends androidx.viewbinding.ViewBinding {
}
