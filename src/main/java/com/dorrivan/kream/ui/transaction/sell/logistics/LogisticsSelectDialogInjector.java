/*
 * Declares the FragmentComponent entry point that Hilt_LogisticsSelectDialog casts its component
 * to, so one inject call fills a LogisticsSelectDialog's injected members.
 */
package com.dorrivan.kream.ui.transaction.sell.logistics;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = LogisticsSelectDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LogisticsSelectDialogInjector {
  void inject(LogisticsSelectDialog logisticsSelectDialog);
}
