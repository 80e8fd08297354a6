/*
 * Holds typed references to the views of the button_pair layout, so callers can reach its two
 * buttons, divider, rounded image and three text views without doing their own id lookups. An
 * instance comes from inflate, which builds the layout and hands its root to bind, or from bind on
 * a view that already holds the layout. bind looks up each child by id in a fixed order and fails
 * on the first one it cannot find, so every field of a returned binding is non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorrivan.kream.R;
import com.dorrivan.kream.ui.widget.RoundedImageView;

public final class ButtonPairBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout root;

   @NonNull
   public final Button firstButton;

   @NonNull
   public final View divider;

   @NonNull
   public final RoundedImageView image;

   @NonNull
   public final TextView firstText;

   @NonNull
   public final TextView secondText;

   @NonNull
   public final Button secondButton;

   @NonNull
   public final TextView thirdText;

   public ButtonPairBinding(@NonNull ConstraintLayout root, @NonNull Button firstButton,
       @NonNull View divider, @NonNull RoundedImageView image, @NonNull TextView firstText,
       @NonNull TextView secondText, @NonNull Button secondButton, @NonNull TextView thirdText) {
     this.root = root;
     this.firstButton = firstButton;
     this.divider = divider;
     this.image = image;
     this.firstText = firstText;
     this.secondText = secondText;
     this.secondButton = secondButton;
     this.thirdText = thirdText;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
     return root;
   }

   @NonNull
   public static ButtonPairBinding inflate(@NonNull LayoutInflater inflater) {
     // With no parent, the inflater has no container to build layout params from, so the root's
     // layout_ attributes are dropped until the caller adds the view somewhere.
     return inflate(inflater, null, false);
   }

   @NonNull
   public static ButtonPairBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // Passing parent with attachToRoot false lets parent shape the layout params while leaving
     // the attaching to the next step. attachToParent true needs a non-null parent, because
     // addView is called on it.
     View root = inflater.inflate(R.layout.button_pair, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static ButtonPairBinding bind(@NonNull View rootView) {
     // Leaves the block with the id of the first view that is not found.
     int id;
     missingId: {
       id = R.id.first_button;
       Button firstButton = (Button) ViewBindings.findChildViewById(rootView, id);
       if (firstButton == null) {
         break missingId;
       }

       id = R.id.button_pair_divider;
       View divider = ViewBindings.findChildViewById(rootView, id);
       if (divider == null) {
         break missingId;
       }

       id = R.id.image;
       RoundedImageView image = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
       if (image == null) {
         break missingId;
       }

       id = R.id.button_pair_first_text;
       TextView firstText = (TextView) ViewBindings.findChildViewById(rootView, id);
       if (firstText == null) {
         break missingId;
       }

       id = R.id.label;
       TextView secondText = (TextView) ViewBindings.findChildViewById(rootView, id);
       if (secondText == null) {
         break missingId;
       }

       id = R.id.second_button;
       Button secondButton = (Button) ViewBindings.findChildViewById(rootView, id);
       if (secondButton == null) {
         break missingId;
       }

       id = R.id.button_pair_third_text;
       TextView thirdText = (TextView) ViewBindings.findChildViewById(rootView, id);
       if (thirdText == null) {
         break missingId;
       }

       // The root is cast to ConstraintLayout only after every child is found, so a root of
       // another type throws ClassCastException instead of the missing-view error.
       return new ButtonPairBinding((ConstraintLayout) rootView, firstButton, divider, image,
           firstText, secondText, secondButton, thirdText);
     }
     // This line is reached only through a break, so id holds the lookup that failed. For example,
     // if first_button is found but button_pair_divider is not, the message names
     // button_pair_divider in the package:type/entry form that getResourceName returns.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
