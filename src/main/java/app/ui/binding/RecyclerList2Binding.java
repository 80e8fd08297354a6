/*
 * Wraps recycler_list_2, whose top view is itself a RecyclerView, with no child lookups. bind
 * checks for null, casts the root and passes the same list to both fields. primaryList,
 * secondaryList and getRoot therefore all return one view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorrivan.kream.R;

public final class RecyclerList2Binding implements ViewBinding {
    @NonNull
    public final RecyclerView primaryList;

    @NonNull
    public final RecyclerView secondaryList;

    public RecyclerList2Binding(@NonNull RecyclerView primaryList, @NonNull RecyclerView secondaryList) {
        this.primaryList = primaryList;
        this.secondaryList = secondaryList;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return primaryList;
    }

    @NonNull
    public static RecyclerList2Binding bind(@NonNull View rootView) {
        // This check comes before the cast because casting null succeeds and would put null into
        // both non-null fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        RecyclerView list = (RecyclerView) rootView;
        // The single cast object fills both constructor slots, so any setting made through
        // secondaryList acts on the same view as primaryList.
        return new RecyclerList2Binding(list, list);
    }

    @NonNull
    public static RecyclerList2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerList2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.recycler_list_2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
