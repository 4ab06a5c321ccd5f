/*
 * Plain data holder grouping a title, subtitle, URL string and vector icon.
 */
package com.android.zdtd.service.ui

import androidx.compose.ui.graphics.vector.ImageVector

data class SupportLink(
    val title: String,
    val subtitle: String,
    val url: String,
    val icon: ImageVector,
)
