/*
 * Mutable pair of two public String fields, both null until assigned.
 */
package o;

public final class SuffixListBytesPair {
    public String first;
    public String second;
}
