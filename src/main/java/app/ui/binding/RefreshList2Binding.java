/*
 * Binds the refresh_list2 layout: a LinearLayout root holding a content ConstraintLayout, an
 * included sub-layout, two recycler views and a swipe-refresh container. bind looks the children
 * up in order, wraps the included view in its own CircleProfileBinding, and builds the binding
 * only if every lookup succeeds. The inflate overloads inflate the resource and delegate to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivan.kream.R;

public final class RefreshList2Binding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * This field holds a nested binding rather than a view, so the included layout's children are
     * reached through this object.
     */
    @NonNull
    public final CircleProfileBinding includedLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RecyclerView secondRecyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    public RefreshList2Binding(@NonNull LinearLayout linearLayout, @NonNull ConstraintLayout constraintLayout, @NonNull CircleProfileBinding circleProfileBinding, @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerView2, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
        this.root = linearLayout;
        this.contentLayout = constraintLayout;
        this.includedLayout = circleProfileBinding;
        this.recyclerView = recyclerView;
        this.secondRecyclerView = recyclerView2;
        this.swipeRefresh = swipeRefreshLayout;
    }

    @NonNull
    public static RefreshList2Binding bind(@NonNull View view) {
        View includedView;
        int id = R.id.contentLayout;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
        // The first two lookups share one condition. The assignment inside it moves id to
        // includedLayout only once contentLayout is found, so the message names whichever of the
        // two is missing.
        if (constraintLayout == null || (includedView = ViewBindings.findChildViewById(view, (id = R.id.includedLayout))) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // The included view is bound before the remaining lookups, so this nested bind runs ahead
        // of the checks on the lists.
        CircleProfileBinding includedBinding = CircleProfileBinding.bind(includedView);
        // The later lookups keep their IDs in separate locals, and each failure branch copies the
        // right one back into id. For example, with recyclerView found and secondRecyclerView
        // missing, id becomes id3 and the message names secondRecyclerView.
        int id2 = R.id.recyclerView;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id2);
        if (recyclerView != null) {
            int id3 = R.id.secondRecyclerView;
            RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(view, id3);
            if (recyclerView2 != null) {
                int id4 = R.id.swipeRefresh;
                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, id4);
                if (swipeRefreshLayout != null) {
                    return new RefreshList2Binding((LinearLayout) view, constraintLayout, includedBinding, recyclerView, recyclerView2, swipeRefreshLayout);
                }
                id = id4;
            } else {
                id = id3;
            }
        } else {
            id = id2;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static RefreshList2Binding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static RefreshList2Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot stays false, so the parent only supplies layout params. A true
        // attachToParent with a null parent fails on addView.
        View view = layoutInflater.inflate(R.layout.refresh_list2, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.root;
    }
}
