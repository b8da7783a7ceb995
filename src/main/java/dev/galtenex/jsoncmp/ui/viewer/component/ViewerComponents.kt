/*
 * Builds the viewer-side widgets: a gutter that skips lines inside folded ranges, and a bar for
 * stepping through search matches. Fold state lives in a caller-owned snapshot map keyed by line
 * number. An arrow click writes to that map, which recomposes the gutter with the new hidden
 * range.
 */
package dev.galtenex.jsoncmp.ui.viewer.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.*
import androidx.compose.material3.*
import androidx.compose.runtime.*
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.*
import androidx.compose.ui.unit.*
import dev.galtenex.jsoncmp.domain.parser.JsonLine
import dev.galtenex.jsoncmp.theme.LocalJsonCmpColors
import dev.galtenex.jsoncmp.ui.common.GutterCell

/** The viewer's gutter: a cell per visible line; [foldedLines] holds which lines are folded. */
@Composable
fun LineGutterViewMode(
    lines: List<JsonLine>,
    totalLines: Int,
    foldedLines: SnapshotStateMap<Int, Boolean>,
    modifier: Modifier = Modifier,
    width: Dp = 64.dp,
) {
    // The width comes from totalLines, not lines.size, so it stays the same when only some lines
    // are passed.
    val digits = totalLines.toString().length
    // This is the last line number hidden by an open fold, recomputed on every composition. It
    // relies on lines being in ascending number order.
    var hiddenThrough = 0
    Column(modifier.width(width).background(LocalJsonCmpColors.current.gutterBackground)) {
        lines.forEach { line ->
            if (line.lineNumber > hiddenThrough) {
                // A missing key counts as unfolded.
                val folded = foldedLines[line.lineNumber] == true
                if (folded) hiddenThrough = line.lineNumber + line.collapseCount
                // Only lines with a positive count get a toggle; it stores the opposite of the
                // state read in this composition.
                val toggle = if (line.collapseCount > 0) ({ foldedLines[line.lineNumber] = !folded }) else null
                GutterCell(line.lineNumber, digits, line.collapseCount, !folded, toggle, Modifier.fillMaxWidth())
            }
        }
    }
}

/** "N of M" for the search and the buttons to step to the previous and next match. */
@Composable
fun SearchResultsBar(
    currentMatch: Int,
    matchCount: Int,
    onPrevious: () -> Unit,
    onNext: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val colors = LocalJsonCmpColors.current
    // Providing the palette's text colour as the content colour lets the label and the icon
    // buttons inherit it.
    CompositionLocalProvider(LocalContentColor provides colors.text) {
        Row(modifier.background(colors.gutterBackground).padding(start = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            // currentMatch is shown as given; a count of zero replaces the whole text with "No
            // matches".
            Text(if (matchCount == 0) "No matches" else "$currentMatch of $matchCount")
            IconButton(onClick = onPrevious, content = previousMatchIcon)
            IconButton(onClick = onNext, content = nextMatchIcon)
        }
    }
}
