package com.dorrivan.kream.util;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.compose.runtime.internal.StabilityInferred;

import pv.k_2;

/**
 * All three callbacks do nothing. The class is abstract, so it is used through subclasses that
 * override only what they need.
 */
@StabilityInferred(parameters = 1)
public abstract class SimpleTextWatcher implements TextWatcher {
    public static final int $stable = 0;

    @Override
    public void afterTextChanged(@k_2 Editable editable) {
    }

    @Override
    public void beforeTextChanged(@k_2 CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(@k_2 CharSequence charSequence, int i, int i2, int i3) {
    }
}
