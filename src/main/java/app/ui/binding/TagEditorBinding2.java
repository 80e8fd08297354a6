/*
 * Binds a tree whose ConstraintLayout root also serves as the content layout, and exposes two
 * image views and a TagView found beneath it. Inflation goes through inflateWithParent into bind,
 * which throws naming the first absent child.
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

import com.dorrivan.kream.R;
import com.dorrivan.kream.ui.social.post.tageditor.widget.TagView;

/**
 * UI binding for tageditor2.xml
 */
public final class TagEditorBinding2 implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView imageView1;
    /**
     * Always the same object as rootLayout, because bind passes the root itself for both, so a
     * change made through either field affects the other.
     */
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ImageView imageView2;
    @NonNull
    public final TagView tagView;

    public TagEditorBinding2(
            @NonNull ConstraintLayout rootLayout,
            @NonNull ImageView imageView1,
            @NonNull ConstraintLayout contentLayout,
            @NonNull ImageView imageView2,
            @NonNull TagView tagView
    ) {
        this.rootLayout = rootLayout;
        this.imageView1 = imageView1;
        this.contentLayout = contentLayout;
        this.imageView2 = imageView2;
        this.tagView = tagView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static TagEditorBinding2 bind(@NonNull View rootView) {
        int id;
        id = R.id.imageView1;
        ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
        if (imageView1 != null) {
            // The root is used directly rather than searched for, since findChildViewById looks
            // only below the root. This cast runs after imageView1 is found, so a root that is not
            // a ConstraintLayout throws ClassCastException before imageView2 is looked up.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;
            id = R.id.imageView2;
            ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
            if (imageView2 != null) {
                id = R.id.tagView;
                // The element under R.id.tagView must be a TagView or a subclass, otherwise this
                // assignment throws ClassCastException.
                TagView tagView = ViewBindings.findChildViewById(rootView, id);
                if (tagView != null) {
                    // Only three ids are checked, so the error message can only ever name
                    // imageView1, imageView2 or tagView.
                    return new TagEditorBinding2(
                            contentLayout,
                            imageView1,
                            contentLayout,
                            imageView2,
                            tagView
                    );
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static TagEditorBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static TagEditorBinding2 inflateWithParent(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent
    ) {
        View rootView = inflater.inflate(R.layout.tageditor2, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

}
