/*
 * Binds the nested_list_layout layout: a ConstraintLayout root with a NestedScrollableHost, a
 * RecyclerView and an included header. bind resolves the host, the list and the header view, then
 * hands the header view to ThreeTextBinding.bind so its inner views are bound as a nested binding.
 * A binding is returned only after all three lookups pass and ThreeTextBinding.bind returns.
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
import com.dorrivan.kream.ui.widget.NestedScrollableHost;

public final class NestedListLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final NestedScrollableHost host;

    @NonNull
    public final RecyclerView list;

    /**
     * A nested binding over the view found under the header id, not a direct view; the header's
     * own views are reached through it.
     */
    @NonNull
    public final ThreeTextBinding header;

    public NestedListLayoutBinding(@NonNull ConstraintLayout root, @NonNull NestedScrollableHost host,
            @NonNull RecyclerView list, @NonNull ThreeTextBinding header) {
        this.root = root;
        this.host = host;
        this.list = list;
        this.header = header;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static NestedListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NestedListLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.nested_list_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NestedListLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.nestedScrollableHost;
            NestedScrollableHost host = ViewBindings.findChildViewById(rootView, id);
            if (host == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            // The header is first found as a plain View, so only its presence is checked here; its
            // inner views are left to ThreeTextBinding.bind.
            id = R.id.header;
            View _header = ViewBindings.findChildViewById(rootView, id);
            if (_header == null) {
                break missingId;
            }
            // ThreeTextBinding.bind runs outside the labeled-break checks, so any exception it
            // raises leaves this method unchanged.
            ThreeTextBinding header = ThreeTextBinding.bind(_header);

            return new NestedListLayoutBinding((ConstraintLayout) rootView, host, list, header);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
