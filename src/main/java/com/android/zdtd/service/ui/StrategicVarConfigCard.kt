/*
 * Shows an editor for a profile's config text and lets the user replace it with one of several
 * prebuilt strategy variants. The text at configPath and the variant list for programId are
 * fetched through ZdtdActions callbacks. lastLoaded holds the last text known to be on disk. Its
 * SHA-256 digest is compared with each variant's digest to label the config by strategy name or as
 * a user config. Saving writes the edited text and moves that baseline. Applying a variant hands
 * the work to actions and, on success, reloads the text, while the loading, saving and applying
 * flags lock the controls and results go to the snackbar.
 */
package com.android.zdtd.service.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AssistChip
import androidx.compose.material3.AssistChipDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.android.zdtd.service.ZdtdActions
import com.android.zdtd.service.api.ApiModels

import java.security.MessageDigest

import kotlinx.coroutines.launch

/**
 * Digests the UTF-8 bytes of s with SHA-256 and renders each of the 32 bytes as two lowercase hex
 * digits, giving a 64-character string comparable with ApiModels.StrategyVariant.sha256.
 */
private fun sha256HexUtf8(s: String): String {
    val md = MessageDigest.getInstance("SHA-256")
    val dig = md.digest(s.toByteArray(Charsets.UTF_8))
    val sb = StringBuilder(dig.size * 2)
    for (b in dig) {
        sb.append(String.format("%02x", b))
    }
    return sb.toString()
}

@Composable
fun StrategicVarConfigCard(
    programId: String,
    profile: String,
    configPath: String,
    actions: ZdtdActions,
    snackHost: SnackbarHostState,
) {
    // These states are keyed on configPath, so pointing the card at another file resets the text,
    // the baseline and the busy flags before the reload effect runs.
    val text = remember(configPath) { mutableStateOf("") }
    val lastLoaded = remember(configPath) { mutableStateOf("") }
    val loading = remember(configPath) { mutableStateOf(true) }
    val saving = remember(configPath) { mutableStateOf(false) }

    // Variant state is keyed on programId, while applying is also keyed on profile so a pending
    // flag does not carry over to another profile.
    val variants = remember(programId) { mutableStateOf<List<ApiModels.StrategyVariant>>(emptyList()) }
    val variantsLoading = remember(programId) { mutableStateOf(true) }
    val menuOpen = remember(programId) { mutableStateOf(false) }
    val applying = remember(programId, profile) { mutableStateOf(false) }

    // A coroutine scope is needed because showSnackbar suspends and the action callbacks below are
    // plain lambdas.
    val scope = rememberCoroutineScope()

    // A null result is treated as an empty file. Both text and baseline are set to it, so the
    // field reads as unchanged and Apply disables; any unsaved edits are discarded.
    fun reloadConfig() {
        loading.value = true
        actions.loadText(configPath) {
            text.value = it ?: ""
            lastLoaded.value = text.value
            loading.value = false
        }
    }

    // A null list becomes empty, which shows "Strategies: none" on the chip and disables Set
    // strategy.
    fun reloadVariants() {
        variantsLoading.value = true
        actions.listStrategicVariants(programId) {
            variants.value = it ?: emptyList()
            variantsLoading.value = false
        }
    }

    // Each effect restarts when its key changes, fetching data for the new path or program.
    LaunchedEffect(configPath) { reloadConfig() }
    LaunchedEffect(programId) { reloadVariants() }

    // Identify the saved config by comparing its hash with the known strategy variants
    val savedHash = remember(lastLoaded.value) { sha256HexUtf8(lastLoaded.value) }
    // The hash is taken from the saved baseline, not the live edits, so the label reflects the
    // file on disk until a save succeeds. Matching ignores case, variants with a null sha256 never
    // match, and the first match wins when digests repeat.
    val matchedVariant =
        remember(savedHash, variants.value) {
            variants.value.firstOrNull { it.sha256?.equals(savedHash, ignoreCase = true) == true }
        }

    // Order matters: loading is checked before emptiness so an unfinished fetch never reads as
    // "none". A matched variant named "fast.txt" is shown as "Strategy: fast".
    val strategyChipText =
        when {
            variantsLoading.value -> "Strategies: loading..."
            variants.value.isEmpty() -> "Strategies: none"
            matchedVariant == null -> "User config"
            else -> "Strategy: " + matchedVariant.name.removeSuffix(".txt")
        }

    // Only a loaded, non-empty list with no digest match counts as a user config; loading or
    // having no variants leaves the chip in default colors.
    val isUserConfig = (!variantsLoading.value) && variants.value.isNotEmpty() && (matchedVariant == null)

    Card(
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.surface.copy(alpha = 0.7f)
        )
    ) {
        Column(modifier = androidx.compose.ui.Modifier.padding(12.dp)) {
            Row(
                modifier = androidx.compose.ui.Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top,
            ) {
                Column(modifier = androidx.compose.ui.Modifier.weight(1f)) {
                    Text(
                        text = "config.txt",
                        style = MaterialTheme.typography.titleSmall,
                        fontWeight = FontWeight.SemiBold,
                    )
                    Spacer(modifier = androidx.compose.ui.Modifier.height(2.dp))
                    Text(
                        text = "Profile config. You can use a prebuilt strategy or keep your own.",
                        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.65f),
                        style = MaterialTheme.typography.bodySmall,
                    )
                }

                // Apply is enabled only when nothing is loading, saving or applying and the text
                // differs from the baseline, so reverting an edit by hand disables it again.
                Button(
                    enabled = !loading.value && !saving.value && !applying.value && (text.value != lastLoaded.value),
                    onClick = {
                        saving.value = true
                        actions.saveText(configPath, text.value) { ok ->
                            saving.value = false
                            // The baseline moves only on success, so after a failed save the text
                            // still differs and Apply stays enabled for a retry.
                            if (ok) lastLoaded.value = text.value
                            scope.launch {
                                // The tail built from the last action message is shown only in the
                                // failure text.
                                val tail = ZdtdActions.zdnetTail(actions.lastMessage.value)
                                snackHost.showSnackbar(if (ok) "Saved" else "Save failed${tail}")
                            }
                        }
                    },
                ) {
                    Text(if (saving.value) "Saving…" else "Apply")
                }
            }

            Spacer(modifier = androidx.compose.ui.Modifier.height(10.dp))

            Row(
                modifier = androidx.compose.ui.Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top,
            ) {
                // The chip has an empty click handler and serves only as a status label.
                AssistChip(
                    onClick = { },
                    label = { Text(strategyChipText) },
                    colors =
                        if (isUserConfig) {
                            AssistChipDefaults.assistChipColors(
                                containerColor = MaterialTheme.colorScheme.errorContainer,
                                labelColor = MaterialTheme.colorScheme.onErrorContainer,
                            )
                        } else {
                            AssistChipDefaults.assistChipColors()
                        },
                )

                Box(contentAlignment = Alignment.TopStart) {
                    // The button toggles the menu and is locked while any operation runs or no
                    // variants are available.
                    Button(
                        enabled = !loading.value && !saving.value && !applying.value && !variantsLoading.value && variants.value.isNotEmpty(),
                        onClick = { menuOpen.value = !menuOpen.value },
                    ) {
                        Text(if (applying.value) "Applying…" else "Set strategy")
                    }

                    DropdownMenu(expanded = menuOpen.value, onDismissRequest = { menuOpen.value = false }) {
                        // This disabled placeholder is what the menu shows if it is open while the
                        // variant list is empty.
                        if (variants.value.isEmpty()) {
                            DropdownMenuItem(
                                text = { Text("No strategies") },
                                onClick = { menuOpen.value = false },
                                enabled = false,
                            )
                        } else {
                            // Each item closes the menu, marks applying and passes the full
                            // variant name, suffix included, for this program and profile.
                            variants.value.forEach { v ->
                                DropdownMenuItem(
                                    text = { Text(v.name.removeSuffix(".txt")) },
                                    onClick = {
                                        menuOpen.value = false
                                        applying.value = true
                                        actions.applyStrategicVariant(programId, profile, v.name) { ok ->
                                            applying.value = false
                                            // Only a successful apply reloads the text;
                                            // reloadConfig replaces any unsaved edits and resets
                                            // the baseline, so the chip re-matches against the new
                                            // content.
                                            if (ok) {
                                                // reload config text to reflect applied content
                                                reloadConfig()
                                            }
                                            // On success the message names the profile's
                                            // config.txt; on failure it appends the same tail used
                                            // by Save.
                                            scope.launch {
                                                val tail = ZdtdActions.zdnetTail(actions.lastMessage.value)
                                                snackHost.showSnackbar(
                                                    if (ok)
                                                        "Strategy applied: ${profile}/config.txt"
                                                    else "Apply failed${tail}",
                                                )
                                            }
                                        }
                                    },
                                )
                            }
                        }
                    }
                }
            }

            Spacer(modifier = androidx.compose.ui.Modifier.height(10.dp))

            // The field is disabled while loading, saving or applying, so the user cannot type
            // while a callback is pending that will set the text or move the baseline.
            OutlinedTextField(
                value = text.value,
                onValueChange = { text.value = it },
                modifier = androidx.compose.ui.Modifier
                    .fillMaxWidth()
                    .heightIn(min = 140.dp),
                enabled = !loading.value && !saving.value && !applying.value,
                label = { Text(if (loading.value) "Loading…" else "config.txt") },
                maxLines = 24,
            )
        }
    }
}
