/*
 * Binds the coordinator_refresh layout. bind looks up seven required child views by ID in a fixed
 * order and builds the binding only when all of them are found. The inflate overloads create the
 * tree from the layout resource and then delegate to bind. Callers reach the app bar, toolbar,
 * coordinator, swipe-refresh container, both recycler views and the divider through final fields,
 * and getRoot returns the ConstraintLayout root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import com.dorrivan.kream.R;

public final class CoordinatorRefreshBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * This second list is separate from recyclerView and is matched to the listView ID. Swapping
     * the two RecyclerView constructor arguments would swap the lists.
     */
    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final View divider;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final MaterialToolbar toolbar;

    public CoordinatorRefreshBinding(@NonNull ConstraintLayout constraintLayout, @NonNull AppBarLayout appBarLayout, @NonNull CoordinatorLayout coordinatorLayout, @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerView2, @NonNull View view, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull MaterialToolbar materialToolbar) {
        this.root = constraintLayout;
        this.appBar = appBarLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.recyclerView = recyclerView;
        this.listView = recyclerView2;
        this.divider = view;
        this.swipeRefresh = swipeRefreshLayout;
        this.toolbar = materialToolbar;
    }

    @NonNull
    public static CoordinatorRefreshBinding bind(@NonNull View view) {
        View dividerView;
        // id always holds the ID being looked up, so after the first miss the exception message
        // names that view. For example, with appBar, coordinatorLayout and recyclerView found but
        // listView missing, the message ends in the listView resource name.
        int id = R.id.appBar;
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, id);
        if (appBarLayout != null) {
            id = R.id.coordinatorLayout;
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) ViewBindings.findChildViewById(view, id);
            if (coordinatorLayout != null) {
                id = R.id.recyclerView;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                if (recyclerView != null) {
                    id = R.id.listView;
                    RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(view, id);
                    // The assignment to id inside the condition keeps the error message right when
                    // the divider is the missing view. Short-circuiting skips the divider lookup
                    // when listView is null, which leaves id on listView.
                    if (recyclerView2 != null && (dividerView = ViewBindings.findChildViewById(view, (id = R.id.divider))) != null) {
                        id = R.id.swipeRefresh;
                        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, id);
                        if (swipeRefreshLayout != null) {
                            id = R.id.toolbar;
                            MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, id);
                            if (materialToolbar != null) {
                                // The root is cast to ConstraintLayout, so a layout whose root is
                                // another type throws ClassCastException here.
                                return new CoordinatorRefreshBinding((ConstraintLayout) view, appBarLayout, coordinatorLayout, recyclerView, recyclerView2, dividerView, swipeRefreshLayout, materialToolbar);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static CoordinatorRefreshBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static CoordinatorRefreshBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Passing the parent while attachToRoot is false gives the view the parent's layout params
        // without adding it. The flag check then adds the view, so a true flag needs a non-null
        // parent.
        View view = layoutInflater.inflate(R.layout.coordinator_refresh, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
