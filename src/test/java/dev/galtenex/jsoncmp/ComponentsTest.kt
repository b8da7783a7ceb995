/*
 * Composes each component under a compose rule, drives it with clicks, and checks the visible
 * text, semantics and the callbacks recorded in calls. Where a test flips state read by the
 * content, the rule recomposes before the next lookup.
 */
package dev.galtenex.jsoncmp

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.*
import androidx.compose.ui.semantics.SemanticsProperties.Text
import androidx.compose.ui.test.*
import androidx.compose.ui.test.junit4.v2.createComposeRule
import dev.galtenex.jsoncmp.helper.mocks.*
import dev.galtenex.jsoncmp.theme.JsonCmpColors
import dev.galtenex.jsoncmp.ui.common.*
import dev.galtenex.jsoncmp.ui.editor.component.*
import dev.galtenex.jsoncmp.ui.viewer.component.*
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test

class ComponentsTest {
    /**
     * JUnit 4 builds a new instance for each test, so the rule and calls start fresh every time.
     */
    @get:Rule val rule = createComposeRule()
    /**
     * Collects callback arguments in order; tests compare the exact list, so an extra or missing
     * call fails.
     */
    private val calls = mutableListOf<Any>()
    /**
     * Matches the node's whole text, not a substring.
     */
    private fun text(s: String) = rule.onNodeWithText(s)

    @Test fun gutterCellFoldsAndCountsOnlyWhenCollapsed() {
        // The state starts collapsed, so "+3" is shown. A click flips it and recomposes.
        var expanded by mutableStateOf(false)
        rule.setContent { GutterCell(5, 2, 3, expanded, { expanded = !expanded }) }
        text("+3").assertExists()
        // While collapsed the arrow is ▶. Clicking expands the cell, turning the arrow to ▼ and
        // removing the count.
        text("▶").performClick()
        text("+3").assertDoesNotExist()
    }

    @Test fun lineGutterViewModeFoldsAndHidesLines() {
        val folded = mutableStateMapOf<Int, Boolean>()
        rule.setContent { LineGutterViewMode(previewLines, 8, folded) }
        rule.onAllNodesWithText("▼")[1].performClick()
        assertEquals(true, folded[5])
        text("7").assertDoesNotExist()
        text("8").assertExists()
    }

    @Test fun jsonLineViewHighlightsQueryAndFolds() {
        rule.setContent {
            Column {
                JsonLineViewComposableSingletons.jsonLineJohnPreview()
                JsonLineView(previewFoldableLine, true, "", { calls += "fold" })
            }
        }
        // Reads the first annotated string from the node's Text semantics so its span styles can
        // be inspected.
        val line = text(previewLine.text).fetchSemanticsNode().config[Text][0]
        // Token colours are foreground-only spans, so filtering by background keeps just the
        // search marks. The light palette applies because nothing provides another.
        val marked = line.spanStyles.filter { it.item.background == JsonCmpColors.light.searchHighlight }
        // Expects exactly one mark, covering "John".
        assertEquals(listOf("John"), marked.map { line.substring(it.start, it.end) })
        // The foldable line is clickable, so the click reaches the fold callback once.
        text(previewFoldableLine.text).performClick()
        assertEquals(listOf("fold"), calls)
    }

    @Test fun plainTextLabelOnlyWhenNotEmpty() {
        rule.setContent { Column { PlainTextComposableSingletons.run { plainTextDefault(); plainTextLabelled() } } }
        // Exactly one node reads "plain" and none has empty text, so an empty label adds no Text
        // node.
        rule.onAllNodesWithText("plain").assertCountEquals(1)
        rule.onAllNodesWithText("").assertCountEquals(0)
    }

    @Test fun errorBannerShowsMessageAndNothingForNull() {
        // The composable lambda is held in state so that swapping it recomposes the root.
        var content by mutableStateOf(ComposableSingletonsErrorBanner.errorBannerWithError)
        rule.setContent { content() }
        text("Unexpected token '}' at position 23").assertExists()
        content = ComposableSingletonsErrorBanner.errorBannerNoError
        // After the swap the root has no child nodes left.
        rule.onRoot().onChildren().assertCountEquals(0)
    }

    @Test fun lineGutterEditModeNumbersEveryLine() {
        // Every number from 1 to 5 must appear as its own text node.
        rule.setContent { ComposableSingletonsLineGutterEditMode.lineGutterEditModePreview() }
        (1..5).forEach { text("$it").assertExists() }
    }

    @Test fun editorToolbarSortsAscending() {
        rule.setContent { EditorToolbar({ calls += it }) }
        text("Sort keys").performClick()
        text("Sort Ascending (A → Z)").performClick()
        // Choosing ascending reports true once.
        assertEquals(listOf(true), calls)
        // The descending entry is gone because the choice closed the menu.
        text("Sort Descending (Z → A)").assertDoesNotExist()
    }

    @Test fun searchResultsBarCountsAndSteps() {
        rule.setContent {
            Column {
                SearchResultsBar(2, 3, { calls += "previous" }, { calls += "next" })
                SearchResultsBar(0, 0, {}, {})
            }
        }
        text("2 of 3").assertExists()
        text("No matches").assertExists()
        // Both bars carry the same descriptions, so [0] picks the first bar's buttons.
        rule.onAllNodesWithContentDescription("Previous match")[0].performClick()
        rule.onAllNodesWithContentDescription("Next match")[0].performClick()
        // The calls must arrive in click order.
        assertEquals(listOf("previous", "next"), calls)
    }
}
