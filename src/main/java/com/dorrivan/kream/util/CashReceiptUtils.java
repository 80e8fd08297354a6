/*
 * Maps a cash receipt type to display strings (label, description, input hint) and to an allowed
 * number length, and checks a user's special-feature list for named flags. Strings are looked up
 * by resource id through ViewUtilsKt.getString. Each has* check returns false for a null feature
 * list and otherwise needs an exact, case-sensitive entry, so "Lab" would not match "lab".
 */
package com.dorrivan.kream.util;

import com.dorrivan.kream.R;
import com.dorrivan.kream.models.user.CashReceiptType;
import com.dorrivan.kream.models.user.User;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ranges.IntRange;

import org.jetbrains.annotations.NotNull;

public final class CashReceiptUtils {

    @NotNull
    public static final String getTypeLabel(@NotNull CashReceiptType cashReceiptType) {
        int i2;
        // Only the two person types get their own label; AutoIssue and any other type fall back to
        // the unknown label.
        switch (cashReceiptType) {
            case PersonPhone:
                i2 = R.string.cash_receipt_person_phone;
                break;
            case PersonCard:
                i2 = R.string.cash_receipt_person_card;
                break;
            default:
                i2 = R.string.cash_receipt_unknown;
                break;
        }
        return ViewUtilsKt.getString(i2);
    }

    public static final boolean hasCustomUrl(@NotNull User user) {
        List<String> f2 = user.getSpecialFeatures();
        return f2 != null && f2.contains("custom_url");
    }

    public static final boolean hasLab(@NotNull User user) {
        List<String> f2 = user.getSpecialFeatures();
        return f2 != null && f2.contains("lab");
    }

    public static final boolean hasReport(@NotNull User user) {
        List<String> f2 = user.getSpecialFeatures();
        return f2 != null && f2.contains("report");
    }

    public static final boolean hasTestStyle(@NotNull User user) {
        List<String> f2 = user.getSpecialFeatures();
        return f2 != null && f2.contains("test_style");
    }


    @NotNull
    public static final String getTypeDescription(@NotNull CashReceiptType cashReceiptType) {
        int i2;
        // Both person types share one description; unlike getTypeLabel, a type not listed here
        // throws NoWhenBranchMatchedException rather than falling back.
        switch (cashReceiptType) {
            case PersonPhone:
            case PersonCard:
                i2 = R.string.cash_receipt_person_description;
                break;
            case AutoIssue:
                i2 = R.string.cash_receipt_auto_issue_description;
                break;
            case Unknown:
                i2 = R.string.cash_receipt_unknown;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return ViewUtilsKt.getString(i2);
    }

    @NotNull
    public static final IntRange getNumberLengthRange(@NotNull CashReceiptType cashReceiptType) {
        // Inclusive bounds by type: PersonPhone 9..11, PersonCard 13..19, anything else 0..50; a
        // 16-character card number is in range, a 12-character one is not.
        return
                CashReceiptType.PersonPhone == cashReceiptType ? new IntRange(9, 11)
                        : CashReceiptType.PersonCard == cashReceiptType ? new IntRange(13, 19)
                        : new IntRange(0, 50);
    }

    @NotNull
    public static final String getTypeHint(@NotNull CashReceiptType cashReceiptType) {
        int i2;
        // Each listed type has its own hint except Unknown, which reuses the unknown label;
        // unlisted types throw.
        switch (cashReceiptType) {
            case PersonPhone:
                i2 = R.string.cash_receipt_person_phone_hint;
                break;
            case PersonCard:
                i2 = R.string.cash_receipt_person_card_hint;
                break;
            case AutoIssue:
                i2 = R.string.cash_receipt_auto_issue_hint;
                break;
            case Unknown:
                i2 = R.string.cash_receipt_unknown;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return ViewUtilsKt.getString(i2);
    }
}
