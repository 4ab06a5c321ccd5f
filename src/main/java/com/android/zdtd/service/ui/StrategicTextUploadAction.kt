package com.android.zdtd.service.ui

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher

internal class StrategicTextUploadAction(
    private val uploadLauncher: ManagedActivityResultLauncher<Array<String>, Uri?>,
) : () -> Unit {
    override fun invoke() {
        // No MIME filter here either, so non-text files can be picked.
        uploadLauncher.launch(arrayOf("*/*"))
    }
}
