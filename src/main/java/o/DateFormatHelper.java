/*
 * Holds no state, and both constructors do nothing, so the passed format is discarded.
 */
package o;

final class DateFormatHelper implements FormatHandler {
    private DateFormatHelper() {
    }

    DateFormatHelper(final SimpleDateFormat simpleDateFormat) {
    }
}
