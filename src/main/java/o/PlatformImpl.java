/*
 * Instantiable BasePlatformImpl subclass with only a public no-argument constructor.
 */
package o;

class PlatformImpl extends BasePlatformImpl
{
    public PlatformImpl() {
    }
}
