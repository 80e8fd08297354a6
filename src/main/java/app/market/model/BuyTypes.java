/*
 * Reports whether a transaction type is Buy95 or Buy100; null or any other value yields false.
 */
package app.market.model;

import com.dorrivan.kream.models.market.TransactionType;

import androidx.annotation.Nullable;

public final class BuyTypes {
    public static final boolean isBuyType(@Nullable TransactionType transactionType) {
        return transactionType == TransactionType.Buy95 || transactionType == TransactionType.Buy100;
    }
}
