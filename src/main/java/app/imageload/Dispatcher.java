/*
 * Declares a main-thread callback that delivers an image request's outcome, and a factory that
 * builds one per target and request.
 */
package app.imageload;

import coil.request.ImageRequest;

import kotlin.jvm.JvmField;

import org.jetbrains.annotations.NotNull;

import androidx.annotation.MainThread;

public interface Dispatcher {
    @MainThread
    void dispatch();
    public interface Factory {
        @NotNull
        public static final Holder holder = Holder.instance;
        /**
         * Defaults to ResultDispatcher's factory, whose instances all compare equal.
         */
        @NotNull
        @JvmField
        public static final Factory defaultFactory = new ResultDispatcher.DefaultFactory();
        @NotNull
        Dispatcher create(@NotNull ImageTarget target, @NotNull ImageRequest request);

        public final class Holder {
            public static final Holder instance = new Holder();
        }
    }
}
