package com.dorrivan.kream.ui.social.feed.detail;

import dagger.internal.h_2;
import dagger.internal.o_2;
import dagger.internal.s_2;
import dagger.internal.t_2;

@dagger.internal.e_2
@s_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@t_2
public final class KeySetFactory implements h_2<String> {

    /**
     * Lazy holder. create() always returns this one instance.
     */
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
        // Always yields the value derived from KeyModule.key(), so it changes only when that key
        // string changes.
        return o_2.f(FeedCommentListViewModelHiltModules.KeyModule.key());
    }

    @Override
    public String get() {
        return keySetValue();
    }
}
