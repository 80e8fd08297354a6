/*
 * Holds the image_button_row views: a ConstraintLayout root with title and subtitle texts and an
 * ImageButton, found by their row_-prefixed IDs. inflate builds the layout detached and optionally
 * adds it to a parent. It then hands the root to bind, which checks the three children in order
 * and throws on the first absent one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivan.kream.R;

/**
 * Two text views and an image button.
 */
public final class ImageButtonRowBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final ImageButton actionButton;

    public ImageButtonRowBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView titleText, @NonNull TextView subtitleText,
            @NonNull ImageButton actionButton) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionButton = actionButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ImageButtonRowBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // These row_ IDs are separate resource IDs from title_text, subtitle_text and
            // action_button, so views carrying those plain IDs do not match here.
            id = R.id.row_title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText != null) {
                id = R.id.row_subtitle_text;
                TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
                if (subtitleText != null) {
                    id = R.id.row_action_button;
                    // This slot needs an ImageButton. A plain Button with the matching ID fails
                    // the cast instead of being reported as missing.
                    ImageButton actionButton = ViewBindings.findChildViewById(rootView, id);
                    if (actionButton != null) {
                        return new ImageButtonRowBinding((ConstraintLayout) rootView, titleText, subtitleText, actionButton);
                    }
                }
            }
        }
        // id still holds the lookup that returned null. For example, it is R.id.row_subtitle_text
        // when only the title was found, so the message names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ImageButtonRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImageButtonRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.image_button_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
