/*
 * Keeps one tooltip lambda and one label lambda for sorting keys, each showing the same fixed
 * text.
 */
package dev.galtenex.jsoncmp.ui.editor.component

import androidx.compose.material3.PlainTooltip
import androidx.compose.material3.Text
import androidx.compose.material3.TooltipScope
import androidx.compose.runtime.Composable

internal object ComposableSingletonsEditorToolbar {

    @JvmField
    val sortKeysTooltip: @Composable TooltipScope.() -> Unit = {
        PlainTooltip {
            Text(text = "Sort keys")
        }
    }

    @JvmField
    val sortKeysLabel: @Composable () -> Unit = {
        Text(text = "Sort keys")
    }
}
