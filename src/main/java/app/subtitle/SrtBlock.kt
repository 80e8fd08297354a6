/*
 * Models one subtitle block (index, time range and text lines) with an ordering by range and then
 * by text, so blocks can be sorted or kept in sorted sets. equals and hashCode follow that
 * ordering and leave out the index. toString renders the block in SRT layout: the index, the
 * range, each line, then a blank line.
 */
package app.subtitle

import java.util.Comparator

/**
 * index is a var and plays no part in ordering, equality or hashing, so blocks can be renumbered
 * without changing where they sort.
 */
data class SrtBlock(var index: Int, val range: SrtRange, val lines: List<String>) : Comparable<SrtBlock>, Comparator<SrtBlock> {

    /**
     * Ignores the receiver and compares the two arguments through compareTo, so any block can
     * serve as a Comparator.
     */
    override fun compare(srtBlock: SrtBlock, srtBlock2: SrtBlock): Int {
        return srtBlock.compareTo(srtBlock2)
    }

    // Orders by range first, then by the lines joined with commas; the index is not compared.
    override fun compareTo(srtBlock: SrtBlock): Int {
        val k = this.range.compareTo(srtBlock.range)
        if (k != 0) {
            return k
        }
        val srtBlock1 = StringBuilder()
        for (str in this.lines) {
            srtBlock1.append(str).append(",")
        }
        val stringBuilder = StringBuilder()
        for (str2 in srtBlock.lines) {
            stringBuilder.append(str2).append(",")
        }
        // Each line gets a trailing comma, so ["a,b"] and ["a","b"] both give "a,b,"; such ties
        // are then ordered line by line.
        val c = srtBlock1.toString().compareTo(stringBuilder.toString())
        if (c != 0) {
            return c
        }
        for (j in 0 until minOf(this.lines.size, srtBlock.lines.size)) {
            val d = this.lines[j].compareTo(srtBlock.lines[j])
            if (d != 0) {
                return d
            }
        }
        return this.lines.size.compareTo(srtBlock.lines.size)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other == null || this::class != other::class) {
            return false
        }
        // Two blocks with different index values are equal when their range and lines compare
        // equal.
        return compareTo(other as SrtBlock) == 0
    }

    /**
     * Leaves out index, as equals does.
     */
    override fun hashCode(): Int {
        val changePasswordAction = this.range
        return changePasswordAction.hashCode() * 31 + this.lines.hashCode()
    }

    override fun toString(): String {
        val stringBuilder = StringBuilder()
        stringBuilder.append(this.index).append("\n")
        stringBuilder.append(this.range).append("\n")
        for (str in this.lines) {
            stringBuilder.append(str).append("\n")
        }
        stringBuilder.append("\n")
        return stringBuilder.toString()
    }
}
