/*
 * Entry point in the fragment component that Hilt_ProductFilterFragment.injectFragment casts its
 * component to, so it can inject ProductFilterFragment's fields.
 */
package com.dorrivan.kream.ui.shop.filter;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = ProductFilterFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ProductFilterFragmentComponent {

    void injectProductFilterFragment(ProductFilterFragment fragment);
}
