/*
 * Empty package-private class that implements TagMarker and adds no members.
 */
package o;

final class FragmentTagMarker implements TagMarker
{
}
