package com.dorrivan.kream.ui.brand.feed;

import codegen.OriginatingElement;

import hilt.GeneratedComponent;

import install.InstallIn;

import components.FragmentComponent;

@OriginatingElement(
        topLevelClass = BrandFeedFragment.class
)
@GeneratedComponent
@InstallIn({FragmentComponent.class})
public interface BrandFeedFragment_GeneratedInjector {
    // Installed in FragmentComponent, so the fragment's generatedComponent() implements this
    // interface, which the cast in inject() relies on.
    void injectBrandFeedFragment(BrandFeedFragment brandFeedFragment);
}
