/*
 * Gives typed access to a title text, a check box and a subtitle text that sit under one root
 * view. inflateInto inflates layout k6_caps straight into the given parent and then searches that
 * parent, while bind searches any view that already holds the children. The first ID not found
 * ends the search with a NullPointerException naming that ID's resource.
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

public final class CheckableItemBinding implements ViewBinding {
    /**
     * For instances made by inflateInto this is the parent that was passed in, not the inflated
     * layout's own top view.
     */
    @NonNull
    public final View root;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final TextView subtitleText;

    public CheckableItemBinding(@NonNull View root, @NonNull TextView titleText,
            @NonNull CheckBox checkBox, @NonNull TextView subtitleText) {
        this.root = root;
        this.titleText = titleText;
        this.checkBox = checkBox;
        this.subtitleText = subtitleText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static CheckableItemBinding inflateInto(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the new views to parent, which is why bind is given
        // parent rather than a separately returned view.
        inflater.inflate(R.layout.k6_caps, parent);
        return bind(parent);
    }

    @NonNull
    public static CheckableItemBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup jumps here with id still holding the ID it searched for; e.g. if
        // R.id.a7 and R.id.xf are found but R.id.Ij is not, the message names R.id.Ij.
        missingId: {
            id = R.id.a7;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.xf;
            CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }

            id = R.id.Ij;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            return new CheckableItemBinding(rootView, titleText, checkBox, subtitleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
