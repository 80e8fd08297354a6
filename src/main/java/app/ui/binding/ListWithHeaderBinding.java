/*
 * Binds list_with_header: a RecyclerView and a header view under a ConstraintLayout root. The
 * header is not stored as a raw view. bind passes it to ThreeTextBinding.bind and keeps the nested
 * binding, so the header's children are reached through that field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivan.kream.R;

/**
 * A list and an included layout.
 */
public final class ListWithHeaderBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ThreeTextBinding header;

    public ListWithHeaderBinding(@NonNull ConstraintLayout rootLayout, @NonNull RecyclerView recyclerView, @NonNull ThreeTextBinding header) {
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.header = header;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ListWithHeaderBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView != null) {
                id = R.id.header;
                // The header is fetched as a plain View, so its type is not checked here; only a
                // null result counts as missing.
                View header = ViewBindings.findChildViewById(rootView, id);
                if (header != null) {
                    // No catch surrounds this call, so any exception from the nested bind
                    // propagates unchanged. The missing-ID message below covers only recycler_view
                    // and header.
                    ThreeTextBinding headerBinding = ThreeTextBinding.bind(header);
                    return new ListWithHeaderBinding((ConstraintLayout) rootView, recyclerView, headerBinding);
                }
            }
        }
        // If recycler_view is absent, header is never searched and the message names
        // recycler_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ListWithHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListWithHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_with_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
