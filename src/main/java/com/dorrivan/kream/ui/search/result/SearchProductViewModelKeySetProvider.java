/*
 * Supplies the key-set string for SearchProductViewModel through Dagger's Factory interface.
 * create() hands out one stateless shared instance from the holder class, and get() reads the
 * string from SearchProductViewModelModule's key().
 */
package com.dorrivan.kream.ui.search.result;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class SearchProductViewModelKeySetProvider implements Factory<String> {
  public static SearchProductViewModelKeySetProvider create() {
    return SearchProductViewModelKeySetHolder.getInstance();
  }

  public static String getKeySetValue() {
    // The null check throws a NullPointerException only if key() returns null, but key() returns a
    // fixed literal.
    return Preconditions.checkNotNullFromProvides(SearchProductViewModelModule.SearchProductViewModelKey.key());
  }

  @Override
  public String get() {
    return getKeySetValue();
  }

  public static final class SearchProductViewModelKeySetHolder {
    /**
     * The instance carries no state, so all callers can share it.
     */
    public static final SearchProductViewModelKeySetProvider INSTANCE = new SearchProductViewModelKeySetProvider();

    public static SearchProductViewModelKeySetProvider getInstance() {
      return INSTANCE;
    }
  }
}
