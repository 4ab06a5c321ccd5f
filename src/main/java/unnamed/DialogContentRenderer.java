package unnamed;

import com.android.zdtd.service.R;

/**
 * Renders one of several fixed dialog pieces (buttons, labels, a switch, an icon box), chosen by
 * variant. Each instance always renders the same piece, so one class can serve many call sites.
 */
public final class DialogContentRenderer implements Function2 {
   // Selects which composable body invoke renders.
   public final int variant;

   /**
    * The variant is not range-checked. Any value outside 0 to 28, negatives included, falls to the
    * default branch and renders the save button.
    */
   public DialogContentRenderer(int variant) {
      this.variant = variant;
   }

   /**
    * composerArg must be a Composer and changedArg an Integer, or the casts throw. Every branch
    * returns Unit whether it renders or skips.
    */
   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch (this.variant) {
         case 0: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            // Bit 0 of changed is passed through as-is. The low two bits equal to 2 is the only
            // pattern that lets the composer skip, and that happens only if the composer also
            // agrees. Every branch repeats this check before emitting anything.
            if (!(composer.shouldExecute(changed & 1, (changed & 3) != 2))) {
               // Skipping must close the current group, or the composer's group structure would no
               // longer match what was emitted on the previous pass.
               composer.skipToGroupEnd();
               return Unit.INSTANCE;
            }

            // Only the text is passed; the other slots are left at their defaults.
            AlertDialogHost.show(CallbackBase.getCurrent(), StringResources.stringResource(R.string.common_choose, composer), null, 0L, composer, 0, 12);
            return Unit.INSTANCE;
         }
         case 1: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if (!(composer.shouldExecute(changed & 1, (changed & 3) != 2))) {
               composer.skipToGroupEnd();
               return Unit.INSTANCE;
            }

            SwitchDefaults defaults = SwitchDefaults.INSTANCE;
            // No state or callback is passed here, so this switch only reflects the defaults
            // object.
            defaults.Switch(null, 0.0F, 0.0F, null, 0L, composer, 196608);
            return Unit.INSTANCE;
         }
         case 2: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if (!(composer.shouldExecute(changed & 1, (changed & 3) != 2))) {
               composer.skipToGroupEnd();
               return Unit.INSTANCE;
            }

            AlertDialogHost.show(HandlerKey.getDefault(), StringResources.stringResource(R.string.common_close, composer), null, 0L, composer, 0, 12);
            return Unit.INSTANCE;
         }
         case 3: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if (!(composer.shouldExecute(changed & 1, (changed & 3) != 2))) {
               composer.skipToGroupEnd();
               return Unit.INSTANCE;
            } else {
               // Emits a 34dp layout node that holds the icon.
               Modifier sizeModifier = ComposeSize.size(EmptyModifier.INSTANCE, 34.0F);
               // The measure policy and the values below are computed before the node starts,
               // because they are read while the node is still open.
               IntrinsicMeasurePolicy measurePolicy = ColorUtils.colorScheme(LayoutStyles.alignment, false);
               // Folds the 64-bit composition id into an int key. For example, an id whose high
               // half is 1 and low half is 2 gives 1 ^ 2 = 3.
               int keyHash = Long.hashCode(composer.compositionId);
               ComposeSnapshot snapshot = composer.currentSnapshot();
               Modifier modifier = CoordinatorUtils.apply(composer, sizeModifier);
               // This throws NullPointerException if placeholder is null, and it does so before
               // any node is opened.
               ComposeConstants.placeholder.getClass();
               NodeFactory factory = UpdaterKeys.factory;
               // Every start here must be matched by the endNode call below, or later nodes attach
               // to the wrong parent.
               composer.startReusableNode();
               // A new node is created only while inserting. On recomposition the existing node is
               // reused, so the updaters below must handle both a fresh node and a reused one.
               if (composer.inserting) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }

               // These updaters write onto the node opened above. Running them after endNode would
               // target a different node.
               ComposeUtilsKt.rememberAndUpdate(UpdaterKeys.color, composer, measurePolicy);
               ComposeUtilsKt.rememberAndUpdate(UpdaterKeys.snapshot, composer, snapshot);
               Integer boxedKeyHash = keyHash;
               ComposeUtilsKt.rememberAndUpdate(UpdaterKeys.id, composer, boxedKeyHash);
               // The effect is bound before the modifier is applied, so the order of these updater
               // calls is kept as written.
               ComposeUtilsKt.bindEffect(composer, UpdaterKeys.effect);
               ComposeUtilsKt.rememberAndUpdate(UpdaterKeys.modifier, composer, modifier);
               // The icon is emitted as the node's child, so it must come before endNode. Its size
               // is read from the current color scheme local.
               AlertDialogHost.show(ListFactory.get(), null, null, ((ColorValues) composer.consume(ColorScheme.local)).size, composer, 48, 4);
               // Closes the reusable node opened above. Any early return between start and end
               // would unbalance the composer.
               composer.endNode(true);
               return Unit.INSTANCE;
            }
         }
         case 4: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if (!(composer.shouldExecute(changed & 1, (changed & 3) != 2))) {
               composer.skipToGroupEnd();
               return Unit.INSTANCE;
            }

            // Text-only labels follow this pattern. Only the string is given, and every other text
            // option keeps its default.
            TextBox.render(StringResources.stringResource(R.string.tor_t2s_port_label, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            return Unit.INSTANCE;
         }
         case 5: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if (!(composer.shouldExecute(changed & 1, (changed & 3) != 2))) {
               composer.skipToGroupEnd();
               return Unit.INSTANCE;
            }

            TextBox.render(StringResources.stringResource(R.string.tor_bridge_delete_title, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            return Unit.INSTANCE;
         }
         case 6: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if (!(composer.shouldExecute(changed & 1, (changed & 3) != 2))) {
               composer.skipToGroupEnd();
               return Unit.INSTANCE;
            }

            // This body is identical to case 28.
            AlertDialogHost.show(HandlerKey.getDefault(), StringResources.stringResource(R.string.common_cancel, composer), null, 0L, composer, 0, 12);
            return Unit.INSTANCE;
         }
         case 7: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if (!(composer.shouldExecute(changed & 1, (changed & 3) != 2))) {
               composer.skipToGroupEnd();
               return Unit.INSTANCE;
            }

            // This body is identical to the default branch. Removing this case would still render
            // the same thing through default.
            AlertDialogHost.show(ListFactory.get(), StringResources.stringResource(R.string.common_save, composer), null, ((ColorValues) composer.consume(ColorScheme.local)).size, composer, 0, 4);
            return Unit.INSTANCE;
         }
         case 8: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if (!(composer.shouldExecute(changed & 1, (changed & 3) != 2))) {
               composer.skipToGroupEnd();
               return Unit.INSTANCE;
            }

            TextBox.render(StringResources.stringResource(R.string.tor_bridge_input_label, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            return Unit.INSTANCE;
         }
         case 9: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if (!(composer.shouldExecute(changed & 1, (changed & 3) != 2))) {
               composer.skipToGroupEnd();
               return Unit.INSTANCE;
            }

            TextBox.render(StringResources.stringResource(R.string.tor_t2s_web_port_label, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            return Unit.INSTANCE;
         }
         case 10: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if (!(composer.shouldExecute(changed & 1, (changed & 3) != 2))) {
               composer.skipToGroupEnd();
               return Unit.INSTANCE;
            }

            TextBox.render(StringResources.stringResource(R.string.tor_port_label, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            return Unit.INSTANCE;
         }
         case 11: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if (!(composer.shouldExecute(changed & 1, (changed & 3) != 2))) {
               composer.skipToGroupEnd();
               return Unit.INSTANCE;
            }

            TextBox.render(StringResources.stringResource(R.string.tun2socks_create_profile_title, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            return Unit.INSTANCE;
         }
         case 12: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if (!(composer.shouldExecute(changed & 1, (changed & 3) != 2))) {
               composer.skipToGroupEnd();
               return Unit.INSTANCE;
            }

            // This body is identical to case 13. If either case is removed, that number falls to
            // default and renders the save button instead of this label.
            TextBox.render(StringResources.stringResource(R.string.profile_name_label, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            return Unit.INSTANCE;
         }
         case 13: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if (!(composer.shouldExecute(changed & 1, (changed & 3) != 2))) {
               composer.skipToGroupEnd();
               return Unit.INSTANCE;
            }

            TextBox.render(StringResources.stringResource(R.string.profile_name_label, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            return Unit.INSTANCE;
         }
         case 14: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if (!(composer.shouldExecute(changed & 1, (changed & 3) != 2))) {
               composer.skipToGroupEnd();
               return Unit.INSTANCE;
            }

            TextBox.render(StringResources.stringResource(R.string.tun2socks_profile_name_readonly_hint, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            return Unit.INSTANCE;
         }
         case 15: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if (!(composer.shouldExecute(changed & 1, (changed & 3) != 2))) {
               composer.skipToGroupEnd();
               return Unit.INSTANCE;
            }

            TextBox.render(StringResources.stringResource(R.string.tun2socks_tun_label, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            return Unit.INSTANCE;
         }
         case 16: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if (!(composer.shouldExecute(changed & 1, (changed & 3) != 2))) {
               composer.skipToGroupEnd();
               return Unit.INSTANCE;
            }

            TextBox.render(StringResources.stringResource(R.string.tun2socks_tun_hint, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            return Unit.INSTANCE;
         }
         case 17: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if (!(composer.shouldExecute(changed & 1, (changed & 3) != 2))) {
               composer.skipToGroupEnd();
               return Unit.INSTANCE;
            }

            TextBox.render(StringResources.stringResource(R.string.tun2socks_proxy_label, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            return Unit.INSTANCE;
         }
         case 18: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if (!(composer.shouldExecute(changed & 1, (changed & 3) != 2))) {
               composer.skipToGroupEnd();
               return Unit.INSTANCE;
            }

            TextBox.render(StringResources.stringResource(R.string.tun2socks_proxy_hint, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            return Unit.INSTANCE;
         }
         case 19: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if (!(composer.shouldExecute(changed & 1, (changed & 3) != 2))) {
               composer.skipToGroupEnd();
               return Unit.INSTANCE;
            }

            TextBox.render(StringResources.stringResource(R.string.tun2socks_loglevel_label, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            return Unit.INSTANCE;
         }
         case 20: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if (!(composer.shouldExecute(changed & 1, (changed & 3) != 2))) {
               composer.skipToGroupEnd();
               return Unit.INSTANCE;
            }

            TextBox.render(StringResources.stringResource(R.string.tun2socks_loglevel_hint, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            return Unit.INSTANCE;
         }
         case 21: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if (!(composer.shouldExecute(changed & 1, (changed & 3) != 2))) {
               composer.skipToGroupEnd();
               return Unit.INSTANCE;
            }

            String warning = StringResources.stringResource(R.string.tun2socks_enabled_empty_apps_warning, composer);
            // The weight lets this text take the remaining space, and the padding is 12 on all
            // sides. Unlike the other text cases, modifier, color and style are passed explicitly
            // here.
            Modifier modifier = DnsLinker.padding(ComposeSize.weight(EmptyModifier.INSTANCE, 1.0F), 12.0F);
            TextStyle style = ((TypographyValues) composer.consume(TypographyKey.local)).style;
            TextBox.render(warning, modifier, ((ColorValues) composer.consume(ColorScheme.local)).width, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 48, 0, 131064);
            return Unit.INSTANCE;
         }
         case 22: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if (!(composer.shouldExecute(changed & 1, (changed & 3) != 2))) {
               composer.skipToGroupEnd();
               return Unit.INSTANCE;
            }

            TextBox.render(StringResources.stringResource(R.string.wireproxy_delete_server_title, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            return Unit.INSTANCE;
         }
         case 23: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if (!(composer.shouldExecute(changed & 1, (changed & 3) != 2))) {
               composer.skipToGroupEnd();
               return Unit.INSTANCE;
            }

            TextBox.render(StringResources.stringResource(R.string.wireproxy_t2s_port_label, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            return Unit.INSTANCE;
         }
         case 24: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if (!(composer.shouldExecute(changed & 1, (changed & 3) != 2))) {
               composer.skipToGroupEnd();
               return Unit.INSTANCE;
            }

            TextBox.render(StringResources.stringResource(R.string.wireproxy_t2s_web_port_label, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            return Unit.INSTANCE;
         }
         case 25: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if (!(composer.shouldExecute(changed & 1, (changed & 3) != 2))) {
               composer.skipToGroupEnd();
               return Unit.INSTANCE;
            }

            TextBox.render(StringResources.stringResource(R.string.wireproxy_create_server_title, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            return Unit.INSTANCE;
         }
         case 26: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if (!(composer.shouldExecute(changed & 1, (changed & 3) != 2))) {
               composer.skipToGroupEnd();
               return Unit.INSTANCE;
            }

            TextBox.render(StringResources.stringResource(R.string.wireproxy_server_name_label, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            return Unit.INSTANCE;
         }
         case 27: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if (!(composer.shouldExecute(changed & 1, (changed & 3) != 2))) {
               composer.skipToGroupEnd();
               return Unit.INSTANCE;
            }

            TextBox.render(StringResources.stringResource(R.string.wireproxy_server_name_optional, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            return Unit.INSTANCE;
         }
         case 28: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if (!(composer.shouldExecute(changed & 1, (changed & 3) != 2))) {
               composer.skipToGroupEnd();
               return Unit.INSTANCE;
            }

            // This body is identical to case 6.
            AlertDialogHost.show(HandlerKey.getDefault(), StringResources.stringResource(R.string.common_cancel, composer), null, 0L, composer, 0, 12);
            return Unit.INSTANCE;
         }
         // Reached for variant 29 and for any value no case names. It renders the save button like
         // case 7.
         default: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if (!(composer.shouldExecute(changed & 1, (changed & 3) != 2))) {
               composer.skipToGroupEnd();
               return Unit.INSTANCE;
            }

            AlertDialogHost.show(ListFactory.get(), StringResources.stringResource(R.string.common_save, composer), null, ((ColorValues) composer.consume(ColorScheme.local)).size, composer, 0, 4);
            return Unit.INSTANCE;
         }
      }
   }
}
