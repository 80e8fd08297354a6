/*
 * Binds the button_item view tree: a ConstraintLayout root holding a Button and title and subtitle
 * TextViews. inflate creates the tree and hands it to bind, which looks up each child by id and
 * returns a holder with direct references to them, or throws naming the first child it could not
 * find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorrivan.kream.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;

public final class ButtonItemBinding implements ViewBinding {
    /**
     * The root view itself, which is also what getRoot returns.
     */
    @NonNull
    public final ConstraintLayout containerLayout;

    @NonNull
    public final Button button;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView titleView;

    public ButtonItemBinding(@NonNull ConstraintLayout containerLayout,
            @NonNull Button button, @NonNull TextView titleView,
            @NonNull TextView subtitleView) {
        this.containerLayout = containerLayout;
        this.button = button;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return containerLayout;
    }

    @NonNull
    public static ButtonItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ButtonItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with parent but without attaching gives the root parent's layout params;
        // addView then attaches it, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.button_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ButtonItemBinding bind(@NonNull View rootView) {
        // Falls through to the error below when a required child view is missing.
        int id;
        // id is set before every lookup, so on failure it names the child that failed: if button
        // is found but button_title is not, the message names button_title and button_subtitle is
        // never searched.
        missingId: {
            id = R.id.button;
            Button button = (Button) ViewBindings.findChildViewById(rootView, id);
            if (button != null) {
                id = R.id.button_title;
                TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (titleView != null) {
                    id = R.id.button_subtitle;
                    TextView subtitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (subtitleView != null) {
                        // The root must be a ConstraintLayout, or this cast throws
                        // ClassCastException.
                        return new ButtonItemBinding((ConstraintLayout) rootView, button, titleView, subtitleView);
                    }
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
