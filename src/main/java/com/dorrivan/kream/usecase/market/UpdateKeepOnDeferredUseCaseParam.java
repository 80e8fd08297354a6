/*
 * Holds the two inputs of a keep-on-deferred update, an int askId and a boolean flag, as an
 * immutable value compared field by field. copy and copy$default derive new values from an
 * existing one, equals and hashCode use both fields, and the component and getter methods read
 * them back.
 */
package com.dorrivan.kream.usecase.market;

public final class UpdateKeepOnDeferredUseCaseParam {
    public final int askId;

    public final boolean isKeepOnDeferred;

    public UpdateKeepOnDeferredUseCaseParam(int askId, boolean isKeepOnDeferred) {
        this.askId = askId;
        this.isKeepOnDeferred = isKeepOnDeferred;
    }

    // Each set bit in mask keeps the corresponding value of param instead of the given one.
    public static UpdateKeepOnDeferredUseCaseParam copy$default(UpdateKeepOnDeferredUseCaseParam param,
            int askId, boolean isKeepOnDeferred, int mask, Object marker) {
        // For example, mask 1 keeps param.askId but takes the given isKeepOnDeferred, mask 2 does
        // the reverse, and mask 3 yields a copy equal to param.
        return param.copy((mask & 1) != 0 ? param.askId : askId,
                (mask & 2) != 0 ? param.isKeepOnDeferred : isKeepOnDeferred);
    }

    public final int component1() {
        return this.askId;
    }

    public final boolean component2() {
        return this.isKeepOnDeferred;
    }

    @org.jetbrains.annotations.NotNull()
    public final com.dorrivan.kream.usecase.market.UpdateKeepOnDeferredUseCaseParam copy(int askId,
            boolean isKeepOnDeferred) {
        return new com.dorrivan.kream.usecase.market.UpdateKeepOnDeferredUseCaseParam(askId,
                isKeepOnDeferred);
    }

    public final int getAskId() {
        return this.askId;
    }

    @java.lang.Override()
    public boolean equals(@org.jetbrains.annotations.Nullable
            java.lang.Object other) {
        if (this == other) {
            return true;
        }
        // Null also lands here, since instanceof is false for null.
        if (!(other instanceof UpdateKeepOnDeferredUseCaseParam)) {
            return false;
        }
        UpdateKeepOnDeferredUseCaseParam param = (UpdateKeepOnDeferredUseCaseParam) other;
        if (this.askId != param.askId) {
            return false;
        }
        return this.isKeepOnDeferred == param.isKeepOnDeferred;
    }

    public final boolean isKeepOnDeferred() {
        return this.isKeepOnDeferred;
    }

    @java.lang.Override()
    public int hashCode() {
        // Both fields feed in, so this stays consistent with equals; for askId 5 and true it gives
        // 5 * 31 + 1231 = 1386.
        return Integer.hashCode(this.askId) * 31 + Boolean.hashCode(this.isKeepOnDeferred);
    }

    @org.jetbrains.annotations.NotNull()
    @java.lang.Override()
    public java.lang.String toString() {
        return "UpdateKeepOnDeferredUseCaseParam(askId=" + this.askId + ", isKeepOnDeferred="
                + this.isKeepOnDeferred + ")";
    }
}
