/*
 * One-argument function whose behavior is chosen by _argcount, and each case casts the argument to
 * its own type. The cases are no-ops, string doubling and string tests on length, blankness and
 * leading "#", ";" or "//". Other cases build fixed labels and prefixed package-name strings for
 * installed apps, program ids and "|"-joined id lists, or negate integers. One case builds a
 * fade-and-slide transition between app routes. Values 21 and 27 build new instances of kinds 24
 * and 23 to read each id, and every unlisted value reads an event's type.
 */
package unnamed;

import android.content.pm.ApplicationInfo;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ContentTransform;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.LinkAnnotation;
import com.android.zdtd.service.ui.AppsRoute;
import com.android.zdtd.service.ui.InstalledApp;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.List;

public final class SelectorFunction implements Function1 {
    public final int _argcount;

    public SelectorFunction(int i) {
        this._argcount = i;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this._argcount;
        Unit unit = Unit.INSTANCE;
        switch(i) {
            // Cases 0 and 1 only return Unit; case 1 still throws on a null string.
            case 0:
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver)obj;
                Modifier modifier = Modifier.Companion;
                return unit;
            case 1:
                ((String)obj).getClass();
                return unit;
            // Doubles the string, so "ab" gives "abab"; with no null check, null gives "nullnull",
            // and case 14 behaves the same.
            case 2:
                String str = (String)obj;
                return str + str;
            // For example, "" and ";x" give false, while "a#" gives true.
            case 3:
                String str2 = (String)obj;
                str2.getClass();
                // True only for non-empty strings that start with neither for both "#" and ";".
                return Boolean.valueOf(str2.length() > 0 && !StringsKt.startsWith(str2, "#", false) && !StringsKt.startsWith(str2, ";", false));
            case 4:
                // Only link annotations give false; a null argument gives true, because instanceof
                // is false for null.
                return Boolean.valueOf(!((AnnotatedString.Annotation)obj instanceof LinkAnnotation));
            // Leading spaces are not skipped, so " #x" gives false while "// x" gives true.
            case 5:
                String str3 = (String)obj;
                str3.getClass();
                // True when the string starts with "#" or "//".
                return Boolean.valueOf(StringsKt.startsWith(str3, "#", false) || StringsKt.startsWith(str3, "//", false));
            case 6:
                // isBlank rejects names made only of whitespace, such as " ".
                String str4 = ((ApplicationInfo)obj).packageName;
                str4.getClass();
                return Boolean.valueOf(!StringsKt.isBlank(str4));
            case 7:
                // A prefix keeps the same app distinct in both lists, for example "sel:a.b" versus
                // "all:a.b" from case 9.
                InstalledApp entry = (InstalledApp)obj;
                entry.getClass();
                return "sel:" + entry.getPackageName();
            case 8:
                ((InstalledApp)obj).getClass();
                return "app_selected";
            case 9:
                InstalledApp entry2 = (InstalledApp)obj;
                entry2.getClass();
                return "all:" + entry2.getPackageName();
            case 10:
                ((InstalledApp)obj).getClass();
                return "app_available";
            case 11:
                InstalledApp entry3 = (InstalledApp)obj;
                entry3.getClass();
                return entry3.getPackageName();
            case 12:
                InstalledApp entry4 = (InstalledApp)obj;
                entry4.getClass();
                return entry4.getLabel();
            case 13:
                InstalledApp entry5 = (InstalledApp)obj;
                entry5.getClass();
                return entry5.isSystem();
            case 14:
                String str5 = (String)obj;
                return str5 + str5;
            case 15:
                String str6 = (String)obj;
                str6.getClass();
                // Unlike case 3, only emptiness is tested, so " " passes.
                return Boolean.valueOf(str6.length() > 0);
            case 16:
                // Cases 16 and 17 both negate, so 5 gives -5; Integer.MIN_VALUE overflows back to
                // itself.
                return Integer.valueOf(-((Integer)obj).intValue());
            case 17:
                return Integer.valueOf(-((Integer)obj).intValue());
            case 18:
                AnimatedContentTransitionScope registry = (AnimatedContentTransitionScope)obj;
                registry.getClass();
                AppsRoute initialState = (AppsRoute)registry.getInitialState();
                AppsRoute.List marker = AppsRoute.List.INSTANCE;
                // Depths: the list is 0, a program is 1, a profile is 2. AppsRoute is sealed, so
                // any other state is a missing when branch.
                boolean initialIsRoot = Intrinsics.areEqual(initialState, marker);
                ContentTransform transform = null;
                // Depth of each state decides the slide direction.
                int initialDepth;
                if (initialIsRoot) {
                    initialDepth = 0;
                } else if (initialState instanceof AppsRoute.Program) {
                    initialDepth = 1;
                } else {
                    if (!(initialState instanceof AppsRoute.Profile)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    initialDepth = 2;
                }
                AppsRoute targetState = (AppsRoute)registry.getTargetState();
                int targetDepth;
                if (Intrinsics.areEqual(targetState, marker)) {
                    targetDepth = 0;
                } else if (targetState instanceof AppsRoute.Program) {
                    targetDepth = 1;
                } else {
                    if (!(targetState instanceof AppsRoute.Profile)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    targetDepth = 2;
                }
                // Moving to a shallower route, such as from Profile (2) to List (0), counts as
                // backwards; equal depths count as forwards.
                final boolean backwards;
                if (initialDepth > targetDepth) {
                    backwards = true;
                } else {
                    backwards = false;
                }
                // Enter and exit use the same specs, tween(160) and tween(220); only the slide's
                // sixth of the width changes sign.
                EnterTransition enterBase = EnterExitTransitionKt.fadeIn(AnimationSpecKt.tween(160, 0, EasingKt.getFastOutSlowInEasing()), 0.0f);
                TweenSpec enterSlideSpec = AnimationSpecKt.tween(220, 0, EasingKt.getFastOutSlowInEasing());
                // For a width of 600, forward content enters from +100 and backward content from
                // -100; integer division truncates toward zero.
                Function1<Integer, Integer> enterOffset = full -> backwards ? -full / 6 : full / 6;
                EnterTransition enter = enterBase.plus(EnterExitTransitionKt.slideInHorizontally(enterSlideSpec, enterOffset));
                ExitTransition exitBase = EnterExitTransitionKt.fadeOut(AnimationSpecKt.tween(160, 0, EasingKt.getFastOutSlowInEasing()), 0.0f);
                TweenSpec exitSlideSpec = AnimationSpecKt.tween(220, 0, EasingKt.getFastOutSlowInEasing());
                // Exit mirrors entry: for a width of 600, forward content leaves toward -100 and
                // backward content toward +100.
                Function1<Integer, Integer> exitOffset = full -> backwards ? full / 6 : -full / 6;
                ExitTransition exit = exitBase.plus(EnterExitTransitionKt.slideOutHorizontally(exitSlideSpec, exitOffset));
                transform = AnimatedContentKt.togetherWith(enter, exit);
                transform.setSizeTransform$animation(AnimationAdapters.sizeTransform(false));
                return transform;
            case 19:
                Program program = (Program)obj;
                program.getClass();
                return program.programId;
            case 20:
                ((Program)obj).getClass();
                return "program_card";
            case 21:
                List list = (List)obj;
                list.getClass();
                // Joins the ids with "|" and no prefix, postfix or limit (-1), so ids a and b give
                // "a|b"; case 27 is the same except that it uses kind 23 for each id.
                return CollectionsKt.joinToString(list, "|", "", "", -1, "...", new SelectorFunction(24));
            case 22:
                ((List)obj).getClass();
                return "program_card_row";
            case 23:
                Program program2 = (Program)obj;
                program2.getClass();
                return program2.programId;
            case 24:
                Program program3 = (Program)obj;
                program3.getClass();
                return program3.programId;
            case 25:
                Program program4 = (Program)obj;
                program4.getClass();
                return program4.programId;
            case 26:
                ((Program)obj).getClass();
                return "program_card";
            case 27:
                List list2 = (List)obj;
                list2.getClass();
                return CollectionsKt.joinToString(list2, "|", "", "", -1, "...", new SelectorFunction(23));
            case 28:
                ((List)obj).getClass();
                return "program_card_row";
            default:
                // Every unlisted value, negatives included, lands here.
                ProxyInfoProbeEvent event = (ProxyInfoProbeEvent)obj;
                event.getClass();
                return event.eventType;
        }
    }
}
