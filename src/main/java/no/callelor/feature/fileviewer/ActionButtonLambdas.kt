/*
 * Holds the composable content slots for the file viewer's action buttons as object fields, so
 * every button reuses the same lambda instances.
 */
package no.callelor.feature.fileviewer

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

import resources.CommonDrawableIds
import resources.CommonDrawables
import resources.CommonStringIds
import resources.CommonStrings

internal object ActionButtonLambdas {
    /**
     * Takes a RowScope receiver to fit the TextButton content slot, while the icon lambdas below
     * fit IconButton's receiver-less slot. Their content descriptions are fixed English text
     * rather than resolved resources.
     */
    val backButtonLambda: @Composable RowScope.() -> Unit = {
        Text(stringResource(CommonStrings.getBackLabel(CommonStringIds)))
    }

    val downloadButtonLambda: @Composable () -> Unit = {
        Icon(
            painterResource(CommonDrawables.getDownloadIcon(CommonDrawableIds)),
            "Download",
        )
    }

    val shareButtonLambda: @Composable () -> Unit = {
        Icon(
            painterResource(CommonDrawables.getShareIcon(CommonDrawableIds)),
            "Share",
        )
    }
}
