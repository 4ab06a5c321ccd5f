/*
 * Two shared token sets: light is built from MIN and dark from MAX.
 */
package unnamed;

public abstract class ColorTokens {
    public static final TokenSet lightTokens = new TokenSet(MinFunction.MIN);
    public static final TokenSet darkTokens = new TokenSet(MaxFunction.MAX);
}
