/*
 * Binds the recycler_with_text layout: a LinearLayout root holding a RecyclerView and a text view
 * kept as emptyText. inflate builds the layout and calls bind. bind looks up the list first and
 * then the text, and throws naming the first one it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorrivan.kream.R;

public final class RecyclerWithTextBinding implements ViewBinding {
   @NonNull
   public final LinearLayout root;

   @NonNull
   public final RecyclerView list;

   @NonNull
   public final TextView emptyText;

   public RecyclerWithTextBinding(@NonNull LinearLayout root, @NonNull RecyclerView list,
       @NonNull TextView emptyText) {
     this.root = root;
     this.list = list;
     this.emptyText = emptyText;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
     return root;
   }

   @NonNull
   public static RecyclerWithTextBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   @NonNull
   public static RecyclerWithTextBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // attachToParent true needs a non-null parent, because addView is called on it.
     View root = inflater.inflate(R.layout.recycler_with_text, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static RecyclerWithTextBinding bind(@NonNull View rootView) {
     // Leaves the block with the id of the first view that is not found.
     int id;
     missingId: {
       id = R.id.recycler_view;
       RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
       if (list == null) {
         break missingId;
       }

       // R.id.text is also read by other bindings here. This class binds it to emptyText.
       id = R.id.text;
       TextView emptyText = (TextView) ViewBindings.findChildViewById(rootView, id);
       if (emptyText == null) {
         break missingId;
       }

       // The LinearLayout cast runs only after both children are found. A root of another type
       // throws ClassCastException.
       return new RecyclerWithTextBinding((LinearLayout) rootView, list, emptyText);
     }
     // For example, if recycler_view is absent, the block is left at the first check and the
     // message names recycler_view. text is never looked up.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
