/*
 * Captures twelve values at construction and replays them, with the zo0 passed to h, into one of
 * two calls. Instances from the first constructor call bo.h, and instances from the second call
 * zn.e. compositionPlaceholder records which constructor ran and is the only value h branches on.
 */
package unnamed;

public final class RuleEditorContent implements go0 {
  public final int compositionPlaceholder;
  public final int changed;
  public final int changedN;
  public final a80 controller;
  public final wu1 handle;
  public final boolean enabledFlag;
  public final cj1 modifier;
  public final co0 onChange;
  public final q4 options;
  public final mm config;
  public final d41 row;
  public final boolean flag;
  public final q9 overscroll;

  public RuleEditorContent(
      cj1 modifier,
      d41 row,
      wu1 handle,
      boolean flag,
      mm config,
      q4 options,
      a80 controller,
      boolean enabledFlag,
      q9 overscroll,
      co0 onChange,
      int changed,
      int changedN) {
    this.compositionPlaceholder = 0;
    this.modifier = modifier;
    this.row = row;
    this.handle = handle;
    this.flag = flag;
    this.config = config;
    this.options = options;
    this.controller = controller;
    this.enabledFlag = enabledFlag;
    this.overscroll = overscroll;
    this.onChange = onChange;
    this.changed = changed;
    this.changedN = changedN;
  }

  /**
   * Takes the same twelve values as the first constructor, but in a different order after flag, so
   * callers must match this order. It sets compositionPlaceholder to 1.
   */
  public RuleEditorContent(
      cj1 modifier,
      d41 row,
      wu1 handle,
      boolean flag,
      a80 controller,
      boolean enabledFlag,
      q9 overscroll,
      q4 options,
      mm config,
      co0 onChange,
      int changed,
      int changedN) {
    this.compositionPlaceholder = 1;
    this.modifier = modifier;
    this.row = row;
    this.handle = handle;
    this.flag = flag;
    this.controller = controller;
    this.enabledFlag = enabledFlag;
    this.overscroll = overscroll;
    this.options = options;
    this.config = config;
    this.onChange = onChange;
    this.changed = changed;
    this.changedN = changedN;
  }

  @Override
  public final Object h(final Object composerArg, final Object changedArg) {
    p03 unit = p03.a;

    if (this.compositionPlaceholder != 0) {
      zo0 composer = (zo0) composerArg;
      // changed | 1 sets the lowest bit before zw1.J, so 6 becomes 7. This path also passes
      // changedN through zw1.J, while the bo.h path below passes changedN as stored.
      int k = zw1.J(this.changed | 1);
      int k2 = zw1.J(this.changedN);
      zn.e(k, k2, this.options, this.overscroll, this.config, this.controller, this.onChange, composer, this.row, this.modifier, this.handle, this.flag, this.enabledFlag);
      return unit;
    }

    zo0 composer = (zo0) composerArg;
    bo.h(zw1.J(this.changed | 1), this.changedN, this.options, this.overscroll, this.config, this.controller, this.onChange, composer, this.row, this.modifier, this.handle, this.flag, this.enabledFlag);
    return unit;
  }
}
