/*
 * Registers CashReceiptViewModel with Hilt in two halves. The activity-retained module adds the
 * key to the key set, and the view-model module binds the instance into the string-keyed map.
 * Hilt's factory finds the view model only when both strings match.
 */
package com.dorrivan.kream.ui.setting.receipt;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.hilt.codegen.OriginatingElement;

import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;

@OriginatingElement(
		topLevelClass = CashReceiptViewModel.class
)
public final class CashReceiptViewModelModule {
	@Module
	@InstallIn({ActivityRetainedComponent.class})
	public static final class ProvideViewModelKeyModule {
		@Provides
		@IntoSet
		@HiltViewModelMap.KeySet
		public static String provideViewModelKey() {
			// CashReceiptKeySetProvider returns this same value. Keep it in step with the
			// StringKey below.
			return "com.dorrivan.kream.ui.setting.receipt.CashReceiptViewModel";
		}
	}

	@Module
	@InstallIn({ViewModelComponent.class})
	public abstract static class BindViewModelModule {
		@Binds
		@IntoMap
		@StringKey("com.dorrivan.kream.ui.setting.receipt.CashReceiptViewModel")
		@HiltViewModelMap
		public abstract ViewModel bindViewModel(CashReceiptViewModel cashReceiptViewModel);
	}
}
