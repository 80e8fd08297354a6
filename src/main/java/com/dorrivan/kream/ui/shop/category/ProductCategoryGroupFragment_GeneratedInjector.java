/*
 * Entry point on the fragment component whose method injects the fields of a
 * ProductCategoryGroupFragment; Hilt_ProductCategoryGroupFragment casts its component to this
 * interface when inject() runs.
 */
package com.dorrivan.kream.ui.shop.category;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = ProductCategoryGroupFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ProductCategoryGroupFragment_GeneratedInjector {
    void injectGroupFragment(ProductCategoryGroupFragment productCategoryGroupFragment);
}
