package unnamed;

import android.view.KeyCharacterMap;
import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * Function reference whose body is chosen by a fixed case index.
 */
public final class CaseDispatcher extends AdaptedFunctionReference implements Function1 {

    /**
     * Selects which body invoke runs and is fixed at construction. Any value above 28 takes the
     * default branch.
     */
    public final int caseIndex;

    /**
     * Every argument except caseIndex goes straight to AdaptedFunctionReference. The receiver is
     * the object each case casts and calls.
     */
    public CaseDispatcher(
        int parameterCount,
        Object receiver,
        Class owner,
        String name,
        String descriptor,
        int bindingFlags1,
        int bindingFlags2,
        int caseIndex
    ) {
        super(parameterCount, receiver, owner, name, descriptor, bindingFlags1, bindingFlags2);
        this.caseIndex = caseIndex;
    }

    /**
     * Each case casts param and receiver to its own types, so a caseIndex that does not match the
     * receiver throws ClassCastException.
     */
    @Override
    public final Object invoke(Object param) {
        switch (caseIndex) {
            case 0: {
                Boolean isRunning = (Boolean) param;
                SessionController controller = (SessionController) this.receiver;
                Unit result = Unit.INSTANCE;
                ConnectionTable connections = controller.connections;

                // True starts auto-update. False re-emits pending entries only when a job exists,
                // but clears the table and pendingKey either way.
                if (isRunning) {
                    controller.startAutoUpdate();
                } else {
                    if (controller.job != null) {
                        Object[] elements = connections.elements;
                        long[] metadata = connections.metadata;
                        // Groups 0 through length - 2 are scanned. With fewer than two metadata
                        // words, no group is scanned.
                        int lastGroup = metadata.length - 2;
                        if (lastGroup >= 0) {
                            int group = 0;
                            while (true) {
                                long slots = metadata[group];
                                // Skip groups in which no slot is occupied
                                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                    // The final group yields 7 slots and earlier groups yield 8.
                                    // Example: with group == lastGroup, ~0 >>> 31 = 1, giving 8 -
                                    // 1 = 7. With group < lastGroup the difference is negative,
                                    // its complement is non-negative, and >>> 31 gives 0, so 8 - 0
                                    // = 8.
                                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                    for (int slot = 0; slot < slotCount; slot++) {
                                        // The low byte is the current slot because slots shifts
                                        // right by 8 each step. A value below 128 marks the slot
                                        // as occupied.
                                        if ((slots & 0xffL) < 128L) {
                                            PendingEntry entry = (PendingEntry) elements[(group << 3) + slot];
                                            FlowEmitCoroutine scopeFunc = new FlowEmitCoroutine(controller, entry, null, 0);
                                            // Each entry emits on its own coroutine in the
                                            // controller's scope, and this method does not wait
                                            // for them.
                                            CoordinatorUtils.launch(controller.getScope(), null, scopeFunc, 3);
                                        }
                                        slots >>= 8;
                                    }
                                    // A group with fewer than 8 slots is the last one, so the scan
                                    // stops here.
                                    if (slotCount != 8) {
                                        break;
                                    }
                                }
                                if (group == lastGroup) {
                                    break;
                                }
                                group++;
                            }
                        }

                        // pendingKey is held outside the table and gets its own emit, with last
                        // argument 1 instead of 0.
                        PendingEntry pendingKey = controller.pendingKey;
                        if (pendingKey != null) {
                            FlowEmitCoroutine scopeFunc = new FlowEmitCoroutine(controller, pendingKey, null, 1);
                            CoordinatorUtils.launch(controller.getScope(), null, scopeFunc, 3);
                        }
                    }

                    // The launched coroutines already hold their entry objects, so clearing the
                    // table after queuing them does not lose those entries.
                    connections.clear();
                    controller.pendingKey = null;
                }

                return result;
            }
            case 1: {
                String input = (String) param;
                return StringParser.parse(input);
            }
            case 2: {
                Throwable throwable = (Throwable) param;
                ErrorSink handler = (ErrorSink) this.receiver;
                Unit result = Unit.INSTANCE;

                handler.report(throwable);
                return result;
            }
            case 3: {
                // Returns a ConnectionInfo, or null in any of these cases: no non-blank line,
                // fewer than five columns in the first line, no usable endpoint, a blank host, or
                // a protocol filtered out below.
                ParseRequest request = (ParseRequest) param;
                ConnectionInfo connection = null;
                Iterable lines = StringUtils.lines(request.text);
                ArrayList nonBlankLines = new ArrayList<>();
                for (Object line : lines) {
                    if (!StringUtils.isBlank((String) line)) {
                        nonBlankLines.add(line);
                    }
                }
                if (!nonBlankLines.isEmpty()) {
                    String firstLine = StringUtils.trim((String) CollectionUtils.first(nonBlankLines)).toString();
                    // Columns read are 0 for state, 1 for the receive queue, 2 for the send queue
                    // and 4 for the address. Column 3 is never read.
                    List columns = new RegexPattern("\\s+").split(firstLine, 0);
                    if (columns.size() >= 5) {
                        String state = (String) CollectionUtils.getOrNull(0, columns);
                        String address = "";
                        if (state == null) {
                            state = "";
                        }
                        String recvText = (String) CollectionUtils.getOrNull(1, columns);
                        Long parsedRecv;
                        long sendQueue;
                        long recvQueue;
                        // A missing or non-numeric queue value becomes 0 instead of rejecting the
                        // line.
                        if (recvText != null && (parsedRecv = StringConversions.toLongOrNull(recvText, 10)) != null) {
                            recvQueue = parsedRecv;
                            sendQueue = 0L;
                        } else {
                            sendQueue = 0L;
                            recvQueue = 0L;
                        }
                        String sendText = (String) CollectionUtils.getOrNull(2, columns);
                        if (sendText != null) {
                            Long parsedSend = StringConversions.toLongOrNull(sendText, 10);
                            if (parsedSend != null) {
                                sendQueue = parsedSend;
                            }
                        }
                        String addressText = (String) CollectionUtils.getOrNull(4, columns);
                        if (addressText != null) {
                            address = addressText;
                        }
                        Integer zero = 0;
                        HostPort endpoint;
                        // A blank or wildcard address, meaning "*", "*:*" or anything ending in
                        // ":*", becomes host "*" with port 0.
                        if (!StringUtils.isBlank(address) && !address.equals("*") && !address.equals("*:*")
                                && !address.endsWith(":*")) {
                            if (StringConversions.startsWith(address, "[", false)) {
                                // Bracketed IPv6 address, optionally followed by a port
                                int closing = StringUtils.indexOf(address, ']', 0, 6);
                                // An unclosed bracket gives no endpoint. Example: "[::1]:443"
                                // gives port 443, while "[::1]" gives port 0 through the "0"
                                // default.
                                if (closing > 0) {
                                    String host = AddressParser.normalizeHost(address.substring(1, closing));
                                    Integer port = StringConversions.toIntOrNull(
                                            StringUtils.substringAfter(address, "]:", "0"));
                                    Integer portOrZero = port != null ? port.intValue() : 0;
                                    endpoint = new HostPort(host, portOrZero);
                                } else {
                                    endpoint = null;
                                }
                            } else {
                                int colon = StringUtils.lastIndexOf(address, ':', 0, 6);
                                // With no colon, or only a leading one, the whole text is the host
                                // with port 0, provided it passes isValidHost.
                                if (colon <= 0) {
                                    String host = AddressParser.normalizeHost(address);
                                    if (AddressParser.isValidHost(host)) {
                                        endpoint = new HostPort(host, zero);
                                    } else {
                                        endpoint = null;
                                    }
                                } else {
                                    String host = AddressParser.normalizeHost(address.substring(0, colon));
                                    String portText = address.substring(colon + 1);
                                    if (StringConversions.toIntOrNull(portText) != null) {
                                        Integer port = Integer.parseInt(portText);
                                        endpoint = new HostPort(host, port);
                                    } else if (AddressParser.isValidHost(AddressParser.normalizeHost(address))) {
                                        String wholeHost = AddressParser.normalizeHost(address);
                                        endpoint = new HostPort(wholeHost, zero);
                                    } else {
                                        endpoint = null;
                                    }
                                }
                            }
                        } else {
                            endpoint = new HostPort("*", zero);
                        }
                        if (endpoint != null) {
                            Object port = endpoint.port;
                            Object host = endpoint.host;
                            if (!StringUtils.isBlank((CharSequence) host)) {
                                String protocol = request.protocol;
                                String hostText = (String) host;
                                // A colon in the host marks an IPv6 address
                                if (StringUtils.contains(hostText, ':') && AddressParser.dualStackProtocols.contains(protocol)
                                        && !protocol.endsWith("6")) {
                                    // Example: "tcp" with host "::1" becomes "tcp6" when "tcp" is
                                    // in dualStackProtocols.
                                    protocol = protocol.concat("6");
                                }
                                // The protocol must be in AddressParser.protocols. UDP entries
                                // additionally need a non-zero port and a host other than "*".
                                if (AddressParser.protocols.contains(protocol)
                                        && (!StringConversions.startsWith(protocol, "udp", false)
                                        || ((Number) port).intValue() != 0 && !StringUtils2.equals(host, "*"))) {
                                    // Counters may appear on any line, so all non-blank lines are
                                    // joined with spaces before matching.
                                    String joined = CollectionUtils.joinToString(nonBlankLines, " ", null, null, null, 62);
                                    long sentBytes = AddressParser.extractCount(AddressParser.sentBytesPattern, joined);
                                    long receivedBytes = AddressParser.extractCount(AddressParser.receivedBytesPattern, joined);
                                    long sentSegments = AddressParser.extractCount(AddressParser.sentSegmentsPattern, joined);
                                    long receivedSegments = AddressParser.extractCount(AddressParser.receivedSegmentsPattern, joined);
                                    // Without byte counts, estimate them from segment counts
                                    if (sentBytes <= 0L) {
                                        if (sentSegments > 0L) {
                                            // Estimate of 1460 bytes per segment. Example: 10
                                            // segments give 14600 bytes. With no segments either,
                                            // the count stays 0.
                                            sentBytes = sentSegments * 1460L;
                                        } else {
                                            sentBytes = 0L;
                                        }
                                    }
                                    if (receivedBytes <= 0L) {
                                        if (receivedSegments > 0L) {
                                            receivedBytes = receivedSegments * 1460L;
                                        } else {
                                            receivedBytes = 0L;
                                        }
                                    }
                                    int portNumber = ((Number) port).intValue();
                                    int charSum = 0;
                                    for (int i = 0; i < hostText.length(); i++) {
                                        charSum += hostText.charAt(i);
                                    }
                                    // Keeps the seed in 40..259, and the same host always gets the
                                    // same seed. Example: "ab" sums 97 + 98 = 195, and 195 % 220 +
                                    // 40 = 235.
                                    int colorSeed = charSum % 220 + 40;
                                    connection = new ConnectionInfo(protocol, state, hostText, portNumber, colorSeed,
                                            recvQueue, sendQueue, sentBytes, receivedBytes);
                                }
                            }
                        }
                    }
                }
                return connection;
            }
            case 4: {
                OffsetValue offset = (OffsetValue) param;
                ServiceHolder holder = (ServiceHolder) this.receiver;
                Unit result = Unit.INSTANCE;
                // packedValue is passed unchanged to both the callback and the job.
                long incrementValue = offset.packedValue;

                ServiceEntry serviceEntry = (ServiceEntry) ComposeText.find(holder,
                    SessionKeys.key);

                // Nothing is launched when the holder has no ServiceEntry under SessionKeys.key.
                if (serviceEntry != null) {
                    ServiceCallback callback = new ServiceCallback(holder, incrementValue);
                    CoordinatorUtils.launch(
                        holder.getScope(), null,
                        new ServiceJob(holder, incrementValue, serviceEntry,
                            callback, null), 3
                    );
                }

                return result;
            }
            case 5: {
                Function1 listener = (Function1) param;
                Observers dispatcher = (Observers) this.receiver;
                // There is no duplicate check here. Whether a repeated listener is kept depends on
                // the listeners collection.
                dispatcher.listeners.add(listener);
                return Unit.INSTANCE;
            }
            case 6: {
                // Returns true only when the key was consumed. That means either a character was
                // committed while composing, or a matched binding left accepted set to true.
                KeyEventHolder holder = (KeyEventHolder) param;
                KeyHandler handler = (KeyHandler) this.receiver;

                KeyEvent keyEvent = holder.event;
                InputSink session = handler.sink;
                boolean inputConnectionAvailable = handler.composing;

                CommittedCommand deadKeyCommand;
                // Only key-down events with a non-control character can produce text. Every other
                // event goes to binding lookup.
                if (keyEvent.getAction() == KeyEvent.ACTION_DOWN &&
                    !Character.isISOControl(keyEvent.getUnicodeChar())) {
                    DeadKeyState state = handler.pendingDeadKey;
                    int unicodeChar = keyEvent.getUnicodeChar();
                    Integer finalResult = null;
                    // The high bit marks a dead key that combines with the next character
                    if ((Integer.MIN_VALUE & unicodeChar) != 0) {
                        // The accent is stored without its high bit, nothing is committed for this
                        // press, and the event falls through to binding lookup.
                        state.pending = Integer.valueOf(unicodeChar & 0x7FFFFFFF);
                    } else {
                        Integer pending = state.pending;
                        if (pending != null) {
                            state.pending = null;
                            // getDeadChar returns 0 when the pair does not combine. In that case
                            // the plain character is used and the stored accent is dropped.
                            int combined = KeyCharacterMap.getDeadChar(pending, unicodeChar);
                            finalResult = combined != 0 ? combined : unicodeChar;
                        } else {
                            finalResult = unicodeChar;
                        }
                    }
                    if (finalResult != null) {
                        String char_ = new StringBuilder().appendCodePoint(finalResult.intValue()).toString();
                        deadKeyCommand = new CommittedCommand(char_, 1);
                    } else {
                        deadKeyCommand = null;
                    }
                } else {
                    deadKeyCommand = null;
                }

                boolean deadKeyAccepted;
                if (deadKeyCommand != null) {
                    // When not composing, nothing is committed and the event counts as unhandled.
                    // The dead-key state has already changed by this point.
                    if (inputConnectionAvailable) {
                        List commits = ListFactory.singletonList(deadKeyCommand);
                        handler.commit(commits);
                        session.text = null;
                        deadKeyAccepted = true;
                    } else {
                        deadKeyAccepted = false;
                    }
                } else if (ListFactory.keyKind(keyEvent) == 2) {
                    KeyBinding binding = handler.matcher.match(keyEvent);
                    // Bindings that edit text only run while composing
                    if (binding != null && (!binding.editsText || inputConnectionAvailable)) {
                        BooleanFlag accepted = new BooleanFlag();
                        // accepted is shared with the binding action, and its value after invoke
                        // becomes the return value.
                        accepted.value = true;
                        Function1InvokerImpl bindingAction = new Function1InvokerImpl(binding, handler, accepted, 19);
                        BindingContext bindingContext = handler.currentValue;
                        MetaState metaState = handler.metaState;
                        ClipboardReader clipboardReader = handler.clipboard.getCurrent();
                        Invocation invocation = new Invocation(bindingContext, metaState, clipboardReader, session);
                        bindingAction.invoke(invocation);

                        // A new context is emitted only when the action changed the selection or
                        // the text, so a binding that changes neither emits nothing.
                        boolean selectionUpdated = !Equality.areEqual(invocation.selection, bindingContext.selection) ||
                            !StringUtils2.equals(invocation.text, bindingContext.text);
                        if (selectionUpdated) {
                            BindingContext newContext = BindingContext.copy(
                                bindingContext, invocation.text,
                                invocation.selection, 4
                            );
                            handler.output.emit(newContext);
                        }

                        Handle currentHandle = handler.handle;
                        if (currentHandle != null) {
                            // The handle is marked changed whenever a binding ran, even if no
                            // context was emitted.
                            currentHandle.changed = true;
                        }

                        deadKeyAccepted = accepted.value;
                    } else {
                        deadKeyAccepted = false;
                    }
                } else {
                    deadKeyAccepted = false;
                }
                return deadKeyAccepted;
            }
            case 7: {
                // Cases 7 to 17 and 18 to 28 forward to the same AppSettingsViewModel setters in
                // the same order. The receiver must be an AppSettingsViewModel.
                String it = (String) param;
                ServiceBridge viewModel = (ServiceBridge) this.receiver;
                ((AppSettingsViewModel) viewModel).setDnsAddress(it);
                return Unit.INSTANCE;
            }
            case 8: {
                boolean it = (Boolean) param;
                ServiceBridge viewModel = (ServiceBridge) this.receiver;
                ((AppSettingsViewModel) viewModel).setAutoConnect(it);
                return Unit.INSTANCE;
            }
            case 9: {
                Function1 onSuccess = (Function1) param;
                ServiceBridge viewModel = (ServiceBridge) this.receiver;
                AppSettingsViewModel vm = (AppSettingsViewModel) viewModel;
                // The task runs in the view model's scope. onSuccess is handed to the task and is
                // not called here.
                vm.launchInScope(new SettingsTask(vm, onSuccess, null, 18));
                return Unit.INSTANCE;
            }
            case 10: {
                boolean it = (Boolean) param;
                ServiceBridge viewModel = (ServiceBridge) this.receiver;
                ((AppSettingsViewModel) viewModel).setProxyBypass(it);
                return Unit.INSTANCE;
            }
            case 11: {
                boolean it = (Boolean) param;
                ServiceBridge viewModel = (ServiceBridge) this.receiver;
                ((AppSettingsViewModel) viewModel).setIpv6Enabled(it);
                return Unit.INSTANCE;
            }
            case 12: {
                boolean it = (Boolean) param;
                ServiceBridge viewModel = (ServiceBridge) this.receiver;
                ((AppSettingsViewModel) viewModel).setNotificationsEnabled(it);
                return Unit.INSTANCE;
            }
            case 13: {
                String it = (String) param;
                ServiceBridge viewModel = (ServiceBridge) this.receiver;
                ((AppSettingsViewModel) viewModel).setAppLanguage(it);
                return Unit.INSTANCE;
            }
            case 14: {
                String it = (String) param;
                ServiceBridge viewModel = (ServiceBridge) this.receiver;
                ((AppSettingsViewModel) viewModel).setSingboxConfig(it);
                return Unit.INSTANCE;
            }
            case 15: {
                boolean it = (Boolean) param;
                ServiceBridge viewModel = (ServiceBridge) this.receiver;
                ((AppSettingsViewModel) viewModel).setProxyType(it);
                return Unit.INSTANCE;
            }
            case 16: {
                String it = (String) param;
                ServiceBridge viewModel = (ServiceBridge) this.receiver;
                ((AppSettingsViewModel) viewModel).setProxyAddress(it);
                return Unit.INSTANCE;
            }
            case 17: {
                String it = (String) param;
                ServiceBridge viewModel = (ServiceBridge) this.receiver;
                ((AppSettingsViewModel) viewModel).setWireproxyConfig(it);
                return Unit.INSTANCE;
            }
            case 18: {
                String it = (String) param;
                ServiceBridge viewModel = (ServiceBridge) this.receiver;
                ((AppSettingsViewModel) viewModel).setDnsAddress(it);
                return Unit.INSTANCE;
            }
            case 19: {
                boolean it = (Boolean) param;
                ServiceBridge viewModel = (ServiceBridge) this.receiver;
                ((AppSettingsViewModel) viewModel).setAutoConnect(it);
                return Unit.INSTANCE;
            }
            case 20: {
                Function1 onSuccess = (Function1) param;
                ServiceBridge viewModel = (ServiceBridge) this.receiver;
                AppSettingsViewModel vm = (AppSettingsViewModel) viewModel;
                vm.launchInScope(new SettingsTask(vm, onSuccess, null, 18));
                return Unit.INSTANCE;
            }
            case 21: {
                boolean it = (Boolean) param;
                ServiceBridge viewModel = (ServiceBridge) this.receiver;
                ((AppSettingsViewModel) viewModel).setProxyBypass(it);
                return Unit.INSTANCE;
            }
            case 22: {
                boolean it = (Boolean) param;
                ServiceBridge viewModel = (ServiceBridge) this.receiver;
                ((AppSettingsViewModel) viewModel).setIpv6Enabled(it);
                return Unit.INSTANCE;
            }
            case 23: {
                boolean it = (Boolean) param;
                ServiceBridge viewModel = (ServiceBridge) this.receiver;
                ((AppSettingsViewModel) viewModel).setNotificationsEnabled(it);
                return Unit.INSTANCE;
            }
            case 24: {
                String it = (String) param;
                ServiceBridge viewModel = (ServiceBridge) this.receiver;
                ((AppSettingsViewModel) viewModel).setAppLanguage(it);
                return Unit.INSTANCE;
            }
            case 25: {
                String it = (String) param;
                ServiceBridge viewModel = (ServiceBridge) this.receiver;
                ((AppSettingsViewModel) viewModel).setSingboxConfig(it);
                return Unit.INSTANCE;
            }
            case 26: {
                boolean it = (Boolean) param;
                ServiceBridge viewModel = (ServiceBridge) this.receiver;
                ((AppSettingsViewModel) viewModel).setProxyType(it);
                return Unit.INSTANCE;
            }
            case 27: {
                String it = (String) param;
                ServiceBridge viewModel = (ServiceBridge) this.receiver;
                ((AppSettingsViewModel) viewModel).setProxyAddress(it);
                return Unit.INSTANCE;
            }
            case 28: {
                String it = (String) param;
                ServiceBridge viewModel = (ServiceBridge) this.receiver;
                ((AppSettingsViewModel) viewModel).setWireproxyConfig(it);
                return Unit.INSTANCE;
            }
            // Acts only when progress is GRANTED and setup is not in progress. True updates the
            // state; false launches ActionSupplierTask.
            default: {
                boolean it = (Boolean) param;
                ServiceBridge viewModel = (ServiceBridge) this.receiver;

                AppSettingsViewModel vm = (AppSettingsViewModel) viewModel;
                StateHolder state = vm.settingsState;
                if (vm.progress.getValue() == PermissionStatus.GRANTED) {
                    if (!((SetupUiState)state.getValue()).inProgress) {
                        if (it) {
                            // Retry loop: if another writer changes the state between the read and
                            // compareAndSet, the copy is rebuilt from the new value, so no update
                            // is lost.
                            while (true) {
                                Object current;
                                current = state.getValue();
                                if (state.compareAndSet(current, SetupUiState.copy((SetupUiState)current, null, false, null, 0, null, null, false, null,
                                    false, null, false, null, null, null, null, false, true,
                                    false, false, null, false, false, false, false, false, false, null, 268304383))) break;
                            }
                        } else {
                            vm.launchInScope(new ActionSupplierTask(vm, null));
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
