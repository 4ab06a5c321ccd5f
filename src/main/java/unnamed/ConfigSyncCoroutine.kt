/*
 * Runs one of four settings flows as a hand-written coroutine state machine, with caseIndex
 * choosing the flow. Case 0 validates and saves a tun interface config after a 1500 ms wait, case
 * 1 does the same for program mode and ports after 700 ms, and case 2 for proxy settings after 700
 * ms. Any other index loads tun2socks settings in three requests (used tun names, the /setting
 * JSON, the /apps/user text) and writes the results into nine states. Across suspensions, label
 * records the step and several Any? fields are reused per case to hold values. Network calls go
 * through bridge, and each save flow ends silently on invalid or unchanged input.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST", "UNREACHABLE_CODE")

package unnamed

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import com.android.zdtd.service.R
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import org.json.JSONArray
import org.json.JSONObject
import java.util.Locale

/** A result handed to invokeSuspend: a failure is thrown on. */
private fun throwOnFailure(result: Any?) {
    // A Result that wraps a failure is rethrown with its exception; any other value, such as Unit
    // or a step's plain result, passes through unchanged.
    if (result is Result.Failure) throw result.exception
}

/**
 * Holding delay in a suspend lambda lets delayFrom call it with an explicit continuation, so this
 * state machine's invokeSuspend is the one resumed when the wait ends.
 */
private val delayStep: suspend (Long) -> Unit = { delay(it) }

/** Waits ms as a step of a hand-written state machine: COROUTINE_SUSPENDED or Unit. */
private fun delayFrom(ms: Long, continuation: Continuation<*>): Any? =
    (delayStep as Function2<Long, Continuation<*>, Any?>).invoke(ms, continuation)

/**
 * The same calling pattern for TunNames.fetchUsed: the load flow casts it to Function5 and passes
 * itself as the continuation, getting either the used-name set or COROUTINE_SUSPENDED back.
 */
private val collectUsedStep: suspend (AppSettingsViewModel, List<*>, String, String) -> Set<String> =
    { client, programs, program, name -> TunNames.fetchUsed(client, programs, program, name) }

// Suspend lambda shared by the settings screens; [caseIndex] selects which settings are saved or loaded.
class ConfigSyncCoroutine : SuspendLambda, Function2<Any?, Any?, Any?> {
    // Value kept across the suspension point of the running step.
    var suspendedValue: Any? = null
    /**
     * Step of the current run: 0 on the first call, 1 after the wait or names fetch, 2 after a
     * save or settings request, 3 after the apps request (load flow only); any other value makes
     * invokeSuspend throw IllegalStateException.
     */
    var label: Int = 0
    /**
     * 0 saves a tun config, 1 program settings, 2 proxy settings; the third constructor sets 3,
     * which takes the load branch. It is fixed per instance and copied by create.
     */
    val caseIndex: Int
    /**
     * Receives every network call: applyJsonConfig for the three saves, and runWithCallback and
     * runWithCallbackAlt for the load.
     */
    val bridge: AppSettingsViewModel
    /**
     * Server prefix for cases 0 and 1 and the load flow; case 2 instead uses this field to keep
     * the sort mode across its save request.
     */
    var baseUrl: String? = null
    /**
     * In the save flows, the Context used to look up failure strings; the load flow overwrites it
     * with the fetched settings JSON before its last request.
     */
    var contextOrJson: Any? = null
    /**
     * The nine states change meaning per case. In case 0, first and second gate the save (first
     * must be true, second false), in cases 1 and 2 only first does, and in the load flow all nine
     * are outputs written at the end.
     */
    val firstState: MutableState<Any?>
    val secondState: MutableState<Any?>
    val thirdState: MutableState<Any?>
    val fourthState: MutableState<Any?>
    val fifthState: MutableState<Any?>
    val sixthState: MutableState<Any?>
    val seventhState: MutableState<Any?>
    val eighthState: MutableState<Any?>
    val ninthState: MutableState<Any?>
    /**
     * Cases 0 and 1 keep a MutableState here (case 0 reads its Boolean as the last TunConfig
     * argument, case 1 keeps the last saved ProgramSettings in it); case 2 and the load flow store
     * settings objects here across suspension.
     */
    var tenthValue: Any? = null
    /**
     * Case 0 keeps the last saved TunConfig state here, case 1 its saving-flag state, case 2 the
     * server prefix, and the load flow the adjusted settings kept across the apps request.
     */
    var eleventhValue: Any? = null
    /**
     * The CoroutineScope passed to showMessage in the save flows; in the load flow, the list
     * handed to TunNames.fetchUsed.
     */
    val scopeOrList: Any?
    val messageHostOrUrl: Any?

    constructor(
        bridge: AppSettingsViewModel,
        baseUrl: String?,
        context: Context?,
        firstState: MutableState<Any?>,
        secondState: MutableState<Any?>,
        thirdState: MutableState<Any?>,
        fourthState: MutableState<Any?>,
        fifthState: MutableState<Any?>,
        sixthState: MutableState<Any?>,
        seventhState: MutableState<Any?>,
        eighthState: MutableState<Any?>,
        ninthState: MutableState<Any?>,
        tenthState: MutableState<Any?>,
        eleventhState: MutableState<Any?>,
        scope: CoroutineScope?,
        messageHost: SnackbarHostState?,
        completion: Continuation<*>?,
        caseIndex: Int,
    ) : super(2, completion as Continuation<Any?>?) {
        // Used for cases 0 and 1, and by create to copy them; the tenth and eleventh states go
        // into Any? fields so the other cases can reuse those slots for their own values.
        this.caseIndex = caseIndex
        this.bridge = bridge
        this.baseUrl = baseUrl
        this.contextOrJson = context
        this.firstState = firstState
        this.secondState = secondState
        this.thirdState = thirdState
        this.fourthState = fourthState
        this.fifthState = fifthState
        this.sixthState = sixthState
        this.seventhState = seventhState
        this.eighthState = eighthState
        this.ninthState = ninthState
        this.tenthValue = tenthState
        this.eleventhValue = eleventhState
        this.scopeOrList = scope
        this.messageHostOrUrl = messageHost
    }

    /**
     * Constructor for case 2, which has no tenth or eleventh state: the server prefix goes into
     * eleventhValue, leaving baseUrl, tenthValue and suspendedValue free for values kept across
     * the request.
     */
    constructor(
        bridge: AppSettingsViewModel,
        url: String?,
        context: Context?,
        firstState: MutableState<Any?>,
        secondState: MutableState<Any?>,
        thirdState: MutableState<Any?>,
        fourthState: MutableState<Any?>,
        fifthState: MutableState<Any?>,
        sixthState: MutableState<Any?>,
        seventhState: MutableState<Any?>,
        eighthState: MutableState<Any?>,
        ninthState: MutableState<Any?>,
        scope: CoroutineScope?,
        messageHost: SnackbarHostState?,
        completion: Continuation<*>?,
    ) : super(2, completion as Continuation<Any?>?) {
        this.caseIndex = 2
        this.bridge = bridge
        this.eleventhValue = url
        this.contextOrJson = context
        this.firstState = firstState
        this.secondState = secondState
        this.thirdState = thirdState
        this.fourthState = fourthState
        this.fifthState = fifthState
        this.sixthState = sixthState
        this.seventhState = seventhState
        this.eighthState = eighthState
        this.ninthState = ninthState
        this.scopeOrList = scope
        this.messageHostOrUrl = messageHost
    }

    /**
     * Constructor for the load flow: it sets caseIndex to 3, puts the list into scopeOrList and
     * the server prefix into messageHostOrUrl, and stores no Context or message host, since this
     * flow shows no messages.
     */
    constructor(
        bridge: AppSettingsViewModel,
        names: List<*>?,
        baseUrl: String?,
        url: String?,
        firstState: MutableState<Any?>,
        secondState: MutableState<Any?>,
        thirdState: MutableState<Any?>,
        fourthState: MutableState<Any?>,
        fifthState: MutableState<Any?>,
        sixthState: MutableState<Any?>,
        seventhState: MutableState<Any?>,
        eighthState: MutableState<Any?>,
        ninthState: MutableState<Any?>,
        completion: Continuation<*>?,
    ) : super(2, completion as Continuation<Any?>?) {
        this.caseIndex = 3
        this.bridge = bridge
        this.scopeOrList = names
        this.baseUrl = baseUrl
        this.messageHostOrUrl = url
        this.firstState = firstState
        this.secondState = secondState
        this.thirdState = thirdState
        this.fourthState = fourthState
        this.fifthState = fifthState
        this.sixthState = sixthState
        this.seventhState = seventhState
        this.eighthState = eighthState
        this.ninthState = ninthState
    }

    /**
     * Every branch does the same thing: create builds a fresh copy with the given completion, and
     * that copy is run from label 0 with Unit as its first result.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val caseIndex = this.caseIndex
        val unit = Unit
        val coroutineScope = scope as CoroutineScope
        val continuation = completion as Continuation<*>
        return when (caseIndex) {
            0 -> (create(coroutineScope, continuation) as ConfigSyncCoroutine).invokeSuspend(Result.success(unit))
            1 -> (create(coroutineScope, continuation) as ConfigSyncCoroutine).invokeSuspend(Result.success(unit))
            2 -> (create(coroutineScope, continuation) as ConfigSyncCoroutine).invokeSuspend(Result.success(unit))
            else -> (create(coroutineScope, continuation) as ConfigSyncCoroutine).invokeSuspend(Result.success(unit))
        }
    }

    /**
     * Builds a new instance with the given completion by casting the Any? fields back to the types
     * this case stored and choosing the matching constructor; the value argument is not used.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val caseIndex = this.caseIndex
        val messageHostOrUrl = this.messageHostOrUrl
        val scopeOrList = this.scopeOrList
        when (caseIndex) {
            0 -> {
                val baseUrl = this.baseUrl
                val context = contextOrJson as Context?
                val tenthState = tenthValue as MutableState<Any?>
                val eleventhState = eleventhValue as MutableState<Any?>
                val scope = scopeOrList as CoroutineScope?
                val messageHost = messageHostOrUrl as SnackbarHostState?
                return ConfigSyncCoroutine(
                    bridge, baseUrl, context, firstState, secondState, thirdState, fourthState, fifthState,
                    sixthState, seventhState, eighthState, ninthState, tenthState, eleventhState, scope, messageHost,
                    completion, 0
                )
            }
            1 -> {
                val baseUrl = this.baseUrl
                val context = contextOrJson as Context?
                val tenthState = tenthValue as MutableState<Any?>
                val eleventhState = eleventhValue as MutableState<Any?>
                val scope = scopeOrList as CoroutineScope?
                val messageHost = messageHostOrUrl as SnackbarHostState?
                return ConfigSyncCoroutine(
                    bridge, baseUrl, context, firstState, secondState, thirdState, fourthState, fifthState,
                    sixthState, seventhState, eighthState, ninthState, tenthState, eleventhState, scope, messageHost,
                    completion, 1
                )
            }
            2 -> {
                // Case 2 keeps its prefix in eleventhValue, so it is read from there rather than
                // from baseUrl.
                val url = eleventhValue as String?
                val context = contextOrJson as Context?
                val scope = scopeOrList as CoroutineScope?
                val messageHost = messageHostOrUrl as SnackbarHostState?
                return ConfigSyncCoroutine(
                    bridge, url, context, firstState, secondState, thirdState, fourthState, fifthState,
                    sixthState, seventhState, eighthState, ninthState, scope, messageHost, completion
                )
            }
            else -> {
                // The load flow keeps its list in scopeOrList and its prefix in messageHostOrUrl,
                // mirroring its constructor.
                val names = scopeOrList as List<*>?
                val baseUrl = this.baseUrl
                val url = messageHostOrUrl as String?
                return ConfigSyncCoroutine(
                    bridge, names, baseUrl, url, firstState, secondState, thirdState, fourthState, fifthState,
                    sixthState, seventhState, eighthState, ninthState, completion
                )
            }
        }
    }

    /**
     * Runs the next step of the chosen flow. It returns COROUTINE_SUSPENDED whenever a wait or
     * request has not finished, and is called again with that step's result once it has, using
     * label to pick up where it left off.
     */
    override fun invokeSuspend(resumed: Result<Any?>): Any? {
        // The value this step resumes with; a failure is thrown here.
        val result: Any? = resumed.getOrThrow()
        val caseIndex = this.caseIndex
        val unit = Unit
        val suspended = COROUTINE_SUSPENDED
        when (caseIndex) {
            0 -> {
                // In case 0 the eleventh state holds the last TunConfig sent, and the newly built
                // config is compared against it.
                val lastSaved = eleventhValue as MutableState<Any?>
                val state = label
                val config: TunConfig
                val response: Any?
                if (state != 0 && state != 1) {
                    if (state != 2) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    config = suspendedValue as TunConfig
                    throwOnFailure(result)
                    response = result
                } else {
                    if (state != 0) {
                        throwOnFailure(result)
                    } else {
                        throwOnFailure(result)
                        // No save happens unless firstState is true and secondState is false; this
                        // check runs only at label 0, before the wait.
                        if (!(firstState.value as Boolean) || secondState.value as Boolean) {
                            return unit
                        }
                        // label is set before the wait so a resume with label 1 skips the gate
                        // check and goes straight to validation.
                        label = 1
                        // Waits before saving the edited values.
                        if (delayFrom(1500L, this) === suspended) {
                            return suspended
                        }
                    }
                    // Validation reads the states after the wait, so edits made during it are what
                    // gets checked; each failed check ends the run without any message.
                    val addresses = TunSettingsSupport.parseAddresses(thirdState.value as String)
                    if (addresses == null || AddressRules.isRejected(addresses) ||
                        AddressRules.clashes(addresses, fourthState.value as List<*>)
                    ) {
                        return unit
                    }
                    val dnsServers = TunSettingsSupport.parseDnsServers(fifthState.value as String) ?: return unit
                    // The MTU text is trimmed, must parse as an Int and must lie in 576 up to 8999
                    // inclusive: "1500" passes, while "500" or "9001" ends the run.
                    val parsedMtu = (sixthState.value as String).trim().toIntOrNull() ?: return unit
                    val mtuValue: Int = parsedMtu
                    var mtu: Int? = null
                    if (576 <= mtuValue && mtuValue < 9001) {
                        mtu = parsedMtu
                    }
                    if (mtu == null) {
                        return unit
                    }
                    // The interface name must pass isValidInterfaceName and must not be in the
                    // used-name set held by eighthState.
                    if (!TunSettingsSupport.isValidInterfaceName(seventhState.value as String) ||
                        TunNames.isUsed(seventhState.value as String, eighthState.value as Set<*>)
                    ) {
                        return unit
                    }
                    config = TunConfig(
                        (seventhState.value as String).trim(), addresses, dnsServers, mtu,
                        ninthState.value as Boolean, (tenthValue as MutableState<Any?>).value as Boolean
                    )
                    // A config equal to the last saved one sends no request.
                    if (config == lastSaved.value as TunConfig?) {
                        return unit
                    }
                    // A null baseUrl gives the relative path "/setting".
                    val url = (baseUrl ?: "") + "/setting"
                    val addressArray = JSONArray()
                    for (address in addresses) {
                        addressArray.put(address as String)
                    }
                    val dnsArray = JSONArray()
                    val iterator = config.dns.iterator()
                    while (iterator.hasNext()) {
                        dnsArray.put(iterator.next() as String)
                    }
                    // Addresses come from the parsed list, while DNS servers are read back from
                    // config.dns; the tun name is trimmed again.
                    val payload = JSONObject().put("tun", (config.tun).trim())
                        .put("address", addressArray).put("dns", dnsArray).put("mtu", config.mtu)
                        .put("endpoint_resolve", config.endpointResolve).put("strip_fwmark", config.stripFwmark)
                    // The config is kept in suspendedValue and label set to 2 before the request,
                    // because a suspended run resumes in the label-2 branch, which reads it back
                    // from there.
                    suspendedValue = config
                    label = 2
                    // Turns the callback request into a suspension: a cancellable continuation
                    // over this step is wrapped in JsonSetterLambda for bridge.applyJsonConfig,
                    // and getResult returns the value if it has already arrived, or
                    // COROUTINE_SUSPENDED if not.
                    val continuation = CancellableContinuationImpl<Any?>((this as Continuation<Any?>).intercepted(), 1)
                    continuation.initCancellability()
                    val callback = JsonSetterLambda(continuation, 2)
                    bridge.applyJsonConfig(url, payload, callback)
                    response = continuation.getResult()
                    if (response === suspended) {
                        return suspended
                    }
                }
                // A true response records the config as last saved. A false one shows the
                // save_failed string and leaves the last saved value as it was, so an identical
                // config is sent again on a later run.
                if (response as Boolean) {
                    lastSaved.value = config
                } else {
                    val scope = scopeOrList as CoroutineScope?
                    val messageHost = messageHostOrUrl as SnackbarHostState?
                    val message = (contextOrJson as Context).getString(R.string.save_failed)
                    ProxySettingsSupport.showMessage(scope, messageHost, message)
                }
                return unit
            }
            1 -> {
                // Case 1 keeps its saving flag in the eleventh state and the last saved
                // ProgramSettings in the tenth.
                val savingState = eleventhValue as MutableState<Any?>
                val lastSaved = tenthValue as MutableState<Any?>
                val state = label
                val settings: ProgramSettings
                val response: Any?
                if (state != 0 && state != 1) {
                    if (state != 2) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    settings = suspendedValue as ProgramSettings
                    throwOnFailure(result)
                    response = result
                } else {
                    if (state != 0) {
                        throwOnFailure(result)
                    } else {
                        throwOnFailure(result)
                        // Only the first state gates this flow; there is no second check like the
                        // one in case 0.
                        if (!(firstState.value as Boolean)) {
                            return unit
                        }
                        label = 1
                        if (delayFrom(700L, this) === suspended) {
                            return suspended
                        }
                    }
                    // Ports that are blank or not numbers become null rather than ending the run;
                    // whether a null port matters depends on the mode check below.
                    val transparentPort = (secondState.value as String).trim().toIntOrNull()
                    val t2sPort = (thirdState.value as String).trim().toIntOrNull()
                    val t2sWebPort = (fourthState.value as String).trim().toIntOrNull()
                    settings = ProgramSettings(
                        fifthState.value as Boolean, sixthState.value as String, seventhState.value as String,
                        transparentPort, t2sPort, t2sWebPort, eighthState.value as String, ninthState.value as String
                    )
                    // The unchanged check comes before port validation, so settings equal to the
                    // last saved ones end the run even when their ports are out of range.
                    if (settings == lastSaved.value as ProgramSettings?) {
                        return unit
                    }
                    // Ports are checked only when fifthState is true. Route mode "transparent"
                    // needs transparentPort in 1..65535; any other mode needs both t2s ports in
                    // range and different, so 1080 and 1080 ends the run.
                    if (fifthState.value as Boolean) {
                        if ((sixthState.value as String == "transparent")) {
                            val range = 1..65535
                            if (transparentPort == null || !range.contains(transparentPort)) {
                                return unit
                            }
                        } else {
                            val range = 1..65535
                            if (t2sPort == null || !range.contains(t2sPort)) {
                                return unit
                            }
                            val webRange = 1..65535
                            if (t2sWebPort == null || !webRange.contains(t2sWebPort) || t2sPort == t2sWebPort) {
                                return unit
                            }
                        }
                    }
                    // The saving flag is raised only after validation passes, and is lowered once
                    // the response arrives, whether it is true or false.
                    savingState.value = true
                    // Null ports are sent as 0; for example, in transparent mode an empty t2s port
                    // field goes out as 0.
                    val payload = JSONObject()
                        .put("apps_mode", fifthState.value as Boolean)
                        .put("route_mode", sixthState.value as String)
                        .put("proto_mode", seventhState.value as String)
                        .put("transparent_port", transparentPort ?: 0)
                        .put("t2s_port", t2sPort ?: 0)
                        .put("t2s_web_port", t2sWebPort ?: 0)
                        .put("socks_user", eighthState.value as String).put("socks_pass", ninthState.value as String)
                    val url = baseUrl + "/setting"
                    suspendedValue = settings
                    label = 2
                    val continuation = CancellableContinuationImpl<Any?>((this as Continuation<Any?>).intercepted(), 1)
                    continuation.initCancellability()
                    val callback = JsonSetterLambda(continuation, 13)
                    bridge.applyJsonConfig(url, payload, callback)
                    response = continuation.getResult()
                    if (response === suspended) {
                        return suspended
                    }
                }
                // A false response shows myprogram_auto_save_failed and leaves the last saved
                // settings unchanged.
                val success = response as Boolean
                savingState.value = false
                if (success) {
                    lastSaved.value = settings
                } else {
                    val scope = scopeOrList as CoroutineScope?
                    val messageHost = messageHostOrUrl as SnackbarHostState?
                    val message = (contextOrJson as Context).getString(R.string.myprogram_auto_save_failed)
                    ProxySettingsSupport.showMessage(scope, messageHost, message)
                }
                return unit
            }
            2 -> {
                // Case 2 saves proxy settings. Across its request it keeps the mode in baseUrl,
                // the priority chain in suspendedValue and the built ProxySettings in tenthValue,
                // and the label-2 branch reads them back.
                val state = label
                val saved: ProxySettings
                val priority: String?
                val mode: String?
                val response: Any?
                if (state != 0 && state != 1) {
                    if (state != 2) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    saved = tenthValue as ProxySettings
                    priority = suspendedValue as String?
                    mode = baseUrl
                    throwOnFailure(result)
                    response = result
                } else {
                    if (state != 0) {
                        throwOnFailure(result)
                    } else {
                        throwOnFailure(result)
                        if (!(firstState.value as Boolean)) {
                            return unit
                        }
                        label = 1
                        if (delayFrom(700L, this) === suspended) {
                            return suspended
                        }
                    }
                    val host = (secondState.value as String).trim()
                    // parsePortList returns null for text it rejects, and an empty list is turned
                    // into null below, so either ends the run.
                    var ports: List<*>? = ProxySettingsSupport.parsePortList((thirdState.value as String).trim())
                    val selectedMode: String? = ProxySettingsSupport.normalizeSortMode(fourthState.value as String)
                    // A priority chain is built only in "priority" mode with parsed ports, and is
                    // otherwise the empty string; a null from normalizeProfileChain ends the run.
                    priority = if (selectedMode == "priority" && ports != null) {
                        ProxySettingsSupport.normalizeProfileChain(fifthState.value as String, ports)
                    } else {
                        ""
                    }
                    // The host and user are trimmed, but the password is used exactly as typed.
                    val user = (sixthState.value as String).trim()
                    val password = seventhState.value as String
                    if ((host).isBlank() || ports == null) {
                        return unit
                    }
                    if (ports.isEmpty()) {
                        ports = null
                    }
                    // The run stops when exactly one of user and password is blank.
                    if (ports == null || priority == null || ((user).isBlank() xor (password).isBlank())) {
                        return unit
                    }
                    mode = selectedMode
                    saved = ProxySettings(host, mode, priority, user, password, ports)
                    // eighthState holds the last saved ProxySettings; an equal result skips the
                    // request.
                    if (saved == eighthState.value as ProxySettings?) {
                        return unit
                    }
                    // ninthState is the saving flag: it is set true here and false once the
                    // response arrives.
                    ninthState.value = true
                    // The prefix comes from eleventhValue, where this case's constructor stored
                    // it; a null prefix gives "/proxy".
                    val url = (eleventhValue as String? ?: "") + "/proxy"
                    val payload = JSONObject().put("host", host)
                        .put("backend_mode", ProxySettingsSupport.normalizeSortMode(mode))
                        .put("backend_priority", if (ProxySettingsSupport.normalizeSortMode(mode) == "priority") priority else "")
                        .put("user", user)
                        .put("pass", password)
                    // A single port is sent as a JSON number, and several as comma-joined text:
                    // [1080] gives 1080, while [1080, 1081] gives "1080,1081".
                    if (ports.size == 1) {
                        payload.put("port", (ports.first() as Number).toInt())
                    } else {
                        payload.put("port", ports.joinToString(","))
                    }
                    // The mode, priority and settings go into fields before label 2 so that they
                    // survive the suspension and the label-2 branch can restore them.
                    baseUrl = mode
                    suspendedValue = priority
                    tenthValue = saved
                    label = 2
                    val continuation = CancellableContinuationImpl<Any?>((this as Continuation<Any?>).intercepted(), 1)
                    continuation.initCancellability()
                    val callback = JsonSetterLambda(continuation, 18)
                    bridge.applyJsonConfig(url, payload, callback)
                    response = continuation.getResult()
                    if (response === suspended) {
                        return suspended
                    }
                }
                val success = response as Boolean
                ninthState.value = false
                if (success) {
                    eighthState.value = saved
                    // After a successful save in priority mode, the fifth state is replaced by the
                    // normalized chain when its trimmed text differs, so that it matches what was
                    // sent.
                    if ((mode == "priority") && !((fifthState.value as String).trim() == priority)) {
                        fifthState.value = priority
                    }
                } else {
                    val scope = scopeOrList as CoroutineScope?
                    val messageHost = messageHostOrUrl as SnackbarHostState?
                    val message = (contextOrJson as Context).getString(R.string.myproxy_auto_save_failed)
                    ProxySettingsSupport.showMessage(scope, messageHost, message)
                }
                return unit
            }
            else -> {
                // The load flow chains three requests: used tun names (label 1), the settings JSON
                // (label 2) and the apps text (label 3). It then writes all nine states and always
                // returns Unit.
                val url = messageHostOrUrl as String?
                val state = label
                val adjusted: Tun2SocksSettings
                val original: Tun2SocksSettings
                val json: JSONObject?
                val usedNames: Set<*>?
                val appsResponse: Any?
                if (state != 0 && state != 1 && state != 2) {
                    if (state != 3) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    adjusted = eleventhValue as Tun2SocksSettings
                    original = tenthValue as Tun2SocksSettings
                    json = contextOrJson as JSONObject?
                    usedNames = suspendedValue as Set<*>?
                    throwOnFailure(result)
                    appsResponse = result
                } else {
                    val settingsResponse: Any?
                    if (state == 2) {
                        usedNames = suspendedValue as Set<*>?
                        throwOnFailure(result)
                        settingsResponse = result
                    } else {
                        val namesResult: Any?
                        if (state == 1) {
                            throwOnFailure(result)
                            namesResult = result
                        } else {
                            throwOnFailure(result)
                            val names = scopeOrList as List<*>?
                            val baseUrl = this.baseUrl
                            label = 1
                            // At label 0, the used names for program "tun2socks" are fetched
                            // first; the call may return its set directly without suspending.
                            namesResult = (collectUsedStep as Function5<Any?, Any?, Any?, Any?, Continuation<*>, Any?>).invoke(bridge, names, "tun2socks", baseUrl, this)
                            if (namesResult === suspended) {
                                return suspended
                            }
                        }
                        usedNames = namesResult as Set<*>?
                        val settingsUrl = (url ?: "") + "/setting"
                        suspendedValue = usedNames
                        label = 2
                        val continuation = CancellableContinuationImpl<Any?>((this as Continuation<Any?>).intercepted(), 1)
                        continuation.initCancellability()
                        val callback = JsonSetterLambda(continuation, 27)
                        // The settings request goes through runWithCallback, with the callback
                        // first and the URL second; its result is read as a JSONObject.
                        bridge.runWithCallback(callback, settingsUrl)
                        settingsResponse = continuation.getResult()
                        if (settingsResponse === suspended) {
                            return suspended
                        }
                    }
                    json = settingsResponse as JSONObject?
                    // Settings may be wrapped in "data" or "setting".
                    var settings: JSONObject? = json?.optJSONObject("data")
                    if (settings == null) {
                        settings = json?.optJSONObject("setting")
                        if (settings == null) {
                            settings = json
                        }
                    }
                    // optString gives "info" when loglevel is missing, and the value is trimmed
                    // and lowercased with Locale.ROOT, so " DEBUG " becomes "debug" before the
                    // allowed-level check.
                    var logLevel: String? = settings?.optString("loglevel", "info")?.let {
                        val locale = Locale.ROOT
                        it.trim().lowercase(locale)
                    }
                    if (logLevel == null) {
                        logLevel = ""
                    }
                    // tun starts as "tun9"; a missing key yields "tun9" through optString, a blank
                    // value keeps the default, and any other trimmed value replaces it.
                    var tun = "tun9"
                    var tunValue: String? = settings?.optString("tun", "tun9")?.let { (it).trim() }
                    if (tunValue == null) {
                        tunValue = ""
                    }
                    // The tun name keeps "tun9" when the value read is not blank.
                    if (!(tunValue).isBlank()) {
                        tun = tunValue
                    }
                    // The proxy follows the same rule: a missing or blank value falls back to the
                    // default socks5 address.
                    var proxy = "socks5://127.0.0.1:1080"
                    var proxyValue: String? =
                        settings?.optString("proxy", "socks5://127.0.0.1:1080")?.let { (it).trim() }
                    if (proxyValue == null) {
                        proxyValue = ""
                    }
                    if (!(proxyValue).isBlank()) {
                        proxy = proxyValue
                    }
                    // A level not listed in Tun2SocksSupport.logLevels becomes "info".
                    if (!Tun2SocksSupport.logLevels.contains(logLevel)) {
                        logLevel = null
                    }
                    if (logLevel == null) {
                        logLevel = "info"
                    }
                    original = Tun2SocksSettings(tun, proxy, logLevel)
                    // A tun name already in use is replaced by TunNames.nextFree(usedNames,
                    // 6). The unchanged settings go to secondState, so both versions stay
                    // available.
                    adjusted = if (TunNames.isUsed(tun, usedNames)) {
                        val freeName = TunNames.nextFree(usedNames, 6)
                        Tun2SocksSettings(freeName, proxy, logLevel)
                    } else {
                        original
                    }
                    // Before the apps request, the used names, JSON, original and adjusted
                    // settings are stored in fields and label set to 3, so that the label-3 branch
                    // can restore them.
                    val appsUrl = (url ?: "") + "/apps/user"
                    suspendedValue = usedNames
                    contextOrJson = json
                    tenthValue = original
                    eleventhValue = adjusted
                    label = 3
                    val continuation = CancellableContinuationImpl<Any?>((this as Continuation<Any?>).intercepted(), 1)
                    continuation.initCancellability()
                    val callback = JsonSetterLambda(continuation, 28)
                    // The apps list is requested through runWithCallbackAlt, and its result is
                    // read as text.
                    bridge.runWithCallbackAlt(callback, appsUrl)
                    appsResponse = continuation.getResult()
                    if (appsResponse === suspended) {
                        return suspended
                    }
                }
                val appsText = appsResponse as String?
                val appCount = HostParser.parseEntries(appsText ?: "").size
                // First gets the used names and second the settings as read, while third to fifth
                // get the tun, proxy and log level, possibly with a renamed tun.
                firstState.value = usedNames
                secondState.value = original
                thirdState.value = adjusted.tun
                fourthState.value = adjusted.proxy
                fifthState.value = adjusted.logLevel
                var source: JSONObject? = json
                // The same data, then setting, then whole-object lookup is repeated on the kept
                // JSON to choose where the extras are read from.
                val data = source?.optJSONObject("data")
                if (data != null) {
                    source = data
                } else {
                    val setting = source?.optJSONObject("setting")
                    if (setting != null) {
                        source = setting
                    }
                }
                val extras = JSONObject()
                // Each of the three keys is copied when present, with a present null stored as
                // JSONObject.NULL; absent keys also get JSONObject.NULL, so extras always holds
                // all three keys.
                for (key in listOf("udp_timeout", "fwmark", "restapi") as List<String>) {
                    if (source != null && source.has(key)) {
                        var value = source.opt(key)
                        if (value == null) {
                            value = JSONObject.NULL
                        }
                        extras.put(key, value)
                        continue
                    }
                    extras.put(key, JSONObject.NULL)
                }
                sixthState.value = extras
                // The last three states get a fixed true, the app count and a fixed false; with
                // two parsed entries, eighthState becomes 2.
                seventhState.value = true
                eighthState.value = appCount
                ninthState.value = false
                return unit
            }
        }
    }
}
