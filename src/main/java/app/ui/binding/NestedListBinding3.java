/*
 * Binds the nested_list layout, whose ConstraintLayout root holds a NestedScrollableHost, a
 * RecyclerView and an included sub-layout. bind finds these three by id in order and wraps the
 * included view in its own ThreeTextBinding before building this binding. A missing id stops bind
 * with an exception that names that id.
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

public final class NestedListBinding3 implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final NestedScrollableHost scrollHost;

    @NonNull
    public final RecyclerView list;

    /**
     * A nested binding for the included layout, so its views are reached through this object
     * rather than as direct fields.
     */
    @NonNull
    public final ThreeTextBinding includedLayout;

    public NestedListBinding3(
        @NonNull ConstraintLayout root,
        @NonNull NestedScrollableHost scrollHost,
        @NonNull RecyclerView list,
        @NonNull ThreeTextBinding includedLayout
    ) {
        this.root = root;
        this.scrollHost = scrollHost;
        this.list = list;
        this.includedLayout = includedLayout;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static NestedListBinding3 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NestedListBinding3 inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Detached inflation; addView attaches the root only when attachToParent is true, and then
        // parent must be non-null.
        View root = inflater.inflate(R.layout.nested_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NestedListBinding3 bind(@NonNull View rootView) {

        int id;
        missingId:
        {
            id = R.id.scroll_host;
            NestedScrollableHost scrollHost = ViewBindings.findChildViewById(rootView, id);
            if (scrollHost == null) {
                break missingId;
            }
            id = R.id.recycler_view;
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }
            // The included root is fetched as a plain View; this code checks only that it exists
            // before passing it to ThreeTextBinding.bind.
            id = R.id.included_layout;
            View includedView = ViewBindings.findChildViewById(rootView, id);
            if (includedView == null) {
                break missingId;
            }
            // Runs only after all three ids were found; any exception ThreeTextBinding.bind throws
            // leaves this method directly instead of reaching the exception below.
            ThreeTextBinding includedLayout = ThreeTextBinding.bind(includedView);
            return new NestedListBinding3((ConstraintLayout) rootView, scrollHost, list, includedLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
