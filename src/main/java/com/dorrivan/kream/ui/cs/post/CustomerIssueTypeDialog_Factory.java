/*
 * Builds CustomerIssueTypeDialog through its no-argument constructor, so the factory needs no
 * provider fields. Because it is stateless, create() returns the single shared InstanceHolder
 * instance, while every get() still makes a new dialog.
 */
package com.dorrivan.kream.ui.cs.post;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CustomerIssueTypeDialog_Factory implements Factory<CustomerIssueTypeDialog> {
  @Override
  public CustomerIssueTypeDialog get() {
    return newInstance();
  }

  public static CustomerIssueTypeDialog_Factory create() {
    return InstanceHolder.instance();
  }

  public static CustomerIssueTypeDialog newInstance() {
    return new CustomerIssueTypeDialog();
  }

  public static final class InstanceHolder {
    public static final CustomerIssueTypeDialog_Factory INSTANCE = new CustomerIssueTypeDialog_Factory();

    public static CustomerIssueTypeDialog_Factory instance() {
      return INSTANCE;
    }
  }
}
