/*
 * Supplies the issue list view model's key string from the key module, and fails through
 * checkNotNullFromProvides if that module returns null. create() always returns one shared
 * instance, since the provider holds no state.
 */
package com.dorrivan.kream.ui.cs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CsIssueListViewModelKeySetProvider implements Factory<String> {
  @Override
  public String get() {
    return providesKeySet();
  }

  public static CsIssueListViewModelKeySetProvider create() {
    return InstanceHolder.instance();
  }

  public static String providesKeySet() {
    return Preconditions.checkNotNullFromProvides(CsIssueListViewModelModule.CsIssueListViewModelKeyModule.provideViewModelKey());
  }

  /**
   * The nested holder keeps the single instance, which the JVM builds on first access to this
   * class.
   */
  public static final class InstanceHolder {
    public static final CsIssueListViewModelKeySetProvider INSTANCE = new CsIssueListViewModelKeySetProvider();

    public static CsIssueListViewModelKeySetProvider instance() {
      return INSTANCE;
    }
  }
}
