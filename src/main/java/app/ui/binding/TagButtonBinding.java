/*
 * Gives typed access to the tag_button layout: a ConstraintLayout root holding a custom button, a
 * rounded image, a tag item view and two text views. Both inflate paths end in bind. bind finds
 * each required child by id below the root and aborts with a NullPointerException naming the first
 * missing id. The constructor then fixes all references in final fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorrivan.kream.R;
import com.dorrivan.kream.ui.widget.GenericButtonView;
import com.dorrivan.kream.ui.widget.RoundedImageView;
import com.dorrivan.kream.ui.widget.TagItemView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TagButtonBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final GenericButtonView buttonView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final RoundedImageView imageView;

    @NonNull
    public final TagItemView tagView;

    @NonNull
    public final TextView countText;

    /**
     * Does no lookup; all references must already be resolved, which bind ensures before calling
     * it.
     */
    public TagButtonBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull GenericButtonView buttonView,
            @NonNull TextView titleText,
            @NonNull RoundedImageView imageView,
            @NonNull TagItemView tagView,
            @NonNull TextView countText
    ) {
        this.rootView = rootView;
        this.buttonView = buttonView;
        this.titleText = titleText;
        this.imageView = imageView;
        this.tagView = tagView;
        this.countText = countText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TagButtonBinding bind(@NonNull View rootView) {
        // Lookups go generic_button, caption_text, rounded_image, tag_item_view, detail_text. A
        // layout missing both caption_text and detail_text reports caption_text.
        int id = R.id.generic_button;
        GenericButtonView buttonView = (GenericButtonView) ViewBindings.findChildViewById(rootView, id);
        if (buttonView == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(
                            rootView.getResources().getResourceName(id)
                    )
            );
        }

        id = R.id.caption_text;
        // titleText comes from caption_text and countText from detail_text. Renaming either id in
        // the layout means changing the matching constant here.
        TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (titleText == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(
                            rootView.getResources().getResourceName(id)
                    )
            );
        }

        id = R.id.rounded_image;
        RoundedImageView imageView = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
        if (imageView == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(
                            rootView.getResources().getResourceName(id)
                    )
            );
        }

        id = R.id.tag_item_view;
        // The cast fixes the child type. If the layout declares a different widget under
        // tag_item_view, bind throws ClassCastException rather than NullPointerException.
        TagItemView tagView = (TagItemView) ViewBindings.findChildViewById(rootView, id);
        if (tagView == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(
                            rootView.getResources().getResourceName(id)
                    )
            );
        }

        id = R.id.detail_text;
        TextView countText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (countText == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(
                            rootView.getResources().getResourceName(id)
                    )
            );
        }

        // The root must be a ConstraintLayout for this cast. Passing some other view to bind fails
        // here, after all the child checks have passed.
        return new TagButtonBinding(
                (ConstraintLayout) rootView,
                buttonView,
                titleText,
                imageView,
                tagView,
                countText
        );
    }

    @NonNull
    public static TagButtonBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): the root is returned detached and without layout
        // params supplied by a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TagButtonBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToParent is never forwarded to the inflater. This method attaches with addView
        // itself, so the returned binding always wraps the layout root, never the parent.
        View root = inflater.inflate(R.layout.tag_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
