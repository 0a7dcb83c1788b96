/*
 * Holds two constant int arrays of resource identifiers in the nested Ids class: one of thirteen
 * entries and one of a single entry.
 */
package o;

public final class ResourceIds {

    public static final class Ids {

        public static final int[] attrs = {2130903082, 2130903083, 2130903084, 2130903085, 2130903086, 2130903087, 2130903088, 2130903089, 2130903090, 2130903091, 2130903092, 2130903093, 2130903094};
        public static final int[] singleAttr = {2130903276};
    }
}
