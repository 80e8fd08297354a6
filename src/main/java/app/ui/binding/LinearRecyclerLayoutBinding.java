/*
 * Binds the linear_recycler_layout tree into typed final fields: a LinearLayout root with a
 * RecyclerView and a TextView. inflate builds the tree and hands it to bind, which resolves
 * listViewId and then secondaryTextId and throws naming the first one absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivan.kream.R;

public final class LinearRecyclerLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Found by secondaryTextId, the same id ConstraintTextPairBinding resolves for its
     * subtitleText; each lookup searches only under its own binding's root, so the two uses do not
     * clash.
     */
    @NonNull
    public final TextView emptyText;

    @NonNull
    public final RecyclerView listView;

    /**
     * Takes listView before emptyText, the reverse of the field order, matching the call in bind.
     */
    public LinearRecyclerLayoutBinding(
            @NonNull LinearLayout rootView,
            @NonNull RecyclerView listView,
            @NonNull TextView emptyText) {
        this.rootView = rootView;
        this.emptyText = emptyText;
        this.listView = listView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LinearRecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the returned root is detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LinearRecyclerLayoutBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With attach false, parent only lends layout params; the addView below does the attaching
        // and needs a non-null parent.
        View root = inflater.inflate(R.layout.linear_recycler_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LinearRecyclerLayoutBinding bind(@NonNull View rootView) {
        // On a missing view, breaks out with id naming it.
        int id;
        missingId:
        {
            // The list is checked first, so a layout missing both views reports listViewId.
            id = R.id.listViewId;
            RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }

            id = R.id.secondaryTextId;
            TextView emptyText = ViewBindings.findChildViewById(rootView, id);
            if (emptyText == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a LinearLayout.
            return new LinearRecyclerLayoutBinding((LinearLayout) rootView, listView, emptyText);
        }
        String missingId1 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }
}
