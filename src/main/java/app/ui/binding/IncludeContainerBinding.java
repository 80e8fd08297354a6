/*
 * Binds the layout resource g2, a ConstraintLayout root holding one included sub-layout, and wraps
 * that sub-layout's view in a nested ThreeTextBinding. inflateInto inflates and optionally
 * attaches, then bind finds the include by Jj and hands its inner lookups to
 * ThreeTextBinding.bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivan.kream.R;

public final class IncludeContainerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ThreeTextBinding includedBinding;

    public IncludeContainerBinding(@NonNull ConstraintLayout rootView,
        @NonNull ThreeTextBinding includedBinding) {
        this.rootView = rootView;
        this.includedBinding = includedBinding;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateInto(inflater, null, false);
    }

    @NonNull
    public static IncludeContainerBinding inflateInto(@NonNull LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent) {
        final View root;
        // attachToRoot is fixed to false. If attachToParent is true, the root is added afterwards,
        // and parent must be non-null.
        root = inflater.inflate(R.layout.g2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeContainerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.Jj;
            // Only the include's own view is checked here; views inside it are resolved by the
            // nested bind call.
            View includedBindingView = ViewBindings.findChildViewById(rootView, id);
            if (includedBindingView == null) {
                break missingId;
            }

            // Any exception from the nested bind passes through unchanged, because only a null
            // from the Jj lookup reaches the message below.
            ThreeTextBinding includedBinding = ThreeTextBinding.bind(includedBindingView);
            return new IncludeContainerBinding((ConstraintLayout) rootView, includedBinding);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
