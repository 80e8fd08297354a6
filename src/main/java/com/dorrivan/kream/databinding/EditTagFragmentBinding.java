/*
 * Holds typed references to the views of edit_tag_fragment, which is rooted in a FrameLayout. The
 * children are a VideoView player, two RecyclerViews, a spacer, two ImageViews, a FrameLayout of
 * controls, a TextView button, a container FrameLayout and a ProgressBar. The static inflate
 * creates the tree and passes its root to bind, which resolves the ten child views in declaration
 * order and either returns a complete binding or throws. The constructor is private, so only bind
 * creates instances and every binding has all eleven references set.
 */
package com.dorrivan.kream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivan.kream.R;
import com.naver.prismplayer.video.VideoView;

/**
 * The view binding of the post tag editor (layout edit_tag_fragment), written from EditTagFragment
 * and its inflater piece: the media pages, the video player with its mute and tag marks, the
 * add-tag button, the tags, and the overlay with its progress.
 */
public final class EditTagFragmentBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final VideoView player;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final View spacer;
    @NonNull
    public final ImageView thumbnail;
    @NonNull
    public final ImageView image;
    @NonNull
    public final FrameLayout controls;
    @NonNull
    public final TextView button;
    @NonNull
    public final RecyclerView relatedList;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final ProgressBar progressBar;

    /**
     * Private, so instances come only from bind, directly or through inflate, and only after all
     * ten lookups have succeeded.
     */
    private EditTagFragmentBinding(@NonNull FrameLayout rootView, @NonNull VideoView player, @NonNull RecyclerView list,
            @NonNull View spacer, @NonNull ImageView thumbnail, @NonNull ImageView image, @NonNull FrameLayout controls,
            @NonNull TextView button, @NonNull RecyclerView relatedList, @NonNull FrameLayout container,
            @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.player = player;
        this.list = list;
        this.spacer = spacer;
        this.thumbnail = thumbnail;
        this.image = image;
        this.controls = controls;
        this.button = button;
        this.relatedList = relatedList;
        this.container = container;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EditTagFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false and adding the root afterwards keeps the return value the inflated
        // FrameLayout rather than the parent, while a non-null parent still shapes its layout
        // params. attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.edit_tag_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EditTagFragmentBinding bind(@NonNull View rootView) {
        // id is set to the first lookup's id before the block, and each later step reassigns it
        // before searching. So when a break leaves the block, id names the view that was missing;
        // a missing progressBar, for instance, leaves id at R.id.progressBar.
        int id = R.id.player;
        missingId: {
            VideoView player = ViewBindings.findChildViewById(rootView, id);
            if (player == null) break missingId;
            id = R.id.list;
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) break missingId;
            id = R.id.spacer;
            View spacer = ViewBindings.findChildViewById(rootView, id);
            if (spacer == null) break missingId;
            id = R.id.thumbnail;
            ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
            if (thumbnail == null) break missingId;
            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) break missingId;
            id = R.id.controls;
            FrameLayout controls = ViewBindings.findChildViewById(rootView, id);
            if (controls == null) break missingId;
            id = R.id.button;
            TextView button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) break missingId;
            id = R.id.relatedList;
            RecyclerView relatedList = ViewBindings.findChildViewById(rootView, id);
            if (relatedList == null) break missingId;
            id = R.id.container;
            FrameLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) break missingId;
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) break missingId;
            // Reached only when all ten lookups returned a view. The cast needs the layout's root
            // to be a FrameLayout.
            return new EditTagFragmentBinding((FrameLayout) rootView, player, list, spacer, thumbnail, image, controls,
                    button, relatedList, container, progressBar);
        }
        // getResourceName turns the numeric id into its package:id/name form for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
