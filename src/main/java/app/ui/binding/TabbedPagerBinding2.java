/*
 * Gives typed access to the tabbed_pager layout, whose root is a CoordinatorLayout. bind casts the
 * root first, then finds two included layouts and wraps each in its own binding immediately. After
 * that it finds the tab layout, toolbar and ViewPager2 by id. All five ids must be present, or a
 * NullPointerException names the first missing one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import com.dorrivan.kream.R;

public final class TabbedPagerBinding2 implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootLayout;

    /**
     * The same object as rootLayout: bind passes the single cast root for both. Either field
     * reaches the same view.
     */
    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    /**
     * Built from the view under R.id.includedLayout and resolved against this layout's root only.
     */
    @NonNull
    public final ConstraintButtonBinding includedHeader;

    @NonNull
    public final FrameRootBinding includedContent;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final ViewPager2 pager;

    public TabbedPagerBinding2(@NonNull CoordinatorLayout rootView,
            @NonNull CoordinatorLayout coordinatorLayout,
            @NonNull ConstraintButtonBinding includedHeader,
            @NonNull FrameRootBinding includedContent, @NonNull TabLayout tabLayout,
            @NonNull MaterialToolbar toolbar, @NonNull ViewPager2 pager) {
        this.rootLayout = rootView;
        this.coordinatorLayout = coordinatorLayout;
        this.includedHeader = includedHeader;
        this.includedContent = includedContent;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.pager = pager;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static TabbedPagerBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TabbedPagerBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.tabbed_pager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return TabbedPagerBinding2.bind(root);
    }

    @NonNull
    public static TabbedPagerBinding2 bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId:
        {
            // The cast comes before any lookup and outside the break paths. A root of another type
            // therefore throws ClassCastException instead of the missing-view exception, and no id
            // is searched.
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

            id = R.id.includedLayout;
            View includedHeader = ViewBindings.findChildViewById(rootView, id);
            if (includedHeader == null) {
                break missingId;
            }
            // The nested bind runs as soon as the included view is found. Its own checks finish
            // before includedContent and later ids are looked up.
            ConstraintButtonBinding bindingIncludedHeader = ConstraintButtonBinding.bind(includedHeader);

            id = R.id.includedContent;
            View includedContent = ViewBindings.findChildViewById(rootView, id);
            if (includedContent == null) {
                break missingId;
            }
            // Same pattern for the second included layout: the found view becomes the root passed
            // to FrameRootBinding.bind.
            FrameRootBinding bindingIncludedContent = FrameRootBinding.bind(includedContent);

            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.pager;
            // The last lookup. If only the pager is missing, id is left at R.id.pager and the
            // message names it.
            ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }

            // coordinatorLayout is passed twice, filling both rootLayout and the coordinatorLayout
            // field with the one root view.
            return new TabbedPagerBinding2(coordinatorLayout, coordinatorLayout, bindingIncludedHeader,
                    bindingIncludedContent, tabLayout, toolbar, pager);
        }
        // Produces a name such as "com.dorrivan.kream:id/pager" for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is thrown only after a break, never when all five lookups succeed.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
