/*
 * Holds shared patterns for checking email, password and phone input and for finding hashtags,
 * mentions, handles and bracketed text.
 */
package com.dorrivan.kream.util

import android.util.Patterns
import java.util.regex.Pattern

class RegexPatterns {
    companion object {
        val email: Pattern = Patterns.EMAIL_ADDRESS
        val password: Pattern =
            Pattern.compile("^(?=.*[a-zA-Z])(?=.*\\d)(?=.*[!\"#$%&'()*+,-./:;<=>?@\\[\\]^_`{|}~]).{8,16}$")
        /**
         * Matches 010-1234-5678 or 0101234-5678, since both hyphens are optional.
         */
        val phone: Pattern = Pattern.compile("^01([016789])-?[0-9]{3,4}-?[0-9]{4}$")

        val hashtag: Pattern = Pattern.compile("(?:#)((_|[^\\s\\p{P}]){1,50})")
        /**
         * Captures 1 to 25 characters after @ that start and end with a letter, digit or
         * underscore, with single dots allowed inside.
         */
        val mention: Pattern = Pattern.compile("(?:@)([A-Za-z0-9_](?:(?:[A-Za-z0-9_]|(?:\\.(?!\\.))){0,23}(?:[A-Za-z0-9_]))?)")
        val handleSuffix: Pattern = Pattern.compile("([A-Za-z0-9_](?:(?:[A-Za-z0-9_]|(?:\\.(?!\\.))){0,23}(?:[A-Za-z0-9_]))?)$")
        val username: Pattern = Pattern.compile("([A-Za-z0-9_@](?:(?:[A-Za-z0-9_]|(?:\\.(?!\\.))){0,24}(?:[A-Za-z0-9_]))?)$")

        /**
         * Both of these patterns also match the empty string.
         */
        val alphanumeric: Pattern = Pattern.compile("^[A-Za-z0-9]*$")
        val digits: Pattern = Pattern.compile("^[0-9]*$")

        val bracketContent = Regex("\\[(.*?)\\]")
    }
}
