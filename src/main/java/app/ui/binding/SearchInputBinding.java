/*
 * Gives typed access to the search_input layout. bind resolves the ImeDetectableEditText input, a
 * hint text, a RelativeLayout container and an action text under a ConstraintLayout root. It
 * returns a binding only when all four are present. Otherwise it throws a NullPointerException
 * naming the first absent id. inflate builds the tree, optionally attaches it, and delegates to
 * bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivan.kream.R;
import com.dorrivan.kream.ui.widget.ImeDetectableEditText;

public final class SearchInputBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Typed as the custom edit-text class, so the view carrying R.id.searchInput must be that
     * class or a subclass. Otherwise the typed assignment in bind throws ClassCastException.
     */
    @NonNull
    public final ImeDetectableEditText searchInput;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final RelativeLayout relativeContainer;

    /**
     * Filled from R.id.searchActionText. The field and id names differ, so that mapping lives only
     * in bind.
     */
    @NonNull
    public final TextView actionText;

    public SearchInputBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImeDetectableEditText searchInput, @NonNull TextView hintText,
            @NonNull RelativeLayout relativeContainer, @NonNull TextView actionText) {
        this.rootLayout = rootView;
        this.searchInput = searchInput;
        this.hintText = hintText;
        this.relativeContainer = relativeContainer;
        this.actionText = actionText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static SearchInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchInputBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so root is the layout's own ConstraintLayout. A true
        // attachToParent then requires a non-null parent.
        View root = inflater.inflate(R.layout.search_input, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return SearchInputBinding.bind(root);
    }

    @NonNull
    public static SearchInputBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // Lookups stop at the first miss. If searchInput and hintText are found but
        // relativeContainer is not, the message names relativeContainer and the action text is
        // never looked up.
        missingId:
        {
            id = R.id.searchInput;
            ImeDetectableEditText searchInput = ViewBindings.findChildViewById(rootView, id);
            if (searchInput == null) {
                break missingId;
            }

            id = R.id.hintText;
            TextView hintText = ViewBindings.findChildViewById(rootView, id);
            if (hintText == null) {
                break missingId;
            }

            id = R.id.relativeContainer;
            RelativeLayout relativeContainer = ViewBindings.findChildViewById(rootView, id);
            if (relativeContainer == null) {
                break missingId;
            }

            id = R.id.searchActionText;
            TextView actionText = ViewBindings.findChildViewById(rootView, id);
            if (actionText == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout. Any other type throws
            // ClassCastException here.
            return new SearchInputBinding((ConstraintLayout) rootView, searchInput, hintText, relativeContainer,
                    actionText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
