package com.dorrivan.kream.ui.setting.notification;

import codegen.OriginatingElement;

import components.FragmentComponent;

import hilt.InstallIn;

import internal.GeneratedEntryPoint;

/**
 * Entry point used to inject PriceNotificationFragment; it is installed in the per-fragment
 * component.
 */
@OriginatingElement(topLevelClass = PriceNotificationFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PriceNotificationFragmentComponent {
  void inject(PriceNotificationFragment priceNotificationFragment);
}
