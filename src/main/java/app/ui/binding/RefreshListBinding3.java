/*
 * Gives typed access to the refresh_list layout. inflate creates the tree and bind resolves
 * fourteen ids under its root: buttons, header, body and footer containers with their texts, a
 * list, a swipe-refresh container and an empty-state text. One id is an included layout, which
 * bind wraps in its own ButtonTextsBinding as soon as the view is found. Lookups follow a fixed
 * order and stop at the first missing id, which is reported in a NullPointerException. Otherwise
 * every field is set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivan.kream.R;

public final class RefreshListBinding3 implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final Button firstButton;

    @NonNull
    public final Button secondButton;

    /**
     * A nested binding rather than a view, built from the view found under R.id.includedLayout.
     * The inner views are reached through its fields.
     */
    @NonNull
    public final ButtonTextsBinding includedBar;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final TextView headerText;

    @NonNull
    public final ConstraintLayout bodyLayout;

    @NonNull
    public final TextView bodyText;

    @NonNull
    public final RecyclerView recyclerList;

    @NonNull
    public final ConstraintLayout footerLayout;

    /**
     * Filled from R.id.footerLayoutText, not from an id named after the field. Renaming either
     * side must keep that pairing in bind.
     */
    @NonNull
    public final TextView footerText;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final Button primaryButton;

    @NonNull
    public final Button secondaryButton;

    /**
     * Stores all fifteen references without checking them. Only bind verifies each one, so direct
     * callers must pass non-null views.
     */
    public RefreshListBinding3(@NonNull ConstraintLayout rootView, @NonNull Button firstButton,
            @NonNull Button secondButton, @NonNull ButtonTextsBinding includedBar,
            @NonNull ConstraintLayout headerLayout, @NonNull TextView headerText,
            @NonNull ConstraintLayout bodyLayout, @NonNull TextView bodyText,
            @NonNull RecyclerView recyclerList, @NonNull ConstraintLayout footerLayout,
            @NonNull TextView footerText, @NonNull SwipeRefreshLayout refreshLayout,
            @NonNull TextView emptyText, @NonNull Button primaryButton,
            @NonNull Button secondaryButton) {
        this.rootLayout = rootView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.includedBar = includedBar;
        this.headerLayout = headerLayout;
        this.headerText = headerText;
        this.bodyLayout = bodyLayout;
        this.bodyText = bodyText;
        this.recyclerList = recyclerList;
        this.footerLayout = footerLayout;
        this.footerText = footerText;
        this.refreshLayout = refreshLayout;
        this.emptyText = emptyText;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static RefreshListBinding3 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RefreshListBinding3 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the returned view is the layout's own root, which bind casts
        // below. A true attachToParent then needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.refresh_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return RefreshListBinding3.bind(root);
    }

    @NonNull
    public static RefreshListBinding3 bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // The order here decides which id is reported when several are missing. For example, if
        // both headerText and emptyText are absent, id stops at R.id.headerText.
        missingId:
        {
            id = R.id.firstButton;
            Button firstButton = ViewBindings.findChildViewById(rootView, id);
            if (firstButton == null) {
                break missingId;
            }

            id = R.id.secondButton;
            Button secondButton = ViewBindings.findChildViewById(rootView, id);
            if (secondButton == null) {
                break missingId;
            }

            id = R.id.includedLayout;
            // Looked up as a plain View because the nested binding resolves the included layout's
            // inner views itself.
            View includedBar = ViewBindings.findChildViewById(rootView, id);
            if (includedBar == null) {
                break missingId;
            }
            // Runs before headerLayout and later ids are searched. Any failure inside the nested
            // bind therefore surfaces before the rest of this layout is checked.
            ButtonTextsBinding bindingIncludedBar = ButtonTextsBinding.bind(includedBar);

            id = R.id.headerLayout;
            ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }

            id = R.id.headerText;
            TextView headerText = ViewBindings.findChildViewById(rootView, id);
            if (headerText == null) {
                break missingId;
            }

            id = R.id.bodyLayout;
            ConstraintLayout bodyLayout = ViewBindings.findChildViewById(rootView, id);
            if (bodyLayout == null) {
                break missingId;
            }

            id = R.id.bodyText;
            TextView bodyText = ViewBindings.findChildViewById(rootView, id);
            if (bodyText == null) {
                break missingId;
            }

            id = R.id.recyclerList;
            RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
            if (recyclerList == null) {
                break missingId;
            }

            id = R.id.footerLayout;
            ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
            if (footerLayout == null) {
                break missingId;
            }

            id = R.id.footerLayoutText;
            // The id and the field name differ here. The resource name in any exception will show
            // footerLayoutText.
            TextView footerText = ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            // The generic lookup is assigned to a SwipeRefreshLayout. A view of another class
            // under this id throws ClassCastException rather than being treated as missing.
            SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.emptyText;
            TextView emptyText = ViewBindings.findChildViewById(rootView, id);
            if (emptyText == null) {
                break missingId;
            }

            id = R.id.primaryButton;
            Button primaryButton = ViewBindings.findChildViewById(rootView, id);
            if (primaryButton == null) {
                break missingId;
            }

            id = R.id.secondaryButton;
            Button secondaryButton = ViewBindings.findChildViewById(rootView, id);
            if (secondaryButton == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded and the nested binding was built. The cast
            // requires the layout's root to be a ConstraintLayout.
            return new RefreshListBinding3((ConstraintLayout) rootView, firstButton, secondButton, bindingIncludedBar,
                    headerLayout, headerText, bodyLayout, bodyText, recyclerList, footerLayout, footerText,
                    refreshLayout, emptyText, primaryButton, secondaryButton);
        }
        // Produces a name such as "com.dorrivan.kream:id/emptyText" for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the resource name of the id left in id, so the exception names the
        // first view that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
