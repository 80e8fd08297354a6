/*
 * Entry point in the fragment component; Hilt_ShopFragment casts its component to this type to
 * inject ShopFragment's fields.
 */
package com.dorrivan.kream.ui.shop;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(
        topLevelClass = ShopFragment.class
)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(FragmentComponent.class)
public interface ShopFragmentComponent {
    void injectFragment(ShopFragment base);
}
