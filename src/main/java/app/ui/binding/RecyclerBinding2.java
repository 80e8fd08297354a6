/*
 * Binds R.layout.recycler when it is inflated straight into an existing parent. The parent itself
 * becomes rootView, and the RecyclerView with R.id.recycler_list is found beneath it. rootView is
 * typed as a plain View, so bind casts nothing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivan.kream.R;

public final class RecyclerBinding2 implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final RecyclerView list;

    public RecyclerBinding2(@NonNull View r, @NonNull RecyclerView l) {
        this.rootView = r;
        this.list = l;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerBinding2 inflateInto(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Rejects a null parent with a NullPointerException whose message is "parent", before
        // anything is inflated.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the layout's views to parent, so bind must search
        // parent rather than a separately returned root.
        inflater.inflate(R.layout.recycler, parent);
        return bind(parent);
    }

    @NonNull
    public static RecyclerBinding2 bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.recycler_list;
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            return new RecyclerBinding2(rootView, list);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
