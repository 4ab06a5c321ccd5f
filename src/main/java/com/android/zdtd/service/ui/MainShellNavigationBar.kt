/*
 * Draws four bottom navigation items bound to one shared tab state. Each item is selected when
 * tab.value equals its Tab constant, and clicking it writes that constant back. The write triggers
 * recomposition, which moves the highlight. Icons are emoji and labels are fixed strings.
 */
package com.android.zdtd.service.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

/**
 * Pastki navigatsiya paneli: Bosh, Statistika, Ilovalar, Yordam.
 */
@Composable
internal fun RowScope.MainShellNavigationBar(
	tab: MutableState<Tab>,
) {
	// The remembered click lambda captures the MutableState from first composition, so the same
	// one is reused on every click.
	NavigationBarItem(
		selected = tab.value == Tab.HOME,
		onClick = remember { { tab.value = Tab.HOME } },
		icon = { Text("🏠") },
		label = { Text("Bosh sahifa") },
	)
	NavigationBarItem(
		selected = tab.value == Tab.STATS,
		onClick = remember { { tab.value = Tab.STATS } },
		icon = { Text("📊") },
		label = { Text("Statistika") },
	)
	NavigationBarItem(
		selected = tab.value == Tab.APPS,
		onClick = remember { { tab.value = Tab.APPS } },
		icon = { Text("📱") },
		label = { Text("Ilovalar") },
	)
	NavigationBarItem(
		selected = tab.value == Tab.SUPPORT,
		onClick = remember { { tab.value = Tab.SUPPORT } },
		icon = { Text("💬") },
		label = { Text("Yordam") },
	)
}
