/*
 * Entry point on the fragment component whose method injects the fields of a
 * ProductCategorySubFragment; Hilt_ProductCategorySubFragment casts its component to this
 * interface in inject().
 */
package com.dorrivan.kream.ui.shop.category;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = ProductCategorySubFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ProductCategorySubFragment_GeneratedInjector {
  void injectSubFragment(ProductCategorySubFragment productCategorySubFragment);
}
