/*
 * Holds subtitle blocks, by default in a TreeSet sorted by SrtBlock.compareTo, and prints them in
 * toString.
 */
package app.subtitle

import java.util.TreeSet

data class SrtSub(val lines: Set<SrtBlock> = TreeSet<SrtBlock>()) {

    override fun toString(): String {
        val stringBuilder = StringBuilder()
        stringBuilder.append("SRTSub(lines=").append(this.lines).append(")")
        return stringBuilder.toString()
    }
}
