/*
 * A final, package-private PathMarker implementation with no members of its own.
 */
package o;

final class PreviousPath implements PathMarker {}
