/*
 * Entry point installed in Hilt's fragment component; Hilt_ProductFeedListFragment casts the
 * generated component to this interface and calls injectFragment once when the fragment attaches.
 */
package com.dorrivan.kream.ui.social.product.list;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.InstallIn;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = ProductFeedListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ProductFeedListFragmentComponent {
    void injectFragment(final ProductFeedListFragment fragment);
}
