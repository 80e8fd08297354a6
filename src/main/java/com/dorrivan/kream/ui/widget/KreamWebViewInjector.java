/*
 * Entry point installed in the view component. HiltKreamWebView casts its component to this
 * interface to fill a KreamWebView's injected fields.
 */
package com.dorrivan.kream.ui.widget;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.ViewComponent;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;

@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
@OriginatingElement(
    topLevelClass = KreamWebView.class
)
public interface KreamWebViewInjector {
  void injectKreamWebView(KreamWebView kreamWebView);
}
