/*
 * Declares a Hilt entry point on the fragment component. Calling injectEditAddressFragment with a
 * fragment has Dagger set that fragment's injected members.
 */
package com.dorrivan.kream.ui.setting.address;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = EditAddressFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EditAddressFragmentInjector {
  void injectEditAddressFragment(EditAddressFragment editAddressFragment);
}
