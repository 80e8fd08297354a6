/*
 * Declares the Hilt entry point, installed in the fragment component, through which an
 * EditLoginInfoFragment instance receives its injected members.
 */
package com.dorrivan.kream.ui.setting.logininfo;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = EditLoginInfoFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EditLoginInfoFragmentInjector {
  void inject(EditLoginInfoFragment unsafeCasted);
}
