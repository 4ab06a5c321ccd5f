package com.android.zdtd.service.ui

import com.android.zdtd.service.UiState
import com.android.zdtd.service.api.DeviceInfo

import kotlinx.coroutines.flow.FlowCollector

// Maps each UiState to its device info and passes it downstream.
class DeviceCollector(private val collector: FlowCollector<DeviceInfo>) : FlowCollector<UiState> {
    override suspend fun emit(value: UiState) {
        // Emits device for every state, even unchanged, so upstream waits on each downstream emit.
        collector.emit(value.device)
    }
}
