package app;

/**
  Holds a character and a 32-bit integer.
*/
final public class CharIntHolder
{
    /**
     * Fields are public and mutable. A new holder has 0 and the null character.
     */
    public int number;
    public char character;

    public CharIntHolder()
    {
    }
}
