/*
 * Groups the events that update the write-post UI. ShowProgressBar, the one event declared here,
 * is an immutable holder of one flag. Its equals, hashCode and toString each depend only on that
 * flag, so two events carrying the same value are interchangeable.
 */
package com.dorrivan.kream.ui.social.post.write;

import androidx.compose.runtime.internal.StabilityInferred;

import androidx.annotation.Nullable;

import org.jetbrains.annotations.NotNull;

/**
 * UI를 업데이트하기 위한 이벤트들
 */
public interface WritePostUiEvent {

    /**
     * Progress Bar 에 대한 표시를 처리한다.
     *
     * @property show 해당 Progress Bar 의 [VISIBLE] or [GONE]
     */
    @StabilityInferred(parameters = 1)
    final class ShowProgressBar implements WritePostUiEvent {
        public final boolean show;
        public ShowProgressBar(final boolean show) {
            super();
            this.show = show;
        }
        /** See [getShow]  */
        public final boolean component1() {
            return this.show;
        }

        /** Returns a copy of this [ShowProgressBar] changing its params.  */
        @NotNull
        public final ShowProgressBar copy(final boolean show) {
            return new ShowProgressBar(show);
        }

        /** Returns a copy of this [ShowProgressBar] changing its params.  */
        public static ShowProgressBar copy$default(
                ShowProgressBar instance, boolean show, int mask, Object unused) {
            // Bit 0 of mask marks show as omitted, so the instance's current value is kept. Mask 1
            // copies show unchanged, and mask 0 uses the argument passed in.
            if ((mask & 1) != 0) {
                show = instance.show;
            }
            return instance.copy(show);
        }
        public final boolean getShow() {
            return this.show;
        }
        @Override
        public boolean equals(@Nullable Object other) {
            // Identity returns true straight away. Otherwise only another ShowProgressBar with the
            // same show value is equal, so null and other event types give false.
            if (this != other) {
                if (other instanceof ShowProgressBar) {
                    ShowProgressBar event = (ShowProgressBar) other;
                    if (this.show == event.show) {
                        return true;
                    }
                }
                return false;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            // Consistent with equals: two events with the same flag always share a hash.
            return Boolean.hashCode(show);
        }

        @Override
        @NotNull
        public String toString() {
            StringBuilder sb = new StringBuilder();
            // Produces text such as ShowProgressBar(show=true).
            sb.append("ShowProgressBar(show=").append(this.show);
            sb.append(')');
            return sb.toString();
        }
    }
}
