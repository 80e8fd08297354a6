/*
 * Binds tabbed_pager: a CoordinatorLayout root with a TabLayout, a MaterialToolbar and a
 * ViewPager2 found beneath it. bind first casts the root into containerLayout. It then looks up
 * tab_layout, toolbar and view_pager in that order and throws naming the first missing ID. inflate
 * builds the tree detached and goes through bind.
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

import com.dorrivan.kream.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

public final class TabbedPagerBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootLayout;

    @NonNull
    public final CoordinatorLayout containerLayout;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final ViewPager2 viewPager;

    public TabbedPagerBinding(@NonNull CoordinatorLayout rootLayout, @NonNull CoordinatorLayout containerLayout, @NonNull TabLayout tabLayout,
            @NonNull MaterialToolbar toolbar, @NonNull ViewPager2 viewPager) {
        this.rootLayout = rootLayout;
        this.containerLayout = containerLayout;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static TabbedPagerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Casting first means a root that is not a CoordinatorLayout fails with
            // ClassCastException before any lookup. The same object later fills rootLayout, so the
            // two fields are one view.
            CoordinatorLayout containerLayout = (CoordinatorLayout) rootView;
            id = R.id.tab_layout;
            // The lookup order decides which ID is reported when several are absent. With both the
            // tabs and the pager missing, only tab_layout is named.
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout != null) {
                id = R.id.toolbar;
                MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                if (toolbar != null) {
                    id = R.id.view_pager;
                    ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
                    if (viewPager != null) {
                        return new TabbedPagerBinding((CoordinatorLayout) rootView, containerLayout, tabLayout, toolbar, viewPager);
                    }
                }
            }
        }
        // When the nested checks fall out of the labelled block, id holds the ID of the lookup
        // that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static TabbedPagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TabbedPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater returns this layout's root because attachToRoot is false. A true
        // attachToParent then adds it and requires a non-null parent.
        View root = inflater.inflate(R.layout.tabbed_pager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
