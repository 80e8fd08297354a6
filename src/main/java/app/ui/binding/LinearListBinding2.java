/*
 * Binds the linear_list layout: a LinearLayout root holding a title TextView and a RecyclerView.
 * Both inflate forms inflate detached, add the root to the parent when asked, then call bind,
 * which resolves listTitle before recyclerView and throws on the first one that is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivan.kream.R;

public final class LinearListBinding2 implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView title;

    @NonNull
    public final RecyclerView list;

    public LinearListBinding2(@NonNull LinearLayout root, @NonNull TextView title,
            @NonNull RecyclerView list) {
        this.root = root;
        this.title = title;
        this.list = list;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static LinearListBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LinearListBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but attach false gives the root layout params from the parent,
        // while the attach itself is done by addView below; attachToParent true with a null parent
        // fails at addView.
        View root = inflater.inflate(R.layout.linear_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LinearListBinding2 bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.listTitle;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // recyclerView is the same id NestedListLayoutBinding looks up for its list.
            id = R.id.recyclerView;
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            // The root cast to LinearLayout fails with a ClassCastException if the layout's root
            // has another type.
            return new LinearListBinding2((LinearLayout) rootView, title, list);
        }
        // id still holds the id whose lookup returned null, e.g. listTitle when the title is
        // absent, so the message names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
