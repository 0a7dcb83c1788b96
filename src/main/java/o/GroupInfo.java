/*
 * A plain mutable holder for an enabled flag, a label and a score.
 */
package o;

public final class GroupInfo {
    public boolean enabled;
    public java.lang.String label;
    public double score;
}
