/*
 * A Dagger factory that supplies the view-model key string. It delegates straight to the provider
 * method in ChangeUserNameViewModelModule, so both always yield the same key.
 */
package com.dorrivan.kream.ui.setting.profileinfo.username;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ChangeUserNameKeySetProvider implements Factory<String> {
	public static ChangeUserNameKeySetProvider create() {
		return ChangeUserNameKeySetProvider.SingletonHolder.instance();
	}

	/**
	 * Throws if the module method returns null, so a null key never enters the key set.
	 */
	public static String provideKeySet() {
		return Preconditions.checkNotNullFromProvides(ChangeUserNameViewModelModule.ProvideViewModelKeyModule.provideViewModelKey());
	}

	@Override
	public String get() {
		return provideKeySet();
	}

	/**
	 * Holds the one instance. The factory keeps no state, so create() returns this same object
	 * every time.
	 */
	public static final class SingletonHolder {
		public static final ChangeUserNameKeySetProvider INSTANCE = new ChangeUserNameKeySetProvider();

		public static ChangeUserNameKeySetProvider instance() {
			return INSTANCE;
		}
	}
}
