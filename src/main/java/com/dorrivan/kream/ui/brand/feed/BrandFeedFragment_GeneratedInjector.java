/*
 * Declares the entry point, installed in the fragment component, that Hilt_BrandFeedFragment casts
 * its component to in order to inject a BrandFeedFragment.
 */
package com.dorrivan.kream.ui.brand.feed;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(
        topLevelClass = BrandFeedFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface BrandFeedFragment_GeneratedInjector {
    void injectBrandFeedFragment(BrandFeedFragment brandFeedFragment);
}
