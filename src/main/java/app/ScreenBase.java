/*
 * Adds nothing to AbstractScreen except an explicit public no-argument constructor.
 */
package app;

class ScreenBase extends AbstractScreen
{
    public ScreenBase() {
    }
}
