/*
 * Binds the coordinator_toolbar layout to typed fields: a CoordinatorLayout root holding a retry
 * Button, a ProgressBar, a RecyclerView and a MaterialToolbar. The inflate overloads create the
 * view tree and then call bind on its root. bind looks up the four children in field order and
 * builds the binding only when every lookup succeeds. Otherwise it throws a NullPointerException
 * that carries the resource name of the first missing view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;

public final class CoordinatorToolbarBinding implements ViewBinding {

    @NonNull
    public final CoordinatorLayout root;

    @NonNull
    public final Button retryButton;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final MaterialToolbar toolbar;

    public CoordinatorToolbarBinding(
        @NonNull CoordinatorLayout root,
        @NonNull Button retryButton,
        @NonNull ProgressBar progressBar,
        @NonNull RecyclerView recyclerView,
        @NonNull MaterialToolbar toolbar
    ) {
        this.root = root;
        this.retryButton = retryButton;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return root;
    }

    @NonNull
    public static CoordinatorToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CoordinatorToolbarBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Inflating with attachToRoot false makes the returned view the layout root itself;
        // attaching, if requested, happens on the next lines.
        View root = inflater.inflate(com.dorrivan.kream.R.layout.coordinator_toolbar, parent, false);
        if (attachToParent) {
            // addView needs a non-null parent, so the two-argument form with attachToParent true
            // is only valid with a real ViewGroup.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CoordinatorToolbarBinding bind(@NonNull View rootView) {
        int id;
        // The label lets any missing child jump straight to the error path; id keeps the last ID
        // tried.
        missingId: {
            // The retryButton field is filled from the view with ID listRetryButton, not
            // retryButton, so a layout change must keep that ID for this lookup to succeed.
            id = com.dorrivan.kream.R.id.listRetryButton;
            Button retryButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (retryButton == null) {
                break missingId;
            }

            id = com.dorrivan.kream.R.id.progressBar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = com.dorrivan.kream.R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = com.dorrivan.kream.R.id.toolbar;
            // The result is cast to MaterialToolbar, so a view with this ID of another class makes
            // bind throw ClassCastException instead of the missing-view error.
            MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Reached only after all four lookups returned non-null; the unchecked cast requires
            // the root to be a CoordinatorLayout.
            return new CoordinatorToolbarBinding(
                (CoordinatorLayout) rootView,
                retryButton,
                progressBar,
                recyclerView,
                toolbar
            );
        }
        // Example: if progressBar is found but recyclerView is not, id is R.id.recyclerView and
        // the toolbar lookup never runs.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
