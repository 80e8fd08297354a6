package com.dorrivan.kream.ui.social.product.grid;

import codegen.OriginatingElement;

import components.FragmentComponent;

import hilt.InstallIn;

@OriginatingElement(
    topLevelClass = ProductFeedGridFragment.class
)
@internal.GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ProductFeedGridFragmentComponent {
    /**
     * inject() casts the fragment component to this interface, so this interface must be installed
     * there.
     */
    void injectFragment(final ProductFeedGridFragment fragment);
}
