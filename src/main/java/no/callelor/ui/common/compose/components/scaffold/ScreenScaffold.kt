/*
 * Lays out a Material 3 Scaffold whose TopAppBar holds the back button, the title and the caller's
 * actions, and wraps the content in a Box whose modifier depends on fullScreen.
 */
package no.callelor.ui.common.compose.components.scaffold

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import no.callelor.feature.fileviewer.ActionButtonLambdas

/**
 * A screen with a top bar: the back button, the title and the actions. With [fullScreen] the
 * content fills the whole screen and the bar is drawn over it; otherwise it starts below the bar.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ScreenScaffold(
    containerColor: Color,
    title: String,
    onBack: () -> Unit,
    fullScreen: Boolean,
    actions: @Composable RowScope.() -> Unit,
    content: @Composable () -> Unit,
) {
    // The Scaffold's padding carries the top bar's height; with fullScreen that padding is
    // ignored, so the content starts at the top edge under the bar, and containerColor fills any
    // space the content leaves empty.
    Scaffold(
        containerColor = containerColor,
        topBar = {
            TopAppBar(
                title = { Text(title) },
                navigationIcon = { TextButton(onClick = onBack, content = ActionButtonLambdas.backButtonLambda) },
                actions = actions,
            )
        },
    ) { padding ->
        Box(if (fullScreen) Modifier.fillMaxSize() else Modifier.padding(padding)) {
            // ActionButtonLambdas.backButtonLambda draws the back button's content, which the
            // preview test finds by the text "Back".
            content()
        }
    }
}
