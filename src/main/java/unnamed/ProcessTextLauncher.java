/*
 * Five-argument function whose branch is picked by _argcount. Branches 0 and 1 run the same
 * composition wrapper: they build change bits for the model, field and action arguments, then
 * either call ComposeUiHelpers.c or skip the group. Any other value starts the resolved activity
 * with an ACTION_PROCESS_TEXT intent that carries the chosen part of the text and the read-only
 * flag. Every branch returns p03.a.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

public final class ProcessTextLauncher implements jo0 {
    public final int _argcount;

    public ProcessTextLauncher(int i) {
        this._argcount = i;
    }

    @Override
    public final Object k(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        int i = this._argcount;
        p03 unit = p03.a;
        switch(i) {
            case 0: {
                is2 model = (is2)obj;
                xr2 field = (xr2)obj2;
                ActionSupplier onAction = (ActionSupplier)obj3;
                zo0 composer = (zo0)obj4;
                int changed = ((Integer)obj5).intValue();
                int dirty;
                // When the caller left the model's slot (mask 6) empty, it is compared here, with
                // bit 8 choosing composer.i over composer.g; 4 means changed and 2 means same.
                if ((changed & 6) == 0) {
                    dirty = changed | (((changed & 8) == 0 ? composer.g(model) : composer.i(model)) ? 4 : 2);
                } else {
                    dirty = changed;
                }
                // The same scheme, shifted three bits, applies to the field: 32 means changed, 16
                // means same, and 64 selects composer.i.
                if ((changed & 48) == 0) {
                    dirty |= ((changed & 64) == 0 ? composer.g(field) : composer.i(field)) ? 32 : 16;
                }
                // The action always uses composer.i: 256 means changed and 128 means same.
                if ((changed & 384) == 0) {
                    dirty |= composer.i(onAction) ? 256 : 128;
                }
                // The value 1170 equals 2|16|128|1024, so the test is false only when every masked
                // slot reads same and bit 1 is clear.
                if (composer.T(dirty & 1, (dirty & 1171) != 1170)) {
                    // The mask 1022 drops bit 1 and keeps the next nine bits as the callee's
                    // change mask.
                    ComposeUiHelpers.c(model, field, onAction, composer, dirty & 1022);
                } else {
                    composer.W();
                }
                return unit;
            }
            case 1: {
                is2 model2 = (is2)obj;
                xr2 field2 = (xr2)obj2;
                ActionSupplier onAction2 = (ActionSupplier)obj3;
                zo0 composer2 = (zo0)obj4;
                int changed2 = ((Integer)obj5).intValue();
                int dirty2;
                if ((changed2 & 6) == 0) {
                    dirty2 = changed2 | (((changed2 & 8) == 0 ? composer2.g(model2) : composer2.i(model2)) ? 4 : 2);
                } else {
                    dirty2 = changed2;
                }
                if ((changed2 & 48) == 0) {
                    dirty2 |= ((changed2 & 64) == 0 ? composer2.g(field2) : composer2.i(field2)) ? 32 : 16;
                }
                if ((changed2 & 384) == 0) {
                    dirty2 |= composer2.i(onAction2) ? 256 : 128;
                }
                if (composer2.T(dirty2 & 1, (dirty2 & 1171) != 1170)) {
                    ComposeUiHelpers.c(model2, field2, onAction2, composer2, dirty2 & 1022);
                } else {
                    composer2.W();
                }
                return unit;
            }
            default: {
                Context context = (Context)obj;
                ResolveInfo resolveInfo = (ResolveInfo)obj2;
                boolean readOnly = ((Boolean)obj3).booleanValue();
                CharSequence charSequence = (CharSequence)obj4;
                long range = ((wu2)obj5).a;
                // wu2.f and wu2.e give the bounds for subSequence, which throws if they fall
                // outside the text or are out of order.
                String string = charSequence.subSequence(wu2.f(range), wu2.e(range)).toString();
                // setClassName makes the intent explicit, so only that activity gets the text,
                // with no chooser shown.
                context.startActivity(new Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain").putExtra("android.intent.extra.PROCESS_TEXT_READONLY", readOnly).setClassName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name).putExtra("android.intent.extra.PROCESS_TEXT", string));
                return unit;
            }
        }
    }
}
