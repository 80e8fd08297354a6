/*
 * Immutable screen state for the image picker, made of three visibility flags for preview,
 * multiple selection and aspect-ratio buttons, plus a string resource for the empty message.
 * Changes are made by building new instances through copy or copy$default. Equality and hashing
 * cover all four fields, so states with equal fields compare equal.
 */
package com.dorrivan.kream.ui.social.post.imagepicker;

import androidx.compose.runtime.internal.StabilityInferred;

import androidx.annotation.StringRes;

import org.jetbrains.annotations.NotNull;

import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public final class ImagePickerState {
  /**
   * Stability value that goes with the StabilityInferred annotation for Compose.
   */
  public static final int stable = 0;
  
  public final boolean showPreview;
  
  public final boolean showMultipleSelect;
  
  public final boolean showAspectRatioButtons;
  
  /**
   * Compared as a plain int, so two ids that name the same text still count as different states.
   */
  public final int emptyTextResId;
  
  public ImagePickerState(boolean showPreview, boolean showMultipleSelect, boolean showAspectRatioButtons, @StringRes int emptyTextResId) {
    this.showPreview = showPreview;
    this.showMultipleSelect = showMultipleSelect;
    this.showAspectRatioButtons = showAspectRatioButtons;
    this.emptyTextResId = emptyTextResId;
  }
  
  // Each set bit of mask makes the matching argument fall back to the state's current value
  public static ImagePickerState copy$default(ImagePickerState state, boolean showPreview, boolean showMultipleSelect, boolean showAspectRatioButtons, int emptyTextResId, int mask, Object unused) {
    // Example: mask 5 sets bits 1 and 4, so showPreview and showAspectRatioButtons come from state
    // while showMultipleSelect and emptyTextResId come from the arguments.
    return state.copy((mask & 1) != 0 ? state.showPreview : showPreview,
        (mask & 2) != 0 ? state.showMultipleSelect : showMultipleSelect,
        (mask & 4) != 0 ? state.showAspectRatioButtons : showAspectRatioButtons,
        (mask & 8) != 0 ? state.emptyTextResId : emptyTextResId);
  }
  
  /**
   * component1 to component4 return the fields in constructor order, for destructuring.
   */
  public final boolean component1() {
    return this.showPreview;
  }
  
  public final boolean component2() {
    return this.showMultipleSelect;
  }
  
  public final boolean component3() {
    return this.showAspectRatioButtons;
  }
  
  public final int component4() {
    return this.emptyTextResId;
  }
  
  public final boolean isShowPreview() {
    return this.showPreview;
  }
  
  public final boolean isShowMultipleSelect() {
    return this.showMultipleSelect;
  }
  
  public final boolean isShowAspectRatioButtons() {
    return this.showAspectRatioButtons;
  }
  
  public final int getEmptyTextResId() {
    return this.emptyTextResId;
  }
  
  @NotNull
  public final ImagePickerState copy(boolean showPreview, boolean showMultipleSelect, boolean showAspectRatioButtons, @StringRes int emptyTextResId) {
    return new ImagePickerState(showPreview, showMultipleSelect, showAspectRatioButtons, emptyTextResId);
  }
  
  @Override
  @NotNull
  public String toString() {
    return "ImagePickerState(showPreview=" + this.showPreview + ", showMultipleSelect=" + this.showMultipleSelect + ", showAspectRatioButtons=" + this.showAspectRatioButtons + ", emptyTextResId=" + this.emptyTextResId + ")";
  }
  
  @Override
  public int hashCode() {
    // Folds the fields in declaration order with multiplier 31. Example: all flags false and id 0
    // give 1237, then 39584, then 1228341, then 38078571.
    int result = Boolean.hashCode(this.showPreview);
    result = result * 31 + Boolean.hashCode(this.showMultipleSelect);
    result = result * 31 + Boolean.hashCode(this.showAspectRatioButtons);
    return result * 31 + Integer.hashCode(this.emptyTextResId);
  }
  
  @Override
  public boolean equals(@Nullable Object other) {
    if (this == other)
      return true; 
    if (!(other instanceof ImagePickerState))
      return false; 
    ImagePickerState imagePickerState = (ImagePickerState)other;
    // Compares field by field and returns at the first mismatch; the instanceof check above
    // already turned away null and other classes.
    if (this.showPreview != imagePickerState.showPreview)
      return false; 
    if (this.showMultipleSelect != imagePickerState.showMultipleSelect)
      return false; 
    if (this.showAspectRatioButtons != imagePickerState.showAspectRatioButtons)
      return false; 
    return (this.emptyTextResId == imagePickerState.emptyTextResId);
  }
}
