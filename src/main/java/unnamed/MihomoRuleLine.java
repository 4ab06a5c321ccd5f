package unnamed;

import androidx.compose.runtime.MutableState;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Mihomo's add-rule dialog, its confirm (BackgroundTask variant 0 is a call of build): the rule line
 * from the type, value, policy, no-resolve and src fields, handed to onFinish.
 */
public final class MihomoRuleLine {
    private MihomoRuleLine() {}

    public static Unit build(Function1 onFinish, MutableState noResolve, MutableState src, MutableState type, MutableState policy, MutableState value) {
        // Options that are off yield "", and the blank filter drops them, so they add
        // nothing to the rule.
        Iterable iterable = CollectionsKt.listOf(new String[]{((Boolean) noResolve.getValue()).booleanValue() ? "no-resolve" : "", ((Boolean) src.getValue()).booleanValue() ? "src" : ""});
        ArrayList arrayList = new ArrayList();
        for (Object next : iterable) {
            if (!StringsKt.isBlank((String) next)) {
                arrayList.add(next);
            }
        }
        String str2 = (String) type.getValue();
        // MATCH takes only a target, and SUB-RULE only a payload. Any other type
        // becomes type,payload,target plus options. Example: DOMAIN-SUFFIX with a
        // blank payload, blank target and no-resolve on gives
        // "DOMAIN-SUFFIX,example.com,Proxy,no-resolve".
        if (Intrinsics.areEqual(str2, "MATCH")) {
            String target2 = (String) policy.getValue();
            if (StringsKt.isBlank(target2)) {
                target2 = "Proxy";
            }
            str2 = "MATCH," + target2;
        } else if (Intrinsics.areEqual(str2, "SUB-RULE")) {
            String target3 = (String) value.getValue();
            if (StringsKt.isBlank(target3)) {
                target3 = "example";
            }
            str2 = "SUB-RULE," + target3;
        } else {
            String str3 = (String) type.getValue();
            String target4 = (String) value.getValue();
            if (StringsKt.isBlank(target4)) {
                target4 = "example.com";
            }
            String target5 = (String) policy.getValue();
            if (StringsKt.isBlank(target5)) {
                target5 = "Proxy";
            }
            str2 = CollectionsKt.joinToString(CollectionsKt.plus(CollectionsKt.listOf(new String[]{str3, target4, target5}), arrayList), ",", "", "", -1, "...", null);
        }
        onFinish.invoke(str2);
        return Unit.INSTANCE;
    }
}
