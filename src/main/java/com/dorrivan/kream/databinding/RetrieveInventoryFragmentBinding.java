/*
 * Binds the inventory retrieval layout: a LinearLayout root with a product header, a RecyclerView
 * and a ComposeView. bind looks up six views by id under the root, four of them header views, and
 * groups those four into a ProductHeader object stored in the toolbar field. Nothing is built
 * until all six lookups succeed, and the first missing one is named in the thrown exception.
 */
package com.dorrivan.kream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorrivan.kream.R;

/**
 * Binds retrieve_inventory_fragment: the stored item's retrieval, its product header (toolbar: picture, model number, name,
 * size), the review's rows and the checkout bar (a ComposeView).
 */
public final class RetrieveInventoryFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Not a view itself but the ProductHeader holder; its four views are fields of that object.
   */
  @NonNull
  public final ProductHeader toolbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ComposeView composeView;

  public RetrieveInventoryFragmentBinding(@NonNull LinearLayout rootView, @NonNull ProductHeader toolbar,
      @NonNull RecyclerView recyclerView, @NonNull ComposeView composeView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.recyclerView = recyclerView;
    this.composeView = composeView;
  }

  /** The product header's views (the included header row). */
  public static final class ProductHeader {
    @NonNull
    public final ImageView productImage;

    @NonNull
    public final TextView productModelNumber;

    @NonNull
    public final TextView productName;

    @NonNull
    public final TextView productOption;

    /**
     * Only assigns; bind constructs it only after all four header views were found.
     */
    public ProductHeader(@NonNull ImageView productImage, @NonNull TextView productModelNumber,
        @NonNull TextView productName, @NonNull TextView productOption) {
      this.productImage = productImage;
      this.productModelNumber = productModelNumber;
      this.productName = productName;
      this.productOption = productOption;
    }
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RetrieveInventoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is returned unattached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RetrieveInventoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.retrieve_inventory_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RetrieveInventoryFragmentBinding bind(@NonNull View rootView) {
    // The first view missing from the layout is reported by its id.
    int id;
    missingId: {
      // Header views are searched from the root rather than within a header container. If an id
      // occurs twice in the tree, the first match found is used.
      id = R.id.product_image;
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.product_model_number;
      TextView productModelNumber = ViewBindings.findChildViewById(rootView, id);
      if (productModelNumber == null) {
        break missingId;
      }

      id = R.id.product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.product_option;
      TextView productOption = ViewBindings.findChildViewById(rootView, id);
      if (productOption == null) {
        break missingId;
      }

      // Checked after all four header views, so a missing recycler_view is reported only when the
      // header is complete.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      // The ProductHeader is created here together with the binding, so neither exists if any
      // lookup failed.
      return new RetrieveInventoryFragmentBinding((LinearLayout) rootView,
          new ProductHeader(productImage, productModelNumber, productName, productOption), recyclerView, composeView);
    }
    // Example: with product_name absent, id stays R.id.product_name and the message ends with
    // id/product_name; product_option and the later views are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
