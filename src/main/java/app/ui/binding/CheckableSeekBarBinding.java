/*
 * Binds the layout resource f7, whose root must be a FrameLayout, to ten required child views: a
 * ConstraintLayout, a title TextView, two ImageViews, three CheckBoxes, a ProgressBar, a plain
 * View and a SeekBar. inflate and inflateInto create the tree, and bind then resolves each child
 * in a fixed order. It either returns a fully populated instance or throws naming the first absent
 * ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivan.kream.R;

public final class CheckableSeekBarBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ConstraintLayout controlsLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final CheckBox firstCheckBox;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final View overlayView;

    @NonNull
    public final CheckBox secondCheckBox;

    @NonNull
    public final ImageView secondIconImage;

    @NonNull
    public final SeekBar seekBar;

    @NonNull
    public final CheckBox thirdCheckBox;

    /**
     * Stores the references as given, without any null check. Only bind verifies that each view
     * exists, so direct callers must supply all ten views themselves.
     */
    public CheckableSeekBarBinding(@NonNull FrameLayout rootView,
        @NonNull ConstraintLayout controlsLayout, @NonNull TextView titleText,
        @NonNull ImageView iconImage, @NonNull CheckBox firstCheckBox,
        @NonNull ProgressBar progressBar, @NonNull View overlayView,
        @NonNull CheckBox secondCheckBox, @NonNull ImageView secondIconImage,
        @NonNull SeekBar seekBar, @NonNull CheckBox thirdCheckBox) {
        this.rootView = rootView;
        this.controlsLayout = controlsLayout;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.firstCheckBox = firstCheckBox;
        this.progressBar = progressBar;
        this.overlayView = overlayView;
        this.secondCheckBox = secondCheckBox;
        this.secondIconImage = secondIconImage;
        this.seekBar = seekBar;
        this.thirdCheckBox = thirdCheckBox;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CheckableSeekBarBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root gets no layout params from a container and is not attached
        // anywhere.
        return inflateInto(inflater, null, false);
    }

    @NonNull
    public static CheckableSeekBarBinding inflateInto(@NonNull LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent) {
        final View root;
        // The inflater never attaches by itself; attachment happens below through addView, so the
        // return value is always the inflated FrameLayout. With attachToParent true, parent must
        // be non-null or addView fails.
        root = inflater.inflate(R.layout.f7, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CheckableSeekBarBinding bind(@NonNull View rootView) {
        // id is overwritten before each lookup, so after a break it still holds the ID that
        // failed. For example, if o6 through j9 are found but fb is not, the message is built from
        // fb and nothing after it is searched.
        int id;
        missingId: {
            id = R.id.o6;
            ConstraintLayout controlsLayout = ViewBindings.findChildViewById(rootView, id);
            if (controlsLayout == null) {
                break missingId;
            }
            id = R.id.A7;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.x8;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }
            id = R.id.j9;
            CheckBox firstCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (firstCheckBox == null) {
                break missingId;
            }
            id = R.id.fb;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.wd;
            // overlayView is typed as a plain View, so any widget with ID wd satisfies the lookup;
            // only its presence is checked.
            View overlayView = ViewBindings.findChildViewById(rootView, id);
            if (overlayView == null) {
                break missingId;
            }
            id = R.id.Kd;
            CheckBox secondCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (secondCheckBox == null) {
                break missingId;
            }
            id = R.id.pg;
            ImageView secondIconImage = ViewBindings.findChildViewById(rootView, id);
            if (secondIconImage == null) {
                break missingId;
            }
            id = R.id.Xg;
            SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
            if (seekBar == null) {
                break missingId;
            }
            id = R.id.kl;
            CheckBox thirdCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (thirdCheckBox == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the supplied root is not a FrameLayout, even
            // when all ten children were found.
            return new CheckableSeekBarBinding((FrameLayout) rootView, controlsLayout, titleText, iconImage, firstCheckBox, progressBar, overlayView, secondCheckBox, secondIconImage, seekBar, thirdCheckBox);
        }
        // Reached only through a break; getResourceName returns the package:type/entry form of the
        // failing ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
