/*
 * Registers PayoutViewModel for Hilt's view-model lookup through two Dagger modules keyed by one
 * fully qualified name. The binds module in the view-model component puts the view model into a
 * string-keyed ViewModel map. The key module in the activity-retained component adds the same
 * string to the key set.
 */
package com.dorrivan.kream.ui.setting.payout;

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
    topLevelClass = PayoutViewModel.class
)
public final class PayoutViewModelHiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class PayoutViewModelBindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.dorrivan.kream.ui.setting.payout.PayoutViewModel")
    public abstract ViewModel bindViewModel(PayoutViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class PayoutViewModelKeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String providePayoutViewModelKey() {
      // Must match the StringKey on bindViewModel exactly, or the key set and the map would name
      // different view models.
      return "com.dorrivan.kream.ui.setting.payout.PayoutViewModel";
    }
  }
}
