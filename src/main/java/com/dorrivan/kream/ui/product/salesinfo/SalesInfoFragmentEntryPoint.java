/*
 * Declares the injection method that Hilt_SalesInfoFragment.injectIfNeeded calls after casting its
 * component to this type; the interface is installed in FragmentComponent.
 */
package com.dorrivan.kream.ui.product.salesinfo;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = SalesInfoFragment.class)
public interface SalesInfoFragmentEntryPoint {
    void injectFragment(SalesInfoFragment fragment);
}
