/*
 * Plain mutable record of a label, text, nullable score and enabled flag.
 */
package core;

public final class ScoreEntry {
    public boolean enabled;
    public String label;
    public Double score;
    public String text;
}
