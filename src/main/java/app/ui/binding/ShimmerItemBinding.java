/*
 * Binds a list item wrapped in a ShimmerFrameLayout root, from layout l3, exposing seven children:
 * a RoundedImageView, two ImageViews, two ConstraintLayouts and two TextViews. inflate creates the
 * layout and passes its root to bind, which resolves the children through a chain of seven nested
 * lookups. The binding is built only when all seven are found; the first missing one stops the
 * chain and its id is reported in a NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.dorrivan.kream.R;
import com.dorrivan.kream.ui.widget.RoundedImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;

public final class ShimmerItemBinding implements ViewBinding {

    /**
     * The shimmer container itself; bind casts the inflated root to it.
     */
    @NonNull
    public final ShimmerFrameLayout root;

    @NonNull
    public final RoundedImageView image;

    @NonNull
    public final TextView title;

    @NonNull
    public final ImageView icon;

    /**
     * container and footer are ConstraintLayouts found by ids R9 and zj; each must be that type in
     * the layout or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ImageView badge;

    @NonNull
    public final ConstraintLayout footer;

    @NonNull
    public final TextView label;

    public ShimmerItemBinding(@NonNull ShimmerFrameLayout rootView, @NonNull RoundedImageView image,
            @NonNull TextView title, @NonNull ImageView icon, @NonNull ConstraintLayout container,
            @NonNull ImageView badge, @NonNull ConstraintLayout footer, @NonNull TextView label) {
        this.root = rootView;
        this.image = image;
        this.title = title;
        this.icon = icon;
        this.container = container;
        this.badge = badge;
        this.footer = footer;
        this.label = label;
    }

    @Override
    @NonNull
    public ShimmerFrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static ShimmerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShimmerItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.l3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShimmerItemBinding bind(@NonNull View rootView) {
        int id;
        // Order is o3, a4, M9, R9, Xi, zj, Ij; id is updated before each lookup, so if all but Xi
        // exist the block exits with id = Xi and the later ids are never checked.
        missingId: {
            id = R.id.o3;
            RoundedImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image != null) {
                id = R.id.a4;
                TextView title = ViewBindings.findChildViewById(rootView, id);
                if (title != null) {
                    id = R.id.M9;
                    ImageView icon = ViewBindings.findChildViewById(rootView, id);
                    if (icon != null) {
                        id = R.id.R9;
                        ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
                        if (container != null) {
                            id = R.id.Xi;
                            ImageView badge = ViewBindings.findChildViewById(rootView, id);
                            if (badge != null) {
                                id = R.id.zj;
                                ConstraintLayout footer = ViewBindings.findChildViewById(rootView, id);
                                if (footer != null) {
                                    id = R.id.Ij;
                                    TextView label = ViewBindings.findChildViewById(rootView, id);
                                    if (label != null) {
                                        // All seven lookups succeeded; the root must be a
                                        // ShimmerFrameLayout for this cast.
                                        return new ShimmerItemBinding((ShimmerFrameLayout) rootView, image, title,
                                                icon, container, badge, footer, label);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // getResourceName gives the full name of the missing id for the message and throws
        // Resources.NotFoundException if the id is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
