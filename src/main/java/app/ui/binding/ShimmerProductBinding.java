/*
 * Binds the shimmer_product layout, rooted at the Shimmer library's ShimmerFrameLayout, to five
 * required children: three text views and two image views. inflate creates the tree and hands it
 * to bind. bind resolves each child by id, throws NullPointerException naming the first one
 * missing, and builds the holder with final fields. getRoot returns the shimmer container itself.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.dorrivan.kream.R;
import com.dorrivan.kream.ui.widget.RoundedSquareImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShimmerProductBinding implements ViewBinding {
    @NonNull
    public final ShimmerFrameLayout rootView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView thumbnailImage;

    @NonNull
    public final RoundedSquareImageView roundedImage;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView priceText;

    public ShimmerProductBinding(
            @NonNull ShimmerFrameLayout rootView,
            @NonNull TextView titleText,
            @NonNull ImageView thumbnailImage,
            @NonNull RoundedSquareImageView roundedImage,
            @NonNull TextView subtitleText,
            @NonNull TextView priceText
    ) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.thumbnailImage = thumbnailImage;
        this.roundedImage = roundedImage;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
    }

    @Override
    @NonNull
    public ShimmerFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShimmerProductBinding bind(@NonNull View rootView) {
        // Field-to-id mapping: titleText from name_text, thumbnailImage from icon_image,
        // roundedImage from rounded_image, subtitleText from title_text, priceText from
        // detail_text. The title_text id therefore backs subtitleText, not titleText.
        int id = R.id.name_text;
        TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (titleText == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(
                            rootView.getResources().getResourceName(id)
                    )
            );
        }

        id = R.id.icon_image;
        ImageView thumbnailImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (thumbnailImage == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(
                            rootView.getResources().getResourceName(id)
                    )
            );
        }

        id = R.id.rounded_image;
        // The cast assumes the rounded_image view in this layout is a RoundedSquareImageView.
        // Other bindings in this package cast the same id name to RoundedImageView; each binding
        // reads only its own layout's tree.
        RoundedSquareImageView roundedImage = (RoundedSquareImageView) ViewBindings.findChildViewById(rootView, id);
        if (roundedImage == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(
                            rootView.getResources().getResourceName(id)
                    )
            );
        }

        id = R.id.title_text;
        TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (subtitleText == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(
                            rootView.getResources().getResourceName(id)
                    )
            );
        }

        id = R.id.detail_text;
        TextView priceText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (priceText == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(
                            rootView.getResources().getResourceName(id)
                    )
            );
        }

        // The holder is built only after all five lookups succeed, so a returned binding never
        // carries a null child.
        return new ShimmerProductBinding(
                (ShimmerFrameLayout) rootView,
                titleText,
                thumbnailImage,
                roundedImage,
                subtitleText,
                priceText
        );
    }

    @NonNull
    public static ShimmerProductBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is created without parent-derived layout params and is left
        // detached for the caller to add.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShimmerProductBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        View root = inflater.inflate(R.layout.shimmer_product, parent, false);
        // The root is added to parent after inflation, not by the inflater, and only when
        // attachToParent is true. A null parent then fails with NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
