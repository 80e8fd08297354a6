/*
 * Hilt entry point in the fragment component; generatedComponent() is cast to it so that inject
 * can fill AddPriceNotificationFragment's injected members.
 */
package com.dorrivan.kream.ui.setting.notification;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.InstallIn;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = AddPriceNotificationFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AddPriceNotificationFragmentComponent {
  void inject(AddPriceNotificationFragment addPriceNotificationFragment);
}
