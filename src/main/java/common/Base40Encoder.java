package common;

public class Base40Encoder implements SymbolEncoder {
    public int getSupportedVersion() {
        return 1;
    }

    @Override
    public void encode(EncoderState state) {
        StringBuilder buffer = new StringBuilder();
        while (state.position < state.message.length() - state.trailingSkip) {
            char c = state.message.charAt(state.position);
            state.position++;
            int lastCharSize = encodeChar(c, buffer);
            int unwritten = buffer.length() / 3;
            int curCodewordCount = state.codewords.length() + (unwritten << 1);
            state.updateCapacity(curCodewordCount);
            int available = state.capacityInfo.dataCapacity - curCodewordCount;
            if (state.position >= state.message.length() - state.trailingSkip) {
                // Give back trailing characters so the last triplet fits the remaining capacity
                StringBuilder removed = new StringBuilder();
                if (buffer.length() % 3 == 2 && (available < 2 || available > 2)) {
                    lastCharSize = rewind(state, buffer, removed, lastCharSize);
                }
                while (buffer.length() % 3 == 1 && ((lastCharSize <= 3 && available != 1) || lastCharSize > 3)) {
                    lastCharSize = rewind(state, buffer, removed, lastCharSize);
                }
                break;
            }
            if (buffer.length() % 3 != 0) {
                continue;
            }
            int mode = ModeSelector.chooseMode(state.message, state.position, getSupportedVersion());
            if (mode != getSupportedVersion()) {
                state.nextMode = mode;
                break;
            }
        }
        finish(state, buffer);
    }

    int encodeChar(char c, StringBuilder sb) {
        if (c == ' ') {
            sb.append('\u0003');
            return 1;
        } else if (c >= '0' && c <= '9') {
            sb.append((char) (c - ','));
            return 1;
        } else if (c >= 'A' && c <= 'Z') {
            sb.append((char) (c - '3'));
            return 1;
        } else if (c >= 0 && c <= 31) {
            sb.append('\0');
            sb.append(c);
            return 2;
        } else if (c >= '!' && c <= '/') {
            sb.append('\u0001');
            sb.append((char) (c - '!'));
            return 2;
        } else if (c >= ':' && c <= '@') {
            sb.append('\u0001');
            sb.append((char) (c - '+'));
            return 2;
        } else if (c >= '[' && c <= '_') {
            sb.append('\u0001');
            sb.append((char) (c - 'E'));
            return 2;
        } else if (c >= '`' && c <= 127) {
            sb.append('\u0002');
            sb.append((char) (c - '`'));
            return 2;
        } else if (c >= 128) {
            sb.append("\u0001\u001e");
            return encodeChar((char) (c - 128), sb) + 2;
        } else {
            throw new java.lang.IllegalArgumentException("Illegal character: " + c);
        }
    }

    // Packs three base-40 values into two codeword characters
    static void flushTriplet(EncoderState state, StringBuilder sb) {
        int codeAt = ((sb.charAt(0) * 1600) + (sb.charAt(1) * 40) + sb.charAt(2) + 1);
        state.codewords.append(new java.lang.String(new char[]{(char) (codeAt / 256), (char) (codeAt % 256)}));
        sb.delete(0, 3);
    }

    void finish(EncoderState state, StringBuilder sb) {
        int unwritten = sb.length() / 3;
        int rest = sb.length() % 3;
        int curCodewordCount = state.codewords.length() + (unwritten << 1);
        state.updateCapacity(curCodewordCount);
        int available = state.capacityInfo.dataCapacity - curCodewordCount;
        if (rest == 2) {
            sb.append('\0');
            while (sb.length() >= 3) {
                flushTriplet(state, sb);
            }
            if (state.position < state.message.length() - state.trailingSkip) {
                state.codewords.append('þ');
            }
        } else if (available == 1 && rest == 1) {
            while (sb.length() >= 3) {
                flushTriplet(state, sb);
            }
            if (state.position < state.message.length() - state.trailingSkip) {
                state.codewords.append('þ');
            }
            state.position--;
        } else if (rest == 0) {
            while (sb.length() >= 3) {
                flushTriplet(state, sb);
            }
            if (available > 0 || state.position < state.message.length() - state.trailingSkip) {
                state.codewords.append('þ');
            }
        } else {
            throw new IllegalStateException("Unexpected case. Please report!");
        }
        state.nextMode = 0;
    }

    private int rewind(EncoderState state, StringBuilder sb, StringBuilder removed, int lastCharSize) {
        int length = sb.length();
        sb.delete(length - lastCharSize, length);
        state.position--;
        int encodeChar = encodeChar(state.message.charAt(state.position), removed);
        state.capacityInfo = null;
        return encodeChar;
    }
}
