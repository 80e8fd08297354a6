/*
 * Binds the main_navigation_layout tree into typed final fields. Its FrameLayout root holds a
 * BottomNavigationView, an icon, a LinearLayout of tabs, a title and a ViewPager2. inflate creates
 * the tree and calls bind, which finds each child by id in declaration order and returns only when
 * all five are present. A missing child ends bind with a NullPointerException carrying that
 * child's resource name, so no partly filled binding is returned.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dorrivan.kream.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class MainNavigationBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    /**
     * Material Components bottom bar found by bottomNavigationId.
     */
    @NonNull
    public final BottomNavigationView bottomNavigation;

    @NonNull
    public final ImageView iconView;

    /**
     * Typed as LinearLayout, so the view at tabLayoutId must be a LinearLayout or a subclass, or
     * the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final LinearLayout tabLayout;

    @NonNull
    public final TextView titleText;

    /**
     * The ViewPager2 at viewPagerId; bind fails unless the layout holds one there.
     */
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Parameter order matches both the field order and the call in bind.
     */
    public MainNavigationBinding(
            @NonNull FrameLayout rootView,
            @NonNull BottomNavigationView bottomNavigation,
            @NonNull ImageView iconView,
            @NonNull LinearLayout tabLayout,
            @NonNull TextView titleText,
            @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.bottomNavigation = bottomNavigation;
        this.iconView = iconView;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainNavigationBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate; the caller adds the root to a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainNavigationBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attach false lets it supply layout params; the attach, when asked
        // for, is the addView below and needs a non-null parent.
        View root = inflater.inflate(R.layout.main_navigation_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainNavigationBinding bind(@NonNull View rootView) {
        // On a missing view, breaks out with id naming it.
        int id;
        missingId:
        {
            // If both iconViewId and viewPagerId were absent, id would be iconViewId at the break,
            // and the error would name it.
            id = R.id.bottomNavigationId;
            BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
            if (bottomNavigation == null) {
                break missingId;
            }

            id = R.id.iconViewId;
            ImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            id = R.id.tabLayoutId;
            LinearLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.titleTextId;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.viewPagerId;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Throws ClassCastException when the root is not a FrameLayout.
            return new MainNavigationBinding((FrameLayout) rootView, bottomNavigation, iconView,
                    tabLayout, titleText, viewPager);
        }
        // Reached only by a break, with id holding the failed lookup.
        String missingId1 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }
}
