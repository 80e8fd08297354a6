/*
 * Binds the rounded_square_image layout, whose root is itself the RoundedSquareImageView. There
 * are no child lookups, and the same view fills both rootView and image.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.dorrivan.kream.R;
import com.dorrivan.kream.ui.widget.RoundedSquareImageView;

public final class RoundedSquareImageBinding implements ViewBinding {
   @NonNull
   public final RoundedSquareImageView rootView;

   @NonNull
   public final RoundedSquareImageView image;

   public RoundedSquareImageBinding(@NonNull RoundedSquareImageView rootView,
       @NonNull RoundedSquareImageView image) {
     this.rootView = rootView;
     this.image = image;
   }

   @Override
   @NonNull
   public RoundedSquareImageView getRoot() {
     return rootView;
   }

   @NonNull
   public static RoundedSquareImageBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   @NonNull
   public static RoundedSquareImageBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     View root = inflater.inflate(R.layout.rounded_square_image, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static RoundedSquareImageBinding bind(@NonNull View rootView) {
     // A null root is rejected here with its own message, since there is no id lookup that could
     // fail first.
     if (rootView == null) {
       throw new NullPointerException("rootView");
     }

     // The root is cast straight to the image type. A layout whose root is another view throws
     // ClassCastException rather than a missing-view error.
     RoundedSquareImageView image = (RoundedSquareImageView) rootView;

     // Both fields get the same object, so anything set through image is seen through getRoot as
     // well.
     return new RoundedSquareImageBinding(image, image);
   }
}
