package com.dorrivan.kream.ui.trade.buy;

import dagger.internal.o_2;
import dagger.internal.s_2;
import dagger.internal.t_2;

@dagger.internal.e_2
@s_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@t_2
public final class BuyProductViewModelKeySet_Factory implements dagger.internal.h_2<String> {
    @Override
    public String get() {
        return provideKeySet();
    }

    public static BuyProductViewModelKeySet_Factory create() {
        return BuyProductViewModelKeySet_Factory.InstanceHolder.getInstance();
    }

    public static String provideKeySet() {
        // Reads the key from viewModelKey instead of repeating the literal, so the key set and the
        // module cannot drift apart.
        return o_2.f(BuyProductViewModelModule.KeyModule.viewModelKey());
    }

    public static final class InstanceHolder {
        public static final BuyProductViewModelKeySet_Factory INSTANCE = new BuyProductViewModelKeySet_Factory();

        public static BuyProductViewModelKeySet_Factory getInstance() {
            return INSTANCE;
        }
    }
}
