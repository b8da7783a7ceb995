/*
 * Builds the shared row widgets: a gutter cell with an optional fold arrow, a JSON line coloured
 * by token and search match, and labelled plain text. All of them take their colours from
 * LocalJsonCmpColors. For a JSON line, highlight builds the text first, adds token colours found
 * by the regex, then lays search backgrounds over them.
 */
package dev.galtenex.jsoncmp.ui.common

import androidx.compose.foundation.*
import androidx.compose.foundation.layout.*
import androidx.compose.material3.*
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.*
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import dev.galtenex.jsoncmp.domain.parser.JsonLine
import dev.galtenex.jsoncmp.theme.*

/** A line number padded to [lineNumberWidthDigits], with a fold arrow when [onToggleFold] is given. */
@Composable
fun GutterCell(
    lineNumber: Int,
    lineNumberWidthDigits: Int,
    collapseCount: Int = 0,
    isExpanded: Boolean = true,
    onToggleFold: (() -> Unit)? = null,
    modifier: Modifier = Modifier,
) {
    val colors = LocalJsonCmpColors.current
    Row(modifier.background(colors.gutterBackground).padding(horizontal = 4.dp)) {
        // padStart pads with spaces, so 5 at width 2 becomes " 5". A number wider than the width
        // is left as is.
        Text(lineNumber.toString().padStart(lineNumberWidthDigits), color = colors.gutterText, fontFamily = FontFamily.Monospace)
        // Without a callback the cell shows no arrow and has no click target.
        if (onToggleFold != null) {
            Text(
                if (isExpanded) "▼" else "▶",
                Modifier.clickable(onClick = onToggleFold).padding(horizontal = 4.dp),
                color = colors.gutterText,
                fontFamily = FontFamily.Monospace,
            )
            // The hidden-line count appears only while folded, for example "+3".
            if (!isExpanded) Text("+$collapseCount", color = colors.gutterText, fontFamily = FontFamily.Monospace)
        }
    }
}

/**
 * Matches, in this order of alternatives: a quoted string, allowing backslash escapes; a number
 * with an optional sign, fraction and exponent; or one of the three literals.
 */
private val token = Regex("\"(?:\\\\.|[^\"\\\\])*\"|-?\\d+(?:\\.\\d+)?(?:[eE][+-]?\\d+)?|true|false|null")

/** One line of JSON, coloured by token, with every match of [searchQuery] highlighted. */
@Composable
fun JsonLineView(
    line: JsonLine,
    isFoldable: Boolean,
    searchQuery: String,
    onToggleFold: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val colors = LocalJsonCmpColors.current
    // The line is clickable only when foldable, so plain lines ignore taps.
    Text(
        highlight(line.text, searchQuery, colors),
        modifier.fillMaxWidth().background(colors.background)
            .then(if (isFoldable) Modifier.clickable(onClick = onToggleFold) else Modifier),
        color = colors.text,
        fontFamily = FontFamily.Monospace,
    )
}

/**
 * The text is appended once, and every colour is a style over a range, so token and search spans
 * can overlap.
 */
private fun highlight(text: String, query: String, colors: JsonCmpColors) = buildAnnotatedString {
    append(text)
    for (match in token.findAll(text)) {
        val color = when {
            // An unquoted match is a literal if it starts with a letter (true, false, null);
            // otherwise it is a number.
            match.value[0] != '"' -> if (match.value[0].isLetter()) colors.literal else colors.number
            // A string is a key when the rest of the line, after whitespace, starts with a colon.
            // In "name": "John", the first string is a key and "John" is a string.
            text.substring(match.range.last + 1).trimStart().startsWith(':') -> colors.key
            else -> colors.string
        }
        // range.last is inclusive, hence the +1 for an exclusive end.
        addStyle(SpanStyle(color), match.range.first, match.range.last + 1)
    }
    // Without this return, indexOf("") would keep finding 0 and the loop would never advance.
    if (query.isEmpty()) return@buildAnnotatedString
    // The search ignores case, so "john" marks "John".
    var start = text.indexOf(query, ignoreCase = true)
    while (start >= 0) {
        addStyle(SpanStyle(background = colors.searchHighlight), start, start + query.length)
        // The search resumes after the match, so matches never overlap: "aa" in "aaa" marks only
        // the first two characters.
        start = text.indexOf(query, start + query.length, ignoreCase = true)
    }
}

/** Text shown as it is, under its [label] when the label is not empty. */
@Composable
fun PlainText(text: String, label: String, modifier: Modifier = Modifier) {
    val colors = LocalJsonCmpColors.current
    Column(modifier.background(colors.background).padding(8.dp)) {
        if (label.isNotEmpty()) Text(label, color = colors.gutterText, style = MaterialTheme.typography.labelSmall)
        Text(text, color = colors.text, fontFamily = FontFamily.Monospace)
    }
}
