/*
 * Entry point in the fragment component that Hilt_ShopFeedFragment.injectFragment casts its
 * component to, so it can inject ShopFeedFragment's fields.
 */
package com.dorrivan.kream.ui.shop.feed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = ShopFeedFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ShopFeedFragmentComponent {

    void injectShopFeedFragment(ShopFeedFragment fragment);
}
