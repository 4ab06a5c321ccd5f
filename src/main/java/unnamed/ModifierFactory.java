/*
 * SuspendAction that can also produce another one from a context, an index and an nt.
 */
package unnamed;

public interface ModifierFactory extends SuspendAction {
   SuspendAction createModifier(CoroutineContextHolder context, int index, nt defaultMod);
}
