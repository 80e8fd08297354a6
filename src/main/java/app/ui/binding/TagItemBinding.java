/*
 * Wraps the tag_item layout, whose root is itself a TagItemView, in a binding without any child
 * lookups. inflate builds the view and bind casts it; rootView and tagItem refer to the same
 * object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import com.dorrivan.kream.R;
import com.dorrivan.kream.ui.widget.TagItemView;
import androidx.annotation.Nullable;

public final class TagItemBinding implements ViewBinding {
    @NonNull
    public final TagItemView rootView;

    @NonNull
    public final TagItemView tagItem;

    public TagItemBinding(@NonNull TagItemView rootView, @NonNull TagItemView tagItem) {
        this.rootView = rootView;
        this.tagItem = tagItem;
    }

    @Override
    @NonNull
    public TagItemView getRoot() {
        return rootView;
    }

    @NonNull
    public static TagItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TagItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes layout params. Attachment is done below and requires a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.tag_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TagItemBinding bind(@NonNull View rootView) {
        // Without a child lookup nothing else would reject a null root, so it is checked
        // explicitly. A root that is not a TagItemView throws ClassCastException instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new TagItemBinding((TagItemView) rootView, ((TagItemView) rootView));
    }
}
