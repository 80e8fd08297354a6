/*
 * Entry point installed in the fragment component. Hilt_SendToCustomerIssueDialog casts its
 * component to this interface to inject the dialog.
 */
package com.dorrivan.kream.ui.widget;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = SendToCustomerIssueDialog.class
)
public interface SendToCustomerIssueDialogInjector {
  void injectSendToCustomerIssueDialog(SendToCustomerIssueDialog sendToCustomerIssueDialog);
}
