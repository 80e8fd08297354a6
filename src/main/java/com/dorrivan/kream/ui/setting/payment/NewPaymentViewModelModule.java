/*
 * Hilt modules that register NewPaymentViewModel. Its class name is added to the activity-retained
 * set of view-model keys, and the view model is bound into the view-model component's map under
 * that same string, so Hilt's factory can create it by name.
 */
package com.dorrivan.kream.ui.setting.payment;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Provides;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = NewPaymentViewModel.class
)
public final class NewPaymentViewModelModule {
    @dagger.Module
    @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
    public static final class NewPaymentViewModelKey {
        @Provides
        @dagger.multibindings.IntoSet
        @HiltViewModelMap.KeySet
        public static String key() {
            // Must equal the StringKey on bindViewModel exactly. PaymentKeySet also reads this
            // method for its key.
            return "com.dorrivan.kream.ui.setting.payment.NewPaymentViewModel";
        }
    }

    @dagger.Module
    @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
    public static abstract class NewPaymentViewModelBinds {
        @dagger.Binds
        @dagger.multibindings.IntoMap
        @dagger.multibindings.StringKey("com.dorrivan.kream.ui.setting.payment.NewPaymentViewModel")
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(NewPaymentViewModel viewModel);
    }
}
