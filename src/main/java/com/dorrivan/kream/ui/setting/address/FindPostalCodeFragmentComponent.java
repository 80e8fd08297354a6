/*
 * Entry point on the fragment component; Hilt_FindPostalCodeFragment casts its component to this
 * interface to inject FindPostalCodeFragment's fields when first attached.
 */
package com.dorrivan.kream.ui.setting.address;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(
    topLevelClass = FindPostalCodeFragment.class
)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(FragmentComponent.class)
public interface FindPostalCodeFragmentComponent {
  void injectFindPostalCodeFragment(FindPostalCodeFragment findPostalCodeFragment);
}
