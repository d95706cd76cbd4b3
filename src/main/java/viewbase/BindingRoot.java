package viewbase;

/** A generated view binding. */
public interface BindingRoot extends androidx.viewbinding.ViewBinding {
}
