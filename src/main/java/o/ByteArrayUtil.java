package o;

import okhttp3.internal.ws.RealWebSocket;

public final class ByteArrayUtil {
    // Counters updated along the way; some branches depend on their parity.
    private static int seed = 1;
    private static int nextIndex;
    private static int index = 1;
    private static char[] table = new char[]{'\u121b'};
    private static int state;

    public static final void checkOffsetAndCount(long size, long offset, long byteCount) {
        int n = 2 % 2;
        if ((offset | byteCount) >= 0L && offset <= size) {
            int current = state;
            n = current + 31;
            index = n % 128;
            if (size - offset >= byteCount) {
                current += 107;
                index = current % 128;
                if (current % 2 == 0) {
                    throw null;
                }
                return;
            }
        }
        throw new java.lang.ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
    }

    public static final boolean rangeEquals(byte[] first, int firstOffset, byte[] second, int secondOffset, int byteCount) {
        int n = 2 % 2;
        n = state + 107;
        index = n % 128;
        if (n % 2 == 0) {
            ParamChecks.checkNotNull(first, "");
            ParamChecks.checkNotNull(second, "");
        } else {
            ParamChecks.checkNotNull(first, "");
            ParamChecks.checkNotNull(second, "");
        }
        int i = 0;
        while (i < byteCount) {
            n = state + 45;
            int next = n % 128;
            index = next;
            if (n % 2 == 0) {
                if (first[i >>> firstOffset] != second[i * secondOffset]) return false;
            } else if (first[i + firstOffset] != second[i + secondOffset]) return false;
            ++i;
            next += 3;
            state = next % 128;
        }
        return true;
    }

    public static final java.lang.String byteToHex(byte value) {
        int n = 2 % 2;
        char[] digits = new char[]{HexDigits.chars()[value >> 4 & 15], HexDigits.chars()[value & 15]};
        java.lang.String hex = new java.lang.String(digits);
        n = index + 85;
        state = n % 128;
        if (n % 2 == 0) return hex;
        return hex;
    }

    public static final java.lang.String intToHex(int value) {
        int n = 2 % 2;
        int start = 0;
        if (value == 0) {
            Object[] result = new Object[1];
            ByteArrayUtil.decode(new byte[]{0}, true, new int[]{0, 1, 0, 0}, result);
            return ((java.lang.String) result[0]).intern();
        }
        char[] digits = new char[]{HexDigits.chars()[value >> 28 & 15], HexDigits.chars()[value >> 24 & 15], HexDigits.chars()[value >> 20 & 15], HexDigits.chars()[value >> 16 & 15], HexDigits.chars()[value >> 12 & 15], HexDigits.chars()[value >> 8 & 15], HexDigits.chars()[value >> 4 & 15], HexDigits.chars()[value & 15]};
        // Skip leading zero digits.
        while (start < 8) {
            n = state + 39;
            int next = n % 128;
            index = next;
            if (n % 2 == 0) {
                if (digits[start] != 'N') {
                    break;
                }
            } else if (digits[start] != '0') {
                break;
            }
            next += 45;
            state = next % 128;
            ++start;
        }
        return new java.lang.String(digits, start, 8 - start);
    }

    // Builds a string from the encoded character table.
    private static void decode(byte[] modes, boolean reverse, int[] params, Object[] result) {
        int n = 2 % 2;
        Counter counter = new Counter();
        int offset = params[0];
        int length = params[1];
        int shift = params[2];
        int rotation = params[3];
        char[] source = table;
        if (source != null) {
            n = seed + 5;
            nextIndex = n % 128;
            char[] unmasked = new char[source.length];
            for (int i = 0; i < source.length; ++i) {
                unmasked[i] = TableDecoder.Chars.unmask(source[i]);
            }
            source = unmasked;
        }
        char[] chars = new char[length];
        System.arraycopy(source, offset, chars, 0, length);
        if (modes != null) {
            n = nextIndex + 113;
            seed = n % 128;
            char[] mixed;
            char previous;
            if (n % 2 == 0) {
                mixed = new char[length];
                counter.value = 0;
                previous = '\u0001';
            } else {
                mixed = new char[length];
                counter.value = 0;
                previous = '\0';
            }
            while (counter.value < length) {
                if (modes[counter.value] == 1) {
                    mixed[counter.value] = RealWebSocket.Close.B(chars[counter.value], previous);
                } else {
                    mixed[counter.value] = CharMixer.mix(chars[counter.value], previous);
                }
                previous = mixed[counter.value];
                CounterStep.next(counter, counter);
            }
            chars = mixed;
        }
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            System.arraycopy(copy, 0, chars, length - rotation, rotation);
            System.arraycopy(copy, rotation, chars, 0, length - rotation);
        }
        if (reverse) {
            n = seed + 41;
            nextIndex = n % 128;
            char[] reversed;
            if (n % 2 != 0) {
                reversed = new char[length];
                counter.value = 1;
            } else {
                reversed = new char[length];
                counter.value = 0;
            }
            while (counter.value < length) {
                reversed[counter.value] = chars[length - counter.value - 1];
                ++counter.value;
            }
            chars = reversed;
        }
        if (shift > 0) {
            counter.value = 0;
            while (counter.value < length) {
                n = seed + 37;
                nextIndex = n % 128;
                chars[counter.value] = (char)(chars[counter.value] - params[2]);
                ++counter.value;
            }
        }
        result[0] = new java.lang.String(chars);
    }

    public static Object swapShortBytes(Object[] args, int p1, int p2, int timestamp) {
        short value = (java.lang.Short)args[0];
        int n = 2 % 2;
        n = index + 23;
        state = n % 128;
        int low;
        int high;
        if (n % 2 != 0) {
            low = (value & 0x32BE) / 48;
            high = (value & 0xFF00) - 118;
        } else {
            low = (value & 0xFF) << 8;
            high = (value & 0xFF00) >>> 8;
        }
        return (short)(high | low);
    }

    public static final short swapShort(short value) {
        return (java.lang.Short)ByteArrayUtil.swapShortBytes(new Object[]{java.lang.Short.valueOf(value)}, 633816869, -633816869, (int)System.currentTimeMillis());
    }

    public static final int reverseBytes(int value) {
        int n = 2 % 2;
        n = state + 27;
        int current = index = n % 128;
        int reversed = (value & 0xFF00) << 8 | ((~0xFFFFFF & value) >>> 24 | (0xFF0000 & value) >>> 8) | (value & 0xFF) << 24;
        n = current + 91;
        state = n % 128;
        if (n % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return reversed;
    }
}
