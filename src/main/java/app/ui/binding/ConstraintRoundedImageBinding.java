/*
 * Binds the constraint_rounded_image layout into one object of final fields. Its ConstraintLayout
 * root holds a rounded image, an icon, two linear layouts and nine text views. inflate builds the
 * layout and passes the root to bind, or bind is called on a view that already holds the layout.
 * bind finds the thirteen children by id in a fixed order and returns a binding only if all of
 * them are present, so no field is null. Fields are numbered in lookup order.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorrivan.kream.R;
import com.dorrivan.kream.ui.widget.RoundedImageView;

public final class ConstraintRoundedImageBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout root;

   @NonNull
   public final TextView firstText;

   @NonNull
   public final TextView secondText;

   @NonNull
   public final RoundedImageView image;

   @NonNull
   public final TextView thirdText;

   @NonNull
   public final LinearLayout firstLayout;

   @NonNull
   public final TextView fourthText;

   @NonNull
   public final TextView fifthText;

   @NonNull
   public final LinearLayout secondLayout;

   @NonNull
   public final TextView sixthText;

   @NonNull
   public final TextView seventhText;

   @NonNull
   public final TextView eighthText;

   @NonNull
   public final TextView ninthText;

   @NonNull
   public final ImageView icon;

   /**
    * Stores each view as given and checks nothing. Calling it directly skips the null checks that
    * bind makes.
    */
   public ConstraintRoundedImageBinding(@NonNull ConstraintLayout root,
       @NonNull TextView firstText, @NonNull TextView secondText, @NonNull RoundedImageView image,
       @NonNull TextView thirdText, @NonNull LinearLayout firstLayout,
       @NonNull TextView fourthText, @NonNull TextView fifthText, @NonNull LinearLayout secondLayout,
       @NonNull TextView sixthText, @NonNull TextView seventhText, @NonNull TextView eighthText,
       @NonNull TextView ninthText, @NonNull ImageView icon) {
     this.root = root;
     this.firstText = firstText;
     this.secondText = secondText;
     this.image = image;
     this.thirdText = thirdText;
     this.firstLayout = firstLayout;
     this.fourthText = fourthText;
     this.fifthText = fifthText;
     this.secondLayout = secondLayout;
     this.sixthText = sixthText;
     this.seventhText = seventhText;
     this.eighthText = eighthText;
     this.ninthText = ninthText;
     this.icon = icon;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
     return root;
   }

   @NonNull
   public static ConstraintRoundedImageBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   @NonNull
   public static ConstraintRoundedImageBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // attachToParent true needs a non-null parent, because addView is called on it. With false,
     // the root is returned unattached and the caller adds it.
     View root = inflater.inflate(R.layout.constraint_rounded_image, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static ConstraintRoundedImageBinding bind(@NonNull View rootView) {
     // Leaves the block with the id of the first view that is not found.
     int id;
     missingId: {
       id = R.id.rounded_first_text;
       TextView firstText = (TextView) ViewBindings.findChildViewById(rootView, id);
       if (firstText == null) {
         break missingId;
       }

       id = R.id.rounded_second_text;
       TextView secondText = (TextView) ViewBindings.findChildViewById(rootView, id);
       if (secondText == null) {
         break missingId;
       }

       // R.id.image and R.id.label are also read by ButtonPairBinding, unlike the
       // rounded_ ids used here.
       id = R.id.image;
       RoundedImageView image = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
       if (image == null) {
         break missingId;
       }

       // The view with id label fills thirdText here, while ButtonPairBinding puts the same id in
       // secondText. Field names follow each class's lookup order, not the id.
       id = R.id.label;
       TextView thirdText = (TextView) ViewBindings.findChildViewById(rootView, id);
       if (thirdText == null) {
         break missingId;
       }

       id = R.id.rounded_first_layout;
       LinearLayout firstLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
       if (firstLayout == null) {
         break missingId;
       }

       id = R.id.rounded_fourth_text;
       TextView fourthText = (TextView) ViewBindings.findChildViewById(rootView, id);
       if (fourthText == null) {
         break missingId;
       }

       id = R.id.rounded_fifth_text;
       TextView fifthText = (TextView) ViewBindings.findChildViewById(rootView, id);
       if (fifthText == null) {
         break missingId;
       }

       id = R.id.rounded_second_layout;
       LinearLayout secondLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
       if (secondLayout == null) {
         break missingId;
       }

       id = R.id.rounded_sixth_text;
       TextView sixthText = (TextView) ViewBindings.findChildViewById(rootView, id);
       if (sixthText == null) {
         break missingId;
       }

       id = R.id.rounded_seventh_text;
       TextView seventhText = (TextView) ViewBindings.findChildViewById(rootView, id);
       if (seventhText == null) {
         break missingId;
       }

       id = R.id.rounded_eighth_text;
       TextView eighthText = (TextView) ViewBindings.findChildViewById(rootView, id);
       if (eighthText == null) {
         break missingId;
       }

       id = R.id.rounded_ninth_text;
       TextView ninthText = (TextView) ViewBindings.findChildViewById(rootView, id);
       if (ninthText == null) {
         break missingId;
       }

       id = R.id.rounded_icon;
       ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
       if (icon == null) {
         break missingId;
       }

       // The root is cast last. If the root has the wrong type but every child is present, the
       // error is a ClassCastException rather than the missing-view message.
       return new ConstraintRoundedImageBinding((ConstraintLayout) rootView, firstText, secondText,
           image, thirdText, firstLayout, fourthText, fifthText, secondLayout, sixthText, seventhText,
           eighthText, ninthText, icon);
     }
     // id holds the last value assigned before the break. For example, if every view up to
     // rounded_ninth_text is found but rounded_icon is not, the message names rounded_icon.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
