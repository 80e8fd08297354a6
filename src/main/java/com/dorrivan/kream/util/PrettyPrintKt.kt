package com.dorrivan.kream.util

import kotlin.jvm.internal.Ref

/**
 * Indents by bracket depth over toString() output, e.g. "A(x=1, y=[2])" puts x=1 and y=[ on new
 * lines. Brackets inside string values count too.
 */
fun Any.prettyPrint(): String {
    val s = this.toString()
    val exp = Ref.IntRef()
    val indentSize = 4
    val output = StringBuilder(s.length)

    var i = 0
    while (i < s.length) {
        var c = s[i]
        when {
            c == '(' || c == '[' || c == '{' -> {
                exp.element++
                output.apply {
                    append(c)
                    appendLine()
                    append(indent(exp, indentSize))
                }
            }
            c == ')' || c == ']' || c == '}' -> {
                // A closing bracket without an opener leaves the depth at zero, so indent() never
                // gets a negative length.
                if (exp.element > 0) exp.element--
                output.apply {
                    appendLine()
                    append(indent(exp, indentSize))
                    append(c)
                }
            }
            c == ',' -> {
                output.apply {
                    append(c)
                    appendLine()
                    append(indent(exp, indentSize))

                    // when there is a space after comma, skip it
                    // otherwise will result an extra space at the beginning of next line
                    val nextIndex = i + 1
                    if (nextIndex in s.indices) {
                        // c is reused only to peek. Only a single space after the comma is
                        // skipped.
                        c = s[nextIndex]
                    }
                    if (c == ' ') i = nextIndex
                }
            }
            else -> output.append(c)
        }
        i++
    }
    return output.toString()
}

/**
 * Depth times size spaces, e.g. depth 2 with size 4 gives 8 spaces.
 */
fun indent(exp: Ref.IntRef, indent: Int) = "".padStart(exp.element * indent)
