/*
 * Binds the image_view layout, whose root is itself the single ImageView. No child lookup is
 * needed, and root and imageView refer to the same object. The inflate overloads create the view
 * and then pass it to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrivan.kream.R;

public final class ImageViewBinding implements ViewBinding {
    @NonNull
    public final ImageView root;

    @NonNull
    public final ImageView imageView;

    public ImageViewBinding(@NonNull ImageView imageView, @NonNull ImageView imageView2) {
        this.root = imageView;
        this.imageView = imageView2;
    }

    @NonNull
    public static ImageViewBinding bind(@NonNull View view) {
        // The explicit check gives a null root a NullPointerException with the message rootView
        // instead of failing in the cast. A root that is not an ImageView fails the cast with
        // ClassCastException.
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        ImageView imageView = (ImageView) view;
        return new ImageViewBinding(imageView, imageView);
    }

    @NonNull
    public static ImageViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ImageViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.image_view, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return this.root;
    }
}
