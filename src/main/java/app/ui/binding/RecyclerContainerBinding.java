/*
 * Gives typed access to a layout whose LinearLayout root holds one required RecyclerView, found by
 * R.id.Kf. bind throws with that ID's resource name when the view is absent; inflate inflates
 * unattached, adds the root to the parent when asked, and binds.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivan.kream.R;

public final class RecyclerContainerBinding implements ViewBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayout rootView;

    public RecyclerContainerBinding(@NonNull LinearLayout linearLayout, @NonNull RecyclerView recyclerView) {
        this.rootView = linearLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RecyclerContainerBinding bind(@NonNull View view) {
        int i = R.id.Kf;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
        if (recyclerView != null) {
            // The cast requires a LinearLayout root; any other root type throws
            // ClassCastException.
            return new RecyclerContainerBinding((LinearLayout) view, recyclerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static RecyclerContainerBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent, so the root gets no parent-derived layout params.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static RecyclerContainerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // viewGroup, when given, only supplies layout params; z decides attachment, and a true z
        // needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.recycler_container, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
