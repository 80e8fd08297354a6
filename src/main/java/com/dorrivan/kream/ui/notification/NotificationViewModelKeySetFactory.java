/*
 * Dagger factory that supplies the NotificationViewModel key string from
 * NotificationViewModelKeyModule, qualified as a HiltViewModelMap key-set entry. create hands out
 * one shared instance, and get and the static keySet both return the same provided string.
 */
package com.dorrivan.kream.ui.notification;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class NotificationViewModelKeySetFactory implements Factory<String> {

    /**
     * Returns the same instance on every call; INSTANCE is built when the holder class is first
     * used.
     */
    public static NotificationViewModelKeySetFactory create() {
        return NotificationViewModelKeySetFactory.InstanceHolder.instance();
    }

    public static String keySet() {
        // Throws NullPointerException if the provider method returns null.
        return Preconditions.checkNotNullFromProvides(NotificationViewModelModule.NotificationViewModelKeyModule.provideViewModelKey());
    }

    @Override
    public String get() {
        return keySet();
    }

    public static final class InstanceHolder {
        public static final NotificationViewModelKeySetFactory INSTANCE = new NotificationViewModelKeySetFactory();

        public static NotificationViewModelKeySetFactory instance() {
            return INSTANCE;
        }
    }
}
