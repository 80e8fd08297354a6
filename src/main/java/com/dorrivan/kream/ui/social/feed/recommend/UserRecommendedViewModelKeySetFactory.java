/*
 * Exposes the UserRecommendedViewModel class name string as a Dagger factory for the view model
 * key set. Both get and provideKeySet return the value from UserRecommendedViewModelKeyModule, and
 * one shared factory instance answers every request.
 */
package com.dorrivan.kream.ui.social.feed.recommend;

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
public final class UserRecommendedViewModelKeySetFactory implements Factory<String> {
  public static UserRecommendedViewModelKeySetFactory create() {
    return InstanceHolder.instance();
  }

  public static String provideKeySet() {
    // checkNotNullFromProvides throws if the module method returns null, which keeps null out of
    // the key set.
    return Preconditions.checkNotNullFromProvides(UserRecommendedViewModelModules.UserRecommendedViewModelKeyModule.provideViewModelKey());
  }

  @Override
  public String get() {
    return provideKeySet();
  }

  public static final class InstanceHolder {
    /**
     * Created lazily, when create first reaches InstanceHolder.
     */
    public static final UserRecommendedViewModelKeySetFactory INSTANCE = new UserRecommendedViewModelKeySetFactory();

    public static UserRecommendedViewModelKeySetFactory instance() {
      return INSTANCE;
    }
  }
}
