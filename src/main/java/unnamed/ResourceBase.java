/*
 * Abstract subclass of ResourceAnchor that declares no members of its own.
 */
package unnamed;

public abstract class ResourceBase extends ResourceAnchor {
}
