/*
 * Sets the eventTracker field of a SendToCustomerIssueDialog from an EventTracker provider.
 * injectMembers takes one tracker per call and writes it through injectEventTracker.
 * SendToCustomerIssueDialogFactory uses the same static setter when it builds a dialog.
 */
package com.dorrivan.kream.ui.widget;

import analytics.EventTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import dagger.MembersInjector;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SendToCustomerIssueDialogMembersInjector implements MembersInjector<SendToCustomerIssueDialog> {
  public final Provider<EventTracker> analyticsLoggerProvider;

  public SendToCustomerIssueDialogMembersInjector(
      Provider<EventTracker> analyticsLoggerProvider) {
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  public static MembersInjector<SendToCustomerIssueDialog> create(
      Provider<EventTracker> analyticsLoggerProvider) {
    return new SendToCustomerIssueDialogMembersInjector(analyticsLoggerProvider);
  }

  @Override
  public void injectMembers(SendToCustomerIssueDialog instance) {
    // The provider is asked on each call, so injecting the same dialog twice may replace its
    // tracker with a different instance.
    injectEventTracker(instance, analyticsLoggerProvider.get());
  }

  @InjectedFieldSignature("com.dorrivan.kream.ui.widget.SendToCustomerIssueDialog.eventTracker")
  public static void injectEventTracker(SendToCustomerIssueDialog instance,
      EventTracker eventTracker) {
    instance.eventTracker = eventTracker;
  }
}
