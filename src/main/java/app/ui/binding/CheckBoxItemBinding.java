/*
 * Binds the check box, rounded image and text view of the check_box_item layout. Unlike the other
 * bindings here, inflate adds the layout's views straight into a given parent and then binds that
 * parent, so rootView is the container rather than a view the layout owns.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorrivan.kream.R;
import com.dorrivan.kream.ui.widget.RoundedImageView;

public final class CheckBoxItemBinding implements ViewBinding {
   @NonNull
   public final View rootView;

   @NonNull
   public final CheckBox checkBox;

   @NonNull
   public final RoundedImageView image;

   @NonNull
   public final TextView text;

   public CheckBoxItemBinding(@NonNull View rootView, @NonNull CheckBox checkBox,
       @NonNull RoundedImageView image, @NonNull TextView text) {
     this.rootView = rootView;
     this.checkBox = checkBox;
     this.image = image;
     this.text = text;
   }

   @Override
   @NonNull
   public View getRoot() {
     return rootView;
   }

   @NonNull
   public static CheckBoxItemBinding inflate(@NonNull LayoutInflater inflater,
       @NonNull ViewGroup parent) {
     // A null parent is rejected before inflating, because both the attach step and the later bind
     // use it.
     if (parent == null) {
       throw new NullPointerException("parent");
     }
     // This overload attaches the inflated views to parent. bind therefore runs on parent, and the
     // lookups search everything under parent, not only the views just added.
     inflater.inflate(R.layout.check_box_item, parent);
     return bind(parent);
   }

   @NonNull
   public static CheckBoxItemBinding bind(@NonNull View rootView) {
     // Leaves the block with the id of the first view that is not found.
     int id;
     missingId: {
       id = R.id.check_box;
       CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
       if (checkBox == null) {
         break missingId;
       }

       id = R.id.image;
       RoundedImageView image = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
       if (image == null) {
         break missingId;
       }

       id = R.id.text;
       TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
       if (text == null) {
         break missingId;
       }

       // rootView is kept as passed, with no cast, so a root of any View type is accepted.
       return new CheckBoxItemBinding(rootView, checkBox, image, text);
     }
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
