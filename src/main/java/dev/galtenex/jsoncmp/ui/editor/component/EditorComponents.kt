/*
 * Builds the editor-side widgets: a banner for the parse error, a numbered gutter that marks the
 * error line, and a sort toolbar. The toolbar keeps its menu's open state and reports the chosen
 * order through onSort. The sort menu and its entries use the dark palette directly, whatever
 * LocalJsonCmpColors provides.
 */
package dev.galtenex.jsoncmp.ui.editor.component

import androidx.compose.foundation.*
import androidx.compose.foundation.layout.*
import androidx.compose.material3.*
import androidx.compose.runtime.*
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import dev.galtenex.jsoncmp.domain.parser.JsonError
import dev.galtenex.jsoncmp.theme.JsonCmpColors
import dev.galtenex.jsoncmp.theme.LocalJsonCmpColors

/** The parse error's message; nothing when there is no error. */
@Composable
fun ErrorBanner(error: JsonError?, modifier: Modifier = Modifier) {
    // Returning early emits no node at all, so no empty banner takes up space.
    if (error == null) return
    val colors = LocalJsonCmpColors.current
    Text(error.message, modifier.background(colors.errorBackground).padding(8.dp), color = colors.error)
}

/** Line numbers 1..[lineCount] beside the editor, [errorLine] in the error colour. */
@Composable
fun LineGutterEditMode(lineCount: Int, errorLine: Int?, modifier: Modifier = Modifier) {
    val colors = LocalJsonCmpColors.current
    val digits = lineCount.toString().length
    Column(modifier.background(colors.gutterBackground).padding(horizontal = 4.dp)) {
        // A lineCount of 0 or less gives an empty range and no numbers.
        for (number in 1..lineCount) {
            Text(
                number.toString().padStart(digits),
                color = if (number == errorLine) colors.error else colors.gutterText,
                fontFamily = FontFamily.Monospace,
            )
        }
    }
}

/** One entry of the sort menu, which is dark-styled whatever the theme. */
@Composable
fun SortOption(label: String, onClick: () -> Unit, modifier: Modifier = Modifier) {
    // The fixed dark text colour matches the dark container that EditorToolbar gives the menu.
    Text(label, modifier.clickable(onClick = onClick).padding(16.dp, 8.dp), color = JsonCmpColors.dark.text)
}

/** The "Sort keys" button and its menu; a choice calls [onSort] with the order. */
@Composable
fun EditorToolbar(onSort: (ascending: Boolean) -> Unit, modifier: Modifier = Modifier) {
    // remember keeps the open flag across recompositions; it starts closed.
    var menuOpen by remember { mutableStateOf(false) }
    Box(modifier) {
        TooltipBox(
            TooltipDefaults.rememberTooltipPositionProvider(TooltipAnchorPosition.Above),
            ComposableSingletonsEditorToolbar.sortKeysTooltip,
            rememberTooltipState(),
        ) {
            TextButton(onClick = { menuOpen = true }) { ComposableSingletonsEditorToolbar.sortKeysLabel() }
        }
        // Dismissing the menu, such as with a click outside, closes it without calling onSort.
        DropdownMenu(menuOpen, { menuOpen = false }, containerColor = JsonCmpColors.dark.gutterBackground) {
            // Each entry closes the menu and then passes true for ascending or false for
            // descending.
            SortOption("Sort Ascending (A → Z)", { menuOpen = false; onSort(true) })
            SortOption("Sort Descending (Z → A)", { menuOpen = false; onSort(false) })
        }
    }
}
