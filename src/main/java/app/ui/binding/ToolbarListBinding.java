/*
 * Gives typed access to a screen whose ConstraintLayout root holds a TextView, a RecyclerView, a
 * SwipeRefreshLayout and a MaterialToolbar. bind nests the four ID lookups one inside another and,
 * at the first one that returns null, throws with that ID's resource name. inflate inflates the
 * layout unattached, adds it to the parent when asked, and then binds it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivan.kream.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class ToolbarListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Arguments follow the order of the lookups in bind, which differs from the order the fields
     * are declared.
     */
    public ToolbarListBinding(@NonNull ConstraintLayout constraintLayout, @NonNull TextView textView, @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull MaterialToolbar materialToolbar) {
        this.rootView = constraintLayout;
        this.titleText = textView;
        this.recyclerView = recyclerView;
        this.refreshLayout = swipeRefreshLayout;
        this.toolbar = materialToolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ToolbarListBinding bind(@NonNull View view) {
        // i is reassigned before each lookup, so it always names the one that just ran; if only
        // the toolbar is missing, i is R.id.Pj at the throw.
        int i = R.id.g4;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = R.id.Kf;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
            if (recyclerView != null) {
                i = R.id.cj;
                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, i);
                if (swipeRefreshLayout != null) {
                    i = R.id.Pj;
                    MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, i);
                    if (materialToolbar != null) {
                        // The cast requires a ConstraintLayout root, else ClassCastException.
                        return new ToolbarListBinding((ConstraintLayout) view, textView, recyclerView, swipeRefreshLayout, materialToolbar);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ToolbarListBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ToolbarListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.y5, viewGroup, false);
        // With z true, addView is called on viewGroup, so a parent must be given; with z false the
        // parent only shapes the root's layout params.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
