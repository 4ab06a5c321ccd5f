/*
 * Marker interface that extends h90 and declares nothing of its own.
 */
package unnamed;

public interface ProxyEditorContract extends h90 {}
