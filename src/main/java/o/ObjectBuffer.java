/*
 * Holds an object array that starts at four slots, a used count and a dirty flag.
 */
package o;

class ObjectBuffer extends BufferBase {
    Object[] buffer = new Object[4];
    int size = 0;
    boolean dirty;

    ObjectBuffer(int size) {
    }

}
