package com.dorrivan.kream.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The Today feed's slim banner row (layout home_slim_banner_item_view): its title and description.
 * HomeSlimBannerInflater looks up the views itself.
 */
public final class HomeSlimBannerItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView description;
    @NonNull
    public final TextView title;

    public HomeSlimBannerItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView description, @NonNull TextView title) {
        this.rootView = rootView;
        this.description = description;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
