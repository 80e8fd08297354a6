/*
 * Gives typed access to the views of the linear_list layout. inflate builds the view tree and
 * passes its root to bind. bind looks up the list and the two text views by id under that root. It
 * either returns a binding whose fields are all set or throws, naming the first id it could not
 * find. Callers then read fields instead of repeating lookups.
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

public final class LinearListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final RecyclerView recyclerList;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    public LinearListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerList,
            @NonNull TextView firstText, @NonNull TextView secondText) {
        this.rootLayout = rootView;
        this.recyclerList = recyclerList;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static LinearListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LinearListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while attachToRoot is false lets the inflater build layout params from
        // the parent without adding the view. Attaching is done separately below, so a true
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.linear_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return LinearListBinding.bind(root);
    }

    @NonNull
    public static LinearListBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // Each step sets id before searching, so after a break id still holds the failed lookup.
        // For example, if the list is found but firstText is not, id equals R.id.firstText and the
        // message names that view.
        missingId:
        {
            id = R.id.recyclerList;
            RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
            if (recyclerList == null) {
                break missingId;
            }

            id = R.id.firstText;
            TextView firstText = ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }

            id = R.id.secondText;
            TextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout; any other root type throws
            // ClassCastException here rather than the missing-view exception.
            return new LinearListBinding((LinearLayout) rootView, recyclerList, firstText, secondText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
