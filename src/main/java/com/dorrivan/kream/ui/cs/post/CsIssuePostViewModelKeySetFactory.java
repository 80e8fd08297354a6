/*
 * Supplies the key-set string from CsIssuePostViewModelKeyModule.provide() to the graph. It holds
 * no state, so create() always returns the one InstanceHolder instance, and get() delegates to
 * provideKeySet().
 */
package com.dorrivan.kream.ui.cs.post;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class CsIssuePostViewModelKeySetFactory implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static CsIssuePostViewModelKeySetFactory create() {
    return InstanceHolder.instance();
  }

  public static String provideKeySet() {
    // checkNotNullFromProvides throws on a null result; provide() returns a constant literal, so
    // the check passes.
    return Preconditions.checkNotNullFromProvides(CsIssuePostViewModelHiltModule.CsIssuePostViewModelKeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final CsIssuePostViewModelKeySetFactory INSTANCE = new CsIssuePostViewModelKeySetFactory();

    public static CsIssuePostViewModelKeySetFactory instance() {
      return INSTANCE;
    }
  }
}
