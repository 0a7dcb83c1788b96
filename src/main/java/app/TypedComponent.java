/*
 * Generic interface that joins BaseComponent and ComponentMarker and declares no members.
 */
package app;

public interface TypedComponent<T> extends BaseComponent, ComponentMarker {
}
