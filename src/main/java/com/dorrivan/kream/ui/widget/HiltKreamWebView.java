/*
 * Base class for KreamWebView that has Hilt fill in the view's fields while it is being
 * constructed. Every constructor calls the matching WebView constructor and then injectIfNeeded().
 * That method gets the view's component from a lazily created ViewComponentManager, casts it to
 * KreamWebViewInjector, and passes it this view cast to KreamWebView.
 */
package com.dorrivan.kream.ui.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HiltKreamWebView extends WebView implements GeneratedComponentManagerHolder {
  public ViewComponentManager componentManager;

  /**
   * This field has no initializer, so it starts false and is not reset after the superclass
   * constructor returns. It keeps injection to a single pass for each instance.
   */
  public boolean injected;

  public HiltKreamWebView(Context context) {
    super(context);
    injectIfNeeded();
  }

  @TargetApi(21)
  public HiltKreamWebView(Context context, @Nullable AttributeSet attrs, int defStyleAttr,
      int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    injectIfNeeded();
  }

  public HiltKreamWebView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    injectIfNeeded();
  }

  public HiltKreamWebView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    injectIfNeeded();
  }

  public HiltKreamWebView(Context context, @Nullable AttributeSet attrs, int defStyleAttr,
      boolean privateBrowsing) {
    super(context, attrs, defStyleAttr, privateBrowsing);
    injectIfNeeded();
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @Override
  public final ViewComponentManager componentManager() {
    // The manager is built on the first call and kept, so every later call returns the same one.
    // There is no lock around this check.
    if (this.componentManager == null) {
      this.componentManager = this.createComponentManager();
    }

    return this.componentManager;
  }

  public ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  public void injectIfNeeded() {
    if (!injected) {
      // The flag is set before the injection call, so an injection that throws is not retried on a
      // later call. The object must really be a KreamWebView, or the cast throws
      // ClassCastException.
      injected = true;
      ((KreamWebViewInjector) this.generatedComponent()).injectKreamWebView((KreamWebView) UnsafeCasts.unsafeCast(this));
    }
  }
}
