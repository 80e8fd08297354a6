/*
 * Wraps a RelativeLayout root with one TextView from layout l. The inflate overloads create the
 * layout, optionally add it to parent, and call bind, which finds the TextView by id Ic and throws
 * a NullPointerException naming that id when it is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorrivan.kream.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;

public final class RelativeTextBinding3 implements ViewBinding {

    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final TextView text;

    public RelativeTextBinding3(@NonNull RelativeLayout rootView, @NonNull TextView text) {
        this.root = rootView;
        this.text = text;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static RelativeTextBinding3 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RelativeTextBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching needs a non-null parent; with attachToParent false, parent only shapes the
        // root's layout params.
        View root = inflater.inflate(R.layout.l, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RelativeTextBinding3 bind(@NonNull View rootView) {
        int id = R.id.Ic;
        TextView text = ViewBindings.findChildViewById(rootView, id);
        if (text == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Needs the root to be a RelativeLayout; any other type throws ClassCastException.
        return new RelativeTextBinding3((RelativeLayout) rootView, text);
    }
}
