/*
 * Entry point on the fragment component; Hilt_AddressListFragment casts its component to this
 * interface to inject AddressListFragment's fields once on attach.
 */
package com.dorrivan.kream.ui.setting.address;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(
    topLevelClass = AddressListFragment.class
)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(FragmentComponent.class)
public interface AddressListFragmentComponent {
  void injectAddressListFragment(AddressListFragment addressListFragment);
}
