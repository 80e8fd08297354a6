/*
 * Binds the constraint_divider layout: two text views and a divider under a ConstraintLayout root.
 * The root is stored twice, as root and as content, and both refer to the same object. inflate
 * builds the layout and passes its root to bind. bind finds the children by id in a fixed order
 * and throws, naming the first one that is absent.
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

public final class ConstraintDividerBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout root;

   @NonNull
   public final TextView firstText;

   @NonNull
   public final View divider;

   @NonNull
   public final ConstraintLayout content;

   @NonNull
   public final TextView secondText;

   public ConstraintDividerBinding(@NonNull ConstraintLayout root, @NonNull TextView firstText,
       @NonNull View divider, @NonNull ConstraintLayout content, @NonNull TextView secondText) {
     this.root = root;
     this.firstText = firstText;
     this.divider = divider;
     this.content = content;
     this.secondText = secondText;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
     return root;
   }

   @NonNull
   public static ConstraintDividerBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   @NonNull
   public static ConstraintDividerBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // attachToParent true needs a non-null parent, since addView is called on it. With false, the
     // root stays detached for the caller to add.
     View root = inflater.inflate(R.layout.constraint_divider, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static ConstraintDividerBinding bind(@NonNull View rootView) {
     // Leaves the block with the id of the first view that is not found.
     int id;
     missingId: {
       id = R.id.first_text;
       TextView firstText = (TextView) ViewBindings.findChildViewById(rootView, id);
       if (firstText == null) {
         break missingId;
       }

       id = R.id.divider;
       View divider = ViewBindings.findChildViewById(rootView, id);
       if (divider == null) {
         break missingId;
       }

       // content is the root itself, not a child looked up by id, so it can never be missing. A
       // root that is not a ConstraintLayout throws ClassCastException here, before text is looked
       // up.
       ConstraintLayout content = (ConstraintLayout) rootView;

       id = R.id.text;
       TextView secondText = (TextView) ViewBindings.findChildViewById(rootView, id);
       if (secondText == null) {
         break missingId;
       }

       return new ConstraintDividerBinding((ConstraintLayout) rootView, firstText, divider, content,
           secondText);
     }
     // For example, with first_text and divider present but text absent, id holds R.id.text and
     // the message names it.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
