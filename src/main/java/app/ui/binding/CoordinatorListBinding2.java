package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorrivan.kream.R;

import e7.b_2;
import e7.c_2;
import j.o0_2;

public final class CoordinatorListBinding2 implements b_2 {

    @NonNull
    public final CoordinatorLayout root;

    @NonNull
    public final ButtonTextsBinding toolbar;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final SwipeRefreshLayout refresh;

    public CoordinatorListBinding2(@NonNull CoordinatorLayout rootView, @NonNull ButtonTextsBinding toolbar,
            @NonNull RecyclerView list, @NonNull SwipeRefreshLayout refresh) {
        this.root = rootView;
        this.toolbar = toolbar;
        this.list = list;
        this.refresh = refresh;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return root;
    }

    @NonNull
    public static CoordinatorListBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CoordinatorListBinding2 inflate(@NonNull LayoutInflater inflater,
            @o0_2 ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.L4, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CoordinatorListBinding2 bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.a8;
            View toolbar = c_2.a(rootView, id);
            if (toolbar != null) {
                ButtonTextsBinding binding = ButtonTextsBinding.bind(toolbar);
                id = R.id.Kf;
                RecyclerView list = c_2.a(rootView, id);
                if (list != null) {
                    id = R.id.cj;
                    SwipeRefreshLayout refresh = c_2.a(rootView, id);
                    if (refresh != null) {
                        return new CoordinatorListBinding2((CoordinatorLayout) rootView, binding, list,
                                refresh);
                    }
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
