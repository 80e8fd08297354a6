/*
 * Reads and writes the AppSettingsProto record for an androidx DataStore. readFrom parses the
 * stream. A malformed proto is reported as CorruptionException, while other I/O errors pass
 * through unchanged. writeTo serializes the message to the output stream. Both run synchronously,
 * ignore the Continuation and return a value directly instead of suspending. When no stored data
 * exists, DataStore falls back to getDefaultValue.
 */
package com.dorrivan.kream.prefs;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.datastore.core.CorruptionException;
import androidx.datastore.core.Serializer;

import com.dorrivan.kream.AppSettingsProto;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class RecentQueryDataSerializer implements Serializer<AppSettingsProto> {
    public static final int stableValue = 0;
    @NotNull
    public final AppSettingsProto defaultValue;

    @javax.inject.Inject
    public RecentQueryDataSerializer() {
        // getDefaultInstance returns protobuf's shared empty message, so every empty store starts
        // from the same immutable value.
        this.defaultValue = AppSettingsProto.getDefaultInstance();
    }

    @Override
    @NotNull
    public AppSettingsProto getDefaultValue() {
        return this.defaultValue;
    }

    @Override
    @org.jetbrains.annotations.Nullable
    public Object readFrom(@NotNull InputStream input, @NotNull Continuation<? super AppSettingsProto> $completion) {
        // InvalidProtocolBufferException extends IOException, so it must be caught first.
        // Otherwise a corrupt file would surface as a plain I/O failure, and DataStore's
        // corruption handling would not apply.
        try {
            return AppSettingsProto.parseFrom(input);
        } catch (InvalidProtocolBufferException exception) {
            throw RecentQueryDataSerializer.<RuntimeException>rethrow(new CorruptionException("Cannot read proto.", exception));
        } catch (IOException exception) {
            throw RecentQueryDataSerializer.<RuntimeException>rethrow(exception);
        }
    }

    @Override
    @org.jetbrains.annotations.Nullable
    public Object writeTo(@NotNull AppSettingsProto value, @NotNull OutputStream output, @NotNull Continuation<? super Unit> $completion) {
        try {
            value.writeTo(output);
        } catch (IOException exception) {
            throw RecentQueryDataSerializer.<RuntimeException>rethrow(exception);
        }
        return Unit.INSTANCE;
    }

    // Serializer is a Kotlin interface whose methods declare no exceptions, while DataStore expects
    // CorruptionException and IOException to come through: they pass unchecked.
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException rethrow(Throwable exception) throws E {
        throw (E) exception;
    }
}
