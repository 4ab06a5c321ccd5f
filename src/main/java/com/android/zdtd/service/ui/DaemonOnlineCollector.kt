package com.android.zdtd.service.ui

import com.android.zdtd.service.UiState

import kotlinx.coroutines.flow.FlowCollector

// Maps each UiState to its daemonOnline flag and passes it downstream.
class DaemonOnlineCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<UiState> {
    override suspend fun emit(value: UiState) {
        // Forwards every state, repeats included; suspends until the downstream collector returns.
        collector.emit(value.daemonOnline)
    }
}
