/*
 * Composable bodies for several screens, all behind one Function3 whose int field picks which body
 * runs. Each body receives a layout scope, the Composer and a change mask, then either emits its
 * UI or asks the composer to skip. Most bodies are button labels, some with a leading icon, built
 * from string resources. Four bodies (9, 23, 26 and 28) emit their own column or row node by hand
 * before drawing children. Kind 10 nests kind 9 inside a card, and kind 18 lazily builds a vector
 * icon and caches it in a static field shared by every instance.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.AddKt;
import androidx.compose.material.icons.filled.DeleteKt;
import androidx.compose.material.icons.filled.EditKt;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import com.android.zdtd.service.R;

/**
 * Composable content lambdas for several screens, selected by {@link #classId}.
 */
public final class ScreenContentLambda implements Function3 {
   /** The "open in new" icon, built once at first use. */
   static ImageVector openInNewIcon;
   /**
    * Selects the body that invoke runs. It is final and set only by the constructor, so an
    * instance always renders the same kind. Values 0 to 28 have their own cases, and any other
    * value falls to the default case.
    */
   public final int classId;

   /**
    * The kind is not range-checked here. An out-of-range kind still produces a usable lambda that
    * renders the default delete label.
    */
   public ScreenContentLambda(int i) {
      this.classId = i;
   }

   /**
    * Body for kind 28. It emits a full-width column padded by 14 that holds a semibold title and a
    * dimmed description. It returns Unit so invoke can return its result directly.
    */
   private final Object renderNoProfilesState(ColumnScope scope, Composer composer, int changed) {
      // Dereferences the scope so that a null scope fails with NullPointerException before
      // anything is emitted.
      scope.getClass();
      // The body runs unless the mask has bit 4 set and bit 0 clear. For example, changed = 16
      // gives 16 & 17 = 16, so the composer may skip, while changed = 17 or 0 both run the body.
      if(composer.shouldExecute((changed & 17) != 16, changed & 1)) {
         // The padding is applied to the full-width modifier, so the 14 inset sits inside the
         // column's full width.
         Modifier paddedModifier = ComposeSize.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 14.0F);
         // The column is laid out with the arrangement from LayoutAdapters.spacedBy(6.0F) and
         // start alignment. Case 23 builds the same kind of column with 8.0F.
         MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(LayoutAdapters.spacedBy(6.0F), Alignment.Companion.getStart(), composer, 6);
         // Long.hashCode folds the 64-bit composite key into an int by XOR-ing its high and low
         // halves. For example, 0x1_00000002 becomes 1 ^ 2 = 3.
         int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         // Materializing resolves any composed modifier elements against this composer before the
         // modifier is stored on the node.
         Modifier materialized = ComposedModifierKt.materializeModifier(composer, paddedModifier);
         Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
         // Emits the column node, creating it while inserting or reusing it otherwise
         composer.startReusableNode();
         // On first composition the node is created from the ComposeUiNode constructor factory. On
         // recomposition the existing node at this slot is reused instead.
         if(composer.getInserting()) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         // The setters must run after the node is created or reused and before any child is
         // emitted, so the children are attached to a node that already has its layout policy,
         // locals, key hash and modifier.
         ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
         ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
         // The key hash is boxed because the setter takes an object value.
         Integer keyHashValue = keyHash;
         ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHashValue);
         // Binds the deactivated-node assertion effect to the node between the key-hash and
         // modifier updates, in the same order as the other hand-built nodes here.
         ComposerHelper.bindEffect(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
         ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
         // Title text, drawn semibold with default styling otherwise.
         TextBox.draw(StringResources_androidKt.stringResource(R.string.tun2socks_no_profiles_title, composer, 0), null, 0L, 0L, FontWeight.Companion.getSemiBold(), null, 0L, 0, 0L, 0, false, 0, 0, null, 262078, composer, 0, 0);
         String text = StringResources_androidKt.stringResource(R.string.tun2socks_no_profiles_desc, composer, 0);
         // The description uses the theme's bodySmall style, read from the current composition.
         TextStyle style = MaterialTheme.INSTANCE.getTypography(composer, 0).getBodySmall();
         // The description color is the theme's onSurface color with alpha 0.65, so it reads
         // lighter than the title.
         TextBox.draw(text, null, ColorMath.withAlpha(0.65F, ColorMath.onSurface(MaterialTheme.INSTANCE.getColorScheme(composer, 0))), 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, style, 131066, composer, 0, 0);
         // Closes the node opened by startReusableNode. Every branch that starts a node must end
         // it, or the composer's group stack would be left unbalanced.
         composer.endNode();
      } else {
         // When the body is skipped, the composer jumps past this group and keeps what it emitted
         // before.
         composer.skipToGroupEnd();
      }

      // All bodies return Unit, as the Function3 contract for composable content expects.
      return Unit.INSTANCE;
   }

   /**
    * Dispatches on classId to one of the bodies. p0 is the layout scope and must match the type
    * the chosen case casts to (RowScope, ColumnScope or LazyItemScope), otherwise a
    * ClassCastException is thrown. p1 is the Composer and p2 is the boxed change mask. A null p2
    * fails when it is unboxed.
    */
   @Override
   public final Object invoke(Object p0, Object p1, Object p2) {
      int param = this.classId;
      Modifier.Companion modifier = Modifier.Companion;
      // A single Unit reference is returned by every inline case.
      Unit unit = Unit.INSTANCE;
      // There are no fall-throughs, because every case returns.
      switch(param) {
         case 0: {
            // RowScope bodies are button contents. The scope is only null-checked and is not used
            // for any row-specific modifier.
            RowScope it = (RowScope)p0;
            Composer composer = (Composer)p1;
            // Unboxing the mask here throws NullPointerException if the caller passed null.
            int changed = (Integer)p2;
            it.getClass();
            if(composer.shouldExecute((changed & 17) != 16, changed & 1)) {
               // Leading add icon with a null content description, followed by the label.
               IconView.icon(AddKt.getAdd(Icons.Filled.INSTANCE), null, Modifier.Companion, 0L, composer, 48, 8);
               // The label string is the return value of TextAndHashUtils.controlHintDigit, called
               // with 6.0F and the add-server resource. TextBox.draw then renders it with default
               // styling.
               TextBox.draw(TextAndHashUtils.controlHintDigit(6.0F, R.string.singbox_profile_add_server, composer, composer, modifier), null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 262142, composer, 0, 0);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 1: {
            RowScope it = (RowScope)p0;
            Composer composer = (Composer)p1;
            int changed = (Integer)p2;
            it.getClass();
            if(composer.shouldExecute((changed & 17) != 16, changed & 1)) {
               // Plain label bodies like this one differ only in the string resource they load,
               // and all share the same TextBox.draw mask 262142.
               TextBox.draw(StringResources_androidKt.stringResource(R.string.singbox_import_action, composer, 0), null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 262142, composer, 0, 0);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 2: {
            RowScope it = (RowScope)p0;
            Composer composer = (Composer)p1;
            int changed = (Integer)p2;
            it.getClass();
            if(composer.shouldExecute((changed & 17) != 16, changed & 1)) {
               // Kind 2 renders the same delete label as kinds 16 and the default case.
               TextBox.draw(StringResources_androidKt.stringResource(R.string.action_delete, composer, 0), null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 262142, composer, 0, 0);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 3: {
            RowScope it = (RowScope)p0;
            Composer composer = (Composer)p1;
            int changed = (Integer)p2;
            it.getClass();
            if(composer.shouldExecute((changed & 17) != 16, changed & 1)) {
               // Kind 3 uses the action_cancel resource, whereas kinds 8, 17 and 20 use
               // common_cancel.
               TextBox.draw(StringResources_androidKt.stringResource(R.string.action_cancel, composer, 0), null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 262142, composer, 0, 0);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 4: {
            // LazyItemScope bodies are list items rather than button contents.
            LazyItemScope it = (LazyItemScope)p0;
            Composer composer = (Composer)p1;
            int changed = (Integer)p2;
            it.getClass();
            if(composer.shouldExecute((changed & 17) != 16, changed & 1)) {
               // A fixed 12-high spacer. Kind 5 below emits the identical spacer.
               SpacerKt.Spacer(ComposeSize.height(modifier, 12.0F), composer, 6);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         // Same 12-high spacer as kind 4.
         case 5: {
            LazyItemScope it = (LazyItemScope)p0;
            Composer composer = (Composer)p1;
            int changed = (Integer)p2;
            it.getClass();
            if(composer.shouldExecute((changed & 17) != 16, changed & 1)) {
               SpacerKt.Spacer(ComposeSize.height(modifier, 12.0F), composer, 6);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 6: {
            RowScope it = (RowScope)p0;
            Composer composer = (Composer)p1;
            int changed = (Integer)p2;
            it.getClass();
            if(composer.shouldExecute((changed & 17) != 16, changed & 1)) {
               // Save label from common_save. Kind 21 renders the same text.
               TextBox.draw(StringResources_androidKt.stringResource(R.string.common_save, composer, 0), null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 262142, composer, 0, 0);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 7: {
            RowScope it = (RowScope)p0;
            Composer composer = (Composer)p1;
            int changed = (Integer)p2;
            it.getClass();
            if(composer.shouldExecute((changed & 17) != 16, changed & 1)) {
               // Create label from common_create. Kind 24 instead uses action_create.
               TextBox.draw(StringResources_androidKt.stringResource(R.string.common_create, composer, 0), null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 262142, composer, 0, 0);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 8: {
            RowScope it = (RowScope)p0;
            Composer composer = (Composer)p1;
            int changed = (Integer)p2;
            it.getClass();
            if(composer.shouldExecute((changed & 17) != 16, changed & 1)) {
               // Cancel label from common_cancel.
               TextBox.draw(StringResources_androidKt.stringResource(R.string.common_cancel, composer, 0), null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 262142, composer, 0, 0);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         // Support header: a column padded by 16 that holds a large semibold title and a dimmed
         // subtitle. Kind 10 nests it inside a card.
         case 9: {
            ColumnScope it = (ColumnScope)p0;
            Composer composer = (Composer)p1;
            int changed = (Integer)p2;
            it.getClass();
            if(composer.shouldExecute((changed & 17) != 16, changed & 1)) {
               // No fillMaxWidth is applied here, unlike the columns in kinds 23 and 28, so the
               // column takes only the width its content needs.
               Modifier paddedModifier = ComposeSize.padding(modifier, 16.0F);
               // This is the only column in this class that uses Arrangement.INSTANCE.getTop() instead of a new lm
               // instance, and it passes 0 rather than 6 as the last argument.
               MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
               // Same node-emission sequence as in renderNoProfilesState. The hash, locals and
               // materialized modifier must be read before startReusableNode.
               int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
               CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
               Modifier materialized = ComposedModifierKt.materializeModifier(composer, paddedModifier);
               Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
               composer.startReusableNode();
               if(composer.getInserting()) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }

               ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
               ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
               Integer keyHashValue = keyHash;
               ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHashValue);
               ComposerHelper.bindEffect(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
               ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
               // The title is read from the support_title resource.
               String title = StringResources_androidKt.stringResource(R.string.support_title, composer, 0);
               Typography typography = MaterialTheme.INSTANCE.getTypography(composer, 0);
               // The typography object is fetched once and reused for both the title and subtitle
               // styles.
               TextStyle titleStyle = typography.getTitleLarge();
               TextBox.draw(title, null, 0L, 0L, FontWeight.Companion.getSemiBold(), null, 0L, 0, 0L, 0, false, 0, 0, titleStyle, 131006, composer, 0, 0);
               // The subtitle string comes from TextAndHashUtils.controlHintSeparatedDigit, called
               // with 6.0F and the support_subtitle resource.
               String subtitle = TextAndHashUtils.controlHintSeparatedDigit(6.0F, R.string.support_subtitle, composer, composer, modifier);
               TextStyle subtitleStyle = typography.getBodyMedium();
               // The subtitle is drawn in onSurface at alpha 0.75, slightly stronger than the 0.65
               // used for the hints in kinds 23 and 28.
               TextBox.draw(subtitle, null, ColorMath.withAlpha(0.75F, ColorMath.onSurface(MaterialTheme.INSTANCE.getColorScheme(composer, 0))), 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, subtitleStyle, 131066, composer, 0, 0);
               // Closes the support header column.
               composer.endNode();
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         // List item that shows a full-width elevated card with corner shape
         // RowLabels.rounded(18.0F).
         case 10: {
            LazyItemScope it = (LazyItemScope)p0;
            Composer composer = (Composer)p1;
            int changed = (Integer)p2;
            it.getClass();
            // A new ScreenContentLambda(9) is constructed on each run, but it is handed to
            // rememberComposableLambda under a fixed key, so the composer keeps one remembered
            // lambda for this slot across recompositions.
            if(composer.shouldExecute((changed & 17) != 16, changed & 1)) {
               // The card's content is the support header of kind 9 (its singleton is JsonUtils.lambda34).
               CardKt.ElevatedCard(SizeKt.fillMaxWidth(modifier, 1.0F), RowLabels.rounded(18.0F), null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(727516267, false, new ScreenContentLambda(9), composer, 0), composer, 24582, 12);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         // Kinds 11, 12 and 13 all render the same support_open label.
         case 11: {
            RowScope it = (RowScope)p0;
            Composer composer = (Composer)p1;
            int changed = (Integer)p2;
            it.getClass();
            if(composer.shouldExecute((changed & 17) != 16, changed & 1)) {
               TextBox.draw(StringResources_androidKt.stringResource(R.string.support_open, composer, 0), null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 262142, composer, 0, 0);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         // Same support_open label as kind 11.
         case 12: {
            RowScope it = (RowScope)p0;
            Composer composer = (Composer)p1;
            int changed = (Integer)p2;
            it.getClass();
            if(composer.shouldExecute((changed & 17) != 16, changed & 1)) {
               TextBox.draw(StringResources_androidKt.stringResource(R.string.support_open, composer, 0), null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 262142, composer, 0, 0);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         // Same support_open label as kind 11.
         case 13: {
            RowScope it = (RowScope)p0;
            Composer composer = (Composer)p1;
            int changed = (Integer)p2;
            it.getClass();
            if(composer.shouldExecute((changed & 17) != 16, changed & 1)) {
               TextBox.draw(StringResources_androidKt.stringResource(R.string.support_open, composer, 0), null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 262142, composer, 0, 0);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 14: {
            RowScope it = (RowScope)p0;
            Composer composer = (Composer)p1;
            int changed = (Integer)p2;
            it.getClass();
            if(composer.shouldExecute((changed & 17) != 16, changed & 1)) {
               // Leading edit icon, then the edit label produced through
               // TextAndHashUtils.controlHintDigit.
               IconView.icon(EditKt.getEdit(Icons.Filled.INSTANCE), null, Modifier.Companion, 0L, composer, 48, 8);
               TextBox.draw(TextAndHashUtils.controlHintDigit(6.0F, R.string.action_edit, composer, composer, modifier), null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 262142, composer, 0, 0);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 15: {
            RowScope it = (RowScope)p0;
            Composer composer = (Composer)p1;
            int changed = (Integer)p2;
            it.getClass();
            if(composer.shouldExecute((changed & 17) != 16, changed & 1)) {
               // Leading delete icon, then the delete label produced the same way as in kind 14.
               IconView.icon(DeleteKt.getDelete(Icons.Filled.INSTANCE), null, Modifier.Companion, 0L, composer, 48, 8);
               TextBox.draw(TextAndHashUtils.controlHintDigit(6.0F, R.string.action_delete, composer, composer, modifier), null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 262142, composer, 0, 0);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         // Delete label without an icon.
         case 16: {
            RowScope it = (RowScope)p0;
            Composer composer = (Composer)p1;
            int changed = (Integer)p2;
            it.getClass();
            if(composer.shouldExecute((changed & 17) != 16, changed & 1)) {
               TextBox.draw(StringResources_androidKt.stringResource(R.string.action_delete, composer, 0), null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 262142, composer, 0, 0);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         // Cancel label from common_cancel.
         case 17: {
            RowScope it = (RowScope)p0;
            Composer composer = (Composer)p1;
            int changed = (Integer)p2;
            it.getClass();
            if(composer.shouldExecute((changed & 17) != 16, changed & 1)) {
               TextBox.draw(StringResources_androidKt.stringResource(R.string.common_cancel, composer, 0), null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 262142, composer, 0, 0);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         // Button content that shows an "open in new" icon followed by the tor_bridge_open_bot
         // label.
         case 18: {
            RowScope it = (RowScope)p0;
            Composer composer = (Composer)p1;
            int changed = (Integer)p2;
            it.getClass();
            if(composer.shouldExecute((changed & 17) != 16, changed & 1)) {
               // openInNewIcon is a static field shared by all instances. Once it is set it is never
               // rebuilt, so edits to the path below take effect only while openInNewIcon is still null, at
               // first use in the process.
               ImageVector icon = openInNewIcon;
               // Builds the "open in new" icon once and caches it
               if(icon == null) {
                  // The path below consists of two subpaths, each ended by b(). Both are added
                  // together at the addPath call with the single fill built next.
                  ImageVector.Builder builder = RowLabels.vectorBuilder("Filled.OpenInNew", 24.0F, 24.0F);
                  // Fill colour 0xFF000000 is opaque black in ARGB. Icon tinting at draw time may
                  // recolour it.
                  Brush fill = RowLabels.solid(0xFF000000L);
                  PathBuilder path = new PathBuilder();
                  // The first subpath traces the box outline on the 24 by 24 grid: (19,19) to
                  // (5,19), up to (5,5), right to (12,5), up to (12,3), left to (5,3), a rounded
                  // corner to (3,5), down to (3,19), a corner to (5,21), right to (19,21), a
                  // corner to (21,19), up to (21,12), left to (19,12), and back down to (19,19).
                  path.moveTo(19.0F, 19.0F);
                  path.horizontalLineTo(5.0F);
                  path.verticalLineTo(5.0F);
                  path.horizontalLineToRelative(7.0F);
                  path.verticalLineTo(3.0F);
                  path.horizontalLineTo(5.0F);
                  // The relative curves round each corner with a radius of about 2. This one ends
                  // 2 left and 2 down from (5,3), at (3,5).
                  path.curveToRelative(-1.11F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                  path.verticalLineToRelative(14.0F);
                  path.curveToRelative(0.0F, 1.1F, 0.89F, 2.0F, 2.0F, 2.0F);
                  path.horizontalLineToRelative(14.0F);
                  path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                  path.verticalLineToRelative(-7.0F);
                  path.horizontalLineToRelative(-2.0F);
                  path.verticalLineToRelative(7.0F);
                  // Closing here leaves the top-right corner of the box open, which makes room for
                  // the arrow drawn by the second subpath.
                  path.close();
                  // The second subpath draws the arrow. It goes from (14,3) down to (14,5), right
                  // to (17.59,5), diagonally to (7.76,14.83), and on to (9.17,16.24).
                  path.moveTo(14.0F, 3.0F);
                  path.verticalLineToRelative(2.0F);
                  path.horizontalLineToRelative(3.59F);
                  // The diagonal's relative offsets (-9.83, 9.83) keep it at 45 degrees, and the
                  // 1.41 step that follows gives the shaft its thickness.
                  path.lineToRelative(-9.83F, 9.83F);
                  path.lineToRelative(1.41F, 1.41F);
                  // From (9.17,16.24) the path goes back up to (19,6.41), then down to (19,10),
                  // right to (21,10), up to (21,3), and left by 7 to the start at (14,3).
                  path.lineTo(19.0F, 6.41F);
                  path.verticalLineTo(10.0F);
                  path.horizontalLineToRelative(2.0F);
                  path.verticalLineTo(3.0F);
                  path.horizontalLineToRelative(-7.0F);
                  path.close();
                  // Both subpaths are added in one call, so they share the single black fill.
                  RowLabels.addPath(builder, path.getNodes(), fill);
                  // Once built, the image vector is reused for every later draw.
                  icon = builder.build();
                  // Storing the icon in the static field means all instances, not only kind 18 of
                  // this one, see the cached icon from then on.
                  openInNewIcon = icon;
               }

               // The icon is drawn with a null content description, so any accessible text comes
               // from the label alone.
               IconView.icon(icon, null, Modifier.Companion, 0L, composer, 48, 8);
               // The label goes through TextAndHashUtils.controlHintDigit, like the other
               // icon-plus-label buttons.
               TextBox.draw(TextAndHashUtils.controlHintDigit(6.0F, R.string.tor_bridge_open_bot, composer, composer, modifier), null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 262142, composer, 0, 0);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 19: {
            RowScope it = (RowScope)p0;
            Composer composer = (Composer)p1;
            int changed = (Integer)p2;
            it.getClass();
            if(composer.shouldExecute((changed & 17) != 16, changed & 1)) {
               // Paste label for the bridge screen.
               TextBox.draw(StringResources_androidKt.stringResource(R.string.tor_bridge_paste, composer, 0), null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 262142, composer, 0, 0);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 20: {
            RowScope it = (RowScope)p0;
            Composer composer = (Composer)p1;
            int changed = (Integer)p2;
            it.getClass();
            if(composer.shouldExecute((changed & 17) != 16, changed & 1)) {
               // Cancel label from common_cancel.
               TextBox.draw(StringResources_androidKt.stringResource(R.string.common_cancel, composer, 0), null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 262142, composer, 0, 0);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 21: {
            RowScope it = (RowScope)p0;
            Composer composer = (Composer)p1;
            int changed = (Integer)p2;
            it.getClass();
            if(composer.shouldExecute((changed & 17) != 16, changed & 1)) {
               // Save label from common_save.
               TextBox.draw(StringResources_androidKt.stringResource(R.string.common_save, composer, 0), null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 262142, composer, 0, 0);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 22: {
            RowScope it = (RowScope)p0;
            Composer composer = (Composer)p1;
            int changed = (Integer)p2;
            it.getClass();
            if(composer.shouldExecute((changed & 17) != 16, changed & 1)) {
               // Leading add icon, then the tor_bridge_create label.
               IconView.icon(AddKt.getAdd(Icons.Filled.INSTANCE), null, Modifier.Companion, 0L, composer, 48, 8);
               TextBox.draw(TextAndHashUtils.controlHintDigit(6.0F, R.string.tor_bridge_create, composer, composer, modifier), null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 262142, composer, 0, 0);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         // Header for the tun2socks program: a full-width column padded by 14 with a literal title
         // and a dimmed hint below it.
         case 23: {
            ColumnScope it = (ColumnScope)p0;
            Composer composer = (Composer)p1;
            int changed = (Integer)p2;
            it.getClass();
            if(composer.shouldExecute((changed & 17) != 16, changed & 1)) {
               // As in kind 28, the padding wraps the full-width modifier.
               Modifier paddedModifier = ComposeSize.padding(SizeKt.fillMaxWidth(modifier, 1.0F), 14.0F);
               // Children are laid out with the arrangement from LayoutAdapters.spacedBy(8.0F),
               // slightly wider than the 6.0F used in kind 28.
               MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(LayoutAdapters.spacedBy(8.0F), Alignment.Companion.getStart(), composer, 6);
               int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
               CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
               Modifier materialized = ComposedModifierKt.materializeModifier(composer, paddedModifier);
               Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
               composer.startReusableNode();
               if(composer.getInserting()) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }

               ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
               ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
               Integer keyHashValue = keyHash;
               ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHashValue);
               ComposerHelper.bindEffect(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
               ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
               Typography typography = MaterialTheme.INSTANCE.getTypography(composer, 0);
               TextStyle titleStyle = typography.getTitleLarge();
               // The title is a literal string rather than a resource, so it is not localized. It
               // uses titleLarge in semibold.
               TextBox.draw("tun2socks", null, 0L, 0L, FontWeight.Companion.getSemiBold(), null, 0L, 0, 0L, 0, false, 0, 0, titleStyle, 131006, composer, 0, 0);
               String hint = StringResources_androidKt.stringResource(R.string.tun2socks_program_hint, composer, 0);
               TextStyle hintStyle = typography.getBodySmall();
               // The hint uses bodySmall in onSurface at alpha 0.65, matching the description
               // style in kind 28.
               TextBox.draw(hint, null, ColorMath.withAlpha(0.65F, ColorMath.onSurface(MaterialTheme.INSTANCE.getColorScheme(composer, 0))), 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, hintStyle, 131066, composer, 0, 0);
               composer.endNode();
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         // Create label from action_create.
         case 24: {
            RowScope it = (RowScope)p0;
            Composer composer = (Composer)p1;
            int changed = (Integer)p2;
            it.getClass();
            if(composer.shouldExecute((changed & 17) != 16, changed & 1)) {
               TextBox.draw(StringResources_androidKt.stringResource(R.string.action_create, composer, 0), null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 262142, composer, 0, 0);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         // Cancel label from action_cancel.
         case 25: {
            RowScope it = (RowScope)p0;
            Composer composer = (Composer)p1;
            int changed = (Integer)p2;
            it.getClass();
            if(composer.shouldExecute((changed & 17) != 16, changed & 1)) {
               TextBox.draw(StringResources_androidKt.stringResource(R.string.action_cancel, composer, 0), null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 262142, composer, 0, 0);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         // Loading indicator: a full-width row padded by 16 holding a progress indicator and a
         // loading label, both centred vertically.
         case 26: {
            ColumnScope it = (ColumnScope)p0;
            Composer composer = (Composer)p1;
            int changed = (Integer)p2;
            it.getClass();
            if(composer.shouldExecute((changed & 17) != 16, changed & 1)) {
               // The padding is applied after fillMaxWidth, so the 16 inset sits inside the full
               // width.
               Modifier paddedModifier = ComposeSize.padding(SizeKt.fillMaxWidth(modifier, 1.0F), 16.0F);
               // Unlike cases 9, 23 and 28, this node is built with fa2.a and Alignment.Companion.getCenterVertically(). The children
               // below are placed with a 12.0 gap.
               MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(LayoutAdapters.spacedBy(12.0F), Alignment.Companion.getCenterVertically(), composer, 54);
               int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
               CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
               Modifier materialized = ComposedModifierKt.materializeModifier(composer, paddedModifier);
               Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
               composer.startReusableNode();
               if(composer.getInserting()) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }

               ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowPolicy);
               ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
               Integer keyHashValue = keyHash;
               ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHashValue);
               ComposerHelper.bindEffect(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
               ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
               // The progress indicator is sized 22 by 22, with 2.0F passed to RowLabels.progress.
               RowLabels.progress(ComposeSize.height(ComposeSize.width(modifier, 22.0F), 22.0F), 2.0F, composer, 54);
               // The loading text is placed after the indicator in the row.
               TextBox.draw(StringResources_androidKt.stringResource(R.string.common_loading, composer, 0), null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 262142, composer, 0, 0);
               // Closes the row node opened above.
               composer.endNode();
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         // Leading add icon, then the action_add label.
         case 27: {
            RowScope it = (RowScope)p0;
            Composer composer = (Composer)p1;
            int changed = (Integer)p2;
            it.getClass();
            if(composer.shouldExecute((changed & 17) != 16, changed & 1)) {
               IconView.icon(AddKt.getAdd(Icons.Filled.INSTANCE), null, Modifier.Companion, 0L, composer, 48, 8);
               TextBox.draw(TextAndHashUtils.controlHintDigit(6.0F, R.string.action_add, composer, composer, modifier), null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 262142, composer, 0, 0);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         // Kind 28 is handled by a separate method instead of inline.
         case 28:
            // The casts and unboxing happen here, so a wrong scope type or a null mask fails
            // before the method is entered.
            return this.renderNoProfilesState((ColumnScope)p0, (Composer)p1, (Integer)p2);
         // Reached for classId 29 or higher and for any negative value. It renders the delete
         // label inside a RowScope, so the caller must pass a RowScope even for an unexpected
         // kind.
         default: {
            RowScope it = (RowScope)p0;
            Composer composer = (Composer)p1;
            int changed = (Integer)p2;
            it.getClass();
            if(composer.shouldExecute((changed & 17) != 16, changed & 1)) {
               TextBox.draw(StringResources_androidKt.stringResource(R.string.action_delete, composer, 0), null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 262142, composer, 0, 0);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
      }
   }
}
