/*
 * Decides whether a span of text reads right to left. Each public constant pairs a scanning
 * algorithm with a fallback. cancel checks the bounds and runs the algorithm, which reports 0 for
 * right-to-left, 1 for left-to-right or 2 for undecided, and returns the fallback on 2. LTR, RTL
 * and LOCALE have no algorithm and always return their fallback, with LOCALE asking the default
 * locale. The FIRSTSTRONG constants go by the first decisive character, and ANYRTL_LTR treats any
 * right-to-left character as decisive.
 */
package o;

import java.util.Locale;

public final class OrderIntroResultOrderIntro {
    public static final DirectionHeuristic LTR = new DefaultDirectionHeuristic(null, false);
    public static final DirectionHeuristic RTL = new DefaultDirectionHeuristic(null, true);
    public static final DirectionHeuristic FIRSTSTRONG_LTR = new DefaultDirectionHeuristic(FirstStrong.INSTANCE, false);
    public static final DirectionHeuristic FIRSTSTRONG_RTL = new DefaultDirectionHeuristic(FirstStrong.INSTANCE, true);
    public static final DirectionHeuristic ANYRTL_LTR = new DefaultDirectionHeuristic(AnyStrong.INSTANCE_RTL, false);
    public static final DirectionHeuristic LOCALE = LocaleDirectionHeuristic.INSTANCE;

    // Returns 0 for right-to-left, 1 for left-to-right, 2 when the directionality decides nothing;
    // embedding and override marks (14-17) count as well
    static int rtlStateOfTextOrFormat(int directionality) {
        switch (directionality) {
            case 0:
                return 1;
            case 1:
            case 2:
                return 0;
            case 14:
            case 15:
                return 1;
            case 16:
            case 17:
                return 0;
            default:
                return 2;
        }
    }

    // Returns 0 for right-to-left, 1 for left-to-right, 2 when the directionality decides nothing
    static int rtlStateOfText(int directionality) {
        switch (directionality) {
            case 0:
                return 1;
            case 1:
            case 2:
                return 0;
            default:
                return 2;
        }
    }

    /**
     * With lookForRtl set, returns 0 at the first right-to-left character, else 1 if any
     * left-to-right character was seen, else 2; without it the two directions swap roles. With
     * lookForRtl true, "ab" gives 1, and "a" followed by an Arabic letter gives 0.
     */
    static class AnyStrong implements DirectionAlgorithm {
        static final AnyStrong INSTANCE_RTL = new AnyStrong(true);
        private final boolean lookForRtl;

        @Override
        public int checkRtl(CharSequence sequence, int start, int count) {
            boolean foundOther = false;
            // Scans indices start through start+count-1; cancel has already checked that this
            // range lies inside the sequence.
            for (int index = start; index < count + start; index++) {
                int state = OrderIntroResultOrderIntro.rtlStateOfText(java.lang.Character.getDirectionality(sequence.charAt(index)));
                if (state != 0) {
                    if (state != 1) {
                        continue;
                    }
                    if (!lookForRtl) {
                        return 1;
                    }
                } else if (lookForRtl) {
                    return 0;
                }
                // Only a character of the direction not being looked for gets here; it decides the
                // result if nothing decisive follows.
                foundOther = true;
            }
            if (foundOther) {
                return lookForRtl ? 1 : 0;
            }
            return 2;
        }

        private AnyStrong(boolean lookForRtl) {
            this.lookForRtl = lookForRtl;
        }
    }

    static class FirstStrong implements DirectionAlgorithm {
        static final FirstStrong INSTANCE = new FirstStrong();

        @Override
        public int checkRtl(CharSequence sequence, int start, int count) {
            int state = 2;
            // The loop stops at the first character whose state is not 2, so state is that
            // character's direction; if there is none, or count is 0, it stays 2. Unlike
            // AnyStrong, embedding and override marks count here.
            for (int index = start; index < count + start && state == 2; index++) {
                state = OrderIntroResultOrderIntro.rtlStateOfTextOrFormat(java.lang.Character.getDirectionality(sequence.charAt(index)));
            }
            return state;
        }

        private FirstStrong() {}
    }

    interface DirectionAlgorithm {
        int checkRtl(CharSequence sequence, int start, int count);
    }

    abstract static class DirectionHeuristicBase implements DirectionHeuristic {
        private final DirectionAlgorithm algorithm;

        DirectionHeuristicBase(DirectionAlgorithm algorithm) {
            this.algorithm = algorithm;
        }

        @Override
        public boolean cancel(CharSequence sequence, int start, int count) {
            // start and count must be non-negative and start+count no larger than the length;
            // comparing length - count with start avoids the int overflow that start + count could
            // reach. Example: length 5, start 3, count 3 gives 2 < 3 and throws.
            if (sequence == null || start < 0 || count < 0 || sequence.length() - count < start) {
                throw new java.lang.IllegalArgumentException();
            }
            // LTR, RTL and LOCALE are built with no algorithm, so they return their fallback
            // without looking at the text.
            if (algorithm == null) {
                return defaultIsRtl();
            }
            return doCheck(sequence, start, count);
        }

        /**
         * Maps 0 to true and 1 to false; 2, or any other value, falls back to defaultIsRtl.
         */
        private boolean doCheck(CharSequence sequence, int start, int count) {
            int state = algorithm.checkRtl(sequence, start, count);
            if (state != 0) {
                if (state != 1) {
                    return defaultIsRtl();
                }
                return false;
            }
            return true;
        }

        protected abstract boolean defaultIsRtl();
    }

    static class DefaultDirectionHeuristic extends DirectionHeuristicBase {
        private final boolean isRtlDefault;

        DefaultDirectionHeuristic(DirectionAlgorithm algorithm, boolean isRtlDefault) {
            super(algorithm);
            this.isRtlDefault = isRtlDefault;
        }

        @Override
        protected boolean defaultIsRtl() {
            return isRtlDefault;
        }
    }

    static class LocaleDirectionHeuristic extends DirectionHeuristicBase {
        static final LocaleDirectionHeuristic INSTANCE = new LocaleDirectionHeuristic();

        LocaleDirectionHeuristic() {
            super(null);
        }

        @Override
        protected boolean defaultIsRtl() {
            // This is read on every call, so a change of the default locale takes effect without
            // rebuilding INSTANCE; the result is true only when
            // ZoneId.getLayoutDirectionFromLocale returns 1.
            return ZoneId.getLayoutDirectionFromLocale(Locale.getDefault()) == 1;
        }
    }
}
