/*
 * Metadata entry holding a trackId, a presentation time and an offset, which the renderer builds
 * from private frame JSON; it is Parcelable so it can travel inside Metadata through a Parcel.
 */
package com.naver.android.exoplayer2.metadata;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.exoplayer2.metadata.Metadata;

import java.util.Objects;

public class NmssTrack implements Metadata.Entry {

    public final String trackId;
    public final long presentationTimeUs;
    /**
     * Holds the JSON "pts-offset" value, or 0 if that key was missing.
     */
    public final long offset;

    public NmssTrack(String trackId, long presentationTimeUs, long offset) {
        this.trackId = trackId;
        this.presentationTimeUs = presentationTimeUs;
        this.offset = offset;
    }

    /**
     * Reads the fields in the same order writeToParcel writes them; changing one order requires
     * changing the other.
     */
    public NmssTrack(Parcel in) {
        trackId = in.readString();
        presentationTimeUs = in.readLong();
        offset = in.readLong();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        NmssTrack nmssTrack = (NmssTrack) o;
        // Two tracks are equal only when all three fields match, consistent with hashCode.
        return presentationTimeUs == nmssTrack.presentationTimeUs &&
                Objects.equals(trackId, nmssTrack.trackId) &&
                offset == nmssTrack.offset;
    }

    @Override
    public int hashCode() {
        return Objects.hash(trackId, presentationTimeUs, offset);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(trackId);
        dest.writeLong(presentationTimeUs);
        dest.writeLong(offset);
    }

    /**
     * Required by Parcelable; rebuilds tracks through the Parcel constructor.
     */
    public static final Parcelable.Creator<NmssTrack> CREATOR = new Parcelable.Creator<NmssTrack>() {
        @Override
        public NmssTrack createFromParcel(Parcel source) {
            return new NmssTrack(source);
        }

        @Override
        public NmssTrack[] newArray(int size) {
            return new NmssTrack[size];
        }
    };
}
