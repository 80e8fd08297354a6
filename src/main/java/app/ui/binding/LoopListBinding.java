/*
 * Binds R.layout.loop_list, a ConstraintLayout root with a single required LoopRecyclerView child.
 * inflate builds the tree and delegates to bind. bind looks up the child by id and throws a
 * NullPointerException naming that id if the child is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivan.kream.R;
import com.dorrivan.kream.ui.widget.LoopRecyclerView;

public final class LoopListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LoopRecyclerView loopList;

    public LoopListBinding(@NonNull ConstraintLayout rootView,
                            @NonNull LoopRecyclerView loopList) {
        this.rootView = rootView;
        this.loopList = loopList;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoopListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoopListBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup parent,
                                          boolean attachToParent) {
        // The parent only supplies layout parameters to the root. Attaching is done by addView,
        // which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.loop_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoopListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // findChildViewById searches below the root. The cast throws ClassCastException if the
            // view with this id is not a LoopRecyclerView.
            id = R.id.list;
            LoopRecyclerView loopList = (LoopRecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (loopList == null) {
                break missingId;
            }

            // The root cast requires the layout's top view to be a ConstraintLayout.
            return new LoopListBinding((ConstraintLayout) rootView, loopList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
