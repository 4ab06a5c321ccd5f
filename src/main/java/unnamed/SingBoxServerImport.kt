/*
 * Picks the port and the config for a server being imported into a profile, avoiding ports held by
 * other servers or by the profile's t2s ports. It hands an existing server to the same
 * write-then-post path that a new one takes. These top-level functions compile into the DnsLinker
 * multifile class, so Java callers reach them as its static members.
 */
@file:JvmName("DnsLinker")
@file:JvmMultifileClass

package unnamed

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

// The server import's steps that SingboxImportLambda mode 1 calls as DnsLinker members.

/** The first port from [from] on that no server key other than [own] holds in [portMap]. */
fun portOrDefault(from: Int, portMap: PortMap?, own: String?): Int =
    generateSequence(from) { it + 1 }.first { p -> (portMap?.entries?.get(p) as List<*>?).orEmpty().all { it == own } }

/**
 * The config and port that a server gets: the config's inbound port unless another server or the
 * profile's t2s ports hold it, else the next free one after it ([port] without one; the config
 * then rewritten to it).
 */
fun prepareImport(config: String, settings: SingBoxProfileSettings?, port: Int, server: String?, portMap: MutableState<Any?>, profile: String): Pair<String, Int> {
    // own is the importing server's key, so the server's own current port does not count as taken;
    // for a new server own is null, and every holder counts.
    val own = server?.let { buildServerKey(profile, it) }
    val map = portMap.value as PortMap?
    fun free(p: Int) = portOrDefault(p, map, own) == p && p != settings?.t2sPort && p != settings?.t2sWebPort
    val inbound = SingBoxHelpers.configPort(config)
    // Starts at the config's own port, or at port when the config has none, and counts up. If
    // another server holds inbound 1080 and 1081 is free, chosen is 1081.
    val chosen = generateSequence(inbound ?: port) { it + 1 }.first { free(it) }
    // The config text comes back untouched when its port was free; otherwise it is rewritten to
    // chosen with two-space indentation.
    return Pair(if (chosen == inbound) config else SingBoxHelpers.withPort(config, chosen), chosen)
}

/** An existing server's import: its config written and its port posted, as for a new one. */
fun applyImport(
    port: Int, program: Program?, scope: CoroutineScope, portsLoading: MutableState<Any?>, servers: MutableState<Any?>, listLoading: MutableState<Any?>,
    portMap: MutableState<Any?>, host: SnackbarHostState, vm: AppSettingsViewModel, context: Context, programId: String, profile: String, server: String, config: String,
) = SingboxActions.finishCreate(port, program, scope, portsLoading, servers, listLoading, portMap, host, vm, context, programId, profile, server, config)

fun showError(scope: CoroutineScope, host: SnackbarHostState, message: String) = MessageHelper.showMessage(scope, host, message)
