/*
 * Supplies two fixed icon composables for moving between search matches: an up arrow for the
 * previous match and a down arrow for the next, both 18 dp with a content description.
 */
package dev.galtenex.jsoncmp.ui.viewer.component

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Being a top-level val, each lambda is created once and the same instance is reused wherever it
 * is passed.
 */
internal val previousMatchIcon: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Default.KeyboardArrowUp,
        contentDescription = "Previous match",
        modifier = Modifier.size(18.dp)
    )
}
internal val nextMatchIcon: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Default.KeyboardArrowDown,
        contentDescription = "Next match",
        modifier = Modifier.size(18.dp)
    )
}
