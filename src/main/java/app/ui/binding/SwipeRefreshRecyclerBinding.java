/*
 * Binds the swipe_refresh_recycler layout: a SwipeRefreshLayout root around a RecyclerView. The
 * root is stored twice, as root and as refreshLayout, and both are the same object. inflate builds
 * the layout and calls bind, which needs only the list to be found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorrivan.kream.R;

public final class SwipeRefreshRecyclerBinding implements ViewBinding {
   @NonNull
   public final SwipeRefreshLayout root;

   @NonNull
   public final RecyclerView list;

   @NonNull
   public final SwipeRefreshLayout refreshLayout;

   public SwipeRefreshRecyclerBinding(@NonNull SwipeRefreshLayout root,
       @NonNull RecyclerView list, @NonNull SwipeRefreshLayout refreshLayout) {
     this.root = root;
     this.list = list;
     this.refreshLayout = refreshLayout;
   }

   @Override
   @NonNull
   public SwipeRefreshLayout getRoot() {
     return root;
   }

   @NonNull
   public static SwipeRefreshRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   @NonNull
   public static SwipeRefreshRecyclerBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // attachToParent true needs a non-null parent, because addView is called on it.
     View root = inflater.inflate(R.layout.swipe_refresh_recycler, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static SwipeRefreshRecyclerBinding bind(@NonNull View rootView) {
     // Leaves the block with the id of the first view that is not found.
     int id;
     missingId: {
       id = R.id.recycler_view;
       RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
       if (list == null) {
         break missingId;
       }

       // refreshLayout is the root cast, not a child found by id, so only the list can be reported
       // missing. A root of another type throws ClassCastException here.
       SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

       return new SwipeRefreshRecyclerBinding((SwipeRefreshLayout) rootView, list, refreshLayout);
     }
     // This is reached only when recycler_view is absent, so the message always names
     // recycler_view.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
