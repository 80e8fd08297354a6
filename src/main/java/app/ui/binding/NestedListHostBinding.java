/*
 * Binds nested_list_host, whose root is a NestedScrollableHost wrapping a RecyclerView. bind finds
 * the RecyclerView by id and casts the root, and both inflate paths go through bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivan.kream.R;
import com.dorrivan.kream.ui.widget.NestedScrollableHost;

public final class NestedListHostBinding implements ViewBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final NestedScrollableHost scrollHost;

    public NestedListHostBinding(@NonNull NestedScrollableHost scrollHost,
            @NonNull RecyclerView recyclerView) {
        this.scrollHost = scrollHost;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static NestedListHostBinding bind(@NonNull View rootView) {
        // If the recyclerView id is absent beneath the root, the throw below names it. The root
        // cast runs only after the child is found, so a root of the wrong type surfaces as
        // ClassCastException.
        int i = R.id.recyclerView;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, i);
        if (recyclerView != null) {
            return new NestedListHostBinding((NestedScrollableHost) rootView, recyclerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @NonNull
    public static NestedListHostBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static NestedListHostBinding inflateWithParent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true with a null parent fails at addView. Attaching happens before bind,
        // so a failing bind leaves the root already in parent.
        View root = inflater.inflate(R.layout.nested_list_host, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public NestedScrollableHost getRoot() {
        return scrollHost;
    }
}
