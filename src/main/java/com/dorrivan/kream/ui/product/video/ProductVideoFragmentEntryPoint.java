/*
 * Declares the injection method that Hilt_ProductVideoFragment.injectIfNeeded calls after casting
 * its component to this type; installed in FragmentComponent.
 */
package com.dorrivan.kream.ui.product.video;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = ProductVideoFragment.class)
public interface ProductVideoFragmentEntryPoint {
    void injectFragment(ProductVideoFragment fragment);
}
