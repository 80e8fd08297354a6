/*
 * Implements all three TextWatcher callbacks with empty bodies, so a subclass overrides only the
 * ones it needs and the rest do nothing. The class is abstract and must be subclassed to be used.
 */
package com.dorrivan.kream.util;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public abstract class SimpleTextWatcher implements TextWatcher {
    public static final int $stable = 0;

    @Override
    public void afterTextChanged(@Nullable Editable editable) {
    }

    @Override
    public void beforeTextChanged(@Nullable CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(@Nullable CharSequence charSequence, int i, int i2, int i3) {
    }
}
