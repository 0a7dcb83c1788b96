package o;

public final
class InvalidKeyException
{
    // Difference of a and b modulo the given modulus, always in [0, modulus).
    public static final
    int subtractMod(
            int a,
            int b,
            int modulus)
    {
        // Java % keeps the dividend's sign, hence each shift by modulus. Example: subtractMod(-1,
        // 3, 5) turns -1 into 4, and 4 - 3 gives 1. A zero modulus throws ArithmeticException.
        int aRem = a % modulus;
        int aMod = (
                aRem < 0
        ) ? (aRem + modulus) : aRem;
        int bRem = b % modulus;
        int diff = (aMod - (
                (
                        bRem < 0
                ) ? (bRem + modulus) : bRem
        )) % modulus;
        int result = (
                diff < 0
        ) ? (diff + modulus) : diff;
        return result;
    }
}
