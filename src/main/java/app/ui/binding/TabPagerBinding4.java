/*
 * Binds the tab_pager layout: a FrameLayout root holding three buttons, an inner frame, a
 * RecyclerView, a TabLayout and a ViewPager2. bind looks up the seven children by resource ID in a
 * fixed order, each behind its own null check, and constructs the binding only when all are
 * present. The id variable keeps the ID of the lookup in progress. A failure therefore falls
 * through the nested checks to a single exception that names the first missing view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dorrivan.kream.R;
import com.google.android.material.tabs.TabLayout;

public final class TabPagerBinding4 implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    /**
     * Found by R.id.actionButton, not by an ID matching this name.
     */
    @NonNull
    public final Button firstButton;

    @NonNull
    public final Button secondButton;

    /**
     * Found by R.id.container, not by an ID matching this name.
     */
    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final Button thirdButton;

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 pager;

    public TabPagerBinding4(@NonNull FrameLayout rootView,
                            @NonNull Button firstButton,
                            @NonNull Button secondButton,
                            @NonNull FrameLayout contentFrame,
                            @NonNull Button thirdButton,
                            @NonNull RecyclerView listView,
                            @NonNull TabLayout tabLayout,
                            @NonNull ViewPager2 pager) {
        this.rootView = rootView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.contentFrame = contentFrame;
        this.thirdButton = thirdButton;
        this.listView = listView;
        this.tabLayout = tabLayout;
        this.pager = pager;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TabPagerBinding4 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TabPagerBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        int layoutId = R.layout.tab_pager;

        // A true attachToParent requires a non-null parent for addView.
        View root = inflater.inflate(layoutId, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TabPagerBinding4 bind(@NonNull View rootView) {
        // Example: if the three buttons and the frame are found but R.id.listView is absent, id is
        // R.id.listView when the checks fall through. The message then names listView, and the
        // TabLayout and ViewPager2 lookups never run.
        int id;

        id = R.id.actionButton;
        // The generic result is cast to Button on assignment, so a view with this ID but another
        // type throws ClassCastException instead of reaching the null check.
        Button button = ViewBindings.findChildViewById(rootView, id);
        if (button != null) {
        id = R.id.secondButton;
        Button button1 = ViewBindings.findChildViewById(rootView, id);
        if (button1 != null) {
        id = R.id.container;
        FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
        if (frameLayout != null) {
        id = R.id.thirdButton;
        Button button2 = ViewBindings.findChildViewById(rootView, id);
        if (button2 != null) {
        id = R.id.listView;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView != null) {
        id = R.id.tabLayout;
        TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
        if (tabLayout != null) {
        id = R.id.pager;
        ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
        if (viewPager2 != null) {
            // Arguments must follow the constructor order. The three Buttons share a type, so
            // swapping them here would compile but bind the wrong view.
            return new TabPagerBinding4((FrameLayout) rootView, button, button1, frameLayout, button2, recyclerView, tabLayout, viewPager2);
        }
        }
        }
        }
        }
        }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
