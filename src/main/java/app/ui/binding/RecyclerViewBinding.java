/*
 * Wraps a layout whose root is itself a RecyclerView, so no child lookups are needed: bind only
 * null-checks and casts the view, and inflate inflates, optionally attaches, then binds.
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

public final class RecyclerViewBinding implements ViewBinding {
    @NonNull
    public final RecyclerView rootView;

    public RecyclerViewBinding(@NonNull RecyclerView recyclerView) {
        this.rootView = recyclerView;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RecyclerViewBinding bind(@NonNull View view) {
        // Null fails with message "rootView"; a root that is not a RecyclerView fails the cast
        // instead.
        if (view != null) {
            return new RecyclerViewBinding((RecyclerView) view);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static RecyclerViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static RecyclerViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.y6, viewGroup, false);
        // Attaching with z true needs a non-null viewGroup.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
