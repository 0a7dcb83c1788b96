/*
 * Maps message characters from state.position to 6-bit values and packs every four into three
 * codeword bytes. The loop stops after a full group once the look-ahead no longer picks mode 4.
 * The tail step adds an end marker, then either packs the leftovers or, near the end of input with
 * little room, rewinds so mode 0 handles them.
 */
package app;

public final class SixBitEncoder implements CodewordEncoder {
    @Override
    public final void encode(EncoderState state) {
        java.lang.StringBuilder sb = new java.lang.StringBuilder();
        while (state.position < state.message.length() - state.trailingSkip) {
            char charAt = state.message.charAt(state.position);
            // Space through '?' keep their codes, 32 to 63, and '@' through '^' drop 64, so 'A'
            // becomes 1; every accepted value fits in six bits.
            if (charAt >= ' ' && charAt <= '?') {
                sb.append(charAt);
            } else if (charAt >= '@' && charAt <= '^') {
                sb.append((char) (charAt - '@'));
            } else {
                EncoderSupport.illegalCharacter(charAt);
            }
            state.position++;
            if (sb.length() >= 4) {
                java.lang.String packed = packSixBitGroup(sb);
                state.codewords.append(packed);
                sb.delete(0, 4);
                // The mode is re-evaluated only at group boundaries, so no partial group is
                // pending when the loop leaves here.
                if (EncoderSupport.lookAheadMode(state.message, state.position, 4) != 4) {
                    state.nextMode = 0;
                    break;
                }
            }
        }
        // end-of-data marker
        sb.append('\u001f');
        try {
            int length = sb.length();
            if (length == 0) {
                return;
            }
            // When only the marker is left, input is exhausted and at most two codewords are free,
            // the marker is not written.
            if (length == 1) {
                state.updateCapacity(state.codewords.length());
                int capacity = state.symbolInfo.dataCapacity;
                int codewordCount = state.codewords.length();
                if (state.message.length() - state.trailingSkip - state.position == 0 && capacity - codewordCount <= 2) {
                    return;
                }
            }
            if (length > 4) {
                throw new IllegalStateException("Count must not exceed 4");
            }
            int remaining = length - 1;
            java.lang.String packed = packSixBitGroup(sb);
            // A rewind is considered only when input is exhausted and one or two values remain. It
            // is cancelled if the symbol still has three or more free codewords, and then the
            // packed bytes are written.
            boolean rewind = !(state.position < state.message.length() - state.trailingSkip) && remaining <= 2;
            if (remaining <= 2) {
                state.updateCapacity(state.codewords.length() + remaining);
                if (state.symbolInfo.dataCapacity - state.codewords.length() >= 3) {
                    rewind = false;
                    state.updateCapacity(state.codewords.length() + packed.length());
                }
            }
            // Rewinding drops the chosen symbol size and moves position back over the leftover
            // characters so that mode 0 encodes them again.
            if (rewind) {
                state.symbolInfo = null;
                state.position -= remaining;
                return;
            }
            state.codewords.append(packed);
        } finally {
            state.nextMode = 0;
        }
    }

    // Packs up to four 6-bit values into up to three bytes.
    private static java.lang.String packSixBitGroup(CharSequence charSequence) {
        int length = charSequence.length();
        if (length == 0) {
            throw new IllegalStateException("StringBuilder must not be empty");
        }
        // Example 'ABCD' as values 1,2,3,4: bits = 262144+8192+192+4 = 270532, giving bytes 4, 32,
        // 196. Missing values count as 0, and n values emit min(n,3) bytes.
        int second = (length >= 2 ? charSequence.charAt(1) : 0) << 12;
        int third = (length >= 3 ? charSequence.charAt(2) : 0) << 6;
        int fourth = length >= 4 ? charSequence.charAt(3) : 0;
        int bits = second + third + fourth + (charSequence.charAt(0) << 18);
        char high = (char) ((bits >> 16) & 0xff);
        char middle = (char) ((bits >> 8) & 0xff);
        char low = (char) (bits & 0xff);
        java.lang.StringBuilder sb = new java.lang.StringBuilder(3);
        sb.append(high);
        if (length >= 2) {
            sb.append(middle);
        }
        if (length >= 3) {
            sb.append(low);
        }
        return sb.toString();
    }
}
