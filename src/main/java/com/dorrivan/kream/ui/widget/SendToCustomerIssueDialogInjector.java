package com.dorrivan.kream.ui.widget;

import codegen.OriginatingElement;

import components.FragmentComponent;

import hilt.GeneratedEntryPoint;

import install.InstallIn;

/**
 * Entry point on the fragment component that Hilt_SendToCustomerIssueDialog casts to for
 * injection.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = SendToCustomerIssueDialog.class
)
public interface SendToCustomerIssueDialogInjector {
  void injectSendToCustomerIssueDialog(SendToCustomerIssueDialog sendToCustomerIssueDialog);
}
