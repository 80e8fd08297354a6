/*
 * Fills the authPreference and deviceId fields of a KreamWebView from two providers. injectMembers
 * takes one value from each provider on every call. The static setters also let other code set a
 * single field directly.
 */
package com.dorrivan.kream.ui.widget;

import javax.inject.Named;
import com.dorrivan.kream.prefs.AuthPreference;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import dagger.MembersInjector;

import javax.inject.Provider;

@QualifierMetadata("com.dorrivan.kream.di.Named")
@DaggerGenerated
public final class KreamWebViewMembersInjector implements MembersInjector<KreamWebView> {
  public final Provider<AuthPreference> authPreferenceProvider;

  public final Provider<String> deviceIdProvider;

  public KreamWebViewMembersInjector(Provider<AuthPreference> authPreferenceProvider,
      Provider<String> deviceIdProvider) {
    this.authPreferenceProvider = authPreferenceProvider;
    this.deviceIdProvider = deviceIdProvider;
  }

  public static MembersInjector<KreamWebView> create(
      Provider<AuthPreference> authPreferenceProvider, Provider<String> deviceIdProvider) {
    return new KreamWebViewMembersInjector(authPreferenceProvider, deviceIdProvider);
  }

  @Override
  public void injectMembers(KreamWebView instance) {
    // The providers are asked afresh on each call, so whether views share an AuthPreference
    // depends on the provider's binding.
    injectAuthPreference(instance, authPreferenceProvider.get());
    injectDeviceId(instance, deviceIdProvider.get());
  }

  @InjectedFieldSignature("com.dorrivan.kream.ui.widget.KreamWebView.authPreference")
  public static void injectAuthPreference(KreamWebView instance, AuthPreference authPreference) {
    instance.authPreference = authPreference;
  }

  @InjectedFieldSignature("com.dorrivan.kream.ui.widget.KreamWebView.deviceId")
  @Named("device-id")
  public static void injectDeviceId(KreamWebView instance, String deviceId) {
    instance.deviceId = deviceId;
  }
}
