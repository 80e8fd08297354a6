/*
 * Holds a platform AutofillId in an Object field. The constructor or wrap stores it, and
 * getAutofillId casts it back, so both directions need API 26; the cast holds because the only
 * constructor stores an AutofillId.
 */
package app.compat.contentcapture;

import android.view.autofill.AutofillId;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import androidx.annotation.RequiresApi;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class AutofillIdCompat {
    public final Object value;

    @RequiresApi(26)
    public AutofillIdCompat(@NonNull AutofillId value) {
        this.value = value;
    }

    @RequiresApi(26)
    @NonNull
    public static AutofillIdCompat wrap(@NonNull AutofillId value) {
        return new AutofillIdCompat(value);
    }

    @RequiresApi(26)
    @NonNull
    public AutofillId getAutofillId() {
        return (AutofillId) value;
    }
}
