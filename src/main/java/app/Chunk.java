/*
 * Parent-linked chunk nodes that each write given bytes into a BitBuffer.
 */
package app;

abstract class Chunk {
    final Chunk parent;

    Chunk(Chunk parent) {
        this.parent = parent;
    }

    abstract void write(BitBuffer buf, byte[] data);

    static final Chunk EMPTY = new SimpleChunk(null, 0, 0);
}
