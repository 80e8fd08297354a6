/*
 * Supplies the key-set string from CsIssueDetailViewModelKeyModule.provide() to the dependency
 * graph. It holds no state, so create() always returns the one InstanceHolder instance, and get()
 * simply delegates to provideKeySet().
 */
package com.dorrivan.kream.ui.cs.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class CsIssueDetailViewModelKeySetFactory implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static CsIssueDetailViewModelKeySetFactory create() {
    return InstanceHolder.instance();
  }

  public static String provideKeySet() {
    // checkNotNullFromProvides throws if provide() yields null; provide() returns a constant
    // literal, so the check passes.
    return Preconditions.checkNotNullFromProvides(CsIssueDetailViewModelHiltModule.CsIssueDetailViewModelKeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final CsIssueDetailViewModelKeySetFactory INSTANCE = new CsIssueDetailViewModelKeySetFactory();

    public static CsIssueDetailViewModelKeySetFactory instance() {
      return INSTANCE;
    }
  }
}
