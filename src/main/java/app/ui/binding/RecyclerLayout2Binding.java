/*
 * Binds the recycler_layout2 layout, a LinearLayout root with one required RecyclerView. bind
 * fails fast when the list is absent, and the inflate overloads inflate the resource and then call
 * bind.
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

public final class RecyclerLayout2Binding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    /**
     * This field is found under the recyclerList ID, not recyclerView, so the field name and the
     * layout ID differ.
     */
    @NonNull
    public final RecyclerView recyclerView;

    public RecyclerLayout2Binding(@NonNull LinearLayout linearLayout, @NonNull RecyclerView recyclerView) {
        this.root = linearLayout;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static RecyclerLayout2Binding bind(@NonNull View view) {
        int id = R.id.recyclerList;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
        // With only one required child, the missing-view check runs right after the lookup rather
        // than at the end of a chain. The message ends in the recyclerList resource name.
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        return new RecyclerLayout2Binding((LinearLayout) view, recyclerView);
    }

    @NonNull
    public static RecyclerLayout2Binding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static RecyclerLayout2Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // A true attachToParent needs a non-null parent, since the view is added with addView.
        View view = layoutInflater.inflate(R.layout.recycler_layout2, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.root;
    }
}
