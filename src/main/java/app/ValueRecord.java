/*
 * Abstract record type with one accessor per property, paired with an abstract Builder whose
 * setters each return a Builder. Callers chain setter calls and finish with build() to get the
 * record.
 */
package app;

/**
 * Value with eleven text properties and one number, created through {@link Builder}.
 */
public abstract class ValueRecord {

    /**
     * Each setter is named after the accessor it pairs with and returns a Builder, which allows
     * chains such as setFirstValue(a).setNumberValue(1).build().
     */
    public abstract static class Builder {
        public abstract Builder setNumberValue(Integer num);
        public abstract Builder setFirstValue(String str);

        public abstract ValueRecord build();
        public abstract Builder setSeventhValue(String str);

        public abstract Builder setNinthValue(String str);

        public abstract Builder setSecondValue(String str);


        public abstract Builder setEleventhValue(String str);

        public abstract Builder setTenthValue(String str);

        public abstract Builder setSixthValue(String str);
        public abstract Builder setFifthValue(String str);
        public abstract Builder setEighthValue(String str);
        public abstract Builder setFourthValue(String str);
        public abstract Builder setThirdValue(String str);
    }

    /**
     * The number is returned as the reference type Integer, not int, so an implementation is able
     * to return null here.
     */
    public abstract Integer numberValue();

    public abstract String eleventhValue();

    public abstract String tenthValue();

    public abstract String seventhValue();

    public abstract String firstValue();

    public abstract String ninthValue();

    public abstract String secondValue();

    public abstract String thirdValue();

    public abstract String fourthValue();

    public abstract String eighthValue();

    public abstract String fifthValue();

    public abstract String sixthValue();
}
