/*
 * Looks up the brand page's six child views once and keeps them as typed fields. inflate creates
 * the layout and passes its root to bind, which is the only place that calls the private
 * constructor. bind checks each id in a fixed order. It either returns a binding with all six
 * views or throws, naming the first view it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dorrivan.kream.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * The brand page's views (layout brand_fragment, BrandFragment): toolbar, the scrolling top
 * (ComposeView) and tabs in the app bar, the tab pager and the progress.
 */
public final class BrandFragmentBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final ComposeView brandTop;

    @NonNull
    public final TabLayout tabs;

    @NonNull
    public final ViewPager2 pager;

    @NonNull
    public final ProgressBar progress;

    private BrandFragmentBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar,
        @NonNull AppBarLayout appBar, @NonNull ComposeView brandTop, @NonNull TabLayout tabs,
        @NonNull ViewPager2 pager, @NonNull ProgressBar progress) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.appBar = appBar;
        this.brandTop = brandTop;
        this.tabs = tabs;
        this.pager = pager;
        this.progress = progress;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BrandFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach false lets the parent's layout params apply while
        // returning the new root, which bind needs; when attachToParent is true, the parent must
        // be non-null for addView.
        View root = inflater.inflate(R.layout.brand_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BrandFragmentBinding bind(@NonNull View rootView) {
        // id always holds the id being looked up, so after a break it names the missing view.
        int id;
        missingId: {
            // Order matters for the message: with brand_tabs and brand_progress both absent, the
            // exception names brand_tabs because it is checked first.
            id = R.id.brand_toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) break missingId;
            id = R.id.brand_app_bar;
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) break missingId;
            id = R.id.brand_top;
            ComposeView brandTop = ViewBindings.findChildViewById(rootView, id);
            if (brandTop == null) break missingId;
            id = R.id.brand_tabs;
            TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
            if (tabs == null) break missingId;
            id = R.id.brand_pager;
            ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
            if (pager == null) break missingId;
            id = R.id.brand_progress;
            ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) break missingId;
            // The root is cast to LinearLayout only after every lookup has succeeded.
            return new BrandFragmentBinding((LinearLayout) rootView, toolbar, appBar, brandTop, tabs,
                pager, progress);
        }
        // getResourceName turns the int id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
