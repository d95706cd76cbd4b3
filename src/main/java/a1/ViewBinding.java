package a1;

/** A generated view binding. */
public interface ViewBinding extends androidx.viewbinding.ViewBinding {
}
