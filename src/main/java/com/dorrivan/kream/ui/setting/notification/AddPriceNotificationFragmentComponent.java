package com.dorrivan.kream.ui.setting.notification;

import codegen.OriginatingElement;

import components.FragmentComponent;

import hilt.InstallIn;

import internal.GeneratedEntryPoint;

/**
 * Entry point used to inject AddPriceNotificationFragment; it is installed in the per-fragment
 * component.
 */
@OriginatingElement(topLevelClass = AddPriceNotificationFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AddPriceNotificationFragmentComponent {
  void inject(AddPriceNotificationFragment addPriceNotificationFragment);
}
