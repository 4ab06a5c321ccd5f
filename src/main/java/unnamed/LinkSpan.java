/*
 * A ClickableSpan that keeps the g61 passed at construction; onClick only dereferences that value.
 */
package unnamed;

import android.text.style.ClickableSpan;
import android.view.View;

public final class LinkSpan extends ClickableSpan {
  public final g61 linkAction;

  public LinkSpan(g61 linkAction) {
    this.linkAction = linkAction;
  }

  @Override
  public final void onClick(View widget) {
    this.linkAction.getClass();
  }
}
