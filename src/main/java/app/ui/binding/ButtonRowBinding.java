package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorrivan.kream.R;

import e7.b_2;
import e7.c_2;
import j.o0_2;

public final class ButtonRowBinding implements b_2 {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final Button positiveButton;

    @NonNull
    public final Button negativeButton;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView message;

    @NonNull
    public final TextView footer;

    public ButtonRowBinding(@NonNull LinearLayout rootView, @NonNull Button positiveButton,
            @NonNull Button negativeButton, @NonNull TextView title, @NonNull TextView message,
            @NonNull TextView footer) {
        this.root = rootView;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.title = title;
        this.message = message;
        this.footer = footer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ButtonRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ButtonRowBinding inflate(@NonNull LayoutInflater inflater,
            @o0_2 ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.M, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ButtonRowBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.E5;
            Button positiveButton = c_2.a(rootView, id);
            if (positiveButton != null) {
                id = R.id.k6;
                Button negativeButton = c_2.a(rootView, id);
                if (negativeButton != null) {
                    id = R.id.a7;
                    TextView title = c_2.a(rootView, id);
                    if (title != null) {
                        id = R.id.hk;
                        TextView message = c_2.a(rootView, id);
                        if (message != null) {
                            id = R.id.ik;
                            TextView footer = c_2.a(rootView, id);
                            if (footer != null) {
                                return new ButtonRowBinding((LinearLayout) rootView, positiveButton,
                                        negativeButton, title, message, footer);
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
