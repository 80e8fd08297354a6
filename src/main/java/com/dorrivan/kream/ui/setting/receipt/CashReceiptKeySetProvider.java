/*
 * A Dagger factory that supplies the cash-receipt view-model key. It delegates to the provider
 * method in CashReceiptViewModelModule, so both always return the same string.
 */
package com.dorrivan.kream.ui.setting.receipt;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CashReceiptKeySetProvider implements Factory<String> {
	public static CashReceiptKeySetProvider create() {
		return CashReceiptKeySetProvider.SingletonHolder.instance();
	}

	/**
	 * Throws if the module method returns null, so a null key never reaches the key set.
	 */
	public static String provideKeySet() {
		return Preconditions.checkNotNullFromProvides(CashReceiptViewModelModule.ProvideViewModelKeyModule.provideViewModelKey());
	}

	@Override
	public String get() {
		return provideKeySet();
	}

	/**
	 * Holds the one stateless instance, which create() returns on every call.
	 */
	public static final class SingletonHolder {
		public static final CashReceiptKeySetProvider INSTANCE = new CashReceiptKeySetProvider();

		public static CashReceiptKeySetProvider instance() {
			return INSTANCE;
		}
	}
}
