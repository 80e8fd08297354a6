/*
 * Entry point in the fragment component that Hilt_ProductFilterBottomSheetDialog.injectDialog
 * casts its component to, so it can inject ProductFilterBottomSheetDialog's fields.
 */
package com.dorrivan.kream.ui.shop.filter;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = ProductFilterBottomSheetDialog.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ProductFilterBottomSheetDialogComponent {

  void injectProductFilterBottomSheetDialog(ProductFilterBottomSheetDialog bottomSheetDialog);
}
