/*
 * Wraps a LinearLayout root holding two Buttons and three TextViews from layout m_caps. The
 * inflate overloads inflate the layout and pass its root to bind. bind resolves the five children
 * one after another and returns the binding only when all are present; a missing child ends the
 * chain with a NullPointerException that names its id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorrivan.kream.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;

public final class ButtonRowBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final Button positiveButton;

    @NonNull
    public final Button negativeButton;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView message;

    @NonNull
    public final TextView footer;

    public ButtonRowBinding(@NonNull LinearLayout rootView, @NonNull Button positiveButton,
            @NonNull Button negativeButton, @NonNull TextView title, @NonNull TextView message,
            @NonNull TextView footer) {
        this.root = rootView;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.title = title;
        this.message = message;
        this.footer = footer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ButtonRowBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent and no attaching, so the root gets no layout params
        // from any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ButtonRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached, with parent only supplying layout params; attaching is a separate
        // addView, so bind always receives the layout's own root.
        View root = inflater.inflate(R.layout.m_caps, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ButtonRowBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run E5, k6, a7, hk, ik and stop at the first null; since id is set before each
        // lookup, a missing message with the buttons and title present leaves id = hk.
        missingId: {
            id = R.id.E5;
            Button positiveButton = ViewBindings.findChildViewById(rootView, id);
            if (positiveButton != null) {
                id = R.id.k6;
                Button negativeButton = ViewBindings.findChildViewById(rootView, id);
                if (negativeButton != null) {
                    id = R.id.a7;
                    TextView title = ViewBindings.findChildViewById(rootView, id);
                    if (title != null) {
                        id = R.id.hk;
                        TextView message = ViewBindings.findChildViewById(rootView, id);
                        if (message != null) {
                            id = R.id.ik;
                            TextView footer = ViewBindings.findChildViewById(rootView, id);
                            if (footer != null) {
                                return new ButtonRowBinding((LinearLayout) rootView, positiveButton,
                                        negativeButton, title, message, footer);
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // getResourceName turns the int id into its full resource name for the message; it throws
        // Resources.NotFoundException if the id is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
