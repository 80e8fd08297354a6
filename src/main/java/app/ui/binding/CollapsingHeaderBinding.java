/*
 * Binds the collapsing_header layout: a CoordinatorLayout root with an app bar, a collapsible
 * toolbar, an extended floating action button, a header image, a title and subtitle, a fragment
 * container, and a material toolbar with its divider and label. bind looks up ten views by id in
 * order and assembles them with the root into one binding; the first absent id aborts with an
 * exception naming it. The two inflate forms differ only in whether a parent is given, and both
 * end in bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivan.kream.R;
import com.dorrivan.kream.ui.widget.CollapsibleToolbar;
import com.dorrivan.kream.ui.widget.RoundedImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class CollapsingHeaderBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout root;

    @NonNull
    public final AppBarLayout appBar;

    /**
     * The CollapsibleToolbar found under collapsibleToolbar; toolbarBar is the separate
     * MaterialToolbar found under materialToolbar.
     */
    @NonNull
    public final CollapsibleToolbar toolbar;

    @NonNull
    public final ExtendedFloatingActionButton fab;

    @NonNull
    public final RoundedImageView avatar;

    /**
     * Holds the same CoordinatorLayout object as root, since bind fills both from rootView.
     */
    @NonNull
    public final CoordinatorLayout body;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final FragmentContainerView fragmentContainer;

    @NonNull
    public final MaterialToolbar toolbarBar;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView label;

    public CollapsingHeaderBinding(@NonNull CoordinatorLayout root, @NonNull AppBarLayout appBar,
            @NonNull CollapsibleToolbar toolbar, @NonNull ExtendedFloatingActionButton fab,
            @NonNull RoundedImageView avatar, @NonNull CoordinatorLayout body,
            @NonNull TextView title, @NonNull TextView subtitle,
            @NonNull FragmentContainerView fragmentContainer, @NonNull MaterialToolbar toolbarBar,
            @NonNull View divider, @NonNull TextView label) {
        this.root = root;
        this.appBar = appBar;
        this.toolbar = toolbar;
        this.fab = fab;
        this.avatar = avatar;
        this.body = body;
        this.title = title;
        this.subtitle = subtitle;
        this.fragmentContainer = fragmentContainer;
        this.toolbarBar = toolbarBar;
        this.divider = divider;
        this.label = label;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return root;
    }

    @NonNull
    public static CollapsingHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and leaves the root detached; the caller must attach getRoot()
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CollapsingHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.collapsing_header, parent, false);
        // The attach happens only after inflation, so the root gets parent-built layout params
        // either way; a null parent with attachToParent true fails here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CollapsingHeaderBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.appBar;
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.collapsibleToolbar;
            // The view's class is checked by this typed assignment, so a view of another class
            // under collapsibleToolbar throws ClassCastException here before the null check runs.
            CollapsibleToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.extendedFab;
            ExtendedFloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
            if (fab == null) {
                break missingId;
            }

            id = R.id.headerImage;
            RoundedImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            // body needs no lookup because it is the root view cast to CoordinatorLayout, so a
            // root of another type throws ClassCastException here, before the remaining ids are
            // checked.
            CoordinatorLayout body = (CoordinatorLayout) rootView;

            id = R.id.headerTitle;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.headerSubtitle;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = R.id.fragmentContainer;
            FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            id = R.id.materialToolbar;
            MaterialToolbar toolbarBar = ViewBindings.findChildViewById(rootView, id);
            if (toolbarBar == null) {
                break missingId;
            }

            id = R.id.toolbarDivider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.toolbarLabel;
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            // Every field comes from a lookup that passed its null check, so the @NonNull fields
            // hold for any binding returned here.
            return new CollapsingHeaderBinding((CoordinatorLayout) rootView, appBar, toolbar, fab, avatar, body, title, subtitle, fragmentContainer, toolbarBar, divider, label);
        }
        // Reached only through a break, with id set to the first of the ten ids whose view was
        // absent; e.g. a layout missing toolbarDivider but holding every view before it reports
        // toolbarDivider.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
