package com.dorrivan.kream.ui.brand.feed;

import codegen.OriginatingElement;

import hilt.GeneratedComponent;

import install.InstallIn;

import components.FragmentComponent;

@OriginatingElement(
        topLevelClass = BrandFragment.class
)
@GeneratedComponent
@InstallIn({FragmentComponent.class})
public interface BrandFragment_GeneratedInjector {
    // Installed in FragmentComponent, so the fragment's generatedComponent() implements this
    // interface.
    void injectBrandFragment(BrandFragment brandFragment);
}
