/*
 * Runs a one-argument function whose behaviour is picked by a case index fixed at construction.
 * The function passes the argument and the bound receiver to the matching handler. The receiver
 * comes from the superclass and each case casts it to a different type, so an index and its
 * receiver must be created together. The cases stop or start session updates, parse strings,
 * report errors, launch service jobs, register listeners, turn hardware key events into commits or
 * bindings, and call settings setters. Each branch returns Unit except the two parse cases, which
 * return the parser's result, and the key case, which returns a Boolean.
 */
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
     * Selects the branch in invoke. Any value outside 0 to 28 falls to the default branch, so the
     * index must match the receiver type that branch casts to.
     */
    public final int caseIndex;

    /**
     * Passes the first seven arguments straight to the superclass, which holds the receiver that
     * invoke later casts. Only caseIndex is kept here.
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
     * Casts param in each branch without checking it, so a wrong type raises ClassCastException,
     * and a null param in any Boolean branch raises NullPointerException on unboxing.
     */
    @Override
    public final Object invoke(Object param) {
        switch (caseIndex) {
            case 0: {
                Boolean isRunning = (Boolean) param;
                SessionController controller = (SessionController) this.receiver;
                Unit result = Unit.INSTANCE;
                ConnectionTable connections = controller.connections;

                // True restarts the automatic updates; false tears down the pending work below.
                if (isRunning) {
                    controller.startAutoUpdate();
                } else {
                    // Follow-up coroutines are launched only while a job exists, but the table and
                    // pendingKey are cleared either way.
                    if (controller.job != null) {
                        Object[] elements = connections.elements;
                        long[] metadata = connections.metadata;
                        // Metadata holds one long per group of eight slots, and the loop stops at
                        // length minus two, so the final word is never visited. For example, a
                        // length of 3 scans groups 0 and 1, and a length below 2 scans nothing.
                        int lastGroup = metadata.length - 2;
                        if (lastGroup >= 0) {
                            int group = 0;
                            while (true) {
                                long slots = metadata[group];
                                // Skip groups in which no slot is occupied
                                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                    // Gives 8 for every group before the last and 7 for the last.
                                    // With group 0 and lastGroup 1, ~(-1) is 0 and shifts to 0;
                                    // with group 1, ~0 is -1 and shifts to 1.
                                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                    for (int slot = 0; slot < slotCount; slot++) {
                                        // A low byte with its high bit clear marks an occupied
                                        // slot. The element index is group times eight plus slot,
                                        // so group 1, slot 3 gives index 11.
                                        if ((slots & 0xffL) < 128L) {
                                            PendingEntry entry = (PendingEntry) elements[(group << 3) + slot];
                                            // Table entries use mode 0 and pendingKey uses mode 1.
                                            // Each launch captures its entry before the table is
                                            // cleared.
                                            FlowEmitCoroutine scopeFunc = new FlowEmitCoroutine(controller, entry, null, 0);
                                            CoordinatorUtils.launch(controller.getScope(), null, scopeFunc, 3);
                                        }
                                        // Shifts the next slot's byte into the low position.
                                        slots >>= 8;
                                    }
                                    // Only the last group scans seven slots, so this ends the loop
                                    // after it.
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

                        PendingEntry pendingKey = controller.pendingKey;
                        if (pendingKey != null) {
                            FlowEmitCoroutine scopeFunc = new FlowEmitCoroutine(controller, pendingKey, null, 1);
                            CoordinatorUtils.launch(controller.getScope(), null, scopeFunc, 3);
                        }
                    }

                    // The clear must come after the launches: the coroutines already hold their
                    // entries, but clearing first would leave nothing to iterate.
                    connections.clear();
                    controller.pendingKey = null;
                }

                return result;
            }
            case 1: {
                String input = (String) param;
                // Returns the parser's result as the function value rather than Unit.
                return StringParser.parse(input);
            }
            case 2: {
                Throwable throwable = (Throwable) param;
                ErrorSink handler = (ErrorSink) this.receiver;
                Unit result = Unit.INSTANCE;

                // Hands the throwable to the receiver's report and returns Unit.
                handler.report(throwable);
                return result;
            }
            case 3: {
                // The socket-line parser is AddressParser's parseSocket (its body stands there).
                return AddressParser.parseSocket((ParseRequest) param);
            }
            case 4: {
                OffsetValue offset = (OffsetValue) param;
                ServiceHolder holder = (ServiceHolder) this.receiver;
                Unit result = Unit.INSTANCE;
                // The packed value is read once and shared by the callback and the job.
                long incrementValue = offset.packedValue;

                ServiceEntry serviceEntry = (ServiceEntry) ComposeText.find(holder,
                    SessionKeys.key);

                // No job is launched when no service entry is found under the session key; the
                // call still returns Unit.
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
                // Adds the listener to the receiver's listeners without checking whether it is
                // already there.
                dispatcher.listeners.add(listener);
                return Unit.INSTANCE;
            }
            case 6: {
                KeyEventHolder holder = (KeyEventHolder) param;
                KeyHandler handler = (KeyHandler) this.receiver;

                KeyEvent keyEvent = holder.event;
                InputSink session = handler.sink;
                // Character commits and text-editing bindings are allowed only while this flag is
                // true.
                boolean inputConnectionAvailable = handler.composing;

                CommittedCommand deadKeyCommand;
                // Only key-down events with a non-control character can produce a committed
                // character. Other events go straight to the binding lookup.
                if (keyEvent.getAction() == KeyEvent.ACTION_DOWN &&
                    !Character.isISOControl(keyEvent.getUnicodeChar())) {
                    DeadKeyState state = handler.pendingDeadKey;
                    int unicodeChar = keyEvent.getUnicodeChar();
                    Integer finalResult = null;
                    // The high bit marks a dead key that combines with the next character
                    if ((Integer.MIN_VALUE & unicodeChar) != 0) {
                        // A dead key is stored with its marker bit cleared and gives no character
                        // yet, so the event still falls through to the binding check below.
                        state.pending = Integer.valueOf(unicodeChar & 0x7FFFFFFF);
                    } else {
                        Integer pending = state.pending;
                        if (pending != null) {
                            state.pending = null;
                            // getDeadChar returns 0 when the pair does not combine. In that case
                            // only the plain character is committed and the stored accent is
                            // dropped.
                            int combined = KeyCharacterMap.getDeadChar(pending, unicodeChar);
                            finalResult = combined != 0 ? combined : unicodeChar;
                        } else {
                            finalResult = unicodeChar;
                        }
                    }
                    if (finalResult != null) {
                        // appendCodePoint writes characters beyond the Basic Multilingual Plane as
                        // a surrogate pair.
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
                    // When not composing, the character is not committed, the binding lookup is
                    // skipped and the event returns false.
                    if (inputConnectionAvailable) {
                        List commits = ListFactory.singletonList(deadKeyCommand);
                        handler.commit(commits);
                        // Clears the session text once the commit has been handed over.
                        session.text = null;
                        deadKeyAccepted = true;
                    } else {
                        deadKeyAccepted = false;
                    }
                } else if (ListFactory.keyKind(keyEvent) == 2) {
                    KeyBinding binding = handler.matcher.match(keyEvent);
                    // Bindings that edit text only run while composing
                    if (binding != null && (!binding.editsText || inputConnectionAvailable)) {
                        // Starts as true. The binding action may set it to false, and its final
                        // value becomes the return value.
                        BooleanFlag accepted = new BooleanFlag();
                        accepted.value = true;
                        Function1InvokerImpl bindingAction = new Function1InvokerImpl(binding, handler, accepted, 19);
                        BindingContext bindingContext = handler.currentValue;
                        MetaState metaState = handler.metaState;
                        ClipboardReader clipboardReader = handler.clipboard.getCurrent();
                        // The invocation starts from the current text, selection, meta state,
                        // clipboard and session, and the action edits it in place.
                        Invocation invocation = new Invocation(bindingContext, metaState, clipboardReader, session);
                        bindingAction.invoke(invocation);

                        // The new state is emitted only when the selection or the text differs
                        // from the state the binding started with.
                        boolean selectionUpdated = !Equality.areEqual(invocation.selection, bindingContext.selection) ||
                            !StringUtils2.equals(invocation.text, bindingContext.text);
                        if (selectionUpdated) {
                            // Copies the starting context, replacing only its text and selection.
                            BindingContext newContext = BindingContext.copy(
                                bindingContext, invocation.text,
                                invocation.selection, 4
                            );
                            handler.output.emit(newContext);
                        }

                        Handle currentHandle = handler.handle;
                        // Marks the handle changed whenever a binding ran, even if the text and
                        // selection stayed the same.
                        if (currentHandle != null) {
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
                // the same order (the settings sheet's, SettingsActionHandler kinds 18 to 28). The
                // receiver must be an AppSettingsViewModel.
                String it = (String) param;
                AppSettingsViewModel viewModel = (AppSettingsViewModel) this.receiver;
                viewModel.setHotspotT2sWireproxyProfile(it);
                return Unit.INSTANCE;
            }
            case 8: {
                boolean it = (Boolean) param;
                AppSettingsViewModel viewModel = (AppSettingsViewModel) this.receiver;
                viewModel.setProxyInfoEnabled(it);
                return Unit.INSTANCE;
            }
            case 9: {
                Function1 onSuccess = (Function1) param;
                AppSettingsViewModel viewModel = (AppSettingsViewModel) this.receiver;
                AppSettingsViewModel vm = viewModel;
                // Calls no setter itself; it hands onSuccess to a settings task launched in the
                // view model's scope.
                vm.launchInScope(new SettingsTask(vm, onSuccess, null, 18));
                return Unit.INSTANCE;
            }
            case 10: {
                boolean it = (Boolean) param;
                AppSettingsViewModel viewModel = (AppSettingsViewModel) this.receiver;
                viewModel.setBlockedQuicEnabled(it);
                return Unit.INSTANCE;
            }
            case 11: {
                boolean it = (Boolean) param;
                AppSettingsViewModel viewModel = (AppSettingsViewModel) this.receiver;
                viewModel.setAppUpdateChecksEnabled(it);
                return Unit.INSTANCE;
            }
            case 12: {
                boolean it = (Boolean) param;
                AppSettingsViewModel viewModel = (AppSettingsViewModel) this.receiver;
                viewModel.setDaemonStatusNotificationsEnabled(it);
                return Unit.INSTANCE;
            }
            case 13: {
                String it = (String) param;
                AppSettingsViewModel viewModel = (AppSettingsViewModel) this.receiver;
                viewModel.setAppLanguageMode(it);
                return Unit.INSTANCE;
            }
            case 14: {
                String it = (String) param;
                AppSettingsViewModel viewModel = (AppSettingsViewModel) this.receiver;
                viewModel.setProtectorMode(it);
                return Unit.INSTANCE;
            }
            case 15: {
                boolean it = (Boolean) param;
                AppSettingsViewModel viewModel = (AppSettingsViewModel) this.receiver;
                viewModel.setHotspotT2sEnabled(it);
                return Unit.INSTANCE;
            }
            case 16: {
                String it = (String) param;
                AppSettingsViewModel viewModel = (AppSettingsViewModel) this.receiver;
                viewModel.setHotspotT2sTarget(it);
                return Unit.INSTANCE;
            }
            case 17: {
                String it = (String) param;
                AppSettingsViewModel viewModel = (AppSettingsViewModel) this.receiver;
                viewModel.setHotspotT2sSingboxProfile(it);
                return Unit.INSTANCE;
            }
            case 18: {
                String it = (String) param;
                AppSettingsViewModel viewModel = (AppSettingsViewModel) this.receiver;
                viewModel.setHotspotT2sWireproxyProfile(it);
                return Unit.INSTANCE;
            }
            case 19: {
                boolean it = (Boolean) param;
                AppSettingsViewModel viewModel = (AppSettingsViewModel) this.receiver;
                viewModel.setProxyInfoEnabled(it);
                return Unit.INSTANCE;
            }
            case 20: {
                Function1 onSuccess = (Function1) param;
                AppSettingsViewModel viewModel = (AppSettingsViewModel) this.receiver;
                AppSettingsViewModel vm = viewModel;
                vm.launchInScope(new SettingsTask(vm, onSuccess, null, 18));
                return Unit.INSTANCE;
            }
            case 21: {
                boolean it = (Boolean) param;
                AppSettingsViewModel viewModel = (AppSettingsViewModel) this.receiver;
                viewModel.setBlockedQuicEnabled(it);
                return Unit.INSTANCE;
            }
            case 22: {
                boolean it = (Boolean) param;
                AppSettingsViewModel viewModel = (AppSettingsViewModel) this.receiver;
                viewModel.setAppUpdateChecksEnabled(it);
                return Unit.INSTANCE;
            }
            case 23: {
                boolean it = (Boolean) param;
                AppSettingsViewModel viewModel = (AppSettingsViewModel) this.receiver;
                viewModel.setDaemonStatusNotificationsEnabled(it);
                return Unit.INSTANCE;
            }
            case 24: {
                String it = (String) param;
                AppSettingsViewModel viewModel = (AppSettingsViewModel) this.receiver;
                viewModel.setAppLanguageMode(it);
                return Unit.INSTANCE;
            }
            case 25: {
                String it = (String) param;
                AppSettingsViewModel viewModel = (AppSettingsViewModel) this.receiver;
                viewModel.setProtectorMode(it);
                return Unit.INSTANCE;
            }
            case 26: {
                boolean it = (Boolean) param;
                AppSettingsViewModel viewModel = (AppSettingsViewModel) this.receiver;
                viewModel.setHotspotT2sEnabled(it);
                return Unit.INSTANCE;
            }
            case 27: {
                String it = (String) param;
                AppSettingsViewModel viewModel = (AppSettingsViewModel) this.receiver;
                viewModel.setHotspotT2sTarget(it);
                return Unit.INSTANCE;
            }
            case 28: {
                String it = (String) param;
                AppSettingsViewModel viewModel = (AppSettingsViewModel) this.receiver;
                viewModel.setHotspotT2sSingboxProfile(it);
                return Unit.INSTANCE;
            }
            // Reached for every index above 28 or below 0.
            default: {
                boolean it = (Boolean) param;
                AppSettingsViewModel viewModel = (AppSettingsViewModel) this.receiver;
                // The Zygisk switch: the view model's setZygisk acts only when root is GRANTED and
                // setup is not busy; true asks for the confirmation, false removes the marker.
                viewModel.setZygisk(it);
                return Unit.INSTANCE;
            }
        }
    }
}
