/*
 * Singleton EnumVerifier that accepts any number that EnumLookup.indexOf maps to something other
 * than 0.
 */
package o;

final class EnumValidator implements EnumVerifier {
    static final EnumVerifier INSTANCE = new EnumValidator();

    private EnumValidator() {
    }

    @Override
    public final boolean isInRange(int number) {
        return EnumLookup.indexOf(number) != 0;
    }
}
