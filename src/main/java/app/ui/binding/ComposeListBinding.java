/*
 * Turns the layout resource g_caps into a typed holder whose fields point at views found under its
 * root. Both inflate overloads delegate to inflateInto, which inflates, optionally attaches to the
 * parent and calls bind. bind performs five ordered lookups and builds the instance only once all
 * succeed; otherwise it throws with the name of the missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivan.kream.R;

/**
 * Binds layout g_caps, rooted at a FrameLayout, to two ComposeViews, an empty-state view, a list and a
 * refresh layout. All five are required.
 */
public final class ComposeListBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ComposeView firstComposeView;

    @NonNull
    public final ComposeView secondComposeView;

    @NonNull
    public final View emptyView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    public ComposeListBinding(@NonNull FrameLayout rootView, @NonNull ComposeView firstComposeView,
        @NonNull ComposeView secondComposeView, @NonNull View emptyView,
        @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.firstComposeView = firstComposeView;
        this.secondComposeView = secondComposeView;
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ComposeListBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to the three-argument overload with a null parent and no attachment.
        return inflateInto(inflater, null, false);
    }

    /** The three-argument form fragments' bases take (BrandFeedFragment). */
    @NonNull
    public static ComposeListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
        boolean attachToParent) {
        // Forwards all three arguments unchanged, so it behaves exactly like inflateInto.
        return inflateInto(inflater, parent, attachToParent);
    }

    @NonNull
    public static ComposeListBinding inflateInto(@NonNull LayoutInflater inflater, ViewGroup parent,
        boolean attachToParent) {
        final View root;
        // attachToRoot is always false here. When attachToParent is true, the root is added
        // afterwards with addView, which requires a non-null parent.
        root = inflater.inflate(R.layout.g_caps, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ComposeListBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the error path while id still
        // holds that lookup's ID.
        missingId: {
            id = R.id.C5;
            ComposeView firstComposeView = ViewBindings.findChildViewById(rootView, id);
            if (firstComposeView == null) {
                break missingId;
            }
            id = R.id.I8;
            ComposeView secondComposeView = ViewBindings.findChildViewById(rootView, id);
            if (secondComposeView == null) {
                break missingId;
            }
            id = R.id.J8;
            // emptyView is a plain View, so a view of any type carrying J8 passes; only its
            // presence matters.
            View emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }
            // Kf is also the RecyclerView ID in the other list layouts bound in this package, so
            // the lookup is unambiguous only within this root.
            id = R.id.Kf;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.cj;
            SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }
            // Casting the root throws ClassCastException if bind is handed a view that is not a
            // FrameLayout.
            return new ComposeListBinding((FrameLayout) rootView, firstComposeView, secondComposeView, emptyView, recyclerView, refreshLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
