/*
 * Provides typed access to R.layout.rounded_square: a LinearLayout root with a
 * RoundedSquareImageView and six TextViews. Both inflate and inflateAndAttach lead to the
 * three-argument inflate, which hands the new tree to bind. bind checks seven IDs in the order the
 * constructor takes them, then either returns the binding or throws on the first view that is
 * absent. No state is kept beyond the final fields set once in the constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivan.kream.R;
import com.dorrivan.kream.ui.widget.RoundedSquareImageView;

public final class RoundedSquareBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView headerText;

    @NonNull
    public final RoundedSquareImageView image;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView infoText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView footerText;

    /**
     * infoText is the only parameter named after its field. The others arrive by position as
     * header, image, name, price, info, status, footer.
     */
    public RoundedSquareBinding(@NonNull LinearLayout l, @NonNull TextView t, @NonNull RoundedSquareImageView r, @NonNull TextView t2, @NonNull TextView t3, @NonNull TextView infoText, @NonNull TextView t4, @NonNull TextView t5) {
        this.rootView = l;
        this.headerText = t;
        this.image = r;
        this.nameText = t2;
        this.priceText = t3;
        this.infoText = infoText;
        this.statusText = t4;
        this.footerText = t5;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoundedSquareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoundedSquareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false. parent, when present, only shapes the root's
        // LayoutParams, and the addView that follows attaches the root if requested.
        View root = inflater.inflate(R.layout.rounded_square, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** inflate under the name the 95 inventory's list calls it by. */
    @NonNull
    public static RoundedSquareBinding inflateAndAttach(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Delegates with the same arguments, so it behaves exactly like the three-argument
        // inflate, including the attach step.
        return inflate(inflater, parent, attachToParent);
    }

    @NonNull
    public static RoundedSquareBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup overwrites id before searching, so on a break id holds the ID that came back
        // null. For example, with text_status absent, header through info pass and the message
        // names R.id.text_status.
        missingId: {
            id = R.id.text_header;
            TextView header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.image;
            RoundedSquareImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.text_name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            // The TextView under R.id.text_headline becomes priceText; the field name does not
            // follow the ID.
            id = R.id.text_headline;
            TextView price = ViewBindings.findChildViewById(rootView, id);
            if (price == null) {
                break missingId;
            }

            id = R.id.text_info;
            TextView info = ViewBindings.findChildViewById(rootView, id);
            if (info == null) {
                break missingId;
            }

            id = R.id.text_status;
            TextView status = ViewBindings.findChildViewById(rootView, id);
            if (status == null) {
                break missingId;
            }

            id = R.id.text_footer;
            TextView footer = ViewBindings.findChildViewById(rootView, id);
            if (footer == null) {
                break missingId;
            }

            // The cast to LinearLayout throws ClassCastException if the tree passed to bind has
            // another root type.
            return new RoundedSquareBinding((LinearLayout) rootView, header, image, name, price, info, status, footer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
