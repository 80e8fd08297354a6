/*
 * Supplies, as a Dagger factory, the string registered under the HiltViewModelMap.KeySet
 * qualifier. The key itself comes from
 * SearchProfileViewModelModule.SearchProfileViewModelKey.provideKey(). A single shared instance is
 * handed out through InstanceHolder.
 */
package com.dorrivan.kream.ui.search.result;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SearchResultKeySet implements Factory<String> {
  @Override
  public String get() {
    return keySet();
  }

  public static SearchResultKeySet create() {
    return SearchResultKeySet.InstanceHolder.instance();
  }

  public static String keySet() {
    // checkNotNullFromProvides throws if provideKey returns null, so callers never receive a null
    // key.
    return Preconditions.checkNotNullFromProvides(SearchProfileViewModelModule.SearchProfileViewModelKey.provideKey());
  }

  public static final class InstanceHolder {
    public static final SearchResultKeySet INSTANCE = new SearchResultKeySet();

    public static SearchResultKeySet instance() {
      return INSTANCE;
    }
  }
}
