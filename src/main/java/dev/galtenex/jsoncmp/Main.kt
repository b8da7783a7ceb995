/*
 * Opens a desktop window that stacks every component preview in one scrolling column, so they can
 * be checked outside the IDE. The previews are called in a fixed order, top to bottom. The toolbar
 * and search bar are composed directly, and their callbacks only print to standard output; no
 * state changes.
 */
package dev.galtenex.jsoncmp

import androidx.compose.foundation.*
import androidx.compose.foundation.layout.*
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.*
import dev.galtenex.jsoncmp.ui.common.*
import dev.galtenex.jsoncmp.ui.editor.component.*
import dev.galtenex.jsoncmp.ui.viewer.component.*

/** Opens one window that shows every component preview, as the IDE's preview pane would. */
fun main() = application {
    // Closing the window ends the whole application, not just this window.
    Window(onCloseRequest = ::exitApplication, title = "jsoncmp previews") {
        // The stacked previews can be taller than the window, so the column scrolls; every entry
        // is 8 dp from the next.
        Column(Modifier.verticalScroll(rememberScrollState()).padding(8.dp), Arrangement.spacedBy(8.dp)) {
            GutterCellComposableSingletons.run { gutterCellDefault(); gutterCellCollapsed(); gutterCellExpanded() }
            JsonLineViewComposableSingletons.run {
                jsonLinePreview(); darkJsonLinePreview(); jsonLineFoldablePreview()
                darkJsonLineFoldablePreview(); jsonLineJohnPreview(); darkJsonLineJohnPreview()
            }
            PlainTextComposableSingletons.run { plainTextDefault(); plainTextLabelled() }
            ComposableSingletonsErrorBanner.run { errorBannerWithError(); errorBannerNoError() }
            ComposableSingletonsLineGutterEditMode.lineGutterEditModePreview()
            ComposableSingletonsSortOption.sortOptionPreview()
            lineGutterViewModePreviewContent()
            // Picking a sort entry prints, for example, "Sort keys, ascending: true".
            EditorToolbar(onSort = { println("Sort keys, ascending: $it") })
            // Renders "2 of 3"; both buttons only print.
            SearchResultsBar(2, 3, { println("Previous match") }, { println("Next match") })
        }
    }
}
