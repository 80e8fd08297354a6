/*
 * Dagger members injector that sets the AuthPreference and EventTracker fields on an already
 * constructed ProductFeedGridFragment. It uses the same BaseFragmentMembersInjector calls as
 * ProductFeedGridFragmentFactory, and it pulls a fresh value from each provider on every
 * injectMembers call.
 */
package com.dorrivan.kream.ui.social.product.grid;

import analytics.EventTracker;

import com.dorrivan.kream.prefs.AuthPreference;
import com.dorrivan.kream.ui.base.BaseFragmentMembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import dagger.MembersInjector;

/**
 * Injects members of {@link ProductFeedGridFragment}.
 * @see ProductFeedGridFragmentFactory
 */
@QualifierMetadata
@DaggerGenerated
public final class ProductFeedGridFragmentMembersInjector implements MembersInjector<ProductFeedGridFragment> {
  public final javax.inject.Provider<AuthPreference> prefsProvider;

  public final javax.inject.Provider<EventTracker> userSessionProvider;

  public ProductFeedGridFragmentMembersInjector(javax.inject.Provider<AuthPreference> prefsProvider,
      javax.inject.Provider<EventTracker> userSessionProvider) {
    this.prefsProvider = prefsProvider;
    this.userSessionProvider = userSessionProvider;
  }

  /**
   * Returns the injector through the MembersInjector interface, so callers depend only on
   * injectMembers.
   */
  public static MembersInjector<ProductFeedGridFragment> create(
      javax.inject.Provider<AuthPreference> prefsProvider,
      javax.inject.Provider<EventTracker> userSessionProvider) {
    return new ProductFeedGridFragmentMembersInjector(prefsProvider, userSessionProvider);
  }

  @Override
  public void injectMembers(ProductFeedGridFragment instance) {
    // AuthPreference is set first; if the EventTracker provider then throws, the first field is
    // already assigned and the second is left untouched.
    BaseFragmentMembersInjector.injectAuthPreference(instance, prefsProvider.get());
    BaseFragmentMembersInjector.injectEventTracker(instance, userSessionProvider.get());
  }
}
