/*
 * Fragment-component entry point. Hilt_LaboratoryFragment.inject casts its component to this
 * interface to have Dagger fill LaboratoryFragment's injected members.
 */
package com.dorrivan.kream.ui.setting.development;

import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LaboratoryFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LaboratoryFragmentInjector {
  void injectLaboratoryFragment(LaboratoryFragment laboratoryFragment);
}
