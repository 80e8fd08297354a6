/*
 * Declares the entry point through which the fragment-level Hilt component fills a
 * BrandFeedListFragment's injected members; Hilt_BrandFeedListFragment.inject casts its component
 * to this interface and calls it once.
 */
package com.dorrivan.kream.ui.social.brand.list;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = BrandFeedListFragment.class
)
@dagger.hilt.InstallIn(FragmentComponent.class)
public interface BrandFeedListFragmentComponent {
  void injectBrandFeedListFragment(BrandFeedListFragment brandFeedListFragment);
}
