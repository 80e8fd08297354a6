/*
 * Binds the single_text_view layout, whose root is itself a TextView. No children are looked up,
 * and rootView and text are one object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.dorrivan.kream.R;

public final class TextPairBinding6 implements ViewBinding {
   @NonNull
   public final TextView rootView;

   @NonNull
   public final TextView text;

   public TextPairBinding6(@NonNull TextView rootView, @NonNull TextView text) {
     this.rootView = rootView;
     this.text = text;
   }

   @Override
   @NonNull
   public TextView getRoot() {
     return rootView;
   }

   @NonNull
   public static TextPairBinding6 inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   @NonNull
   public static TextPairBinding6 inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     View root = inflater.inflate(R.layout.single_text_view, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static TextPairBinding6 bind(@NonNull View rootView) {
     // Null is rejected with its own message, because there is no id lookup to fail and report.
     if (rootView == null) {
       throw new NullPointerException("rootView");
     }

     // A root that is not a TextView throws ClassCastException here, and both fields then receive
     // this same view.
     TextView text = (TextView) rootView;

     return new TextPairBinding6(text, text);
   }
}
