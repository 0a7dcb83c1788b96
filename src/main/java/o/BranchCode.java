/*
 * Concrete subclass of BranchCodeBase that adds only a public no-argument constructor.
 */
package o;

class BranchCode extends BranchCodeBase {
    public BranchCode() {
    }
}
