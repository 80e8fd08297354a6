/*
 * Gives typed access to a row whose ConstraintLayout root holds two ImageViews, a
 * CircleFrameLayout and a TextView. bind resolves the four children by ID in a fixed nested order
 * and throws with the resource name of the first one that is missing. The inflate overloads
 * inflate the layout without attaching it, add it to the parent when asked, and pass the result to
 * bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivan.kream.R;
import com.dorrivan.kream.ui.widget.CircleFrameLayout;

public final class ImageTextItem4Binding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView primaryImageView;
    @NonNull
    public final CircleFrameLayout circleFrameLayout;
    @NonNull
    public final ImageView secondaryImageView;
    @NonNull
    public final TextView textView;

    /**
     * Both ImageView parameters share a type, so only the argument order in bind decides which one
     * becomes primaryImageView and which becomes secondaryImageView.
     */
    public ImageTextItem4Binding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView, @NonNull CircleFrameLayout circleFrameLayout, @NonNull ImageView imageView2, @NonNull TextView textView) {
        this.rootView = constraintLayout;
        this.primaryImageView = imageView;
        this.circleFrameLayout = circleFrameLayout;
        this.secondaryImageView = imageView2;
        this.textView = textView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ImageTextItem4Binding bind(@NonNull View view) {
        // i tracks the lookup in progress; if the two images and the frame are found but the text
        // is not, i is R.id.Ij when the throw runs.
        int i = R.id.M9;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = R.id.R9;
            CircleFrameLayout circleFrameLayout = (CircleFrameLayout) ViewBindings.findChildViewById(view, i);
            if (circleFrameLayout != null) {
                i = R.id.V9;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
                if (imageView2 != null) {
                    i = R.id.Ij;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView != null) {
                        // Casting requires the root itself to be a ConstraintLayout.
                        return new ImageTextItem4Binding((ConstraintLayout) view, imageView, circleFrameLayout, imageView2, textView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ImageTextItem4Binding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ImageTextItem4Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.image_text_item4, viewGroup, false);
        // Attaching needs a non-null viewGroup; with z false the parent, if any, only supplies
        // layout params.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
