/*
 * Entry point installed in Hilt's FragmentComponent; Hilt_ProductFeedFragment.inject casts the
 * component to this type to inject ProductFeedFragment's members.
 */
package com.dorrivan.kream.ui.social.product;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.InstallIn;

import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
        topLevelClass = ProductFeedFragment.class
)
public interface ProductFeedFragmentComponent {
    void injectFragment(ProductFeedFragment productFeedFragment);
}
