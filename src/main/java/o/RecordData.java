/*
 * Holds eight record values as public final fields set once by the constructor with no checks, so
 * any of them may be null. The items list is kept as the same reference that was passed in, so
 * later changes to it show through.
 */
package o;

import java.util.List;

public final class RecordData {
    public final String key;
    public final String note;
    public final String code;
    public final String label;
    public final String title;
    public final RecordDetails details;
    public final String text;
    public final List<RecordItem> items;

    public RecordData(final String key, final String title, final List<RecordItem> items, final String code, final String label, final String text, final String note, final RecordDetails details) {
        this.key = key;
        this.title = title;
        this.items = items;
        this.code = code;
        this.label = label;
        this.text = text;
        this.note = note;
        this.details = details;
    }
}
