/*
 * Concrete subclass of BaseModel that adds no members of its own.
 */
package o;

public class ModelImpl extends BaseModel {
}
