/*
 * Shows the top bar title as plain text, spaced out with 2sp letter spacing.
 */
package com.android.zdtd.service.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

/**
 * Tepa paneldagi sarlavha.
 */
@Composable
internal fun MainShellTitle(title: String) {
	Text(
		text = title,
		letterSpacing = 2.sp,
	)
}
