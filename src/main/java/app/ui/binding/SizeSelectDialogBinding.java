/*
 * Binds the size picker sheet: a LinearLayout root and fifteen required children covering a
 * product header, a size list, a scrolling button row and a progress container. inflate resolves
 * the layout and passes the root to bind. bind searches each id in a fixed sequence, stops at the
 * first absent one and reports it by resource name. Several field names differ from their layout
 * ids, so the id assigned in bind, not the field name, is what must match the XML.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivan.kream.R;
import com.dorrivan.kream.ui.widget.RoundedImageView;

/**
 * Binds size_select_dialog: the size picker sheet: product header, size grid and the trade buttons row.
 */
public final class SizeSelectDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found under id bottomViewContainer; a rename of that id in the layout must be matched in bind.
   */
  @NonNull
  public final ConstraintLayout buttonsDivider;

  @NonNull
  public final LinearLayout buttonsContainer;

  /**
   * Found under id buttonsScrollView.
   */
  @NonNull
  public final HorizontalScrollView quickButtons;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final RoundedImageView productImage;

  /**
   * Found under id immediateDeliveryBadge.
   */
  @NonNull
  public final TextView isBrandStore;

  /**
   * Found under id loadingProgressBar and typed as FrameLayout, so the element with that id must
   * be a FrameLayout or a subclass.
   */
  @NonNull
  public final FrameLayout bottomProgress;

  @NonNull
  public final TextView productName;

  /**
   * Found under id nameKorean.
   */
  @NonNull
  public final TextView translatedProductName;

  @NonNull
  public final TextView productPrice;

  @NonNull
  public final ConstraintLayout productInfo;

  /**
   * Found under id recyclerView.
   */
  @NonNull
  public final RecyclerView sizeList;

  @NonNull
  public final TextView styleCode;

  /**
   * Parameters follow the same order as the lookups in bind; most are TextView, so swapping two of
   * them still compiles and binds the wrong view without any error.
   */
  public SizeSelectDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout buttonsDivider,
      @NonNull LinearLayout buttonsContainer,
      @NonNull HorizontalScrollView quickButtons,
      @NonNull Button closeButton,
      @NonNull TextView subTitle,
      @NonNull TextView title,
      @NonNull RoundedImageView productImage,
      @NonNull TextView isBrandStore,
      @NonNull FrameLayout bottomProgress,
      @NonNull TextView productName,
      @NonNull TextView translatedProductName,
      @NonNull TextView productPrice,
      @NonNull ConstraintLayout productInfo,
      @NonNull RecyclerView sizeList,
      @NonNull TextView styleCode) {
    this.rootView = rootView;
    this.buttonsDivider = buttonsDivider;
    this.buttonsContainer = buttonsContainer;
    this.quickButtons = quickButtons;
    this.closeButton = closeButton;
    this.subTitle = subTitle;
    this.title = title;
    this.productImage = productImage;
    this.isBrandStore = isBrandStore;
    this.bottomProgress = bottomProgress;
    this.productName = productName;
    this.translatedProductName = translatedProductName;
    this.productPrice = productPrice;
    this.productInfo = productInfo;
    this.sizeList = sizeList;
    this.styleCode = styleCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SizeSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SizeSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added by hand so that bind gets the layout root; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.size_select_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SizeSelectDialogBinding bind(@NonNull View rootView) {
    // The first view missing from the layout is reported by its id.
    int id;
    // Each step stores its id before searching, so on the first null the break leaves id set to
    // that view's id and no later view is searched. Example: with close and styleCode both absent,
    // the exception names close, the fourth lookup, and styleCode is never reached.
    missingId: {
      id = R.id.bottomViewContainer;
      ConstraintLayout buttonsDivider = ViewBindings.findChildViewById(rootView, id);
      if (buttonsDivider == null) {
        break missingId;
      }

      id = R.id.buttonContainer;
      LinearLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.buttonsScrollView;
      HorizontalScrollView quickButtons = ViewBindings.findChildViewById(rootView, id);
      if (quickButtons == null) {
        break missingId;
      }

      // closeButton is typed Button, so the view under id close must be a Button or a subclass.
      id = R.id.close;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.dialogSubTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.image;
      // The generic lookup casts by assignment, so a view of another type under id image throws
      // ClassCastException here rather than the missing-view exception.
      RoundedImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.immediateDeliveryBadge;
      TextView isBrandStore = ViewBindings.findChildViewById(rootView, id);
      if (isBrandStore == null) {
        break missingId;
      }

      id = R.id.loadingProgressBar;
      FrameLayout bottomProgress = ViewBindings.findChildViewById(rootView, id);
      if (bottomProgress == null) {
        break missingId;
      }

      id = R.id.name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.nameKorean;
      TextView translatedProductName = ViewBindings.findChildViewById(rootView, id);
      if (translatedProductName == null) {
        break missingId;
      }

      id = R.id.price;
      TextView productPrice = ViewBindings.findChildViewById(rootView, id);
      if (productPrice == null) {
        break missingId;
      }

      id = R.id.productInfoContainer;
      ConstraintLayout productInfo = ViewBindings.findChildViewById(rootView, id);
      if (productInfo == null) {
        break missingId;
      }

      // The size list is only fetched here as a RecyclerView; this binding sets no adapter or
      // layout manager on it.
      id = R.id.recyclerView;
      RecyclerView sizeList = ViewBindings.findChildViewById(rootView, id);
      if (sizeList == null) {
        break missingId;
      }

      id = R.id.styleCode;
      TextView styleCode = ViewBindings.findChildViewById(rootView, id);
      if (styleCode == null) {
        break missingId;
      }

      // Only after all fifteen lookups succeed is the root cast to LinearLayout; another root type
      // fails here with ClassCastException.
      return new SizeSelectDialogBinding((LinearLayout) rootView,
          buttonsDivider,
          buttonsContainer,
          quickButtons,
          closeButton,
          subTitle,
          title,
          productImage,
          isBrandStore,
          bottomProgress,
          productName,
          translatedProductName,
          productPrice,
          productInfo,
          sizeList,
          styleCode);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
