package com.dorrivan.kream.ui.widget;

import codegen.OriginatingElement;

import components.ViewComponent;

import hilt.GeneratedEntryPoint;

import install.InstallIn;

/**
 * View-component entry point used by HiltKreamWebView.injectIfNeeded.
 */
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
@OriginatingElement(
    topLevelClass = KreamWebView.class
)
public interface KreamWebViewInjector {
  void injectKreamWebView(KreamWebView kreamWebView);
}
