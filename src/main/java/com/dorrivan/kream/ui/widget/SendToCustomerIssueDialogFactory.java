/*
 * Factory that Dagger calls for SendToCustomerIssueDialog instances. It reuses the members
 * injector's static setter to set the tracker.
 */
package com.dorrivan.kream.ui.widget;

import analytics.EventTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unlike the other dialog factories, this one needs an EventTracker: get() builds the dialog
 * and sets its eventTracker before returning it.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SendToCustomerIssueDialogFactory implements Factory<SendToCustomerIssueDialog> {
  /**
   * Source of the EventTracker that is set into each dialog.
   */
  public final Provider<EventTracker> analyticsLoggerProvider;

  public SendToCustomerIssueDialogFactory(Provider<EventTracker> analyticsLoggerProvider) {
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  @Override
  public SendToCustomerIssueDialog get() {
    SendToCustomerIssueDialog instance = newInstance();
    // The provider is asked on every get(), so each dialog receives whatever EventTracker the
    // provider returns at that moment.
    SendToCustomerIssueDialogMembersInjector.injectEventTracker(instance, analyticsLoggerProvider.get());
    return instance;
  }

  public static SendToCustomerIssueDialogFactory create(
      Provider<EventTracker> analyticsLoggerProvider) {
    return new SendToCustomerIssueDialogFactory(analyticsLoggerProvider);
  }

  /**
   * Returns a dialog whose eventTracker is still unset; only get() adds it.
   */
  public static SendToCustomerIssueDialog newInstance() {
    return new SendToCustomerIssueDialog();
  }
}
