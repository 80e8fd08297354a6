/*
 * Binds the tab_pager2 layout, a ConstraintLayout root, to typed fields for a ComposeView, a
 * TabLayout, a ViewPager2 and three included sub-layouts. bind first casts the root. It then finds
 * each include by id and at once wraps it in its own binding (ConstraintButtonBinding,
 * ShimmerBinding5 or FrameRootBinding) before looking up the plain views. Any id absent below the
 * root ends the chain with a NullPointerException naming it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorrivan.kream.R;
import com.google.android.material.tabs.TabLayout;
import androidx.annotation.Nullable;

public final class TabPager2Binding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Same object as rootView; bind passes the root cast to ConstraintLayout for both.
     */
    @NonNull
    public final ConstraintLayout contentRoot;

    @NonNull
    public final ConstraintButtonBinding header;

    @NonNull
    public final ShimmerBinding5 footer;

    @NonNull
    public final FrameRootBinding emptyState;

    @NonNull
    public final ComposeView compose;

    @NonNull
    public final TabLayout tabs;

    @NonNull
    public final ViewPager2 pager;

    public TabPager2Binding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout contentRoot,
                             @NonNull ConstraintButtonBinding header, @NonNull ShimmerBinding5 footer,
                             @NonNull FrameRootBinding emptyState, @NonNull ComposeView compose,
                             @NonNull TabLayout tabs, @NonNull ViewPager2 pager) {
        this.rootView = rootView;
        this.contentRoot = contentRoot;
        this.header = header;
        this.footer = footer;
        this.emptyState = emptyState;
        this.compose = compose;
        this.tabs = tabs;
        this.pager = pager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TabPager2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TabPager2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is forced false and applied by hand below, so bind receives the inflated
        // root; a true flag needs a non-null parent.
        View root = inflater.inflate(R.layout.tab_pager2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TabPager2Binding bind(@NonNull View rootView) {
        // The root is cast before any lookup, so a root that is not a ConstraintLayout throws
        // ClassCastException even when every child id is present.
        ConstraintLayout contentRoot = (ConstraintLayout) rootView;
        int id;
        id = R.id.header;
        View header = ViewBindings.findChildViewById(rootView, id);
        if (header != null) {
            // Each included binding is created as soon as its view is found. A failure inside a
            // nested bind propagates before the later ids here are checked.
            ConstraintButtonBinding header1 = ConstraintButtonBinding.bind(header);
            id = R.id.footer;
            View footer = ViewBindings.findChildViewById(rootView, id);
            if (footer != null) {
                ShimmerBinding5 footer1 = ShimmerBinding5.bind(footer);
                id = R.id.emptyState;
                View emptyState = ViewBindings.findChildViewById(rootView, id);
                if (emptyState != null) {
                    FrameRootBinding emptyState1 = FrameRootBinding.bind(emptyState);
                    id = R.id.compose;
                    ComposeView compose = (ComposeView) ViewBindings.findChildViewById(rootView, id);
                    if (compose != null) {
                        id = R.id.tabs;
                        TabLayout tabs = (TabLayout) ViewBindings.findChildViewById(rootView, id);
                        if (tabs != null) {
                            id = R.id.pager;
                            ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
                            if (pager != null) {

                                return new TabPager2Binding(contentRoot, contentRoot, header1, footer1, emptyState1, compose, tabs, pager);
                            }
                        }
                    }
                }
            }
        }
        // id holds the last id tried, so the message names the first missing view. For example, a
        // layout lacking the pager id passes every earlier check and reports that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
