/*
 * Binds the product_refresh layout, whose root is a SwipeRefreshLayout, to typed fields for an app
 * bar, a content ConstraintLayout, a NestedCoordinatorLayout and two ComposeViews. inflate builds
 * the tree and passes the root to bind. bind finds the five children in order and throws a
 * NullPointerException naming the first id missing below the root. The refresh field is not looked
 * up: it is the root itself.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorrivan.kream.R;
import com.dorrivan.kream.ui.widget.NestedCoordinatorLayout;
import com.google.android.material.appbar.AppBarLayout;
import androidx.annotation.Nullable;

public final class ProductRefreshBinding implements ViewBinding {
    @NonNull
    public final SwipeRefreshLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final NestedCoordinatorLayout coordinator;

    @NonNull
    public final ComposeView topCompose;

    @NonNull
    public final ComposeView bottomCompose;

    /**
     * Same object as rootView; bind fills both from the root cast to SwipeRefreshLayout.
     */
    @NonNull
    public final SwipeRefreshLayout refresh;

    public ProductRefreshBinding(@NonNull SwipeRefreshLayout rootView,
                                  @NonNull AppBarLayout appBar,
                                  @NonNull ConstraintLayout contentLayout,
                                  @NonNull NestedCoordinatorLayout coordinator,
                                  @NonNull ComposeView topCompose,
                                  @NonNull ComposeView bottomCompose,
                                  @NonNull SwipeRefreshLayout refresh) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.contentLayout = contentLayout;
        this.coordinator = coordinator;
        this.topCompose = topCompose;
        this.bottomCompose = bottomCompose;
        this.refresh = refresh;
    }

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProductRefreshBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProductRefreshBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for the root's layout params. Attaching happens by hand below
        // and dereferences parent, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.product_refresh, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProductRefreshBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so when any nested check fails it still holds the id
        // that was not found.
        int id;
        id = R.id.appBar;
        AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
        if (appBar != null) {
            id = R.id.contentLayout;
            ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentLayout != null) {
                id = R.id.coordinator;
                // The view with id coordinator must be a NestedCoordinatorLayout or a subclass, or
                // the cast throws ClassCastException.
                NestedCoordinatorLayout coordinator = (NestedCoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
                if (coordinator != null) {
                    id = R.id.topCompose;
                    ComposeView topCompose = (ComposeView) ViewBindings.findChildViewById(rootView, id);
                    if (topCompose != null) {
                        id = R.id.bottomCompose;
                        ComposeView bottomCompose = (ComposeView) ViewBindings.findChildViewById(rootView, id);
                        if (bottomCompose != null) {
                            // The root doubles as the refresh view, so no id lookup is made for
                            // it. A root that is not a SwipeRefreshLayout throws
                            // ClassCastException here, after all five children were found.
                            SwipeRefreshLayout refresh = (SwipeRefreshLayout) rootView;

                            return new ProductRefreshBinding((SwipeRefreshLayout) rootView, appBar, contentLayout, coordinator,
                                    topCompose, bottomCompose, refresh);
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its resource name, so the message shows the
        // layout id rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
