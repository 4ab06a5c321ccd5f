/*
 * Declares two constants, Lsq2 then Impulse, with ordinals 0 and 1.
 */
package unnamed;

public enum ProxyMode {
    Lsq2,
    Impulse,

    ;
    ProxyMode() {}
}
