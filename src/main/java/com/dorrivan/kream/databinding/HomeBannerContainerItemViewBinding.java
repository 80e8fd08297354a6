/*
 * Bundles the banner row's views under one ViewBinding: a ConstraintLayout root, a title
 * container, the title and description TextViews and a LoopRecyclerView for its pages. It has no
 * inflate or bind, so every view must come in through the constructor.
 */
package com.dorrivan.kream.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorrivan.kream.ui.widget.LoopRecyclerView;

/**
 * The Today feed's banner row (layout home_banner_container_item_view): its title and description
 * over its pages. The row's builder looks up the views itself.
 */
public final class HomeBannerContainerItemViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView description;
    @NonNull
    public final LoopRecyclerView recyclerView;
    @NonNull
    public final TextView title;
    @NonNull
    public final ConstraintLayout titleContainer;

    /**
     * Nothing is checked here; the caller passes views it has already found, and getRoot returns
     * the first of them.
     */
    public HomeBannerContainerItemViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView description,
            @NonNull LoopRecyclerView recyclerView, @NonNull TextView title, @NonNull ConstraintLayout titleContainer) {
        this.rootView = rootView;
        this.description = description;
        this.recyclerView = recyclerView;
        this.title = title;
        this.titleContainer = titleContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
