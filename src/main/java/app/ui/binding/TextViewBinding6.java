/*
 * Wraps a layout that is one TextView; rootView and textView are both set to that same object, so
 * either field reaches the same view.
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

public final class TextViewBinding6 implements ViewBinding {
    @NonNull
    public final TextView rootView;
    @NonNull
    public final TextView textView;

    public TextViewBinding6(@NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = textView;
        this.textView = textView2;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static TextViewBinding6 bind(@NonNull View view) {
        // Null fails with message "rootView"; a root that is not a TextView fails the cast.
        if (view != null) {
            TextView textView = (TextView) view;
            // Passing the one view twice is what makes the two fields aliases.
            return new TextViewBinding6(textView, textView);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static TextViewBinding6 inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static TextViewBinding6 inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.z0, viewGroup, false);
        // Attaching with z true needs a non-null viewGroup.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
