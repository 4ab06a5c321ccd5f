/*
 * Gathers many unrelated one-argument lambdas in one class, with the selector alone choosing which
 * branch runs on the argument. Some branches set semantics on a receiver (popup, dialog,
 * indeterminate progress), and some extract keys or fixed labels from list items. Others parse or
 * filter data: comment-free config lines, tab-separated log-file records and text-processing
 * activities. The rest build animation specs: a horizontal slide-and-fade between log tabs and a
 * keyframe schedule stepping through 90, 180, 270 and 360. No state is kept between calls apart
 * from what the argument carries.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ContentTransform;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.KeyframesSpec;
import androidx.compose.foundation.OverscrollConfiguration;
import androidx.compose.foundation.OverscrollConfiguration_androidKt;
import androidx.compose.foundation.OverscrollKt;
import androidx.compose.runtime.CompositionLocalAccessorScope;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.semantics.ProgressBarRangeInfo;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.unit.Density;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;
import kotlinx.coroutines.DisposableHandle;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class SwitchFunction implements Function1 {
    /**
     * Fixed at construction; any value without its own case goes to the default branch, which
     * builds a selection key.
     */
    public final int selector;

    public SwitchFunction(int i) {
        this.selector = i;
    }

    @Override
    public final Object invoke(Object object) {
        int i = this.selector;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0: {
                SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) object;
                SemanticsPropertiesKt.popup(semantics);
                return unit;
            }
            case 1: {
                SemanticsPropertyReceiver semantics2 = (SemanticsPropertyReceiver) object;
                semantics2.set(SemanticsProperties.INSTANCE.getIsDialog(), unit);
                return unit;
            }
            case 2: {
                IntRange range = (IntRange) object;
                // Formats a half-open range: IntRange 2..5 gives start 2 and exclusive end 6, so
                // the text reads [2, 6) once the end and ')' are appended.
                StringBuilder sb = new StringBuilder("[");
                sb.append(range.getStart());
                sb.append(", ");
                return TextAndHashUtils.appendIntChar(sb, range.getEndExclusive(), ')');
            }
            // Selectors 3, 4, 14 and 22 do nothing and just return unit.
            case 3:
                return unit;
            case 4:
                return unit;
            case 5: {
                PeerInfo peerInfo = (PeerInfo) object;
                // Cases 5 and 7 both return the peer address, and 6 and 8 the constant "peer"; 18
                // with 19, 23 with 24 and 25 with 26 likewise pair an item value with a fixed
                // string.
                return peerInfo.address;
            }
            case 6:
                return "peer";
            case 7: {
                PeerInfo peerInfo3 = (PeerInfo) object;
                return peerInfo3.address;
            }
            case 8:
                return "peer";
            case 9: {
                Map.Entry entry = (Map.Entry) object;
                // True only when the entry's key is one of the programs the app knows.
                return Boolean.valueOf(AppSettingsViewModel.Companion.getCONFLICTING().contains(entry.getKey()));
            }
            case 10: {
                Map.Entry entry2 = (Map.Entry) object;
                return entry2.getValue();
            }
            case 11: {
                // The ref may hold nothing yet; a null element is skipped, and otherwise the
                // handle is disposed.
                DisposableHandle disposable = (DisposableHandle) ((Ref.ObjectRef) object).element;
                if (disposable != null) {
                    disposable.dispose();
                }
                return unit;
            }
            case 12: {
                String token = (String) object;
                // Pairs the token with itself, so the same string is passed as both parts.
                return TextAndHashUtils.concatPair(token, token);
            }
            case 13: {
                // Returns a Boolean, and both prefix checks are case-sensitive.
                String s = (String) object;
                // Blank lines and lines starting with '#' or ';' are comments
                return s.length() > 0 && !StringsKt.startsWith(s, "#", false) && !StringsKt.startsWith(s, ";", false);
            }
            case 14:
                return unit;
            case 15: {
                CompositionLocalAccessorScope mapping = (CompositionLocalAccessorScope) object;
                Context context = (Context) mapping.getCurrentValue(AndroidCompositionLocals_androidKt.getLocalContext());
                Density density = (Density) mapping.getCurrentValue(CompositionLocalsKt.getLocalDensity());
                OverscrollConfiguration config = (OverscrollConfiguration) mapping.getCurrentValue(OverscrollConfiguration_androidKt.getLocalOverscrollConfiguration());
                // Context and density are read either way, but the result is null when no
                // OverscrollConfiguration is provided. The edge-effect factory for them is the library's
                // own (its class is private): the one LocalOverscrollFactory gives.
                return config != null ? mapping.getCurrentValue(OverscrollKt.getLocalOverscrollFactory()) : null;
            }
            case 16: {
                Context applicationContext = (Context) object;
                // Asks the package manager for every activity that handles the text-processing
                // action on plain text, with no extra query flags.
                List<ResolveInfo> queryIntentActivities = applicationContext.getPackageManager().queryIntentActivities(new Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain"), 0);
                // Sized to the full result, although filtered entries are dropped.
                ArrayList arrayList = new ArrayList<>(queryIntentActivities.size());
                int size = queryIntentActivities.size();
                for (int index = 0; index < size; index++) {
                    ResolveInfo resolveInfo = queryIntentActivities.get(index);
                    // Activities of other apps must be exported and allowed for this app
                    if (!applicationContext.getPackageName().equals(resolveInfo.activityInfo.packageName)) {
                        ActivityInfo activityInfo = resolveInfo.activityInfo;
                        if (!activityInfo.exported) {
                            continue;
                        }
                        String permission = activityInfo.permission;
                        // A declared permission must be granted to this app, where 0 is
                        // PackageManager.PERMISSION_GRANTED; without a declared permission, the
                        // exported check alone decides.
                        if (permission != null && applicationContext.checkSelfPermission(permission) != 0) {
                            continue;
                        }
                    }
                    arrayList.add(resolveInfo);
                }
                return arrayList;
            }
            case 17: {
                AnimatedContentTransitionScope registry = (AnimatedContentTransitionScope) object;
                // The same direction flag feeds both the enter and exit slide offsets: true when
                // the switch goes to a log file's text.
                boolean hasFallback = registry.getTargetState() != ProgramLogsTab.FILES;
                // Enter fades in over 150 ms while sliding over 210 ms; exit fades out over 130 ms
                // while sliding over 190 ms, all with fast-out-slow-in easing.
                EnterTransition fadeIn = EnterExitTransitionKt.fadeIn(AnimationSpecKt.tween(150, 0, EasingKt.getFastOutSlowInEasing()), 0.0F);
                FiniteAnimationSpec enterSpec = AnimationSpecKt.tween(210, 0, EasingKt.getFastOutSlowInEasing());
                // Offsets are full widths: for width 400 and a true flag, the new content enters
                // from +400 and the old leaves toward -400; a false flag mirrors both.
                Function1<Integer, Integer> enterProvider = full -> hasFallback ? full : -full;
                EnterTransition enter = fadeIn.plus(EnterExitTransitionKt.slideInHorizontally(enterSpec, enterProvider));
                ExitTransition fadeOut = EnterExitTransitionKt.fadeOut(AnimationSpecKt.tween(130, 0, EasingKt.getFastOutSlowInEasing()), 0.0F);
                FiniteAnimationSpec exitSpec = AnimationSpecKt.tween(190, 0, EasingKt.getFastOutSlowInEasing());
                Function1<Integer, Integer> exitProvider = full -> hasFallback ? -full : full;
                ExitTransition exit = fadeOut.plus(EnterExitTransitionKt.slideOutHorizontally(exitSpec, exitProvider));
                ContentTransform animatedOffsetHolder = AnimatedContentKt.togetherWith(enter, exit);
                // Both halves are joined and given a size transform built with false, and that
                // content transform is the return value.
                animatedOffsetHolder = registry.using(animatedOffsetHolder, AnimationAdapters.sizeTransform(false));
                return animatedOffsetHolder;
            }
            case 18: {
                ProgramLogFileUi programLogFile = (ProgramLogFileUi) object;
                return programLogFile.path;
            }
            case 19:
                return "program_log_file";
            case 20: {
                // Splits at tabs into at most 3 parts, so tabs inside the path stay in the third
                // part; a line with fewer than 3 parts is rejected.
                List parts = StringsKt.split((String) object, new char[]{'\t'}, false, 3);
                if (parts.size() != 3) {
                    return null;
                }
                String sizeText = StringsKt.trim((String) parts.get(0)).toString();
                Long longOrNull = StringsKt.toLongOrNull(sizeText, 10);
                // A missing, non-numeric or negative size becomes 0: "-5" parses to -5 and is
                // clamped, while "abc" gives null and falls back to 0.
                long max = Math.max(0L, longOrNull != null ? longOrNull.longValue() : 0L);
                String rawName = (String) parts.get(1);
                String name = StringsKt.trim(rawName).toString();
                // A blank name falls back to the text after the last '/' of the third field, or to
                // the whole field if it has no '/'.
                if (StringsKt.isBlank(name)) {
                    String rawPath = (String) parts.get(2);
                    name = StringsKt.substringAfterLast(rawPath, '/', rawPath);
                }
                String path = StringsKt.trim((String) parts.get(2)).toString();
                // Only paths under the fixed module directory prefix are accepted; any other path
                // returns null.
                if (!StringsKt.startsWith(path, "/data/adb/modules/ZDT-D/", false)) {
                    return null;
                }
                return new ProgramLogFileUi(max, name, path);
            }
            case 21:
                return ((ProgramLogFileUi) object).path;
            case 22:
                return unit;
            case 23: {
                Profile profileCard = (Profile) object;
                return profileCard.name;
            }
            case 24:
                return "profile_card";
            case 25: {
                NamedEntry programRelease = (NamedEntry) object;
                return programRelease.getName();
            }
            case 26:
                return "program_release";
            case 27: {
                KeyframesSpec.KeyframesSpecConfig keyframes = (KeyframesSpec.KeyframesSpecConfig) object;
                // Over 6000 ms the value steps up by 90 in four moves of 300 ms, holding each
                // level for 1200 ms: 90 from 300 to 1500, 180 from 1800 to 3000, 270 from 3300 to
                // 4500 and 360 from 4800 to 6000.
                keyframes.setDurationMillis(6000);
                Float quarter = 90.0F;
                // The fast-out-slow-in easing is attached to the keyframe at 300 ms.
                keyframes.using(keyframes.at(quarter, 300), EasingKt.getFastOutSlowInEasing());
                keyframes.at(quarter, 1500);
                Float half = 180.0F;
                keyframes.at(half, 1800);
                keyframes.at(half, 3000);
                Float threeQuarters = 270.0F;
                keyframes.at(threeQuarters, 3300);
                keyframes.at(threeQuarters, 4500);
                Float full = 360.0F;
                keyframes.at(full, 4800);
                keyframes.at(full, 6000);
                return unit;
            }
            case 28: {
                SemanticsPropertyReceiver semantics4 = (SemanticsPropertyReceiver) object;
                semantics4.set(SemanticsProperties.INSTANCE.getProgressBarRangeInfo(), ProgressBarRangeInfo.Companion.getIndeterminate());
                return unit;
            }
            default: {
                SelectionItem item = (SelectionItem) object;
                // Builds the item's key by prefixing its id with sel:.
                return TextAndHashUtils.concatPair("sel:", item.id);
            }
        }
    }
}
