/*
 * Binds the empty_button_list layout, whose LinearLayout root holds an action button, a
 * RecyclerView and a text view, to typed fields. The inflate overloads inflate the layout and pass
 * its root to bind. bind can also take a root from elsewhere; it searches below that root for each
 * child and throws a NullPointerException naming the first id it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorrivan.kream.R;
import androidx.annotation.Nullable;

/**
 * Typed references to a button, list and text layout. It uses the same ids in the same order as
 * ButtonList2Binding.
 */
public final class EmptyButtonListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final TextView emptyText;

    public EmptyButtonListBinding(@NonNull LinearLayout rootView, @NonNull Button actionButton,
                                   @NonNull RecyclerView list, @NonNull TextView emptyText) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.list = list;
        this.emptyText = emptyText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EmptyButtonListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmptyButtonListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but attachToParent false gives the root layout params from the
        // parent, while attachment is left to the explicit addView below. A true flag with a null
        // parent fails at that call.
        View root = inflater.inflate(R.layout.empty_button_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmptyButtonListBinding bind(@NonNull View rootView) {
        // id follows the lookup in progress, so after a failed nested check it still names the
        // missing view for the message below.
        int id;
        id = R.id.actionButton;
        Button actionButton = (Button) ViewBindings.findChildViewById(rootView, id);
        if (actionButton != null) {
            id = R.id.list;
            RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (list != null) {
                // emptyText is filled from the view with id messageText.
                id = R.id.messageText;
                TextView emptyText = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (emptyText != null) {

                    return new EmptyButtonListBinding((LinearLayout) rootView, actionButton, list, emptyText);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
