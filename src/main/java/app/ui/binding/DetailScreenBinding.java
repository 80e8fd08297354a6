/*
 * Binds the detail_screen layout. Its ConstraintLayout root and fourteen required child views are
 * looked up once and kept as final fields, so callers reach them without searching again. Both
 * inflate overloads inflate the layout and then call bind. bind fails at once with a
 * NullPointerException that names the first ID it could not find. After construction the holder
 * never changes which views it refers to.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivan.kream.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class DetailScreenBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView ratingText;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final LinearLayout detailsLayout;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final MaterialToolbar toolbar;

    public DetailScreenBinding(@NonNull ConstraintLayout rootLayout, @NonNull FrameLayout frameLayout, @NonNull TextView titleText, @NonNull TextView subtitleText,
            @NonNull Button actionButton, @NonNull TextView priceText, @NonNull TextView ratingText, @NonNull TextView countText, @NonNull TextView dateText,
            @NonNull TextView statusText, @NonNull LinearLayout detailsLayout, @NonNull NestedScrollView scrollView, @NonNull RecyclerView recyclerView,
            @NonNull SwipeRefreshLayout refreshLayout, @NonNull MaterialToolbar toolbar) {
        this.rootLayout = rootLayout;
        this.frameLayout = frameLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionButton = actionButton;
        this.priceText = priceText;
        this.ratingText = ratingText;
        this.countText = countText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.detailsLayout = detailsLayout;
        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
    }

    /**
     * Returns the same ConstraintLayout that bind cast from its input.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static DetailScreenBinding bind(@NonNull View rootView) {
        // Holds the ID being looked up. It is overwritten just before each lookup, so when the
        // chain stops it names the view that was not found.
        int id;
        // No break ever targets this label. A failed lookup skips the rest of the nested ifs and
        // control falls out of the block to the error below; full success returns from inside. For
        // example, if price_text is absent, frame_layout through action_button are found and id
        // becomes R.id.price_text. That lookup yields null, rating_text onward are never searched,
        // and the message reports price_text.
        missingId: {
            id = R.id.frame_layout;
            // findChildViewById searches below the root, not the root itself. Its generic result
            // is checked at this assignment, so a view with this ID but another class throws
            // ClassCastException instead of counting as missing.
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout != null) {
                id = R.id.title_text;
                TextView titleText = ViewBindings.findChildViewById(rootView, id);
                if (titleText != null) {
                    id = R.id.subtitle_text;
                    TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
                    if (subtitleText != null) {
                        id = R.id.action_button;
                        Button actionButton = ViewBindings.findChildViewById(rootView, id);
                        if (actionButton != null) {
                            id = R.id.price_text;
                            TextView priceText = ViewBindings.findChildViewById(rootView, id);
                            if (priceText != null) {
                                id = R.id.rating_text;
                                TextView ratingText = ViewBindings.findChildViewById(rootView, id);
                                if (ratingText != null) {
                                    id = R.id.count_text;
                                    TextView countText = ViewBindings.findChildViewById(rootView, id);
                                    if (countText != null) {
                                        id = R.id.date_text;
                                        TextView dateText = ViewBindings.findChildViewById(rootView, id);
                                        if (dateText != null) {
                                            id = R.id.status_text;
                                            TextView statusText = ViewBindings.findChildViewById(rootView, id);
                                            if (statusText != null) {
                                                id = R.id.details_layout;
                                                LinearLayout detailsLayout = ViewBindings.findChildViewById(rootView, id);
                                                if (detailsLayout != null) {
                                                    id = R.id.scroll_view;
                                                    NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
                                                    if (scrollView != null) {
                                                        id = R.id.recycler_view;
                                                        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                                                        if (recyclerView != null) {
                                                            id = R.id.refresh_layout;
                                                            SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
                                                            if (refreshLayout != null) {
                                                                id = R.id.toolbar;
                                                                MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                                                                if (toolbar != null) {
                                                                    // Reached only after all fourteen lookups succeed.
                                                                    // The root is cast rather than searched for, so a
                                                                    // detail_screen whose top view is not a
                                                                    // ConstraintLayout fails here.
                                                                    return new DetailScreenBinding((ConstraintLayout) rootView, frameLayout, titleText, subtitleText, actionButton, priceText, ratingText, countText, dateText, statusText, detailsLayout, scrollView, recyclerView, refreshLayout, toolbar);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the integer ID into its package:type/entry form, so the message
        // shows the XML name rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DetailScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DetailScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here so that the inflater returns the inflated root itself, which
        // bind needs, rather than the parent. A given parent still supplies layout params.
        View root = inflater.inflate(R.layout.detail_screen, parent, false);
        // Attaching is done by hand after inflating. A true flag needs a non-null parent, or the
        // call below throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
