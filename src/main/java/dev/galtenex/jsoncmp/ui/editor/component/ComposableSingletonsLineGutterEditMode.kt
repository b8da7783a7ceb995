/*
 * Holds a single lambda that draws LineGutterEditMode for five lines with errorLine set to null.
 */
package dev.galtenex.jsoncmp.ui.editor.component

import androidx.compose.runtime.Composable

internal object ComposableSingletonsLineGutterEditMode {

    @JvmField
    val lineGutterEditModePreview: @Composable () -> Unit = {
        LineGutterEditMode(
            lineCount = 5,
            errorLine = null,
        )
    }
}
