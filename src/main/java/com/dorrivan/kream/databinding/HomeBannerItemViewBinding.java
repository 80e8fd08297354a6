package com.dorrivan.kream.databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * One page of the Today feed's banner row (layout home_banner_item_view): its picture, which is
 * the root. The row's builder looks up the view itself.
 */
public final class HomeBannerItemViewBinding implements ViewBinding {
    @NonNull
    public final ImageView rootView;
    @NonNull
    public final ImageView image;

    public HomeBannerItemViewBinding(@NonNull ImageView rootView, @NonNull ImageView image) {
        this.rootView = rootView;
        this.image = image;
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return rootView;
    }
}
