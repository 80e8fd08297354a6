/*
 * Holds typed references to the views of the collapsing_tabs layout so callers can reach them
 * without repeated lookups. A binding comes either from inflate, which inflates the layout and
 * passes its root to bind, or from calling bind directly on an already inflated root. bind looks
 * up each required child by id in a fixed order and stops at the first one that is absent,
 * throwing an exception that names that id. It calls the constructor only when every lookup
 * succeeds. All fields are final, so each is set once and keeps the view it was given.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.dorrivan.kream.R;
import com.dorrivan.kream.ui.widget.CircleImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CollapsingTabsBinding implements ViewBinding {
    /**
     * The view handed to bind, cast to FrameLayout; getRoot returns it, so it is the view a caller
     * attaches to a parent.
     */
    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final TextView toolbarTitle;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbarLayout;

    /**
     * When bind builds the object, this comes from the same variable as rootLayout, but the
     * constructor itself takes two separate parameters and does not require them to match.
     */
    @NonNull
    public final FrameLayout backdropLayout;

    @NonNull
    public final TextView detailText;

    @NonNull
    public final ConstraintLayout user_layout;

    @NonNull
    public final View user_layout_divider_top;

    @NonNull
    public final TextView userTitleText;

    @NonNull
    public final TextView userNameText;

    @NonNull
    public final ImageButton menuButton;

    @NonNull
    public final CircleImageView userImage;

    @NonNull
    public final View user_layout_divider_bottom;

    @NonNull
    public final Button user_layout_edit_button;

    @NonNull
    public final Button user_layout_follow_button;

    @NonNull
    public final ImageButton settingsButton;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final TextView subtitleTextView;

    @NonNull
    public final ViewPager2 pagerView;
    /**
     * myPosted, follower, following and tvStyle are filled by the loop in bind rather than by the
     * nested checks, but they are just as required; bind throws if any of them is absent.
     */
    @NonNull
    public final TextView myPosted;
    @NonNull
    public final TextView follower;
    @NonNull
    public final TextView following;
    @NonNull
    public final TextView tvStyle;

    public CollapsingTabsBinding(@NonNull FrameLayout rootLayout, @NonNull AppBarLayout appBarLayout,
            @NonNull TextView toolbarTitle, @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
            @NonNull FrameLayout backdropLayout, @NonNull TextView detailText,
            @NonNull ConstraintLayout user_layout, @NonNull View user_layout_divider_top,
            @NonNull TextView userTitleText, @NonNull TextView userNameText,
            @NonNull ImageButton menuButton, @NonNull CircleImageView userImage,
            @NonNull View user_layout_divider_bottom, @NonNull Button user_layout_edit_button,
            @NonNull Button user_layout_follow_button, @NonNull ImageButton settingsButton,
            @NonNull TabLayout tabLayout, @NonNull MaterialToolbar toolbar,
            @NonNull TextView subtitleTextView, @NonNull ViewPager2 pagerView,
            @NonNull TextView myPosted, @NonNull TextView follower, @NonNull TextView following,
            @NonNull TextView tvStyle) {
        this.rootLayout = rootLayout;
        this.appBarLayout = appBarLayout;
        this.toolbarTitle = toolbarTitle;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.backdropLayout = backdropLayout;
        this.detailText = detailText;
        this.user_layout = user_layout;
        this.user_layout_divider_top = user_layout_divider_top;
        this.userTitleText = userTitleText;
        this.userNameText = userNameText;
        this.menuButton = menuButton;
        this.userImage = userImage;
        this.user_layout_divider_bottom = user_layout_divider_bottom;
        this.user_layout_edit_button = user_layout_edit_button;
        this.user_layout_follow_button = user_layout_follow_button;
        this.settingsButton = settingsButton;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.subtitleTextView = subtitleTextView;
        this.pagerView = pagerView;
        this.myPosted = myPosted;
        this.follower = follower;
        this.following = following;
        this.tvStyle = tvStyle;
    }

    /**
     * Before each lookup, the id about to be searched is written into id, so when a lookup returns
     * null the final throw reports exactly that id. For example, if toolbar_title is absent, id
     * holds R.id.toolbar_title, its check fails, every enclosing block falls through, and the
     * exception names toolbar_title. A child of the wrong type fails earlier, with a
     * ClassCastException at its cast.
     */
    @NonNull
    public static CollapsingTabsBinding bind(@NonNull View view) {
        // findChildViewById searches the views below view, not view itself, so the root can never
        // satisfy any of these ids.
        int id = R.id.app_bar_layout;
        AppBarLayout appBarLayout = (AppBarLayout)ViewBindings.findChildViewById(view, id);
        if (appBarLayout != null) {
            id = R.id.toolbar_title;
            TextView toolbarTitle = (TextView)ViewBindings.findChildViewById(view, id);
            if (toolbarTitle != null) {
                id = R.id.collapsing_toolbar_layout;
                CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout)ViewBindings.findChildViewById(view, id);
                if (collapsingToolbarLayout != null) {
                    // The root view also serves as the backdrop layout
                    FrameLayout backdropLayout = (FrameLayout)view;
                    // The root is cast to FrameLayout just before this step, after three lookups
                    // have succeeded, so a root of another type throws ClassCastException only
                    // once those children exist.
                    id = R.id.detail_text_view;
                    TextView detailText = (TextView)ViewBindings.findChildViewById(view, id);
                    if (detailText != null) {
                        id = R.id.user_layout;
                        ConstraintLayout userLayout = (ConstraintLayout)ViewBindings.findChildViewById(view, id);
                        if (userLayout != null) {
                            id = R.id.user_layout_divider_top;
                            // The two divider lookups keep the plain View type with no cast, so
                            // any view class under these ids is accepted.
                            View userLayoutDividerTop = ViewBindings.findChildViewById(view, id);
                            if (userLayoutDividerTop != null) {
                                id = R.id.user_title_text;
                                TextView userTitleText = (TextView)ViewBindings.findChildViewById(view, id);
                                if (userTitleText != null) {
                                    id = R.id.user_name_text;
                                    TextView userNameText = (TextView)ViewBindings.findChildViewById(view, id);
                                    if (userNameText != null) {
                                        id = R.id.menu_button;
                                        ImageButton menuButton = (ImageButton)ViewBindings.findChildViewById(view, id);
                                        if (menuButton != null) {
                                            id = R.id.user_image;
                                            // The cast requires the view under user_image to be a
                                            // CircleImageView or a subclass of it; any other class
                                            // throws ClassCastException here.
                                            CircleImageView userImage = (CircleImageView)ViewBindings.findChildViewById(view, id);
                                            if (userImage != null) {
                                                id = R.id.user_layout_divider_bottom;
                                                View userLayoutDividerBottom = ViewBindings.findChildViewById(view, id);
                                                if (userLayoutDividerBottom != null) {
                                                    id = R.id.user_layout_edit_button;
                                                    Button userLayoutEditButton = (Button)ViewBindings.findChildViewById(view, id);
                                                    if (userLayoutEditButton != null) {
                                                        id = R.id.user_layout_follow_button;
                                                        Button userLayoutFollowButton = (Button)ViewBindings.findChildViewById(view, id);
                                                        if (userLayoutFollowButton != null) {
                                                            id = R.id.settings_button;
                                                            ImageButton settingsButton = (ImageButton)ViewBindings.findChildViewById(view, id);
                                                            if (settingsButton != null) {
                                                                id = R.id.tab_layout;
                                                                TabLayout tabLayout = (TabLayout)ViewBindings.findChildViewById(view, id);
                                                                if (tabLayout != null) {
                                                                    id = R.id.toolbar;
                                                                    MaterialToolbar toolbar = (MaterialToolbar)ViewBindings.findChildViewById(view, id);
                                                                    if (toolbar != null) {
                                                                        id = R.id.subtitle_text_view;
                                                                        TextView subtitleTextView = (TextView)ViewBindings.findChildViewById(view, id);
                                                                        if (subtitleTextView != null) {
                                                                            id = R.id.pager_view;
                                                                            ViewPager2 pagerView = (ViewPager2)ViewBindings.findChildViewById(view, id);
                                                                            if (pagerView != null) {
                                                                                // backdropLayout is passed twice, as rootLayout and
                                                                                // as backdropLayout, so both fields refer to one
                                                                                // view. A change made through either field is seen
                                                                                // through the other.
                                                                                // The four counts MyFragment binds; id names the first one missing.
                                                                                int[] ids = {R.id.my_posted, R.id.follower, R.id.following, R.id.tv_style};
                                                                                // counts has the same length as ids, but the
                                                                                // unpacking step below reads indexes 0 to 3
                                                                                // directly, so ids must keep exactly these four
                                                                                // entries in this order.
                                                                                TextView[] counts = new TextView[ids.length];
                                                                                // The second condition ends the loop after the first
                                                                                // null, so id is left on the missing id and not
                                                                                // overwritten by a later one. Trace with follower
                                                                                // absent: i=0 finds my_posted; i=1 sets id to
                                                                                // follower and stores null; at i=2 counts[1] is
                                                                                // null, so the loop ends with id still naming
                                                                                // follower.
                                                                                for (int i = 0; i < ids.length && (i == 0 || counts[i - 1] != null); i++) {
                                                                                    id = ids[i];
                                                                                    counts[i] = (TextView)ViewBindings.findChildViewById(view, id);
                                                                                }
                                                                                TextView myPosted = counts[0], follower = counts[1], following = counts[2], tvStyle = counts[3];
                                                                                // Checking tvStyle alone is enough, because index 3
                                                                                // is filled only if indexes 0 to 2 were all
                                                                                // non-null; a non-null tvStyle therefore means all
                                                                                // four were found.
                                                                                if (tvStyle != null) {
                                                                                    // This is the only successful exit of bind; every
                                                                                    // other path falls through to the throw.
                                                                                    return new CollapsingTabsBinding(backdropLayout, appBarLayout, toolbarTitle, collapsingToolbarLayout, backdropLayout, detailText, userLayout, userLayoutDividerTop, userTitleText, userNameText, menuButton, userImage, userLayoutDividerBottom, userLayoutEditButton, userLayoutFollowButton, settingsButton, tabLayout, toolbar, subtitleTextView, pagerView, myPosted, follower, following, tvStyle);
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
                    }
                }
            }
        }
        // Reached by falling through from whichever check failed. getResourceName turns the
        // numeric id into its package:id/name form, so the message shows a readable name instead
        // of a number.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Inflates with no parent, so the root element's layout attributes produce no layout
     * parameters, and nothing is attached.
     */
    @NonNull
    public static CollapsingTabsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The inflater is always called with attachToRoot false, so viewGroup is used only to build
     * the root's layout parameters, and attaching is done afterwards with addView. attachToParent
     * true therefore needs a non-null viewGroup, because addView is called on it directly.
     */
    @NonNull
    public static CollapsingTabsBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.collapsing_tabs, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        // bind runs after addView, so when attaching, a missing view throws while the root is
        // already added to viewGroup.
        return bind(root);
    }

    /**
     * Overrides ViewBinding.getRoot with the narrower FrameLayout return type, which Java allows,
     * so callers get the root without a cast.
     */
    @NonNull
    @Override
    public FrameLayout getRoot() {
        return this.rootLayout;
    }
}
