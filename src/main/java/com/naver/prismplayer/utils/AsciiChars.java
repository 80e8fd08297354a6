package com.naver.prismplayer.utils;

public final class AsciiChars {
    /**
     * Returns true if a code unit is a lowercase or uppercase English alphabetic character according to ASCII.
     */
    public static final boolean isAsciiLetter(char c) {
        // '{' follows 'z' and '[' follows 'Z', so both upper bounds are exclusive ends of the
        // letter ranges.
        return 'a' <= c && c < '{' || 'A' <= c && c < '[';
    }

    public static final boolean isAsciiLetterOrDigit(char c) {
        // Character.isDigit also accepts non-ASCII digits, so only the letter test is limited to
        // ASCII.
        return AsciiChars.isAsciiLetter(c) || Character.isDigit(c);
    }


}
