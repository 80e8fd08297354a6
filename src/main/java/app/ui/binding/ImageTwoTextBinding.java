/*
 * Binds the image_two_text layout: an icon image and two text views under a ConstraintLayout root.
 * inflate builds the layout and calls bind. bind finds the three children in the order icon, first
 * text, second text, and throws naming the first one absent, so a returned binding has every field
 * set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorrivan.kream.R;

public final class ImageTwoTextBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout root;

   @NonNull
   public final ImageView icon;

   @NonNull
   public final TextView firstText;

   @NonNull
   public final TextView secondText;

   /**
    * Takes the views as already found and does no checks. bind is the path that guarantees none of
    * them is null.
    */
   public ImageTwoTextBinding(@NonNull ConstraintLayout root, @NonNull ImageView icon,
       @NonNull TextView firstText, @NonNull TextView secondText) {
     this.root = root;
     this.icon = icon;
     this.firstText = firstText;
     this.secondText = secondText;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
     return root;
   }

   @NonNull
   public static ImageTwoTextBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   @NonNull
   public static ImageTwoTextBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // attachToParent true requires a non-null parent, because addView is called on it.
     View root = inflater.inflate(R.layout.image_two_text, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static ImageTwoTextBinding bind(@NonNull View rootView) {
     // Leaves the block with the id of the first view that is not found.
     int id;
     missingId: {
       id = R.id.icon;
       ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
       if (icon == null) {
         break missingId;
       }

       id = R.id.icon_first_text;
       TextView firstText = (TextView) ViewBindings.findChildViewById(rootView, id);
       if (firstText == null) {
         break missingId;
       }

       id = R.id.icon_second_text;
       TextView secondText = (TextView) ViewBindings.findChildViewById(rootView, id);
       if (secondText == null) {
         break missingId;
       }

       // The root is cast last, so a root of another type throws ClassCastException even after all
       // three children are found.
       return new ImageTwoTextBinding((ConstraintLayout) rootView, icon, firstText, secondText);
     }
     // For example, with icon present and icon_first_text absent, the second lookup breaks out and
     // the message names icon_first_text. icon_second_text is never checked.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
