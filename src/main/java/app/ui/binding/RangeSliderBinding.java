/*
 * Binds the range_slider layout: a Material RangeSlider and two text views under a
 * ConstraintLayout root. inflate builds the layout and hands the root to bind. bind looks up the
 * first text, the slider and the second text in that order, and returns a binding only when all
 * three are found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorrivan.kream.R;
import com.google.android.material.slider.RangeSlider;

public final class RangeSliderBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout root;

   @NonNull
   public final TextView firstText;

   @NonNull
   public final RangeSlider slider;

   @NonNull
   public final TextView secondText;

   /**
    * Stores the views without checking them. bind is the path that guarantees none is null.
    */
   public RangeSliderBinding(@NonNull ConstraintLayout root, @NonNull TextView firstText,
       @NonNull RangeSlider slider, @NonNull TextView secondText) {
     this.root = root;
     this.firstText = firstText;
     this.slider = slider;
     this.secondText = secondText;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
     return root;
   }

   @NonNull
   public static RangeSliderBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   @NonNull
   public static RangeSliderBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // A true attachToParent with a null parent fails at addView, so callers that attach must pass
     // a container.
     View root = inflater.inflate(R.layout.range_slider, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static RangeSliderBinding bind(@NonNull View rootView) {
     // Leaves the block with the id of the first view that is not found.
     int id;
     missingId: {
       id = R.id.slider_first_text;
       TextView firstText = (TextView) ViewBindings.findChildViewById(rootView, id);
       if (firstText == null) {
         break missingId;
       }

       id = R.id.range_slider;
       RangeSlider slider = (RangeSlider) ViewBindings.findChildViewById(rootView, id);
       if (slider == null) {
         break missingId;
       }

       id = R.id.slider_second_text;
       TextView secondText = (TextView) ViewBindings.findChildViewById(rootView, id);
       if (secondText == null) {
         break missingId;
       }

       // The ConstraintLayout cast runs after the lookups, so a root of another type throws
       // ClassCastException instead of the missing-view message.
       return new RangeSliderBinding((ConstraintLayout) rootView, firstText, slider, secondText);
     }
     // For example, if slider_first_text is found but range_slider is not, id holds
     // R.id.range_slider and the message reports that name.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
