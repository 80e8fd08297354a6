/*
 * Exposes the ten required children of the trade_input layout, rooted at a ConstraintLayout,
 * through final public fields. They are a custom check box, two input boxes, four text views, an
 * image, a button and a nested ConstraintLayout. inflate produces the tree and calls bind, which
 * resolves the ids one after another below the root. bind throws a NullPointerException with the
 * resource name at the first one absent. It calls the constructor only when all ten resolve, so a
 * binding it returns has every field set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorrivan.kream.R;
import com.dorrivan.kream.ui.widget.InputBox;
import com.dorrivan.kream.ui.widget.RoundedImageView;
import com.dorrivan.kream.ui.widget.TradeCheckBox;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TradeInputBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TradeCheckBox checkBox;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final RoundedImageView imageView;

    @NonNull
    public final InputBox inputBox;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final Button submitButton;

    @NonNull
    public final ConstraintLayout inputLayout;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final InputBox secondInputBox;

    @NonNull
    public final TextView footerText;

    /**
     * Arguments follow the field order. Swapping same-typed arguments, such as the four TextViews
     * or the two InputBoxes, would compile but wire the fields wrongly, so keep the order used in
     * bind.
     */
    public TradeInputBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TradeCheckBox checkBox,
            @NonNull TextView labelText,
            @NonNull RoundedImageView imageView,
            @NonNull InputBox inputBox,
            @NonNull TextView descriptionText,
            @NonNull Button submitButton,
            @NonNull ConstraintLayout inputLayout,
            @NonNull TextView hintText,
            @NonNull InputBox secondInputBox,
            @NonNull TextView footerText
    ) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.labelText = labelText;
        this.imageView = imageView;
        this.inputBox = inputBox;
        this.descriptionText = descriptionText;
        this.submitButton = submitButton;
        this.inputLayout = inputLayout;
        this.hintText = hintText;
        this.secondInputBox = secondInputBox;
        this.footerText = footerText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TradeInputBinding bind(@NonNull View rootView) {
        // Checks run in the order trade_check_box, label_text, thumbnail_image, input_box,
        // message_text, submit_button, input_layout, hint_text, second_input_box, footer_text. The
        // first failing id is the one reported.
        int id = R.id.trade_check_box;
        TradeCheckBox checkBox = (TradeCheckBox) ViewBindings.findChildViewById(rootView, id);
        if (checkBox == null) {
            // A missing view raises NullPointerException, not a resource exception; the message
            // carries the full name from getResourceName.
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(
                            rootView.getResources().getResourceName(id)
                    )
            );
        }

        id = R.id.label_text;
        TextView labelText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (labelText == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(
                            rootView.getResources().getResourceName(id)
                    )
            );
        }

        id = R.id.thumbnail_image;
        // imageView is bound to thumbnail_image and cast to RoundedImageView; descriptionText
        // below is bound to message_text.
        RoundedImageView imageView = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
        if (imageView == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(
                            rootView.getResources().getResourceName(id)
                    )
            );
        }

        id = R.id.input_box;
        InputBox inputBox = (InputBox) ViewBindings.findChildViewById(rootView, id);
        if (inputBox == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(
                            rootView.getResources().getResourceName(id)
                    )
            );
        }

        id = R.id.message_text;
        TextView descriptionText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (descriptionText == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(
                            rootView.getResources().getResourceName(id)
                    )
            );
        }

        id = R.id.submit_button;
        Button submitButton = (Button) ViewBindings.findChildViewById(rootView, id);
        if (submitButton == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(
                            rootView.getResources().getResourceName(id)
                    )
            );
        }

        id = R.id.input_layout;
        // inputLayout is a ConstraintLayout found below the root, so it is never the same object
        // as rootView even though both share the type.
        ConstraintLayout inputLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (inputLayout == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(
                            rootView.getResources().getResourceName(id)
                    )
            );
        }

        id = R.id.hint_text;
        TextView hintText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (hintText == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(
                            rootView.getResources().getResourceName(id)
                    )
            );
        }

        id = R.id.second_input_box;
        // The two InputBox fields come from distinct ids, input_box and second_input_box, so each
        // field maps to its own view wherever it sits in the layout.
        InputBox secondInputBox = (InputBox) ViewBindings.findChildViewById(rootView, id);
        if (secondInputBox == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(
                            rootView.getResources().getResourceName(id)
                    )
            );
        }

        id = R.id.footer_text;
        TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (footerText == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(
                            rootView.getResources().getResourceName(id)
                    )
            );
        }

        // Arguments are passed in constructor order. The root cast throws ClassCastException if
        // bind was given a view that is not a ConstraintLayout.
        return new TradeInputBinding(
                (ConstraintLayout) rootView,
                checkBox,
                labelText,
                imageView,
                inputBox,
                descriptionText,
                submitButton,
                inputLayout,
                hintText,
                secondInputBox,
                footerText
        );
    }

    @NonNull
    public static TradeInputBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, so the root is returned detached and its XML
        // layout params are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TradeInputBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The inflater never attaches. When attachToParent is true, the root is added afterwards
        // with addView, and a null parent in that case throws NullPointerException.
        View root = inflater.inflate(R.layout.trade_input, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
