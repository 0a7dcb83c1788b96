package app;

/**
 * Declares no members; implementing classes carry it as a tag.
 */
public interface Marker {
}
