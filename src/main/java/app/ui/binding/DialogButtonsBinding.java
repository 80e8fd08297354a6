/*
 * Holds direct references to the nine views of R.layout.dialog_buttons, so callers can reach the
 * buttons and texts without repeated lookups. Both inflate overloads build the view tree and pass
 * its root to bind. bind finds each required child by id, casts it to its widget type and hands
 * them all to the constructor. bind can also be called on a tree that was inflated elsewhere, as
 * long as it holds the same ids.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivan.kream.R;

public
final class
DialogButtonsBinding implements ViewBinding
{
    @NonNull
    public final Button
    cancelButton;    @NonNull

    public final LinearLayout
    buttonRow;    @NonNull

    public final Button
    confirmButton;    @NonNull

    public final TextView
    leftText;    @NonNull

    public final TextView
    messageText;    @NonNull

    public final TextView
    rightText;    @NonNull
    public final ConstraintLayout
    rootView;    @NonNull

    public final TextView
    titleText;    @NonNull

    public final View
    divider;
    /**
     * Parameters come in the order bind passes them, which is not the field order. Four are
     * TextViews and two are Buttons, so swapping two arguments of the same type still compiles but
     * silently wires the wrong views to the fields.
     */
    public
    DialogButtonsBinding
    (   @NonNull final ConstraintLayout    rootView
    ,   @NonNull final Button               cancelButton
    ,   @NonNull final LinearLayout         buttonRow
    ,   @NonNull final Button               confirmButton
    ,   @NonNull final TextView             titleText
    ,   @NonNull final TextView             messageText
    ,   @NonNull final View                 divider
    ,   @NonNull final TextView             leftText
    ,   @NonNull final TextView             rightText
    )
    {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.buttonRow = buttonRow;
        this.confirmButton = confirmButton;
        this.titleText = titleText;
        this.messageText = messageText;
        this.divider = divider;
        this.leftText = leftText;
        this.rightText = rightText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot()
    {
        return rootView;
    }

    /**
     * Passes no parent and no attach. With a null parent the inflater creates no layout parameters
     * for the root, so the root's layout size attributes are not applied until it is added to a
     * container.
     */
    @NonNull
    public static
    DialogButtonsBinding inflate
    (   @NonNull
        final LayoutInflater inflater
    )
    {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static
    DialogButtonsBinding
        inflate
    (   @NonNull final LayoutInflater      inflater
    ,   @Nullable final ViewGroup parent
    ,   final boolean attachToParent
    )
    {
        // The parent is passed only so the inflater can build layout parameters for the root.
        // Attaching is always left to the addView call below, so calling with attachToParent true
        // and a null parent throws NullPointerException there.
        final View
        root = inflater.inflate(R.layout.dialog_buttons, parent, false);
        if (attachToParent)
        {
            parent.addView(root);
        }
        // bind runs after the root has been added, so if a child is missing, the exception is
        // thrown with the root already attached to parent.
        return bind(root);
    }

    @NonNull
    public static
    DialogButtonsBinding bind( @NonNull final View view  ) {
        // id is reassigned before every lookup. When a lookup returns null, id therefore still
        // holds the id of the missing view, which the error message below uses.
        int id;
        missingId:
        {
            // Lookups run in a fixed order and stop at the first missing child.
            // ViewBindings.findChildViewById searches the views below the root, not the root
            // itself. Each cast throws ClassCastException if the view with that id has a different
            // type.
            id = R.id.cancel_button;
            final Button cancelButton = (Button) ViewBindings.findChildViewById(view, id);
            if (cancelButton != null) {
                id = R.id.button_row;
                final LinearLayout buttonRow = (LinearLayout) ViewBindings.findChildViewById(view, id);
                if (buttonRow != null) {
                    id = R.id.confirm_button;
                    final Button confirmButton = (Button) ViewBindings.findChildViewById(view, id);
                    if (confirmButton != null) {
                        id = R.id.dialog_title_text;
                        final TextView titleText = (TextView) ViewBindings.findChildViewById(view, id);
                        if (titleText != null) {
                            id = R.id.message_text;
                            final TextView messageText = (TextView) ViewBindings.findChildViewById(view, id);
                            if (messageText != null) {
                                id = R.id.dialog_divider;
                                final View divider = ViewBindings.findChildViewById(view, id);
                                if (divider != null) {
                                    id = R.id.left_text;
                                    final TextView leftText = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (leftText != null) {
                                        id = R.id.right_text;
                                        final TextView rightText = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (rightText != null) {
                                            // The root itself is cast to ConstraintLayout, so a
                                            // tree with another root type fails here, even after
                                            // every child was found.
                                            return new DialogButtonsBinding((ConstraintLayout) view,
                                                                            cancelButton,
                                                                            buttonRow,
                                                                            confirmButton,
                                                                            titleText,
                                                                            messageText,
                                                                            divider,
                                                                            leftText,
                                                                            rightText);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // This is reached only when a lookup returned null. getResourceName turns the numeric id
        // into its full package:id/name form, so the message names the view. For example, a layout
        // with no confirm button reports a name ending in id/confirm_button.
        final String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
