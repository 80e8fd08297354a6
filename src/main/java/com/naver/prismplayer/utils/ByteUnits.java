/*
 * Converts kilobytes, megabytes and gigabytes to bytes by left shifts of 10, 20 and 30 bits, that
 * is, by powers of 1024.
 */
package com.naver.prismplayer.utils;

public final class ByteUnits {

    public static final long gigabytesToBytes(int gigabytes) {
        // The int is widened to long before the shift, so 4 gigabytes gives 4294967296 instead of
        // overflowing an int.
        return (long)gigabytes << 30;
    }

    public static final long gigabytesToBytes(long gigabytes) {
        return gigabytes << 30;
    }

    public static final long kilobytesToBytes(int kilobytes) {
        return (long)kilobytes << 10;
    }

    public static final long kilobytesToBytes(long kilobytes) {
        return kilobytes << 10;
    }

    public static final long megabytesToBytes(int megabytes) {
        return (long)megabytes << 20;
    }

    public static final long megabytesToBytes(long megabytes) {
        return megabytes << 20;
    }
}
