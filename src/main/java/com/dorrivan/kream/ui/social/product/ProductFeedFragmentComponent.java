package com.dorrivan.kream.ui.social.product;

import codegen.OriginatingElement;

import components.FragmentComponent;

import hilt.InstallIn;

import hiltinternal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
        topLevelClass = ProductFeedFragment.class
)
public interface ProductFeedFragmentComponent {
    void injectFragment(ProductFeedFragment productFeedFragment);
}
