package com.android.zdtd.service

import unnamed.Program

/** What the Apps tab shows: the daemon's programs and whether the daemon answered. */
data class UiState(
    val programs: List<Program> = emptyList(),
    val daemonOnline: Boolean = false,
)
