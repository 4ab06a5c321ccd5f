/*
 * Declares an abstract type that adds no members to qc1, so subclasses get all their behavior from
 * it.
 */
package unnamed;

public abstract class AbstractProxyPanel extends qc1 {}
