/*
 * Registers PaymentViewModel for Hilt's view-model lookup through two Dagger modules that share
 * one fully qualified key string. The binds module lives in the view-model component and puts the
 * view model into a string-keyed ViewModel map. The key module lives in the activity-retained
 * component and adds the same string to the key set.
 */
package com.dorrivan.kream.ui.setting.payment;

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
    topLevelClass = PaymentViewModel.class
)
public final class PaymentViewModelHiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class PaymentViewModelBindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.dorrivan.kream.ui.setting.payment.PaymentViewModel")
    public abstract ViewModel bindViewModel(PaymentViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class PaymentViewModelKeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey on bindViewModel character for character, or the key set and the
      // map would name different view models.
      return "com.dorrivan.kream.ui.setting.payment.PaymentViewModel";
    }
  }
}
