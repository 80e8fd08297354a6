/*
 * Holds the image picker layout's LinearLayout root with a ComposeView, three TextViews, an
 * ImageView preview and the RecyclerView grid. The constructor is private, so instances come only
 * from bind, reached directly or through the three-argument inflate. bind walks the six ids in a
 * fixed order inside a labeled block, moving id forward before each lookup, so the first missing
 * view breaks out with its own id and becomes the NullPointerException message.
 */
package com.dorrivan.kream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivan.kream.R;

/**
 * The view binding of the post flow's image picker (layout image_picker_fragment), written from
 * ImagePickerFragment and the folder's pieces: the title and Done bar, the folder, the multiple
 * select switch, the preview, the empty text and the grid.
 */
public final class ImagePickerFragmentBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ComposeView composeView;
    @NonNull
    public final TextView bucketButton;
    @NonNull
    public final TextView multiSelectButton;
    @NonNull
    public final ImageView postImage;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final RecyclerView list;

    /**
     * Private so a binding can only be built from views that bind has already found and checked.
     */
    private ImagePickerFragmentBinding(@NonNull LinearLayout rootView, @NonNull ComposeView composeView,
            @NonNull TextView bucketButton, @NonNull TextView multiSelectButton, @NonNull ImageView postImage,
            @NonNull TextView emptyText, @NonNull RecyclerView list) {
        this.rootView = rootView;
        this.composeView = composeView;
        this.bucketButton = bucketButton;
        this.multiSelectButton = multiSelectButton;
        this.postImage = postImage;
        this.emptyText = emptyText;
        this.list = list;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ImagePickerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Reads the layout without attaching it so the parent's layout parameters apply;
        // attaching, when asked, is the addView below and needs a non-null parent.
        View root = inflater.inflate(R.layout.image_picker_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImagePickerFragmentBinding bind(@NonNull View rootView) {
        // id is set to the first view before the block, unlike siblings that assign it inside; the
        // effect is the same because the first lookup uses it at once.
        int id = R.id.composeView;
        missingId: {
            ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
            if (composeView == null) break missingId;
            id = R.id.bucketButton;
            TextView bucketButton = ViewBindings.findChildViewById(rootView, id);
            if (bucketButton == null) break missingId;
            id = R.id.multiSelectButton;
            TextView multiSelectButton = ViewBindings.findChildViewById(rootView, id);
            if (multiSelectButton == null) break missingId;
            id = R.id.postImage;
            ImageView postImage = ViewBindings.findChildViewById(rootView, id);
            // Example: if composeView, bucketButton and multiSelectButton are found but postImage
            // is not, id is R.id.postImage at the break, and emptyText and list are never
            // searched.
            if (postImage == null) break missingId;
            id = R.id.emptyText;
            TextView emptyText = ViewBindings.findChildViewById(rootView, id);
            if (emptyText == null) break missingId;
            id = R.id.list;
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) break missingId;
            // Reached only when all six lookups succeeded; the root cast requires a LinearLayout
            // root.
            return new ImagePickerFragmentBinding((LinearLayout) rootView, composeView, bucketButton,
                    multiSelectButton, postImage, emptyText, list);
        }
        // Reached only by a break, so id names the first absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
