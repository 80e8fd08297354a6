/*
 * Builds a dispatcher that reports one image request's outcome to its target. dispatch checks the
 * request's runtime type: an o_2 goes to onSuccess and an e_2 goes to onError. DefaultFactory
 * builds one new ResultDispatcher per create call, holding the target and request it was given.
 */
package app.imageload;

import coil.request.e_2;
import coil.request.ImageRequest;
import coil.request.o_2;

import org.jetbrains.annotations.NotNull;

import androidx.annotation.Nullable;

public final class ResultDispatcher implements Dispatcher {
    @NotNull
    public final ImageTarget target;
    @NotNull
    public final ImageRequest request;

    public ResultDispatcher(@NotNull ImageTarget target, @NotNull ImageRequest request) {
        this.target = target;
        this.request = request;
    }

    @Override
    public void dispatch() {
        if (request instanceof o_2) {
            // The cast makes a() resolve on o_2 rather than on ImageRequest before the value reaches
            // onSuccess.
            target.onSuccess(((o_2) request).a());
        } else if (request instanceof e_2) {
            // Reached only for e_2. A request of any other type matches neither branch, and the
            // target gets no callback.
            target.onError(request.a());
        }
    }

    public static final class DefaultFactory implements Dispatcher.Factory {
        @NotNull
        @Override
        public Dispatcher create(@NotNull ImageTarget target, @NotNull ImageRequest request) {
            return new ResultDispatcher(target, request);
        }

        /**
         * Any two DefaultFactory objects are equal. hashCode returns the same class-based value
         * for all of them, which keeps it consistent with equals.
         */
        @Override
        public boolean equals(@Nullable Object o) {
            return (o instanceof DefaultFactory);
        }

        @Override
        public int hashCode() {
            return DefaultFactory.class.hashCode();
        }
    }
}
