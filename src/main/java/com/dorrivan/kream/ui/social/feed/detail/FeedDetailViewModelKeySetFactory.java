/*
 * Exposes the FeedDetailViewModel class name string as a Dagger factory so the view model key set
 * can collect it. Both get and provideKeySet return the value from FeedDetailViewModelKeyModule,
 * and one shared instance serves every caller.
 */
package com.dorrivan.kream.ui.social.feed.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedDetailViewModelKeySetFactory implements Factory<String> {
  public static FeedDetailViewModelKeySetFactory create() {
    return InstanceHolder.instance();
  }

  // checkNotNullFromProvides throws if the module method returns null, which keeps null out of the
  // key set.
  public static String provideKeySet() {
    return Preconditions.checkNotNullFromProvides(FeedDetailViewModelModules.FeedDetailViewModelKeyModule.provideViewModelKey());
  }

  @Override
  public String get() {
    return provideKeySet();
  }

  public static final class InstanceHolder {
    /**
     * Created lazily, the first time create reaches InstanceHolder.
     */
    public static final FeedDetailViewModelKeySetFactory INSTANCE = new FeedDetailViewModelKeySetFactory();

    public static FeedDetailViewModelKeySetFactory instance() {
      return INSTANCE;
    }
  }
}
