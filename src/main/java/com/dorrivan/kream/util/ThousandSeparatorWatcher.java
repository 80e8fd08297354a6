/*
 * Rewrites an EditText's number with grouping separators as the user types. onTextChanged records
 * whether the text holds a decimal separator; afterTextChanged strips grouping separators, parses,
 * writes back a grouped integer or a value with at most two decimals, and moves the cursor to the
 * end. The watcher unregisters itself around the rewrite so its own setText does not re-enter it.
 */
package com.dorrivan.kream.util;

import android.text.Editable;
import android.widget.EditText;

import androidx.compose.runtime.internal.StabilityInferred;

import java.text.DecimalFormat;
import java.text.ParseException;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class ThousandSeparatorWatcher
        extends SimpleTextWatcher {

    @NotNull
    public final EditText editText;

    @NotNull
    public final DecimalFormat decimalFormat;

    @NotNull
    public final DecimalFormat integerFormat;

    /**
     * Written on each text change and read by the following afterTextChanged to pick the format.
     */
    public boolean hasDecimal;

    public ThousandSeparatorWatcher(@NotNull EditText editText) {
        this.editText = editText;
        this.decimalFormat = new DecimalFormat("#,###.##");
        this.integerFormat = new DecimalFormat("#,###");
        // Keeps the separator with an empty fraction, so a typed "12." is not collapsed to "12".
        this.decimalFormat.setDecimalSeparatorAlwaysShown(true);
        this.hasDecimal = false;
    }

    @Override
    public void onTextChanged(
            @Nullable CharSequence charSequence,
            int start,
            int before,
            int count
    ) {
        if (charSequence != null) {
            this.hasDecimal = StringsKt.contains(
                    charSequence.toString(),
                    this.decimalFormat
                            .getDecimalFormatSymbols()
                            .getDecimalSeparator(),
                    false
            );
        }
    }

    @Override
    public void afterTextChanged(@Nullable Editable editable) {
        this.editText.removeTextChangedListener(this);
        try {
            // Separators come from the default locale's symbols, e.g. ',' grouping and '.' decimal
            // in English.
            String v = StringsKt.replace(
                    String.valueOf(
                            editable
                    ),
                    String.valueOf(
                            this.decimalFormat
                                    .getDecimalFormatSymbols()
                                    .getGroupingSeparator()
                    ),
                    "",
                    false
            );
            // Parsing stops at the first non-numeric character; an empty field throws
            // ParseException and leaves the text as typed.
            Number n2 = this.decimalFormat.parse(v);
            if (this.hasDecimal) {
                EditText editText = this.editText;
                // Zeros typed at the end of the fraction are kept, up to two decimals.
                String formatted = this.decimalFormat.format(n2);
                char separator = this.decimalFormat.getDecimalFormatSymbols().getDecimalSeparator();
                // For typed "1234.50", typedDigits is 2 and "1,234.5" shows 1, so one '0' is
                // appended to give "1,234.50".
                int typedDigits = Math.min(2, v.length() - v.indexOf(separator) - 1);
                int shownDigits = formatted.length() - formatted.indexOf(separator) - 1;
                StringBuilder builder = new StringBuilder(formatted);
                for (int i = shownDigits; i < typedDigits; i++) {
                    builder.append('0');
                }
                editText.setText(builder.toString());
            } else {
                EditText editText = this.editText;
                editText.setText(this.integerFormat.format(n2));
            }
            EditText editText = this.editText;
            editText.setSelection(
                    editText.getText().length()
            );
        } catch (NumberFormatException | ParseException ignored) {
        }
        // Re-added even after a parse failure, so formatting resumes on the next edit.
        this.editText.addTextChangedListener(this);
    }
}
