/*
 * Builds the Compose body for one myproxy profile. It finds the profile among programs, derives
 * the API path from the encoded name, and keeps seventeen remembered state holders. Those holders
 * go to three effects: LoadProfileTask fills them, while SavePortTask and ConfigSyncCoroutine
 * relaunch as their fields change. The same holders go into the card lambdas that edit them, so
 * the editors and the effects share state rather than passing callbacks. A column then shows an
 * animated link section, a port card, a settings card and, while loading, a progress bar.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

/** The Apps tab's editors of a myproxy profile, under the profile screen's heading, switch, apps and web panel. */
public final class MyProxyProfileScreen {
   /**
    * Screen for one profile of the "myproxy" program. Each piece of editable state is remembered
    * and reset to its default when profile changes.
    */
   public static void myProxyProfileScreen(List programs, String profile, AppSettingsViewModel client, SnackbarHostState messages, Composer composer, int changed) {
      // ZdtdApiClient.urlEncode declares a checked exception that this composable cannot declare, so it
      // is rethrown unchecked.
      try {
         // The group key and the matching endRestartGroup further down bracket the whole body, so
         // the block can be skipped or restarted as one unit.
         composer.startRestartGroup(-2041340489);
         // Each parameter gets a three-bit slot: programs 4 changed or 2 same, profile 32 or 16,
         // client 256 or 128, messages 2048 or 1024. These bits are ORed onto the caller's flags.
         int dirty = changed | (composer.changedInstance(programs) ? 4 : 2) | (composer.changed(profile) ? 32 : 16) | (composer.changed(client) ? 256 : 128) | (composer.changed(messages) ? 2048 : 1024);
         // The body is skipped only when every slot holds its "same" bit, because 2+16+128+1024 is
         // 1170 and the mask 0x493 also keeps bit 0. If bit 0 (force) is set, the masked value can
         // never equal 1170.
         if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            // Screens narrower than 600dp count as compact, which shrinks the column padding from
            // 16 to 12.
            boolean compact = ((Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).screenWidthDp < 600;
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // The coroutine scope is created once and kept across recompositions. The save tasks
            // and the link lambda all get this same instance.
            Object scopeValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (scopeValue == empty) {
               scopeValue = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
               composer.updateRememberedValue(scopeValue);
            }
            CoroutineScope scope = (CoroutineScope) scopeValue;
            // Takes the first program whose programId is "myproxy". With an empty list or no
            // match, found ends as null.
            Iterator iterator = programs.iterator();
            Object found;
            do {
               if (!iterator.hasNext()) {
                  found = null;
                  break;
               }
               found = iterator.next();
            } while (!((Program) found).programId.equals("myproxy"));
            Program program = (Program) found;
            Profile profileInfo;
            if (program != null) {
               // Takes the first profile whose name equals profile; with no match, profileInfo is
               // null and the link section stays hidden.
               Iterator profileIterator = program.profiles.iterator();
               while (true) {
                  Object candidate;
                  if (profileIterator.hasNext()) {
                     candidate = profileIterator.next();
                     if (!Intrinsics.areEqual(((Profile) candidate).name, profile)) {
                        continue;
                     }
                  } else {
                     candidate = null;
                  }
                  profileInfo = (Profile) candidate;
                  break;
               }
            } else {
               profileInfo = null;
            }
            // The value 32 in profile's slot means it differs from the last composition. That one
            // flag drives the reset of every holder below.
            int profileDirty = dirty & 0x70;
            boolean profileChanged = profileDirty == 32;
            Object encodedValue = composer.rememberedValue();
            if (profileChanged || encodedValue == empty) {
               // The profile name is URL-encoded before it goes into the request path, so "my
               // profile" becomes "my%20profile" and a '/' cannot add a path segment.
               encodedValue = ZdtdApiClient.urlEncode(profile);
               composer.updateRememberedValue(encodedValue);
            }
            String encodedProfile = (String) encodedValue;
            // The path is recomputed only when the encoded name changes, so "my profile" gives
            // "/api/programs/myproxy/profiles/my%20profile".
            boolean encodedChanged = composer.changed(encodedProfile);
            Object pathValue = composer.rememberedValue();
            if (encodedChanged || pathValue == empty) {
               pathValue = "/api/programs/myproxy/profiles/" + encodedProfile;
               composer.updateRememberedValue(pathValue);
            }
            String profilePath = (String) pathValue;
            Object loadingValue = composer.rememberedValue();
            if (profileChanged || loadingValue == empty) {
               // Loading starts true, so the progress bar at the bottom shows from the first frame
               // of each profile.
               loadingValue = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
               composer.updateRememberedValue(loadingValue);
            }
            MutableState loading = (MutableState) loadingValue;
            Object portBusyValue = composer.rememberedValue();
            if (profileChanged || portBusyValue == empty) {
               portBusyValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
               composer.updateRememberedValue(portBusyValue);
            }
            MutableState portBusy = (MutableState) portBusyValue;
            Object settingsBusyValue = composer.rememberedValue();
            if (profileChanged || settingsBusyValue == empty) {
               settingsBusyValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
               composer.updateRememberedValue(settingsBusyValue);
            }
            MutableState settingsBusy = (MutableState) settingsBusyValue;
            Object savedPortsValue = composer.rememberedValue();
            if (profileChanged || savedPortsValue == empty) {
               // The saved snapshots start empty. The "balance" mode here matches the default of
               // settingsMode below, so untouched fields equal the snapshot.
               savedPortsValue = SnapshotStateKt.mutableStateOf(new PortSettings(null, null), SnapshotStateKt.structuralEqualityPolicy());
               composer.updateRememberedValue(savedPortsValue);
            }
            MutableState savedPorts = (MutableState) savedPortsValue;
            Object savedSettingsValue = composer.rememberedValue();
            if (profileChanged || savedSettingsValue == empty) {
               savedSettingsValue = SnapshotStateKt.mutableStateOf(new ProxySettings("", "balance", "", "", "", CollectionsKt.emptyList()), SnapshotStateKt.structuralEqualityPolicy());
               composer.updateRememberedValue(savedSettingsValue);
            }
            MutableState savedSettings = (MutableState) savedSettingsValue;
            Object portTextValue = composer.rememberedValue();
            if (profileChanged || portTextValue == empty) {
               portTextValue = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
               composer.updateRememberedValue(portTextValue);
            }
            MutableState portText = (MutableState) portTextValue;
            Object webPortTextValue = composer.rememberedValue();
            if (profileChanged || webPortTextValue == empty) {
               webPortTextValue = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
               composer.updateRememberedValue(webPortTextValue);
            }
            MutableState webPortText = (MutableState) webPortTextValue;
            Object hostValue = composer.rememberedValue();
            if (profileChanged || hostValue == empty) {
               hostValue = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
               composer.updateRememberedValue(hostValue);
            }
            MutableState settingsHost = (MutableState) hostValue;
            Object userValue = composer.rememberedValue();
            if (profileChanged || userValue == empty) {
               userValue = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
               composer.updateRememberedValue(userValue);
            }
            MutableState settingsUser = (MutableState) userValue;
            Object modeValue = composer.rememberedValue();
            if (profileChanged || modeValue == empty) {
               modeValue = SnapshotStateKt.mutableStateOf("balance", SnapshotStateKt.structuralEqualityPolicy());
               composer.updateRememberedValue(modeValue);
            }
            MutableState settingsMode = (MutableState) modeValue;
            Object passwordValue = composer.rememberedValue();
            if (profileChanged || passwordValue == empty) {
               passwordValue = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
               composer.updateRememberedValue(passwordValue);
            }
            MutableState settingsPassword = (MutableState) passwordValue;
            Object chainValue = composer.rememberedValue();
            if (profileChanged || chainValue == empty) {
               chainValue = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
               composer.updateRememberedValue(chainValue);
            }
            MutableState settingsChain = (MutableState) chainValue;
            Object portsValue = composer.rememberedValue();
            if (profileChanged || portsValue == empty) {
               portsValue = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
               composer.updateRememberedValue(portsValue);
            }
            MutableState settingsPorts = (MutableState) portsValue;
            Object portLoadedValue = composer.rememberedValue();
            if (profileChanged || portLoadedValue == empty) {
               // Both loaded flags start false and are keys of the save effects, so flipping
               // either one relaunches its effect.
               portLoadedValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
               composer.updateRememberedValue(portLoadedValue);
            }
            MutableState portLoaded = (MutableState) portLoadedValue;
            Object settingsLoadedValue = composer.rememberedValue();
            if (profileChanged || settingsLoadedValue == empty) {
               settingsLoadedValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
               composer.updateRememberedValue(settingsLoadedValue);
            }
            MutableState settingsLoaded = (MutableState) settingsLoadedValue;
            Object linkDetailsValue = composer.rememberedValue();
            if (profileChanged || linkDetailsValue == empty) {
               linkDetailsValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
               composer.updateRememberedValue(linkDetailsValue);
            }
            MutableState showLinkDetails = (MutableState) linkDetailsValue;
            Object selectedAppsValue = composer.rememberedValue();
            if (profileChanged || selectedAppsValue == empty) {
               // The selected apps start as an empty set, which keeps the link section hidden
               // until the load fills them.
               selectedAppsValue = SnapshotStateKt.mutableStateOf(SetsKt.emptySet(), SnapshotStateKt.structuralEqualityPolicy());
               composer.updateRememberedValue(selectedAppsValue);
            }
            MutableState selectedApps = (MutableState) selectedAppsValue;
            boolean loadInvalid = composer.changed(loading) | composer.changedInstance(scope);
            int clientDirty = dirty & 0x380;
            // Because every holder is recreated on a profile change, this check also rebuilds the
            // load task then. A changed client or path does the same.
            boolean loadChanged = loadInvalid | clientDirty == 256 | composer.changed(profilePath) | composer.changed(savedPorts) | composer.changed(savedSettings) | composer.changed(selectedApps) | composer.changed(portText) | composer.changed(webPortText)
                  | composer.changed(settingsHost) | composer.changed(settingsUser) | composer.changed(settingsMode) | composer.changed(settingsPassword) | composer.changed(settingsChain) | composer.changed(settingsPorts) | composer.changed(portLoaded)
                  | composer.changed(settingsLoaded);
            // LaunchedEffect takes its block only when its key changes. A rebuilt loadTask
            // therefore does not restart a load already running; only a different profile does.
            Object loadTask = composer.rememberedValue();
            if (loadChanged || loadTask == empty) {
               loadTask = new LoadProfileTask(loading, client, profilePath, savedPorts, savedSettings, selectedApps, portText, webPortText,
                     settingsHost, settingsUser, settingsMode, settingsPassword, settingsChain, settingsPorts, portLoaded, settingsLoaded);
               composer.updateRememberedValue(loadTask);
            }
            // Loading restarts whenever profile changes. The task fills status, saved settings,
            // selected apps and the port and settings fields.
            EffectsKt.LaunchedEffect(profile, (Function2) loadTask, composer, 0);
            // Reading these values during composition subscribes the body to them. Each edit then
            // recomposes and hands new keys to the port effect.
            String currentPort = (String) portText.getValue();
            String currentWebPort = (String) webPortText.getValue();
            Boolean portLoadedFlag = (Boolean) portLoaded.getValue();
            boolean portInvalid = composer.changed(portLoaded) | composer.changed(portText) | composer.changed(webPortText) | composer.changed(savedPorts) | composer.changed(portBusy) | clientDirty == 256 | composer.changed(profilePath)
                  | composer.changedInstance(scope);
            int messagesDirty = dirty & 0x1c00;
            // Messages and context are part of the check because SavePortTask captures them, along
            // with the scope and the port holders.
            boolean portChanged = portInvalid | messagesDirty == 2048 | composer.changedInstance(context);
            Object portTask = composer.rememberedValue();
            if (portChanged || portTask == empty) {
               portTask = new SavePortTask(client, profilePath, context, portLoaded, portText, webPortText, savedPorts, portBusy, scope, messages);
               composer.updateRememberedValue(portTask);
            }
            // The port save effect restarts when the port, the web port or the loaded flag
            // changes.
            EffectsKt.LaunchedEffect(currentPort, currentWebPort, portLoadedFlag, (Function2) portTask, composer, 0);
            // The keys are the six settings strings in a fixed order plus settingsLoaded. The
            // effect compares them one by one on every composition.
            Object[] settingsKeys = new Object[7];
            settingsKeys[0] = settingsHost.getValue();
            settingsKeys[1] = settingsUser.getValue();
            settingsKeys[2] = settingsMode.getValue();
            settingsKeys[3] = settingsPassword.getValue();
            settingsKeys[4] = settingsChain.getValue();
            settingsKeys[5] = settingsPorts.getValue();
            settingsKeys[6] = settingsLoaded.getValue();
            boolean settingsChanged = composer.changed(settingsLoaded) | composer.changed(settingsHost) | composer.changed(settingsUser) | composer.changed(settingsMode) | composer.changed(settingsPassword) | composer.changed(settingsChain) | composer.changed(settingsPorts)
                  | composer.changed(savedSettings) | composer.changed(settingsBusy) | clientDirty == 256 | composer.changed(profilePath) | composer.changedInstance(scope) | messagesDirty == 2048 | composer.changedInstance(context);
            Object settingsTask = composer.rememberedValue();
            if (settingsChanged || settingsTask == empty) {
               // The task captures the same holders the keys come from, plus the saved snapshot,
               // the busy flag, the scope and messages.
               settingsTask = new ConfigSyncCoroutine(client, profilePath, context, settingsLoaded, settingsHost, settingsPorts, settingsMode, settingsChain, settingsUser,
                     settingsPassword, savedSettings, settingsBusy, scope, messages, null);
               composer.updateRememberedValue(settingsTask);
            }
            // The settings save effect is keyed on all six fields plus the loaded flag, so editing
            // any one of them relaunches it.
            EffectsKt.LaunchedEffect(settingsKeys, (Function2) settingsTask, composer, 0);
            // The parse below is cached and redone only when the web port text itself changes.
            boolean webPortTextChanged = composer.changed(webPortText.getValue());
            Object webPortValue = composer.rememberedValue();
            if (webPortTextChanged || webPortValue == empty) {
               // Text that does not parse, or a number outside 1..65535, leaves no web port, and so
               // no panel URL and no link.
               Number number = StringsKt.toIntOrNull(StringsKt.trim((String) webPortText.getValue()).toString());
               if (number != null) {
                  int value = number.intValue();
                  if (1 > value || value >= 65536) {
                     number = null;
                  }
               } else {
                  number = null;
               }
               composer.updateRememberedValue(number);
               webPortValue = number;
            }
            // For example, " 8080 " trims to 8080 and is kept, while "0", "65536" and "abc" all
            // leave webPort null.
            Integer webPort = (Integer) webPortValue;
            boolean webPortChanged = composer.changed(webPort);
            Object panelUrlValue = composer.rememberedValue();
            if (webPortChanged || panelUrlValue == empty) {
               String url;
               if (webPort != null) {
                  url = "http://127.0.0.1:" + webPort.intValue() + "/";
               } else {
                  url = null;
               }
               composer.updateRememberedValue(url);
               panelUrlValue = url;
            }
            String panelUrl = (String) panelUrlValue;
            // The link section appears only for an existing, enabled profile with a valid web port
            // and at least one selected app.
            boolean showLink = profileInfo != null && profileInfo.enabled && webPort != null && !((Set) selectedApps.getValue()).isEmpty();
            // The column fills the width and spaces its children 12dp apart, aligned to the start.
            Modifier columnModifier = ComposeSize.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), compact ? 12.0F : 16.0F);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(LayoutAdapters.spacedBy(12.0F), Alignment.Companion.getStart(), composer, 6);
            // This is an inline Column. The node is created on first insertion and reused
            // afterwards, then its measure policy, locals, key hash and modifier are set.
            // Everything emitted before endNode is a child of this column.
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
               composer.createNode(constructor);
            } else {
               composer.useNode();
            }
            ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
            ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
            ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHash);
            ComposerHelper.bindEffect(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            // The link section enters with a 180ms fade and a 220ms expand from the bottom, and
            // leaves with a 140ms fade and a 180ms shrink. Its content gets the computed webPort
            // and panelUrl.
            AnimatedVisibilityKt.AnimatedVisibility(showLink, null, EnterExitTransitionKt.fadeIn(AnimationSpecKt.tween(180, 0, EasingKt.getFastOutSlowInEasing()), 0.0F).plus(EnterExitTransitionKt.expandVertically(AnimationSpecKt.tween(220, 0, EasingKt.getFastOutSlowInEasing()), Alignment.Companion.getBottom(), true, height -> 0)),
                  EnterExitTransitionKt.fadeOut(AnimationSpecKt.tween(140, 0, EasingKt.getFastOutSlowInEasing()), 0.0F).plus(EnterExitTransitionKt.shrinkVertically(AnimationSpecKt.tween(180, 0, EasingKt.getFastOutSlowInEasing()), Alignment.Companion.getBottom(), true, height -> 0)), null,
                  (Function3) ComposableLambdaKt.rememberComposableLambda(1057181353, true, new ProxyLinkLambda(2, scope, showLinkDetails, messages, context, webPort, panelUrl, profile), composer, 54), composer, 1600512, 18);
            // Both cards use the theme's outline colour at 72% alpha. The port card edits portText
            // and webPortText, which are the keys the port effect watches.
            CardKt.Card(null, null, BridgeCards.containerColors(ColorMath.withAlpha(0.72F, ComposeText.outline(MaterialTheme.INSTANCE.getColorScheme(composer, 0))), composer, 0), null, null,
                  (Function3) ComposableLambdaKt.rememberComposableLambda(214389967, true, new PortSectionLambda(portText, webPortText, portBusy, 0), composer, 54), composer, 196608, 27);
            // The settings card edits the holders the settings effect is keyed on, so any edit
            // there relaunches ConfigSyncCoroutine.
            CardKt.Card(null, null, BridgeCards.containerColors(ColorMath.withAlpha(0.72F, ComposeText.outline(MaterialTheme.INSTANCE.getColorScheme(composer, 0))), composer, 0), null, null,
                  (Function3) ComposableLambdaKt.rememberComposableLambda(1201424824, true, new ProxySettingsLambda(settingsHost, settingsPorts, settingsUser, settingsPassword, settingsMode, settingsChain, settingsBusy), composer, 54), composer, 196608, 27);
            // The progress bar is shown only while loading is true. The empty replace group in the
            // other branch keeps the group structure the same in both cases.
            if ((Boolean) loading.getValue()) {
               // Each branch uses its own group key, so toggling loading swaps the group rather
               // than rearranging the nodes around it.
               composer.startReplaceGroup(1913475028);
               SpacerKt.Spacer(ComposeSize.height(Modifier.Companion, 4.0F), composer, 0);
               ProgressIndicator.linear(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), composer, 0);
               composer.endReplaceGroup();
            } else {
               composer.startReplaceGroup(1913549025);
               composer.endReplaceGroup();
            }
            // Closes the column node; the children above become its contents in order.
            composer.endNode();
         } else {
            // All parameters were unchanged, so the previous output of this group is kept as it
            // is.
            composer.skipToGroupEnd();
         }
         // A null scope means nothing in the body read state. Otherwise the lambda re-runs this
         // function alone with the same arguments, and the 1 bit forces it to execute.
         ScopeUpdateScope restartScope = composer.endRestartGroup();
         if (restartScope != null) {
            restartScope.updateScope((restartComposer, ignored) -> {
               myProxyProfileScreen(programs, profile, client, messages, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
               return Unit.INSTANCE;
            });
         }
      } catch (java.io.UnsupportedEncodingException thrown) {
         // The checked exception from urlEncode surfaces as an unchecked RuntimeException with the
         // original as its cause.
         throw new RuntimeException(thrown);
      }
   }
}
