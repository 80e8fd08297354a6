package com.dorrivan.kream.ui.social.product.list;

import codegen.OriginatingElement;

import components.FragmentComponent;

import hilt.InstallIn;

import internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = ProductFeedListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ProductFeedListFragmentComponent {
    /**
     * inject() casts the fragment component to this interface, so this interface must be installed
     * in that component.
     */
    void injectFragment(final ProductFeedListFragment fragment);
}
