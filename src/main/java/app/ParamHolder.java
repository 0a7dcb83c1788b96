/*
 * Holds a fixed name with an optional parameter map that stays null when only the name is given.
 */
package app;

import java.util.Map;

final class ParamHolder
{
    private final String name;
    private Map params;

    public final Map getParams() {
        return this.params;
    }

    public final String getName() {
        return this.name;
    }

    ParamHolder(final String name, final Map params) {
        this.name = name;
        this.params = params;
    }

    ParamHolder(final String name) {
        this.name = name;
    }
}
