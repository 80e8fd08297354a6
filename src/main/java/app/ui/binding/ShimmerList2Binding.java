/*
 * Holds typed references to the views of the shimmer_list_2 layout, whose inflated root is a
 * ShimmerFrameLayout. inflate inflates the layout and passes the root to bind. bind looks up five
 * children by id in order and builds the binding only when all are found; otherwise it throws,
 * naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.dorrivan.kream.R;
import com.dorrivan.kream.ui.widget.NestedScrollableHost;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShimmerList2Binding implements ViewBinding {
    /**
     * The inflated root itself, returned by getRoot; it is a different view from rootView.
     */
    @NonNull
    public final ShimmerFrameLayout rootLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final NestedScrollableHost scrollableHost;

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final TextView emptyText;

    /**
     * A ConstraintLayout found under the root_view id among the root's descendants. It is not the
     * top of the hierarchy, so code that needs the top must use rootLayout or getRoot.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Stores each argument without any runtime null check.
     */
    public ShimmerList2Binding(@NonNull ShimmerFrameLayout rootLayout,
            @NonNull TextView titleText, @NonNull NestedScrollableHost scrollableHost,
            @NonNull RecyclerView listView, @NonNull TextView emptyText,
            @NonNull ConstraintLayout rootView) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.scrollableHost = scrollableHost;
        this.listView = listView;
        this.emptyText = emptyText;
        this.rootView = rootView;
    }

    @NonNull
    public static ShimmerList2Binding bind(@NonNull View view) {
        // The title comes from list_title_text, not title_text. This layout's ids differ from the
        // ones ProductItem5Binding looks up.
        int id = R.id.list_title_text;
        TextView titleText = (TextView)ViewBindings.findChildViewById(view, id);
        if (titleText != null) {
            id = R.id.scrollable_host;
            NestedScrollableHost scrollableHost = (NestedScrollableHost)ViewBindings.findChildViewById(view, id);
            if (scrollableHost != null) {
                id = R.id.list_view;
                RecyclerView listView = (RecyclerView)ViewBindings.findChildViewById(view, id);
                if (listView != null) {
                    id = R.id.empty_text;
                    TextView emptyText = (TextView)ViewBindings.findChildViewById(view, id);
                    if (emptyText != null) {
                        id = R.id.root_view;
                        // Like every other lookup, this searches only below view, so the root
                        // itself can never match root_view.
                        ConstraintLayout rootView = (ConstraintLayout)ViewBindings.findChildViewById(view, id);
                        if (rootView != null) {
                            // The root is cast to ShimmerFrameLayout only after all five children
                            // are found, so a root of another type fails here with
                            // ClassCastException.
                            return new ShimmerList2Binding((ShimmerFrameLayout)view, titleText, scrollableHost, listView, emptyText, rootView);
                        }
                    }
                }
            }
        }
        // id still holds the last id looked up, which is the one that returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ShimmerList2Binding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * attachToParent true needs a non-null viewGroup; bind runs after addView, so a failed lookup
     * leaves the root attached.
     */
    @NonNull
    public static ShimmerList2Binding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.shimmer_list_2, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public ShimmerFrameLayout getRoot() {
        return this.rootLayout;
    }
}
