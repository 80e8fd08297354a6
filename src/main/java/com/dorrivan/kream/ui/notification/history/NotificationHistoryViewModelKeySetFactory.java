/*
 * Dagger factory that yields the NotificationHistoryViewModel key string from
 * NotificationHistoryViewModelKeyModule, qualified as a HiltViewModelMap key-set entry. create
 * always returns one shared instance, and get and keySet return the same provided string.
 */
package com.dorrivan.kream.ui.notification.history;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class NotificationHistoryViewModelKeySetFactory implements Factory<String> {

    /**
     * Every call returns the same object; the holder class creates INSTANCE when it is first used.
     */
    public static NotificationHistoryViewModelKeySetFactory create() {
        return NotificationHistoryViewModelKeySetFactory.InstanceHolder.instance();
    }

    public static String keySet() {
        // checkNotNullFromProvides throws NullPointerException if the provider method returns
        // null.
        return Preconditions.checkNotNullFromProvides(NotificationHistoryViewModelModule.NotificationHistoryViewModelKeyModule.provideViewModelKey());
    }

    @Override
    public String get() {
        return keySet();
    }

    public static final class InstanceHolder {
        public static final NotificationHistoryViewModelKeySetFactory INSTANCE = new NotificationHistoryViewModelKeySetFactory();

        public static NotificationHistoryViewModelKeySetFactory instance() {
            return INSTANCE;
        }
    }
}
