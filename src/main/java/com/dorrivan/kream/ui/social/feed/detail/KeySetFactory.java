/*
 * Provides, for Dagger, the key string from FeedCommentListViewModelHiltModules.KeyModule under
 * the HiltViewModelMap.KeySet qualifier. One shared factory object serves all callers. Each get()
 * re-reads the key and checks that it is non-null.
 */
package com.dorrivan.kream.ui.social.feed.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@dagger.internal.DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class KeySetFactory implements Factory<String> {

    public static final class InstanceHolder {

        public static final KeySetFactory INSTANCE = new KeySetFactory();

        public static KeySetFactory getInstance() {
            return INSTANCE;
        }
    }

    public static KeySetFactory create() {
        return InstanceHolder.getInstance();
    }

    public static String keySetValue() {
        // checkNotNullFromProvides throws if key() ever returns null, so consumers of the set
        // never receive a null key.
        return Preconditions.checkNotNullFromProvides(FeedCommentListViewModelHiltModules.KeyModule.key());
    }

    @Override
    public String get() {
        return keySetValue();
    }
}
