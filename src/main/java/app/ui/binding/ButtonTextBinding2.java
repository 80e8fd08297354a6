/*
 * Inflates or wraps the layout resource g1 and exposes its root ConstraintLayout plus one Button
 * and one TextView as final fields. inflate and inflateInto build the view tree and hand it to
 * bind, which looks up both children and either builds the instance or throws if one is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivan.kream.R;

public final class ButtonTextBinding2 implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final TextView messageText;

    public ButtonTextBinding2(@NonNull ConstraintLayout rootView, @NonNull Button actionButton,
        @NonNull TextView messageText) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.messageText = messageText;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ButtonTextBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflateInto(inflater, null, false);
    }

    /** The three-argument form the saved styles' list's empty row calls. */
    @NonNull
    public static ButtonTextBinding2 inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateInto(inflater, parent, attachToParent);
    }

    @NonNull
    public static ButtonTextBinding2 inflateInto(@NonNull LayoutInflater inflater, ViewGroup parent,
        boolean attachToParent) {
        final View root;
        // Inflation always passes false for attach and attaches afterwards with addView, so the
        // bound root is the inflated view rather than the parent. A non-null parent still lets the
        // inflater build fitting layout params. When attachToParent is true, parent must not be
        // null.
        root = inflater.inflate(R.layout.g1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ButtonTextBinding2 bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so after a break it still names the view that was
        // missing. Lookups stop at the first null, so a missing T7 means Y7 is never searched.
        int id;
        missingId: {
            id = R.id.T7;
            Button actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }
            id = R.id.Y7;
            TextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }
            return new ButtonTextBinding2((ConstraintLayout) rootView, actionButton, messageText);
        }
        // getResourceName gives the full package:type/entry name of the failed ID, which is
        // appended to the fixed prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
