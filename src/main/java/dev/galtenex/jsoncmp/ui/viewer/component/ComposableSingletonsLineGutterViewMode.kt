package dev.galtenex.jsoncmp.ui.viewer.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateMapOf
import dev.galtenex.jsoncmp.helper.mocks.previewLines

// Gutter rendered with the mock preview lines; modifier and width keep their defaults.
internal val lineGutterViewModePreviewContent: @Composable () -> Unit = {
    LineGutterViewMode(
        lines = previewLines,
        totalLines = previewLines.size,
        foldedLines = mutableStateMapOf(),
    )
}
