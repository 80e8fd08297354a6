/*
 * Wraps R.layout.list_header, whose root is a SwipeRefreshLayout, exposing its two lists, its
 * texts, footer, content layout and divider, plus bindings for three included sub-layouts. The
 * inflate overloads create the view tree and delegate to bind. bind looks up each required child
 * by id in a fixed order, turns the header, filter and sort containers into LabelPairBinding,
 * ProfileItem4Binding and RoundedImageBinding3 instances, and passes everything to the
 * constructor. If a child is missing, binding stops with a NullPointerException that names that
 * id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivan.kream.R;

public final class ListHeaderBinding2 implements ViewBinding {
    /**
     * bind assigns the same object to rootView and swipeRefresh. header, filterPanel and sortPanel
     * hold binding objects rather than views.
     */
    @NonNull
    public final SwipeRefreshLayout rootView;    @NonNull
    public final TextView countText;    @NonNull
    public final TextView errorText;    @NonNull
    public final ProfileItem4Binding filterPanel;    @NonNull
    public final RecyclerView recyclerView;    @NonNull
    public final RoundedImageBinding3 sortPanel;    @NonNull
    public final RecyclerView secondRecyclerView;    @NonNull
    public final View divider;    @NonNull
    public final LinearLayout footerLayout;    @NonNull
    public final TextView footerText;    @NonNull
    public final ConstraintLayout contentLayout;    @NonNull
    public final LabelPairBinding header;    @NonNull
    public final TextView subtitleText;    @NonNull
    public final TextView titleText;    @NonNull
    public final SwipeRefreshLayout swipeRefresh;    @NonNull
    public final TextView loadingText;
    /**
     * bind passes arguments in this order, which differs from the field order. There are six
     * TextView parameters, two RecyclerViews and two SwipeRefreshLayouts, so swapping same-typed
     * arguments still compiles but connects the wrong views.
     */
    public ListHeaderBinding2(@NonNull SwipeRefreshLayout rootView,
                               @NonNull LabelPairBinding header,
                               @NonNull RecyclerView recyclerView,
                               @NonNull TextView titleText,
                               @NonNull TextView subtitleText,
                               @NonNull RecyclerView secondRecyclerView,
                               @NonNull TextView countText,
                               @NonNull ProfileItem4Binding filterPanel,
                               @NonNull RoundedImageBinding3 sortPanel,
                               @NonNull TextView footerText,
                               @NonNull LinearLayout footerLayout,
                               @NonNull TextView errorText,
                               @NonNull
                               SwipeRefreshLayout swipeRefresh,
                               @NonNull TextView loadingText,
                               @NonNull ConstraintLayout contentLayout,
                               @NonNull View divider) {
        this.rootView = rootView;
        this.header = header;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.secondRecyclerView = secondRecyclerView;
        this.countText = countText;
        this.filterPanel = filterPanel;
        this.sortPanel = sortPanel;
        this.footerText = footerText;
        this.footerLayout = footerLayout;
        this.errorText = errorText;
        this.swipeRefresh = swipeRefresh;
        this.loadingText = loadingText;
        this.contentLayout = contentLayout;
        this.divider = divider;
    }

    @Override
    @NonNull
    public SwipeRefreshLayout

    getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root gets no layout parameters from a container. The three-argument form
     * can supply a parent for that.
     */
    @NonNull
    public static ListHeaderBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListHeaderBinding2 inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        // The parent only shapes the root's layout parameters. Attaching happens through addView
        // below, which throws NullPointerException if attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.list_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after addView, so if a child is missing, the exception leaves the root
        // already attached to parent.
        return bind(root);
    }

    @NonNull
    public static ListHeaderBinding2 bind(@NonNull View rootView) {
        // id is updated before each lookup. When the block is left early, id still names the first
        // child that was not found.
        int id;
        missingId:
        {
            // header is the container of an included layout. Once found, it is handed to
            // LabelPairBinding.bind, which runs before the next outer lookup.
            id = R.id.header;
            View header = ViewBindings.findChildViewById(rootView, id);
            if (header != null) {
                LabelPairBinding headerBinding = LabelPairBinding.bind(header);
                id = R.id.recycler_view;
                RecyclerView recyclerView = (RecyclerView)
                        ViewBindings.findChildViewById(rootView, id);
                if (recyclerView != null) {
                    id = R.id.title_text;
                    TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (titleText != null) {
                        id = R.id.subtitle_text;
                        TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (subtitleText != null) {
                            id = R.id.second_recycler_view;
                            RecyclerView secondRecyclerView = (RecyclerView)
                                    ViewBindings.findChildViewById(rootView, id);
                            if (secondRecyclerView != null) {
                                id = R.id.count_text;
                                TextView countText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (countText != null) {
                                    // Like header, the filter and sort containers are bound
                                    // through their own binding classes right after each is found.
                                    // A missing container stops the chain at its own id.
                                    id = R.id.filter_panel;
                                    View filterPanel = ViewBindings.findChildViewById(rootView, id);
                                    if (filterPanel != null) {
                                        ProfileItem4Binding filterPanelBinding = ProfileItem4Binding.bind(filterPanel);
                                        id = R.id.sort_panel;
                                        View sortPanel = ViewBindings.findChildViewById(rootView, id);
                                        if (sortPanel != null) {
                                            RoundedImageBinding3 sortPanelBinding = RoundedImageBinding3.bind(sortPanel);
                                            id = R.id.footer_text;
                                            TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (footerText != null) {
                                                id = R.id.footer_layout;
                                                LinearLayout footerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                if (footerLayout != null) {
                                                    id = R.id.error_text;
                                                    TextView errorText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (errorText != null) {

                                                        // The root itself is used as swipeRefresh, with no
                                                        // lookup. Because id is not updated here, a root of
                                                        // another type throws ClassCastException rather than
                                                        // the missing-id exception.
                                                        SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

                                                        // The loadingText field is found under
                                                        // R.id.status_text, not under an id that matches the
                                                        // field name.
                                                        id = R.id.status_text;
                                                        TextView loadingText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (loadingText != null) {
                                                            id = R.id.content_layout;
                                                            ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                            if (contentLayout != null) {
                                                                id = R.id.divider;
                                                                View divider = ViewBindings.findChildViewById(rootView, id);
                                                                if (divider != null) {
                                                                    // This is reached only if all fourteen lookups
                                                                    // succeeded. Every value here was found by id except
                                                                    // rootView and swipeRefresh, which are the same cast
                                                                    // root.
                                                                    return new ListHeaderBinding2((SwipeRefreshLayout) rootView,
                                                                            headerBinding,
                                                                            recyclerView,
                                                                            titleText,
                                                                            subtitleText,
                                                                            secondRecyclerView,
                                                                            countText,
                                                                            filterPanelBinding,
                                                                            sortPanelBinding,
                                                                            footerText,
                                                                            footerLayout,
                                                                            errorText,
                                                                            swipeRefresh,
                                                                            loadingText,
                                                                            contentLayout,
                                                                            divider);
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
            break missingId;
        }
        // id is the first id whose lookup returned null. For example, a layout that has everything
        // up to the footer layout but no footer_text view reports the footer_text resource name,
        // even if later views are also missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
