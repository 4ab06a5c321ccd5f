package com.android.zdtd.service.ui

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher

internal class StrategicBinDirUploadAction(
    private val uploadLauncher: ManagedActivityResultLauncher<Array<String>, Uri?>,
) : () -> Unit {
    override fun invoke() {
        // Any MIME type is accepted, so the picker applies no type filter.
        uploadLauncher.launch(arrayOf("*/*"))
    }
}
