/*
 * Binds the list-with-button layout: a nested frame section, a recycler view, and a bottom button
 * with its container. inflate creates the tree and passes the root to bind, which resolves
 * children in order and throws on the first missing one. The nested section is bound through
 * FrameRootBinding rather than stored as a plain view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivan.kream.R;

public final class ListWithButtonBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * A binding of its own for the included section, not a view; its root is the view found under
     * list_frame_root.
     */
    @NonNull
    public final FrameRootBinding listFrameRoot;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final Button bottomButton;

    @NonNull
    public final LinearLayout bottomButtonLayout;

    public ListWithButtonBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull FrameRootBinding listFrameRoot,
            @NonNull RecyclerView recyclerView,
            @NonNull Button bottomButton,
            @NonNull LinearLayout bottomButtonLayout
    ) {
        this.rootView = rootView;
        this.listFrameRoot = listFrameRoot;
        this.recyclerView = recyclerView;
        this.bottomButton = bottomButton;
        this.bottomButtonLayout = bottomButtonLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListWithButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent, since addView is called on it; inflating with
     * attachToRoot false keeps root equal to the layout's own root.
     */
    @NonNull
    public static ListWithButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_with_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListWithButtonBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.list_frame_root;
            View listFrameRoot = ViewBindings.findChildViewById(rootView, id);
            if (listFrameRoot == null) {
                break missingId;
            }
            // The included view is bound right after it is found, so any exception
            // FrameRootBinding.bind throws leaves this method before the later ids are checked.
            FrameRootBinding listFrameRootBinding = FrameRootBinding.bind(listFrameRoot);

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.bottom_button;
            Button bottomButton = ViewBindings.findChildViewById(rootView, id);
            if (bottomButton == null) {
                break missingId;
            }

            id = R.id.bottom_button_layout;
            LinearLayout bottomButtonLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomButtonLayout == null) {
                break missingId;
            }

            // Reached only after all four lookups succeed; the root must be a ConstraintLayout or
            // the cast throws.
            return new ListWithButtonBinding((ConstraintLayout) rootView, listFrameRootBinding, recyclerView,
                    bottomButton, bottomButtonLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
