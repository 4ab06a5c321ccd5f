/*
 * Relays ActionProvider visibility changes to the menu of the MenuEntry in holder.
 */
package unnamed;

import android.view.ActionProvider;

public final class ActionProviderListener implements ActionProvider.VisibilityListener {
    public ListenerHolder holder;
    public final ActionProvider provider;

    public ActionProviderListener(final ActionItemWrapper wrapper, final ActionProvider provider) {
        this.provider = provider;
    }

    @Override
    public final void onActionProviderVisibilityChanged(final boolean b) {
        // holder stays null until it is set from outside; while it is null the change is ignored.
        // Otherwise menu.changed is set to true, and that same true is passed to onChanged.
        final ListenerHolder holder = this.holder;
        if (holder != null) {
            ((MenuEntry) holder.owner).menu.onChanged(((MenuEntry) holder.owner).menu.changed = true);
        }
    }
}
