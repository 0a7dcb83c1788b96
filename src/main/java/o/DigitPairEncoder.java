/*
 * Encodes the symbol at the state's current position into codewords. It either advances the
 * position or requests a mode change. A run of two or more digits is packed two digits per
 * codeword. Otherwise ModeSelector.lookAhead chooses between writing the character directly and
 * appending a latch codeword with newMode set, which leaves position where it was.
 */
package o;

public final class DigitPairEncoder implements SymbolEncoder {
    @Override
    public final void encode(EncodingState state) {
        CharSequence msg = state.message;
        int i = state.position;
        int length = msg.length();
        if (i < length) {
            char charAt = msg.charAt(i);
            int i2 = 0;
            // Counts consecutive digits from the position, stopping at the first non-digit or at
            // the end of the message.
            while (charAt >= '0' && charAt <= '9' && i < length) {
                i2++;
                i++;
                if (i < length) {
                    charAt = msg.charAt(i);
                }
            }
            if (i2 >= 2) {
                char charAt2 = state.message.charAt(state.position);
                char charAt3 = state.message.charAt(state.position + 1);
                if (charAt2 < '0' || charAt2 > '9' || charAt3 < '0' || charAt3 > '9') {
                    java.lang.StringBuilder sb = new java.lang.StringBuilder("not digits: ");
                    sb.append(charAt2);
                    sb.append(charAt3);
                    throw new java.lang.IllegalArgumentException(sb.toString());
                }
                // two digits are packed into a single codeword
                state.codewords.append((char) (((charAt2 - '0') * 10) + (charAt3 - '0') + 130));
                state.position += 2;
                return;
            }
        }
        // Requires position to be inside the message; charAt throws otherwise.
        char charAt4 = state.message.charAt(state.position);
        int mode = ModeSelector.lookAhead(state.message, state.position, 0);
        if (mode == 0) {
            // Characters outside 128..255 are written as their value plus one, so 'A' (65) becomes
            // 66.
            if (charAt4 < 128 || charAt4 > 255) {
                char c = (char) (charAt4 + 1);
                state.codewords.append(c);
                state.position++;
                return;
            }
            // Characters in 128..255 get this prefix codeword followed by value minus 127, so 200
            // is written as the prefix and then 73.
            state.codewords.append('ë');
            char c2 = (char) (charAt4 - 127);
            state.codewords.append(c2);
            state.position++;
        } else if (mode == 1) {
            state.codewords.append('æ');
            state.newMode = 1;
        } else if (mode == 2) {
            state.codewords.append('ï');
            state.newMode = 2;
        } else if (mode == 3) {
            state.codewords.append('î');
            state.newMode = 3;
        } else if (mode == 4) {
            state.codewords.append('ð');
            state.newMode = 4;
        } else if (mode == 5) {
            state.codewords.append('ç');
            state.newMode = 5;
        } else {
            java.lang.StringBuilder sb4 = new java.lang.StringBuilder("Illegal mode: ");
            sb4.append(mode);
            throw new IllegalStateException(sb4.toString());
        }
    }
}
