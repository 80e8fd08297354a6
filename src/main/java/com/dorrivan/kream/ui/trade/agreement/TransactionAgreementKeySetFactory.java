/*
 * Dagger factory for the view-model key string contributed to Hilt's key set. get() and
 * provideKeySet() both return the string from TransactionAgreementKeyModule.provideViewModelKey(),
 * passed through a check that fails if that method ever returns null. Because the factory has no
 * state, one holder-held instance serves every create() call.
 */
package com.dorrivan.kream.ui.trade.agreement;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@dagger.internal.DaggerGenerated
@ScopeMetadata
public final class TransactionAgreementKeySetFactory implements Factory<String> {
    @Override
    public String get() {
        return provideKeySet();
    }

    public static TransactionAgreementKeySetFactory create() {
        return TransactionAgreementKeySetFactoryHolder.getInstance();
    }

    public static String provideKeySet() {
        return Preconditions.checkNotNullFromProvides(
                TransactionAgreementHiltModule.TransactionAgreementKeyModule.provideViewModelKey());
    }

    /**
     * Created once, when the holder class is first used, and shared from then on.
     */
    public static final class TransactionAgreementKeySetFactoryHolder {
        public static final TransactionAgreementKeySetFactory INSTANCE = new TransactionAgreementKeySetFactory();

        public static TransactionAgreementKeySetFactory getInstance() {
            return INSTANCE;
        }
    }
}
