package com.dorrivan.kream.ui.account.signup;

import kotlin.NoWhenBranchMatchedException;

import androidx.annotation.Nullable;

/**
 * Maps a usability status to whether it passes: NONE and USABLE pass, UNUSABLE and INVALID do not.
 * A null status passes only when the flag is false.
 */
public final class SignupStatusUtilsKt {
    public static final boolean isStatusValid(@Nullable SignupViewModel.Status status, boolean isStatusValid) {
        // A null status depends on the flag. With the default of true, a null status fails.
        if(status == null) return !isStatusValid;

        switch (status) {
            case NONE:
                return true;
            case INVALID:
            case UNUSABLE:
                return false;
            case USABLE:
                return true;
        }
        // Reached only if a new Status constant is added without a case here.
        throw new NoWhenBranchMatchedException();
    }

    public static boolean isStatusValid$default(SignupViewModel.Status status, boolean isStatusValid, int i, Object obj) {
        // Bit 0 of the mask marks the flag as omitted, so it becomes true. For example,
        // isStatusValid$default(null, false, 1, null) returns false.
        if ((i & 1) != 0) {
            isStatusValid = true;
        }
        return isStatusValid(status, isStatusValid);
    }
}
