/*
 * Entry point on the fragment component; Hilt_ShippingMemoListFragment casts its component to this
 * interface to inject ShippingMemoListFragment's fields on first attach.
 */
package com.dorrivan.kream.ui.setting.address;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(
    topLevelClass = ShippingMemoListFragment.class
)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(FragmentComponent.class)
public interface ShippingMemoListFragmentComponent {
  void injectShippingMemoListFragment(ShippingMemoListFragment shippingMemoListFragment);
}
