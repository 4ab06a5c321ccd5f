/*
 * One callback type with four untyped slots and an int that selects one of thirteen branches.
 * i(obj) switches on state and casts context, owner, callback and target to whatever that branch
 * expects, so whoever builds an instance must put the right objects in the right slots. The
 * branches cover animation and scroll frame steps, timer-driven item updates, request setup,
 * editing a proxies section, collecting parsed results, delete and auto-save feedback through
 * coroutines, requesting a server's config path, and reading a file listing from JSON. Branches
 * that do not return early reach the shared return of p03.a at the end.
 */
package unnamed;

import android.content.Context;

import com.android.zdtd.service.R;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ActionCallback implements co0 {
    /**
     * Fixed per instance and picks the branch of i. The list constructor sets 8, the Context
     * constructor sets 12 (handled by default), and the generic constructor sets any value.
     */
    public final int state;
    /**
     * What each slot holds changes with state. For example, case 1 reads a bu2 from callback,
     * while case 9 reads a p60 scope from it.
     */
    public final Object callback;
    public final Object context;
    public final Object owner;
    public final Object target;
    /**
     * Sets state 12, so i runs the default branch. Here function1 goes to callback and the scope
     * goes to owner, which differs from the generic constructor's argument order.
     */
    public ActionCallback(co0 function1, Context context, p60 coroutineScope, uj2 messageHost) {
        this.state = 12;
        this.callback = function1;
        this.context = context;
        this.owner = coroutineScope;
        this.target = messageHost;
    }
    @Override
    public final Object i(Object obj) {
        switch (this.state) {
            case 0: {
                Animations animations = (Animations) this.context;
                StateOwner stateOwner = (StateOwner) this.owner;
                co0 function1 = (co0) this.callback;
                Flag flag = (Flag) this.target;
                ActionState actionState = (ActionState) obj;
                // Binds the frame's action state to the animation state before the current value
                // is read from its ref.
                FileUtils.bindState(actionState, animations.state);
                StateRef stateRef = actionState.ref;
                Object compute = Animations.compute(animations, stateRef.getValue());
                boolean equal = ny0.x(compute, stateRef.getValue());
                p03 unit = p03.a;
                // When ny0.x(compute, current) is false, both state holders get the recomputed
                // value and function1 still runs. The action is then disposed and flag.value is
                // set to record that this path ran.
                if (!equal) {
                    animations.state.valueState.setValue(compute);
                    stateOwner.state.setValue(compute);
                    if (function1 != null) {
                        function1.i(animations);
                    }
                    actionState.dispose();
                    flag.value = true;
                    return unit;
                }
                // Otherwise the action keeps running and only function1 is notified, when present.
                if (function1 != null) {
                    function1.i(animations);
                    return unit;
                }
                break;
            }
            case 1: {
                Runner runner = (Runner) this.context;
                Dispatcher dispatcher = (Dispatcher) this.owner;
                bu2 job = (bu2) this.callback;
                Store store = (Store) this.target;
                // Only a ready runner is wired up. Either way the same DisposableResult(1) is
                // returned.
                if (runner.isReady()) {
                    // holder goes into Action2 empty and gets the handle only after registration,
                    // because the handle is built from the registry the action was added to.
                    BooleanHolder holder = new BooleanHolder();
                    Action2 action = new Action2(runner.source, runner.sink, holder, 18);
                    Registry registry = dispatcher.registry;
                    registry.register(job, store, action, runner.fourth);
                    Handle handle = new Handle(dispatcher, registry);
                    // The same handle ends up in three places: dispatcher.slot, holder.value and
                    // runner.handle.
                    dispatcher.slot.set(handle);
                    holder.value = handle;
                    runner.handle = handle;
                }
                return new DisposableResult(1);
            }
            case 2: {
                Scroll scroll = (Scroll) this.context;
                Fling fling = (Fling) this.owner;
                Scroll scroll2 = (Scroll) this.callback;
                a80 animator = (a80) this.target;
                ActionState actionState2 = (ActionState) obj;
                float floatValue = ((Number) actionState2.ref.getValue()).floatValue();
                float f = scroll.offset;
                float f2 = floatValue - f;
                // f2 is the movement since the last frame, and computeOffset gives the part fling
                // takes. For example, value 110 against offset 100 gives f2 = 10; if 9.2 is taken,
                // the 0.8 left over exceeds 0.5 and the action is disposed.
                float computeOffset = fling.computeOffset(f2);
                // The offset advances to the full new value whatever fling took, so the next delta
                // starts from here.
                scroll.offset = ((Number) actionState2.ref.getValue()).floatValue();
                // scroll2 takes the converted arg rather than the ref value.
                scroll2.offset = ((Number) actionState2.converter.fromVector.i(actionState2.arg)).floatValue();
                if (Math.abs(f2 - computeOffset) > 0.5f) {
                    actionState2.dispose();
                }
                // getClass throws NullPointerException when target is null; nothing else is done
                // with it.
                animator.getClass();
                return p03.a;
            }
            case 3: {
                FieldSource mutableState = (ll1) this.context;
                Timer timer = (Timer) this.owner;
                Scroll scroll3 = (Scroll) this.callback;
                p60 coroutineScope = (p60) this.target;
                long longValue = ((Number) obj).longValue();
                FieldSource fieldSource = (FieldSource) mutableState.getValue();
                // The frame time in obj is used unless the value read from context holds a
                // FieldSource, whose long value then replaces it.
                long longValue2 = fieldSource != null ? ((Number) fieldSource.getValue()).longValue() : longValue;
                long j = timer.started;
                NodeList nodeList = timer.list;
                // The clock restarts when it has never started (Long.MIN_VALUE) or when the
                // scope's duration scale differs from the one saved in scroll3.offset. Every item
                // is then flagged done, so it rebases its start on the next step.
                if (j == Long.MIN_VALUE || scroll3.offset != FileUtils.durationScale(coroutineScope.f())) {
                    timer.started = longValue;
                    Object[] objArr = nodeList.items;
                    int i = nodeList.count;
                    for (int i2 = 0; i2 < i; i2++) {
                        ((Item) objArr[i2]).done = true;
                    }
                    scroll3.offset = FileUtils.durationScale(coroutineScope.f());
                }
                float f3 = scroll3.offset;
                // A scale of 0 jumps every item straight to its source value and skips timing
                // entirely.
                if (f3 == 0.0f) {
                    Object[] objectArr = nodeList.items;
                    int i3 = nodeList.count;
                    for (int i4 = 0; i4 < i3; i4++) {
                        Item item = (Item) objectArr[i4];
                        item.target.setValue(item.source.value);
                        item.done = true;
                    }
                    break;
                } else {
                    // Play time is real elapsed time divided by the scale. Started 1000 and time
                    // 1600 gives 300 at scale 2, or 1200 at scale 0.5.
                    long j2 = (long) ((longValue2 - timer.started) / f3);
                    Object[] objArr2 = nodeList.items;
                    int i5 = nodeList.count;
                    boolean z = true;
                    for (int i6 = 0; i6 < i5; i6++) {
                        Item item2 = (Item) objArr2[i6];
                        // Finished items are not recomputed, but they still count when running is
                        // decided.
                        if (!item2.finished) {
                            item2.flag.state.setValue(Boolean.FALSE);
                            // done doubles as a rebase request: base becomes the current play
                            // time, so the item's own time starts at 0.
                            if (item2.done) {
                                item2.done = false;
                                item2.base = j2;
                            }
                            long j3 = j2 - item2.base;
                            item2.target.setValue(item2.source.compute(j3));
                            item2.finished = item2.source.isDone(j3);
                        }
                        if (!item2.finished) {
                            z = false;
                        }
                    }
                    // running is true while any item is still unfinished.
                    timer.running.setValue(Boolean.valueOf(z ^ true));
                    break;
                }
            }
            case 4: {
                Factory factory = (Factory) this.context;
                factory.state = new Request((RequestOwner) this.owner, (Session) this.callback, (Pool) this.target);
                return new q3(10, factory);
            }
            case 5: {
                String str = (String) this.context;
                go0 function2 = (go0) this.owner;
                ll1 mutableState2 = (ll1) this.callback;
                ll1 mutableState3 = (ll1) this.target;
                String str2 = (String) obj;
                str2.getClass();
                // obj is a single proxy entry's text. withoutKey is the list held in callback,
                // passed through hy.L0 together with that entry.
                List withoutKey = hy.L0((List) mutableState2.getValue(), str2);
                String name = ComposeRow.readField(str2, "name");
                // When ao2.h0 holds for the name field, the entry is reparsed with a proxies: line
                // in front, so it parses as an item of that section. The name then comes from the
                // block hy.D0 returns, or is an empty string.
                if (ao2.h0(name)) {
                    YamlListBlock yamlListBlock = (YamlListBlock) hy.D0(ComposeRow.parseBlocks("proxies:\n".concat(str2)));
                    String str3 = yamlListBlock != null ? yamlListBlock.name : null;
                    if (str3 != null) {
                        name = str3;
                    } else {
                        name = "";
                    }
                }
                // The proxies section of the text in context is rebuilt from withoutKey. function2
                // is then given the name and what ComposeRow.referencesTo finds for it in the new
                // text, but only for a name that ao2.h0 does not hold for.
                String updated = ComposeRow.replaceSection(str, "proxies", ComposeRow.buildSection("proxies", withoutKey));
                if (!ao2.h0(name)) {
                    function2.h(name, ComposeRow.referencesTo(updated, name));
                }
                // The list state and the boolean in target are written last, after function2 has
                // run.
                mutableState2.setValue(withoutKey);
                mutableState3.setValue(Boolean.FALSE);
                break;
            }
            case 6: {
                Scroll scroll4 = (Scroll) this.context;
                Decay decay = (Decay) this.owner;
                Scope scope = (Scope) this.callback;
                ActionDispatcher predicate = (ActionDispatcher) this.target;
                ActionState actionState3 = (ActionState) obj;
                float floatValue2 = ((Number) actionState3.ref.getValue()).floatValue();
                float f4 = scroll4.offset;
                float f5 = floatValue2 - f4;
                // f5 is the step since the last offset. If it passes ContextProvider.isInvalid's
                // check, decay scrolls by it, and the action stops when the unconsumed rest also
                // passes that check. Otherwise the offset moves by the full step.
                if (!ContextProvider.isInvalid(f5)) {
                    if (!ContextProvider.isInvalid(f5 - decay.scrollBy(scope, f5))) {
                        actionState3.dispose();
                        return p03.a;
                    }
                    scroll4.offset = f4 + f5;
                }
                // The predicate in target is then asked about the new offset, and a true answer
                // disposes the action.
                if (((Boolean) predicate.i(Float.valueOf(scroll4.offset))).booleanValue()) {
                    actionState3.dispose();
                    return p03.a;
                }
                return p03.a;
            }
            case 7: {
                LinkedHashMap linkedHashMap = (LinkedHashMap) this.context;
                String str4 = (String) this.owner;
                Counter counter = (Counter) this.callback;
                ll1 mutableState4 = (ll1) this.target;
                // Each call stores its parsed result in the map under its own key and decrements
                // the counter in callback. Only the call that brings the count to 0 publishes the
                // map; with a count of 3, the third call does.
                linkedHashMap.put(str4, HostParser.parse((String) obj));
                int i7 = counter.count - 1;
                counter.count = i7;
                if (i7 == 0) {
                    mutableState4.setValue(linkedHashMap);
                    break;
                }
                break;
            }
            case 8: {
                List list = (List) this.context;
                co0 function12 = (co0) this.callback;
                String str5 = (String) this.owner;
                ll1 mutableState5 = (ll1) this.target;
                // Only a false result has an effect: the list is written to target and function12
                // receives the string in owner.
                if (!((Boolean) obj).booleanValue()) {
                    mutableState5.setValue(list);
                    function12.i(str5);
                }
                break;
            }
            case 9: {
                Context context = (Context) this.context;
                ActionSupplier actionSupplier = (ActionSupplier) this.owner;
                p60 coroutineScope2 = (p60) this.callback;
                uj2 holder = (uj2) this.target;
                // Both outcomes launch a ToastCoroutine message on the scope. Only success also
                // invokes actionSupplier, after the message is launched.
                if (((Boolean) obj).booleanValue()) {
                    String string = context.getString(R.string.deleted);
                    string.getClass();
                    jc1.I(coroutineScope2, null, new ToastCoroutine(holder, string, null, 21), 3);
                    actionSupplier.invoke();
                    break;
                } else {
                    String string2 = context.getString(R.string.delete_failed);
                    string2.getClass();
                    jc1.I(coroutineScope2, null, new ToastCoroutine(holder, string2, null, 21), 3);
                    break;
                }
            }
            case 10: {
                SingBoxProfileSettings singBoxProfileSettings = (SingBoxProfileSettings) this.context;
                ActionListener actionListener = (ActionListener) this.owner;
                String str6 = (String) this.callback;
                FieldSource mutableState6 = (ll1) this.target;
                // Something happens only for a true result with a server from hy.N0. The name is
                // URL-encoded, so base "p" and name "my server" give "p/servers/my+server/config".
                if (((Boolean) obj).booleanValue()) {
                    SingBoxServerUi singBoxServerUi = (SingBoxServerUi) hy.N0((List) mutableState6.getValue());
                    if (singBoxServerUi != null) {
                        String encode;
                        try {
                            // UTF-8 is a standard Java charset, so the catch is not expected to
                            // run. If it does, the checked exception is rethrown unchecked.
                            encode = URLEncoder.encode(singBoxServerUi.name, "UTF-8");
                        } catch (UnsupportedEncodingException e) {
                            throw sneakyThrow(e);
                        }
                        String concat = str6 + "/servers/" + encode + "/config";
                        // owner must be a SingBoxViewModel here, or the cast throws
                        // ClassCastException.
                        SingBoxViewModel singBoxViewModel = (SingBoxViewModel) actionListener;
                        singBoxViewModel.runWithCallbackAlt(new ActionDispatcher(singBoxProfileSettings, singBoxServerUi, actionListener, str6, encode), concat);
                        break;
                    }
                }
                break;
            }
            case 11: {
                ll1 mutableState7 = (ll1) this.context;
                ll1 mutableState8 = (ll1) this.owner;
                ll1 mutableState9 = (ll1) this.callback;
                ll1 mutableState10 = (ll1) this.target;
                JSONObject jSONObject = (JSONObject) obj;
                // A null object or a missing files array yields tg0.f. Entries that optString
                // returns as null (missing or JSON null) are skipped.
                JSONArray optJSONArray = jSONObject != null ? jSONObject.optJSONArray("files") : null;
                if (optJSONArray != null) {
                    ox0 until = MathUtils.until(0, optJSONArray.length());
                    ArrayList arrayList = new ArrayList();
                    Iterator it = until.iterator();
                    while (it.hasNext()) {
                        String optString = optJSONArray.optString(((px0) it).nextInt(), null);
                        if (optString != null) {
                            arrayList.add(optString);
                        }
                    }
                    mutableState7.setValue(arrayList);
                } else {
                    mutableState7.setValue(tg0.f);
                }
                JSONObject optJSONObject = jSONObject != null ? jSONObject.optJSONObject("sizes") : null;
                // sizes is always a new map, empty when the key is absent. A value that is not a
                // number maps to -1.
                HashMap hashMap = new HashMap();
                if (optJSONObject != null) {
                    Iterator<String> keys = optJSONObject.keys();
                    keys.getClass();
                    while (keys.hasNext()) {
                        String next = keys.next();
                        hashMap.put(next, Long.valueOf(optJSONObject.optLong(next, -1L)));
                    }
                }
                mutableState8.setValue(hashMap);
                // limit defaults to 204800 when the object or the key is missing.
                mutableState9.setValue(Long.valueOf(jSONObject != null ? jSONObject.optLong("limit", 204800L) : 204800L));
                mutableState10.setValue(Boolean.FALSE);
                break;
            }
            default: {
                co0 function13 = (co0) this.callback;
                Context context2 = (Context) this.context;
                p60 coroutineScope3 = (p60) this.owner;
                uj2 messageHost = (uj2) this.target;
                boolean booleanValue = ((Boolean) obj).booleanValue();
                // function13 gets false before the result is checked, so it runs on success and
                // failure alike. Only failure launches the wireproxy_auto_save_failed message.
                function13.i(Boolean.FALSE);
                if (!booleanValue) {
                    String string3 = context2.getString(R.string.wireproxy_auto_save_failed);
                    string3.getClass();
                    jc1.I(coroutineScope3, null, new TextSubmitCoroutine(messageHost, string3, null, 1), 3);
                }
                break;
            }
        }
        // Shared result for every branch that breaks out of the switch.
        return p03.a;
    }
    /**
     * Argument order is context, owner, callback, target, then the branch number.
     */
    public ActionCallback(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.state = i;
        this.context = obj;
        this.owner = obj2;
        this.callback = obj3;
        this.target = obj4;
    }
    /**
     * Sets state 8: the list goes to context, the function to callback and the string to owner.
     */
    public ActionCallback(List list, co0 function1, String str, ll1 mutableState) {
        this.state = 8;
        this.context = list;
        this.callback = function1;
        this.owner = str;
        this.target = mutableState;
    }
    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
