/*
 * Entry point installed in Hilt's fragment component; Hilt_ProductFeedGridFragment casts its
 * generated component to this type and calls injectFragment once on attach.
 */
package com.dorrivan.kream.ui.social.product.grid;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.InstallIn;

@OriginatingElement(
    topLevelClass = ProductFeedGridFragment.class
)
@dagger.hilt.internal.GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ProductFeedGridFragmentComponent {
    void injectFragment(final ProductFeedGridFragment fragment);
}
