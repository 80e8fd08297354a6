/*
 * Registers FeedDetailViewModel with Hilt in two places. The first is a binding into the ViewModel
 * map, keyed by the class's fully qualified name and installed in ViewModelComponent. The second
 * adds that same name to a key set installed in ActivityRetainedComponent. Both literals are
 * identical, so keep them equal to each other and to the class's real name if it is moved or
 * renamed.
 */
package com.dorrivan.kream.ui.social.feed.detail;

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
    topLevelClass = FeedDetailViewModel.class
)
public final class FeedDetailViewModelModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class FeedDetailViewModelBindingModule {
    /**
     * Binds the concrete view model as a ViewModel under its string key, so the view model is
     * built by its constructor dependencies rather than by a method here.
     */
    @Binds
    @IntoMap
    @StringKey("com.dorrivan.kream.ui.social.feed.detail.FeedDetailViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(FeedDetailViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class FeedDetailViewModelKeyModule {
    /**
     * Contributes one entry to the key set. Because the target is a Set, an identical string from
     * another module would collapse into a single element.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      return "com.dorrivan.kream.ui.social.feed.detail.FeedDetailViewModel";
    }
  }
}
