/*
 * Binds the fragment_detail layout to typed fields. inflate builds the layout and passes its root
 * to bind. bind looks up the single required child, a RecyclerView with id rv, and wraps the root
 * and that child in a holder whose fields are final. The root must be a LinearLayout, and a
 * missing child ends in a NullPointerException that names its resource.
 */
package com.dorsano.databinding;

import util.ToastHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorsano.R;

public final class FragmentDetailBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean isLoad) {
        // With attachToRoot false, the inflater returns the layout's own root rather than parent,
        // so bind always receives the layout root; parent only shapes its layout params.
        View root = inflater.inflate(R.layout.fragment_detail, parent, false);
        // A true isLoad needs a non-null parent, because addView is called on it.
        if (isLoad) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    private FragmentDetailBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rv) {
        this.rootView = rootView;
        this.rv = rv;
    }

    @NonNull
    public static FragmentDetailBinding bind(@NonNull View view) {

        int id;

        // The label is never jumped to: a null lookup skips the return, falls out of the block and
        // reaches the throw.
        missingId:
        {
            id = R.id.rv;
            RecyclerView rv = (RecyclerView) ToastHolder.findChildViewById(id, view);
            if (rv != null) {
                return new FragmentDetailBinding((LinearLayout) view, rv);
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
