/*
 * Encodes a string as a Codabar bar pattern: one boolean per module, true for a bar and false for
 * a space. dispatchDisplayHint first settles the start and stop guards, adding 'A' at both ends
 * when the input has none. It then sizes the array from the inner characters, and finally writes
 * each character's seven elements followed by a narrow gap.
 */
package o;

public final class CodabarEncoder extends setThumbTintBlendMode {
    private static final char[] startStopGuards = new char[]{'A', 'B', 'C', 'D'};
    private static final char[] altGuards = new char[]{'T', 'N', '*', 'E'};
    private static final char[] extendedChars = new char[]{'/', ':', '+', '.'};
    private static final char defaultGuard = CodabarEncoder.startStopGuards[0];
    @Override
    public final boolean[] dispatchDisplayHint(String contents) {
        String start = contents;
        // Inputs shorter than two characters cannot hold both guards, so they are always wrapped;
        // for example "7" becomes "A7A".
        if (contents.length() < 2) {
            start = new StringBuilder().append(defaultGuard).append(start).append(defaultGuard).toString();
        } else {
            char firstChar = Character.toUpperCase(contents.charAt(0));
            char lastChar = Character.toUpperCase(contents.charAt(contents.length() - 1));
            boolean startsLetter = accessfindPlatform.dispatchDisplayHint(CodabarEncoder.startStopGuards, firstChar);
            boolean endsLetter = accessfindPlatform.dispatchDisplayHint(CodabarEncoder.startStopGuards, lastChar);
            boolean startsAlt = accessfindPlatform.dispatchDisplayHint(CodabarEncoder.altGuards, firstChar);
            boolean endsAlt = accessfindPlatform.dispatchDisplayHint(CodabarEncoder.altGuards, lastChar);
            // Both ends must come from the same guard family, compared case-insensitively, though
            // the two letters may differ: "A12D" passes and "A12T" throws.
            if (startsLetter) {
                if (!endsLetter) {
                    throw new IllegalArgumentException(new StringBuilder().append("Invalid start/end guards: ").append(start).toString());
                }
            } else if (startsAlt) {
                if (!endsAlt) {
                    throw new IllegalArgumentException(new StringBuilder().append("Invalid start/end guards: ").append(start).toString());
                }
            } else {
                // A guard at the end with none at the start is rejected rather than wrapped,
                // because wrapping would leave it inside the data.
                if (endsLetter || endsAlt) {
                    throw new IllegalArgumentException(new StringBuilder().append("Invalid start/end guards: ").append(start).toString());
                }
                start = new StringBuilder().append(defaultGuard).append(start).append(defaultGuard).toString();
            }
        }
        // The base of 20 covers the two guards at 10 modules each. Inner digits, '-' and '$' take
        // 9 modules; '/', ':', '+' and '.' take 10.
        int resultLength = 20;
        int position = 1;
        while (position < start.length() - 1) {
            if (Character.isDigit(start.charAt(position)) || start.charAt(position) == '-' || start.charAt(position) == '$') {
                resultLength += 9;
            } else if (accessfindPlatform.dispatchDisplayHint(CodabarEncoder.extendedChars, start.charAt(position))) {
                resultLength += 10;
            } else {
                throw new IllegalArgumentException(new StringBuilder().append("Cannot encode : '").append(start.charAt(position)).append('\'').toString());
            }
            position++;
        }
        // Adds one narrow gap between each pair of neighbouring characters; for "A12B" this gives
        // 20 + 9 + 9 + 3 = 41.
        resultLength += start.length() - 1;
        boolean[] result2 = new boolean[resultLength];
        int resultPosition = 0;
        int index = 0;
        while (index < start.length()) {
            char symbol = Character.toUpperCase(start.charAt(index));
            // alternative guard characters are encoded like their A-D counterparts
            if (index == 0 || index == start.length() - 1) {
                if (symbol == '*') {
                    symbol = 'C';
                } else if (symbol == 'E') {
                    symbol = 'D';
                } else if (symbol == 'N') {
                    symbol = 'B';
                } else if (symbol == 'T') {
                    symbol = 'A';
                }
            }
            // The pattern code is taken from accessfindPlatform.ArrayList at the index where the
            // symbol appears in getDrawableState.
            int code = 0;
            position = 0;
            while (position < accessfindPlatform.getDrawableState.length) {
                if (symbol == accessfindPlatform.getDrawableState[position]) {
                    code = accessfindPlatform.ArrayList[position];
                    break;
                }
                position++;
            }
            // 7 alternating bars/spaces; a set bit makes the element two modules wide
            boolean color = true;
            int bit = 0;
            int counter = 0;
            while (bit < 7) {
                result2[resultPosition] = color;
                resultPosition++;
                // Bits are read most significant first. A set bit writes the current color a
                // second time (counter goes from 0 to 1) before the color flips, so a wide element
                // fills two entries.
                if ((code >> 6 - bit & 1) != 0 && counter != 1) {
                    counter++;
                } else {
                    color = !color;
                    bit++;
                    counter = 0;
                }
            }
            // No gap follows the stop guard, which matches the start.length() - 1 gaps counted
            // above.
            if (index < start.length() - 1) {
                result2[resultPosition] = false;
                resultPosition++;
            }
            index++;
        }
        return result2;
    }
}
