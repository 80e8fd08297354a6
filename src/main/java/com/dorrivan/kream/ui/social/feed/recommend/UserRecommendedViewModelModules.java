/*
 * Registers UserRecommendedViewModel with Hilt in two places. One is a ViewModel map binding,
 * keyed by the fully qualified class name and installed in ViewModelComponent. The other adds that
 * same name to a key set installed in ActivityRetainedComponent. Both literals must stay identical
 * to each other and to the class's real name, including after a move or rename.
 */
package com.dorrivan.kream.ui.social.feed.recommend;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = UserRecommendedViewModel.class
)
public final class UserRecommendedViewModelModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class UserRecommendedViewModelBindingModule {
    /**
     * Binds the concrete view model as a ViewModel under its string key, so its constructor
     * dependencies decide how it is built.
     */
    @Binds
    @IntoMap
    @StringKey("com.dorrivan.kream.ui.social.feed.recommend.UserRecommendedViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(UserRecommendedViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class UserRecommendedViewModelKeyModule {
    /**
     * Adds one string to the key set. Because the target is a Set, a duplicate string from another
     * module would collapse into one element.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      return "com.dorrivan.kream.ui.social.feed.recommend.UserRecommendedViewModel";
    }
  }
}
