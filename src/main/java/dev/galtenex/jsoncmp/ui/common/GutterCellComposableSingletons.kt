package dev.galtenex.jsoncmp.ui.common

import androidx.compose.runtime.Composable

/**
 * Holds the composable lambdas used by the [GutterCell] previews.
 *
 * The lambdas are bound to vals of this object, so the same instance is reused across
 * recompositions.
 */
internal object GutterCellComposableSingletons {

    /**
     * Only the required arguments are passed, so this preview shows the gutter with its default
     * fold state.
     */
    @Suppress("ComposableNaming")
    val gutterCellDefault: @Composable () -> Unit = {
        GutterCell(lineNumber = 2, lineNumberWidthDigits = 2)
    }

    /**
     * Collapsed state. The no-op onToggleFold supplies a handler without changing any preview
     * state.
     */
    @Suppress("ComposableNaming")
    val gutterCellCollapsed: @Composable () -> Unit = {
        GutterCell(
            lineNumber = 5,
            lineNumberWidthDigits = 2,
            collapseCount = 1,
            isExpanded = false,
            onToggleFold = {},
        )
    }

    /**
     * Same as gutterCellCollapsed except isExpanded is true, so the two previews differ only in
     * fold state.
     */
    @Suppress("ComposableNaming")
    val gutterCellExpanded: @Composable () -> Unit = {
        GutterCell(
            lineNumber = 5,
            lineNumberWidthDigits = 2,
            collapseCount = 1,
            isExpanded = true,
            onToggleFold = {},
        )
    }
}
