package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;
import java.util.List;

/**
 * Applies one of several small actions chosen by selector. Each case casts the argument to its own
 * type, so the selector and argument type must match or the cast throws a ClassCastException.
 */
public final class SwitchFunction implements UnaryFunction {
    public final int selector;

    public SwitchFunction(int i) {
        this.selector = i;
    }

    @Override
    public final Object invoke(Object object) {
        int i = this.selector;
        UnitResult unit = UnitResult.INSTANCE;
        switch (i) {
            case 0: {
                ActionScope semantics = (ActionScope) object;
                ActionHelpers.applyDefaults(semantics);
                return unit;
            }
            case 1: {
                ActionScope semantics2 = (ActionScope) object;
                semantics2.set(NodeKeys.key, unit);
                return unit;
            }
            case 2: {
                HalfOpenRange range = (HalfOpenRange) object;
                StringBuilder sb = new StringBuilder("[");
                sb.append(range.start);
                sb.append(", ");
                // Prints the range with an open right bracket because end is exclusive; start 3
                // and end 7 give "[3, 7)".
                return TextAndHashUtils.appendIntChar(sb, range.end, ')');
            }
            case 3:
                return unit;
            case 4:
                return unit;
            case 5: {
                PeerInfo peerInfo = (PeerInfo) object;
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
                Entry entry = (Entry) object;
                // True only when the entry's key is one of Refresher.knownNames.
                return Boolean.valueOf(Refresher.knownNames.contains(entry.key));
            }
            case 10: {
                Entry entry2 = (Entry) object;
                return entry2.enabled;
            }
            case 11: {
                // A holder with no disposable is a no-op; dispose runs only on a non-null handle.
                CleanupHandle disposable = ((Holder) object).disposable;
                if (disposable != null) {
                    disposable.dispose();
                }
                return unit;
            }
            case 12: {
                String token = (String) object;
                return HashCombiner.combine(token, token);
            }
            case 13: {
                // Only the empty string counts as blank here, so a line of spaces passes the
                // length check and is kept.
                String s = (String) object;
                // Blank lines and lines starting with '#' or ';' are comments
                return s.length() > 0 && !TextChecks.startsWith(s, "#", false) && !TextChecks.startsWith(s, ";", false);
            }
            case 14:
                return unit;
            case 15: {
                ComposeSnapshot mapping = (ComposeSnapshot) object;
                Context context = (Context) ListFactory.readLocal(mapping, AndroidCompositionLocals_androidKt.b);
                DensityInfo density = (DensityInfo) ListFactory.readLocal(mapping, Locals.density);
                ThemeConfig config = (ThemeConfig) ListFactory.readLocal(mapping, ThemeLocals.current);
                // Context and density are read either way, but the result is null when no
                // ThemeConfig is provided.
                return config != null ? new ResolvedConfig(context, density, config.first, config.second) : null;
            }
            case 16: {
                Context applicationContext = (Context) object;
                // Flags 0 means no extra match filtering; results include this app's own
                // PROCESS_TEXT activities.
                List<ResolveInfo> queryIntentActivities = applicationContext.getPackageManager().queryIntentActivities(new Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain"), 0);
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
                        // A nonzero result from checkSelfPermission means not granted, so that
                        // activity is dropped. A null permission means none is required.
                        if (permission != null && applicationContext.checkSelfPermission(permission) != 0) {
                            continue;
                        }
                    }
                    // Activities in this app's own package are always kept, whether or not they
                    // are exported or protected.
                    arrayList.add(resolveInfo);
                }
                return arrayList;
            }
            case 17: {
                Registry registry = (Registry) object;
                // The same fallback flag feeds both the enter and exit alpha providers.
                boolean hasFallback = registry.getFallback() != null;
                // Enter uses a fade of 150 and a slide of 210. Exit uses 130 and 190, so leaving
                // finishes sooner than arriving.
                EnterAnimation fadeIn = Transitions.enter(StringUtils2.keyframes(150, 0, null, 6), 2);
                TimedSpec enterSpec = StringUtils2.keyframes(210, 0, null, 6);
                AlphaProvider enterProvider = new AlphaProvider(2, hasFallback);
                SlideOffsetFunction enterSlide = new SlideOffsetFunction(enterProvider, 0);
                EnterAnimation enter = fadeIn.plus(new EnterAnimation(new TransitionParts(null, new SlideData(enterSlide, enterSpec), null, null, null, 125)));
                ExitAnimation fadeOut = Transitions.exit(StringUtils2.keyframes(130, 0, null, 6), 2);
                TimedSpec exitSpec = StringUtils2.keyframes(190, 0, null, 6);
                AlphaProvider exitProvider = new AlphaProvider(3, hasFallback);
                SlideOffsetFunction exitSlide = new SlideOffsetFunction(exitProvider, 2);
                ExitAnimation exit = fadeOut.plus(new ExitAnimation(new TransitionParts(null, new SlideData(exitSlide, exitSpec), null, null, null, 125)));
                AnimatedOffsetHolder animatedOffsetHolder = new AnimatedOffsetHolder(enter, exit);
                animatedOffsetHolder.animation = JsonUtils.createRepeatable(2);
                return animatedOffsetHolder;
            }
            case 18: {
                ProgramLogFileUi programLogFile = (ProgramLogFileUi) object;
                return programLogFile.path;
            }
            case 19:
                return "program_log_file";
            case 20: {
                // Expects a tab-separated line of size, name and path.
                List parts = TextSplitter.split((String) object, new char[]{'\t'}, 2);
                // Any line that does not give exactly three fields is dropped.
                if (parts.size() != 3) {
                    return null;
                }
                String sizeText = TextSplitter.trim((String) parts.get(0)).toString();
                Long longOrNull = TextChecks.toLongOrNull(sizeText, 10);
                // An unparsable or negative size becomes 0: "abc" and "-5" both give 0.
                long max = Math.max(0L, longOrNull != null ? longOrNull.longValue() : 0L);
                String rawName = (String) parts.get(1);
                String name = TextSplitter.trim(rawName).toString();
                // A blank name falls back to the part after the last '/' of the untrimmed path, or
                // the whole path if there is no '/'.
                if (TextSplitter.isBlank(name)) {
                    String rawPath = (String) parts.get(2);
                    name = TextSplitter.lastSegmentOr(rawPath, '/', rawPath);
                }
                String path = TextSplitter.trim((String) parts.get(2)).toString();
                // The path is trimmed before the prefix check. Entries outside the fixed module
                // directory are rejected.
                if (!TextChecks.startsWith(path, "/data/adb/modules/ZDT-D/", false)) {
                    return null;
                }
                return new ProgramLogFileUi(max, name, path);
            }
            case 21:
                return ((ProgramLogFileUi) object).path;
            case 22:
                return unit;
            case 23: {
                ProfileCardUi profileCard = (ProfileCardUi) object;
                return profileCard.name;
            }
            case 24:
                return "profile_card";
            case 25: {
                ProgramRelease programRelease = (ProgramRelease) object;
                return programRelease.version;
            }
            case 26:
                return "program_release";
            case 27: {
                AnimationSpecBuilder keyframes = (AnimationSpecBuilder) object;
                // Turns in quarter steps over 6000. Each turn takes 300 and is then held for 1200:
                // 0 to 90 by 300, held to 1500, 180 by 1800, held to 3000, and so on to 360 held
                // from 4800 to 6000.
                keyframes.duration = 6000;
                Float quarter = 90.0F;
                // Only this first keyframe gets the easing.
                keyframes.at(quarter, 300).easing = ColorPalette2.successColor;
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
                ActionScope semantics4 = (ActionScope) object;
                // Marks the node as progress of unknown amount.
                semantics4.set(NodeKeys.accessibility, ProgressRangeInfo.INDETERMINATE);
                return unit;
            }
            default: {
                SelectionItem item = (SelectionItem) object;
                // Every selector outside 0 to 28 lands here, for example id "a1" gives "sel:a1".
                return TextAndHashUtils.concatPair("sel:", item.id);
            }
        }
    }
}
