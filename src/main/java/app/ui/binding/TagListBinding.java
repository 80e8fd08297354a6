/*
 * Binds the tag_list_action layout, a LinearLayout root with an action button, a header text, a
 * RecyclerView and a TagItemView. inflate creates the tree and passes its root to bind, which
 * looks up the four children in that order and fails on the first one that is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivan.kream.R;
import com.dorrivan.kream.ui.widget.TagItemView;

/**
 * Binds R.layout.tag_list_action. titleText is looked up by R.id.headerText, not by an ID matching
 * its name.
 */
public final class TagListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final RecyclerView tagList;

    @NonNull
    public final TagItemView tagItem;

    public TagListBinding(@NonNull LinearLayout rootView,
                          @NonNull Button actionButton,
                          @NonNull TextView titleText,
                          @NonNull RecyclerView tagList,
                          @NonNull TagItemView tagItem) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.tagList = tagList;
        this.tagItem = tagItem;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TagListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TagListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        int layoutId = R.layout.tag_list_action;
        // The view is not attached during inflation. addView below does that when attachToParent
        // is true, which needs a non-null parent.
        View root = inflater.inflate(layoutId, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TagListBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a null result it still holds that lookup's ID. With a
        // missing tagList, for instance, the message names R.id.tagList and tagItem is never
        // searched for.
        int id;

        id = R.id.actionButton;
        // A view with this ID that is not a Button fails on assignment with ClassCastException.
        Button actionButton = ViewBindings.findChildViewById(rootView, id);
        if (actionButton != null) {
        id = R.id.headerText;
        TextView titleText = ViewBindings.findChildViewById(rootView, id);
        if (titleText != null) {
        id = R.id.tagList;
        RecyclerView tagList = ViewBindings.findChildViewById(rootView, id);
        if (tagList != null) {
        id = R.id.tagItem;
        TagItemView tagItem = ViewBindings.findChildViewById(rootView, id);
        if (tagItem != null) {
            // The LinearLayout cast of the root comes last, after all four children have been
            // found.
            return new TagListBinding((LinearLayout) rootView, actionButton, titleText, tagList, tagItem);
        }
        }
        }
        }
        // Resolves the failing ID to its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
