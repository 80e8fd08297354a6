package subtitle

import app.subtitle.SrtBlock
import app.subtitle.SrtRange
import app.subtitle.SrtSub
import java.io.File
import java.util.TreeSet

/**
 * Written from its caller, the video screen's view model: reads a downloaded SRT caption file into
 * its blocks (index, time span, text lines), skipping what is no block.
 */
class SrtParser {
    fun parse(file: File): SrtSub {
        val blocks = TreeSet<SrtBlock>()
        val text = file.readText(Charsets.UTF_8).removePrefix("\uFEFF").replace("\r\n", "\n")
        for (chunk in text.split(Regex("\n\\s*\n"))) {
            val lines = chunk.lines().map { it.trimEnd() }.filter { it.isNotEmpty() }
            val timeAt = lines.indexOfFirst { it.contains("-->") }
            if (timeAt < 0) continue
            val range = SrtRange.parse(lines[timeAt]) ?: continue
            val index = lines.getOrNull(timeAt - 1)?.trim()?.toIntOrNull() ?: (blocks.size + 1)
            blocks += SrtBlock(index, range, lines.drop(timeAt + 1))
        }
        return SrtSub(blocks)
    }
}
