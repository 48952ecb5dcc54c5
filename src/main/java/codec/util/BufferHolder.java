package codec.util;

/**
 * Holds a byte buffer and hands it back to the recycler on release.
 */ 
public class BufferHolder
{
    public final gb.a_2 recycler;
    public final boolean recycle;
    public final Object source;

    public byte[] buffer;

    public char[] charBuffer;


    public BufferHolder(gb.a_2 recycler, Object src, boolean recycle)
    {
        this.recycler = recycler;
        source = src;
        this.recycle = recycle;
    }

    public void releaseByteBuffer(byte[] buf)
    {
        // A different array is accepted only if it is at least as long as the current buffer.
        if (buf != buffer) {
            // Trying to release another buffer instead?
            if (buf.length < buffer.length) {
                throw new IllegalArgumentException("Trying to release buffer smaller than original");
            }
        }
        // Cleared before hand-back so this holder no longer refers to it.
        buffer = null;
        // hand the buffer back to slot 3 of the recycler
        recycler.a.set(3, buf);
    }
}
