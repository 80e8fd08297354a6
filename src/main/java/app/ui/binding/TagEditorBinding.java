/*
 * Binds the tag_editor layout, whose ConstraintLayout root holds an image view and a TagView. bind
 * checks both by ID, and the inflate overloads inflate the resource before calling bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivan.kream.ui.social.post.tageditor.widget.TagView;

import com.dorrivan.kream.R;

public final class TagEditorBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView imageView;

    /**
     * This field is not looked up separately: bind passes the root itself, so tagContainer and
     * root are the same ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout tagContainer;

    @NonNull
    public final TagView tagView;

    public TagEditorBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView, @NonNull ConstraintLayout constraintLayout2, @NonNull TagView tagView) {
        this.root = constraintLayout;
        this.imageView = imageView;
        this.tagContainer = constraintLayout2;
        this.tagView = tagView;
    }

    @NonNull
    public static TagEditorBinding bind(@NonNull View view) {
        int id = R.id.imageView;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            // The cast happens only after the image view is found. The result serves as both root
            // and tagContainer in the constructor call below.
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            // id moves to tagView before its lookup. A missing TagView is therefore reported by
            // that ID, while a missing image view is reported by the imageView ID.
            id = R.id.tagView;
            TagView tagView = (TagView) ViewBindings.findChildViewById(view, id);
            if (tagView != null) {
                return new TagEditorBinding(constraintLayout, imageView, constraintLayout, tagView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static TagEditorBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static TagEditorBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // A true attachToParent requires a non-null parent for addView.
        View view = layoutInflater.inflate(R.layout.tag_editor, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
