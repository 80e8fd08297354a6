/*
 * Gives typed access to a screen whose ConstraintLayout root holds a ProgressBar, a RecyclerView,
 * a SearchTextView and a SwipeRefreshLayout. bind looks the four up by ID, one inside another, and
 * throws with the resource name of the first missing one. inflate inflates the layout unattached,
 * adds it to the parent on request, and binds it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivan.kream.R;
import com.dorrivan.kream.ui.widget.SearchTextView;

public final class SearchListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final SearchTextView searchView;

    /**
     * Parameters follow the order in which bind finds the views, not the order the fields are
     * declared.
     */
    public SearchListBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView, @NonNull SearchTextView searchTextView, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
        this.rootView = constraintLayout;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.searchView = searchTextView;
        this.refreshLayout = swipeRefreshLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static SearchListBinding bind(@NonNull View view) {
        // i names the lookup in progress; if the progress bar and list are found but the search
        // view is not, i is R.id.Ig at the throw and the message names it.
        int i = R.id.fb;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, i);
        if (progressBar != null) {
            i = R.id.Kf;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
            if (recyclerView != null) {
                i = R.id.Ig;
                SearchTextView searchTextView = (SearchTextView) ViewBindings.findChildViewById(view, i);
                if (searchTextView != null) {
                    i = R.id.cj;
                    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, i);
                    if (swipeRefreshLayout != null) {
                        // The cast requires the root to be a ConstraintLayout.
                        return new SearchListBinding((ConstraintLayout) view, progressBar, recyclerView, searchTextView, swipeRefreshLayout);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static SearchListBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static SearchListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.y5, viewGroup, false);
        // A true z calls addView on viewGroup, so a parent is required then; with z false the
        // parent only supplies layout params.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
