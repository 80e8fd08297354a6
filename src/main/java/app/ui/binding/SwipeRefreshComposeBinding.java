/*
 * Collects the six required children of the swipe_refresh_compose layout, whose root is a
 * FrameLayout: two Compose hosts, a divider, a RecyclerView, a SwipeRefreshLayout and a Material
 * toolbar. inflate builds the tree and calls bind. bind looks up each id in turn, stops with
 * NullPointerException at the first one absent, and only then constructs the binding. Each view is
 * resolved once, so the fields stay tied to this one tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorrivan.kream.R;
import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SwipeRefreshComposeBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ComposeView composeView;

    @NonNull
    public final View divider;

    @NonNull
    public final ComposeView composeFooter;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Takes all seven views as given with no checks; the non-null guarantee comes from bind, not
     * from this constructor.
     */
    public SwipeRefreshComposeBinding(
            @NonNull FrameLayout rootView,
            @NonNull ComposeView composeView,
            @NonNull View divider,
            @NonNull ComposeView composeFooter,
            @NonNull RecyclerView recyclerView,
            @NonNull SwipeRefreshLayout swipeRefresh,
            @NonNull MaterialToolbar toolbar
    ) {
        this.rootView = rootView;
        this.composeView = composeView;
        this.divider = divider;
        this.composeFooter = composeFooter;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SwipeRefreshComposeBinding bind(@NonNull View rootView) {
        // Checks run in the order compose_view, divider, compose_footer, recycler_view,
        // swipe_refresh, toolbar. A failure is reported for the first absent id in that order.
        int id = R.id.compose_view;
        ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
        if (composeView == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(
                            rootView.getResources().getResourceName(id)
                    )
            );
        }

        id = R.id.divider;
        // No cast here, because findChildViewById already returns View, so a widget of any type
        // carrying the divider id passes.
        View divider = ViewBindings.findChildViewById(rootView, id);
        if (divider == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(
                            rootView.getResources().getResourceName(id)
                    )
            );
        }

        id = R.id.compose_footer;
        ComposeView composeFooter = (ComposeView) ViewBindings.findChildViewById(rootView, id);
        if (composeFooter == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(
                            rootView.getResources().getResourceName(id)
                    )
            );
        }

        id = R.id.recycler_view;
        // The recycler and the swipe layout are looked up independently, both below the root. bind
        // does not check how they are nested relative to each other.
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (recyclerView == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(
                            rootView.getResources().getResourceName(id)
                    )
            );
        }

        id = R.id.swipe_refresh;
        SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
        if (swipeRefresh == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(
                            rootView.getResources().getResourceName(id)
                    )
            );
        }

        id = R.id.toolbar;
        MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
        if (toolbar == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(
                            rootView.getResources().getResourceName(id)
                    )
            );
        }

        // The root cast requires a FrameLayout; any other root type throws ClassCastException
        // before a binding is returned.
        return new SwipeRefreshComposeBinding(
                (FrameLayout) rootView,
                composeView,
                divider,
                composeFooter,
                recyclerView,
                swipeRefresh,
                toolbar
        );
    }

    @NonNull
    public static SwipeRefreshComposeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SwipeRefreshComposeBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Passing parent without attaching lets the inflater build the root's layout params from
        // parent, and the later addView keeps them. With the single-argument inflate the parent is
        // null, and the root's XML params are ignored.
        View root = inflater.inflate(R.layout.swipe_refresh_compose, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
