/*
 * Binds the text_image_text layout: a text view, an icon and a second text view under a
 * ConstraintLayout root. inflate builds the layout and calls bind. bind looks up the children in
 * the order first_text, text_image_icon, text, and throws naming the first one absent.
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

public final class TextImageTextBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout root;

   @NonNull
   public final TextView firstText;

   @NonNull
   public final ImageView icon;

   @NonNull
   public final TextView secondText;

   public TextImageTextBinding(@NonNull ConstraintLayout root, @NonNull TextView firstText,
       @NonNull ImageView icon, @NonNull TextView secondText) {
     this.root = root;
     this.firstText = firstText;
     this.icon = icon;
     this.secondText = secondText;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
     return root;
   }

   @NonNull
   public static TextImageTextBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   @NonNull
   public static TextImageTextBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // attachToParent true requires a non-null parent, since addView is called on it.
     View root = inflater.inflate(R.layout.text_image_text, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static TextImageTextBinding bind(@NonNull View rootView) {
     // Leaves the block with the id of the first view that is not found.
     int id;
     missingId: {
       id = R.id.first_text;
       TextView firstText = (TextView) ViewBindings.findChildViewById(rootView, id);
       if (firstText == null) {
         break missingId;
       }

       id = R.id.text_image_icon;
       ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
       if (icon == null) {
         break missingId;
       }

       id = R.id.text;
       // The id text fills secondText here, while RecyclerWithTextBinding binds the same id as
       // emptyText. The field name comes from this class, not from the id.
       TextView secondText = (TextView) ViewBindings.findChildViewById(rootView, id);
       if (secondText == null) {
         break missingId;
       }

       // The root cast comes after all lookups, so a root of another type throws
       // ClassCastException instead of the missing-view message.
       return new TextImageTextBinding((ConstraintLayout) rootView, firstText, icon, secondText);
     }
     // For example, with first_text and text_image_icon found but text absent, id holds R.id.text
     // and that name is reported.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
