/*
 * Binds the frame_caption_layout tree into typed final fields: a FrameLayout root holding one
 * TextView. inflate builds the tree and calls bind, which finds the caption by captionTextId or
 * throws naming that id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivan.kream.R;

/**
 * Same shape as TextViewLayout2Binding, but the textView field holds the view found by captionTextId.
 */
public final class FrameCaptionBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TextView textView;

    /**
     * Does no checks itself; bind is the path that finds the child under the given root before
     * calling it.
     */
    public FrameCaptionBinding(@NonNull FrameLayout rootView, @NonNull TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FrameCaptionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, leaving the root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FrameCaptionBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // When a parent is given it still supplies layout params although attach is false; the
        // explicit addView below does the attaching.
        View root = inflater.inflate(R.layout.frame_caption_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FrameCaptionBinding bind(@NonNull View rootView) {
        // On a missing view, breaks out with id naming it.
        int id;
        missingId:
        {
            // captionTextId is the only required id, so any failure message names it.
            id = R.id.captionTextId;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if rootView is not a FrameLayout.
            return new FrameCaptionBinding((FrameLayout) rootView, textView);
        }
        String missingId1 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }
}
