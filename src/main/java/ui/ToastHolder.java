package ui;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** Finds a binding's child view by id under its root (the generated bindings' lookup). */
public final class ToastHolder {

    public static <T extends View> T findChildViewById(int id, View rootView) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
