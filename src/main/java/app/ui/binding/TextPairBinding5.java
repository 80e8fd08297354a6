/*
 * Wraps the text_pair_title_subtitle layout, a ConstraintLayout root with a title and a subtitle
 * TextView. inflate creates the tree and calls bind. bind looks up the title first and the
 * subtitle second, and throws if either lookup returns null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivan.kream.R;

/**
 * Binds R.layout.text_pair_title_subtitle; both text views are required and are found by ID
 * under the root.
 */
public final class TextPairBinding5 implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;


    public TextPairBinding5(@NonNull ConstraintLayout rootView,
                            @NonNull TextView titleText,
                            @NonNull TextView subtitleText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TextPairBinding5 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TextPairBinding5 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        int layoutId = R.layout.text_pair_title_subtitle;
        // Inflated unattached. When attachToParent is true, the addView below requires a non-null
        // parent.
        View root = inflater.inflate(layoutId, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TextPairBinding5 bind(@NonNull View rootView) {
        // Tracks the last ID tried. If titleText is missing, the subtitle lookup never runs and
        // the message names R.id.titleText; a missing subtitle instead names R.id.subtitleText.
        int id;

        id = R.id.titleText;
        TextView titleText = ViewBindings.findChildViewById(rootView, id);
        if (titleText != null) {
        id = R.id.subtitleText;
        TextView subtitleText = ViewBindings.findChildViewById(rootView, id);

        if (subtitleText != null) {
            // The root is cast only after both children are found; another root type throws
            // ClassCastException.
            return new TextPairBinding5((ConstraintLayout) rootView, titleText, subtitleText);

        }
        }
        // getResourceName expands the ID into its full resource name. An ID with no name throws
        // Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
