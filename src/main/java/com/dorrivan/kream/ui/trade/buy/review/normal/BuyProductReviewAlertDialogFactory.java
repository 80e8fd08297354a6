/*
 * Creates BuyProductReviewAlertDialog through its no-argument constructor. The factory holds no
 * state, so create() returns one shared factory, while every get() or newInstance() call builds a
 * new dialog.
 */
package com.dorrivan.kream.ui.trade.buy.review.normal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BuyProductReviewAlertDialogFactory implements Factory<BuyProductReviewAlertDialog> {
    @Override
    public BuyProductReviewAlertDialog get() {
        return newInstance();
    }

    public static BuyProductReviewAlertDialogFactory create() {
        return InstanceHolder.getInstance();
    }

    public static BuyProductReviewAlertDialog newInstance() {
        return new BuyProductReviewAlertDialog();
    }

    /**
     * Holder idiom. INSTANCE is built on first access, and JVM class initialization makes that
     * happen once.
     */
    public static final class InstanceHolder {
        public static final BuyProductReviewAlertDialogFactory INSTANCE = new BuyProductReviewAlertDialogFactory();

        public static BuyProductReviewAlertDialogFactory getInstance() {
            return INSTANCE;
        }
    }
}
