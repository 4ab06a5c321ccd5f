/*
 * Supplies small composable bodies as Function2 lambdas that Compose can call with a Composer and
 * a changed-flags int. Each instance is fixed to one body by the integer given to its constructor.
 * The bodies are Material icons with localized descriptions, single-line text labels, and one
 * centered 34dp box that holds a tinted check mark. invoke first asks the composer whether the
 * group may be skipped, and otherwise emits exactly one IconView.icon or TextBox.draw call, or the
 * box node with its child. Instances share no state beyond the composer passed in, and every path
 * returns Unit.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ArrowDropDownKt;
import androidx.compose.material.icons.filled.CheckKt;
import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;

import com.android.zdtd.service.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Implements the raw Function2, so invoke receives untyped arguments and casts them to Composer
 * and Integer in each case. Calling it with other argument types fails with ClassCastException.
 */
public final class DialogContentRenderer implements Function2 {
   // Selects which composable body invoke renders.
   public final int variant;

   /**
    * Accepts any int without a range check. Values 0 through 28 select a numbered case, and every
    * other value, including negatives, falls through to the default save icon.
    */
   public DialogContentRenderer(int variant) {
      this.variant = variant;
   }

   /**
    * The first argument is the active Composer and the second is the boxed changed-flags int for
    * this call. The result is always Unit.INSTANCE.
    */
   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // Every case repeats the same skip check before its body, so changing one case's skip
      // handling leaves the others as they are.
      switch (this.variant) {
         case 0: {
            Composer composer = (Composer) composerArg;
            // Unboxing here throws NullPointerException if the flags argument is null.
            int changed = (Integer) changedArg;
            // The first argument to shouldExecute is false only when the two low bits equal 2. For
            // example, changed = 2 gives 2 & 3 = 2, and the composer may then skip. Any other
            // value, such as changed = 3, asks it to run. The low bit (changed & 1) is passed
            // through as the second argument.
            if (!(composer.shouldExecute((changed & 3) != 2, changed & 1))) {
               // A skip must still close the current group with skipToGroupEnd, so the composer
               // keeps the output emitted last time. Returning without it would leave the group
               // open.
               composer.skipToGroupEnd();
               return Unit.INSTANCE;
            }

            // Dropdown arrow with no size modifier, described by the localized common_choose
            // string looked up through the composer. It passes 0L as the tint with 8 as the last
            // argument, like the other untinted icons.
            IconView.icon(ArrowDropDownKt.getArrowDropDown(Icons.Filled.INSTANCE), StringResources_androidKt.stringResource(R.string.common_choose, composer, 0), Modifier.Companion, 0L, composer, 0, 8);
            return Unit.INSTANCE;
         }
         case 1: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if (!(composer.shouldExecute((changed & 3) != 2, changed & 1))) {
               composer.skipToGroupEnd();
               return Unit.INSTANCE;
            }

            // A switch thumb's icon: the check mark at SwitchDefaults.IconSize (16).
            IconView.icon(CheckKt.getCheck(Icons.Filled.INSTANCE), null, ComposeSize.size(Modifier.Companion, 16.0F), 0L, composer, 0, 8);
            // Every branch returns Unit.INSTANCE, which is what a composable Function2 lambda is
            // expected to produce.
            return Unit.INSTANCE;
         }
         case 2: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if (!(composer.shouldExecute((changed & 3) != 2, changed & 1))) {
               composer.skipToGroupEnd();
               return Unit.INSTANCE;
            }

            // Close glyph described by common_close. Cases 6 and 28 draw the same glyph but
            // describe it with common_cancel.
            IconView.icon(CloseKt.getClose(Icons.Filled.INSTANCE), StringResources_androidKt.stringResource(R.string.common_close, composer, 0), Modifier.Companion, 0L, composer, 0, 8);
            return Unit.INSTANCE;
         }
         case 3: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if (!(composer.shouldExecute((changed & 3) != 2, changed & 1))) {
               composer.skipToGroupEnd();
               return Unit.INSTANCE;
            } else {
               // Emits a 34dp layout node that holds the icon.
               Modifier sizeModifier = ComposeSize.size(Modifier.Companion, 34.0F);
               // Uses center alignment with propagateMinConstraints false. The library's cached
               // variant can hand back a shared policy for this common combination rather than
               // building one on each recomposition.
               MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
               // The composite key hash identifies this position in the composition. It is folded
               // from long to int here because the node setter below takes an Integer.
               int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
               // Captures the composition locals in effect at this point, so the node resolves
               // locals as seen from here.
               CompositionLocalMap snapshot = composer.getCurrentCompositionLocalMap();
               // Resolves any composed modifiers in the 34dp chain against this composer before
               // the chain is given to the node.
               Modifier modifier = ComposedModifierKt.materializeModifier(composer, sizeModifier);
               // The factory is only used when createNode runs below; a reused node never calls
               // it.
               Function0 factory = ComposeUiNode.Companion.getConstructor();
               // Must be paired with the endNode call further down. Everything set or emitted
               // between the two belongs to this one node.
               composer.startReusableNode();
               // During the first composition the composer is inserting and builds a fresh node
               // from the factory. On later recompositions it reuses the existing node, and the
               // setters below update it in place.
               if (composer.getInserting()) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }

               // Each value is handed to the node through its matching ComposeUiNode setter, in
               // this order: measure policy, composition locals, key hash, then modifier.
               ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
               ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, snapshot);
               Integer boxedKeyHash = keyHash;
               ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, boxedKeyHash);
               // Binds the node's deactivation assertion before the materialized modifier is
               // attached.
               ComposerHelper.bindEffect(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
               ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetModifier(), composer, modifier);
               // The icon is emitted as the node's child, so it must come before endNode. Its tint
               // is the color scheme's primary.
               IconView.icon(CheckKt.getCheck(Icons.Filled.INSTANCE), null, Modifier.Companion, ColorMath.primary(MaterialTheme.INSTANCE.getColorScheme(composer, 0)), composer, 48, 0);
               // Closes the node opened by startReusableNode, after its child icon has been
               // emitted.
               composer.endNode();
               return Unit.INSTANCE;
            }
         }
         case 4: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if (!(composer.shouldExecute((changed & 3) != 2, changed & 1))) {
               composer.skipToGroupEnd();
               return Unit.INSTANCE;
            }

            // Plain label showing tor_t2s_port_label, with every other TextBox.draw argument left
            // at zero, null or false. Cases 5, 8 through 20 and 22 through 27 share this exact
            // shape and differ only in the resource id.
            TextBox.draw(StringResources_androidKt.stringResource(R.string.tor_t2s_port_label, composer, 0), null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 262142, composer, 0, 0);
            return Unit.INSTANCE;
         }
         case 5: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if (!(composer.shouldExecute((changed & 3) != 2, changed & 1))) {
               composer.skipToGroupEnd();
               return Unit.INSTANCE;
            }

            TextBox.draw(StringResources_androidKt.stringResource(R.string.tor_bridge_delete_title, composer, 0), null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 262142, composer, 0, 0);
            return Unit.INSTANCE;
         }
         case 6: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if (!(composer.shouldExecute((changed & 3) != 2, changed & 1))) {
               composer.skipToGroupEnd();
               return Unit.INSTANCE;
            }

            // Cancel action: the same Close glyph as case 2, but its content description, which
            // accessibility services announce, is common_cancel.
            IconView.icon(CloseKt.getClose(Icons.Filled.INSTANCE), StringResources_androidKt.stringResource(R.string.common_cancel, composer, 0), Modifier.Companion, 0L, composer, 0, 8);
            return Unit.INSTANCE;
         }
         case 7: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if (!(composer.shouldExecute((changed & 3) != 2, changed & 1))) {
               composer.skipToGroupEnd();
               return Unit.INSTANCE;
            }

            // Save check tinted with the color scheme's primary. Where a tint is supplied, the
            // last argument is 0 rather than the 8 used by the untinted icons. The default branch
            // renders this same icon.
            IconView.icon(CheckKt.getCheck(Icons.Filled.INSTANCE), StringResources_androidKt.stringResource(R.string.common_save, composer, 0), Modifier.Companion, ColorMath.primary(MaterialTheme.INSTANCE.getColorScheme(composer, 0)), composer, 0, 0);
            return Unit.INSTANCE;
         }
         case 8: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if (!(composer.shouldExecute((changed & 3) != 2, changed & 1))) {
               composer.skipToGroupEnd();
               return Unit.INSTANCE;
            }

            // Field label for bridge input, read through the composer like the other labels, so a
            // recomposition picks up the current string for that id.
            TextBox.draw(StringResources_androidKt.stringResource(R.string.tor_bridge_input_label, composer, 0), null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 262142, composer, 0, 0);
            return Unit.INSTANCE;
         }
         case 9: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if (!(composer.shouldExecute((changed & 3) != 2, changed & 1))) {
               composer.skipToGroupEnd();
               return Unit.INSTANCE;
            }

            TextBox.draw(StringResources_androidKt.stringResource(R.string.tor_t2s_web_port_label, composer, 0), null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 262142, composer, 0, 0);
            return Unit.INSTANCE;
         }
         case 10: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if (!(composer.shouldExecute((changed & 3) != 2, changed & 1))) {
               composer.skipToGroupEnd();
               return Unit.INSTANCE;
            }

            TextBox.draw(StringResources_androidKt.stringResource(R.string.tor_port_label, composer, 0), null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 262142, composer, 0, 0);
            return Unit.INSTANCE;
         }
         case 11: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if (!(composer.shouldExecute((changed & 3) != 2, changed & 1))) {
               composer.skipToGroupEnd();
               return Unit.INSTANCE;
            }

            // Title text for creating a tun2socks profile; unlike case 21, it gets no modifier,
            // color or style.
            TextBox.draw(StringResources_androidKt.stringResource(R.string.tun2socks_create_profile_title, composer, 0), null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 262142, composer, 0, 0);
            return Unit.INSTANCE;
         }
         case 12: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if (!(composer.shouldExecute((changed & 3) != 2, changed & 1))) {
               composer.skipToGroupEnd();
               return Unit.INSTANCE;
            }

            // Cases 12 and 13 both render profile_name_label with identical arguments.
            TextBox.draw(StringResources_androidKt.stringResource(R.string.profile_name_label, composer, 0), null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 262142, composer, 0, 0);
            return Unit.INSTANCE;
         }
         case 13: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if (!(composer.shouldExecute((changed & 3) != 2, changed & 1))) {
               composer.skipToGroupEnd();
               return Unit.INSTANCE;
            }

            TextBox.draw(StringResources_androidKt.stringResource(R.string.profile_name_label, composer, 0), null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 262142, composer, 0, 0);
            return Unit.INSTANCE;
         }
         case 14: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if (!(composer.shouldExecute((changed & 3) != 2, changed & 1))) {
               composer.skipToGroupEnd();
               return Unit.INSTANCE;
            }

            // Hint text for a read-only profile name, drawn with the same defaults as the labels
            // around it.
            TextBox.draw(StringResources_androidKt.stringResource(R.string.tun2socks_profile_name_readonly_hint, composer, 0), null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 262142, composer, 0, 0);
            return Unit.INSTANCE;
         }
         case 15: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if (!(composer.shouldExecute((changed & 3) != 2, changed & 1))) {
               composer.skipToGroupEnd();
               return Unit.INSTANCE;
            }

            TextBox.draw(StringResources_androidKt.stringResource(R.string.tun2socks_tun_label, composer, 0), null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 262142, composer, 0, 0);
            return Unit.INSTANCE;
         }
         case 16: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if (!(composer.shouldExecute((changed & 3) != 2, changed & 1))) {
               composer.skipToGroupEnd();
               return Unit.INSTANCE;
            }

            TextBox.draw(StringResources_androidKt.stringResource(R.string.tun2socks_tun_hint, composer, 0), null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 262142, composer, 0, 0);
            return Unit.INSTANCE;
         }
         case 17: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if (!(composer.shouldExecute((changed & 3) != 2, changed & 1))) {
               composer.skipToGroupEnd();
               return Unit.INSTANCE;
            }

            TextBox.draw(StringResources_androidKt.stringResource(R.string.tun2socks_proxy_label, composer, 0), null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 262142, composer, 0, 0);
            return Unit.INSTANCE;
         }
         case 18: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if (!(composer.shouldExecute((changed & 3) != 2, changed & 1))) {
               composer.skipToGroupEnd();
               return Unit.INSTANCE;
            }

            TextBox.draw(StringResources_androidKt.stringResource(R.string.tun2socks_proxy_hint, composer, 0), null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 262142, composer, 0, 0);
            return Unit.INSTANCE;
         }
         case 19: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if (!(composer.shouldExecute((changed & 3) != 2, changed & 1))) {
               composer.skipToGroupEnd();
               return Unit.INSTANCE;
            }

            TextBox.draw(StringResources_androidKt.stringResource(R.string.tun2socks_loglevel_label, composer, 0), null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 262142, composer, 0, 0);
            return Unit.INSTANCE;
         }
         case 20: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if (!(composer.shouldExecute((changed & 3) != 2, changed & 1))) {
               composer.skipToGroupEnd();
               return Unit.INSTANCE;
            }

            TextBox.draw(StringResources_androidKt.stringResource(R.string.tun2socks_loglevel_hint, composer, 0), null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 262142, composer, 0, 0);
            return Unit.INSTANCE;
         }
         case 21: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if (!(composer.shouldExecute((changed & 3) != 2, changed & 1))) {
               composer.skipToGroupEnd();
               return Unit.INSTANCE;
            }

            String warning = StringResources_androidKt.stringResource(R.string.tun2socks_enabled_empty_apps_warning, composer, 0);
            // Weight 1 with fill true makes the text take the remaining space along a Row or
            // Column parent. The 12dp padding is then applied inside that weighted slot.
            Modifier modifier = ComposeSize.padding(new LayoutWeightElement(1.0F, true), 12.0F);
            TextStyle style = MaterialTheme.INSTANCE.getTypography(composer, 0).getBodySmall();
            // Unlike the plain labels, this call supplies the weighted modifier, the
            // onSurfaceVariant color and the bodySmall style. It passes 48 as its changed flags
            // and 131064 in place of 262142.
            TextBox.draw(warning, modifier, ColorMath.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, 0)), 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, style, 131064, composer, 48, 0);
            return Unit.INSTANCE;
         }
         case 22: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if (!(composer.shouldExecute((changed & 3) != 2, changed & 1))) {
               composer.skipToGroupEnd();
               return Unit.INSTANCE;
            }

            // Title for deleting a wireproxy server; cases 22 through 27 are all plain labels of
            // the same form.
            TextBox.draw(StringResources_androidKt.stringResource(R.string.wireproxy_delete_server_title, composer, 0), null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 262142, composer, 0, 0);
            return Unit.INSTANCE;
         }
         case 23: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if (!(composer.shouldExecute((changed & 3) != 2, changed & 1))) {
               composer.skipToGroupEnd();
               return Unit.INSTANCE;
            }

            TextBox.draw(StringResources_androidKt.stringResource(R.string.wireproxy_t2s_port_label, composer, 0), null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 262142, composer, 0, 0);
            return Unit.INSTANCE;
         }
         case 24: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if (!(composer.shouldExecute((changed & 3) != 2, changed & 1))) {
               composer.skipToGroupEnd();
               return Unit.INSTANCE;
            }

            TextBox.draw(StringResources_androidKt.stringResource(R.string.wireproxy_t2s_web_port_label, composer, 0), null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 262142, composer, 0, 0);
            return Unit.INSTANCE;
         }
         case 25: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if (!(composer.shouldExecute((changed & 3) != 2, changed & 1))) {
               composer.skipToGroupEnd();
               return Unit.INSTANCE;
            }

            TextBox.draw(StringResources_androidKt.stringResource(R.string.wireproxy_create_server_title, composer, 0), null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 262142, composer, 0, 0);
            return Unit.INSTANCE;
         }
         case 26: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if (!(composer.shouldExecute((changed & 3) != 2, changed & 1))) {
               composer.skipToGroupEnd();
               return Unit.INSTANCE;
            }

            TextBox.draw(StringResources_androidKt.stringResource(R.string.wireproxy_server_name_label, composer, 0), null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 262142, composer, 0, 0);
            return Unit.INSTANCE;
         }
         case 27: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if (!(composer.shouldExecute((changed & 3) != 2, changed & 1))) {
               composer.skipToGroupEnd();
               return Unit.INSTANCE;
            }

            TextBox.draw(StringResources_androidKt.stringResource(R.string.wireproxy_server_name_optional, composer, 0), null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 262142, composer, 0, 0);
            return Unit.INSTANCE;
         }
         case 28: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if (!(composer.shouldExecute((changed & 3) != 2, changed & 1))) {
               composer.skipToGroupEnd();
               return Unit.INSTANCE;
            }

            // Same Close glyph and common_cancel description as case 6.
            IconView.icon(CloseKt.getClose(Icons.Filled.INSTANCE), StringResources_androidKt.stringResource(R.string.common_cancel, composer, 0), Modifier.Companion, 0L, composer, 0, 8);
            return Unit.INSTANCE;
         }
         // Reached for variant 29 and above and for any negative variant. It draws the same tinted
         // save icon as case 7.
         default: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if (!(composer.shouldExecute((changed & 3) != 2, changed & 1))) {
               composer.skipToGroupEnd();
               return Unit.INSTANCE;
            }

            IconView.icon(CheckKt.getCheck(Icons.Filled.INSTANCE), StringResources_androidKt.stringResource(R.string.common_save, composer, 0), Modifier.Companion, ColorMath.primary(MaterialTheme.INSTANCE.getColorScheme(composer, 0)), composer, 0, 0);
            return Unit.INSTANCE;
         }
      }
   }
}
