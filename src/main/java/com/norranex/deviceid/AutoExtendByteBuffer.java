/*
 * Collects bytes, ints, floats, longs and UTF-8 strings into a heap ByteBuffer and hashes the
 * written bytes into one 64-bit value with MHash.hash64. Each put first calls ensureSize, which
 * doubles the capacity whenever a write would not fit, so the buffer never overflows. The write
 * position is the count of valid bytes.
 */
package com.norranex.deviceid;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

public class AutoExtendByteBuffer {

    private ByteBuffer mBuffer;

    public AutoExtendByteBuffer(int initialSize) {
        // The 16-byte floor keeps the doubling loop in ensureSize from starting at zero, where
        // shifting would never grow the capacity.
        mBuffer = ByteBuffer.allocate(Math.max(initialSize, 16));
    }

    private void ensureSize(int size) {
        int pos = mBuffer.position();
        int capacity = mBuffer.capacity();
        if (pos + size <= capacity) {
            return;
        }
        int newCapacity = capacity;
        int expectSize = pos + size;
        // Doubles until the pending write fits. For example, capacity 16 at position 14 writing 8
        // bytes needs 22, so the capacity becomes 32.
        while (expectSize > newCapacity) {
            newCapacity = newCapacity << 1;
        }
        ByteBuffer newBuffer = ByteBuffer.allocate(newCapacity);
        ((Buffer) mBuffer).flip();
        newBuffer.put(mBuffer);
        mBuffer = newBuffer;
    }

    public AutoExtendByteBuffer put(byte value) {
        ensureSize(1);
        mBuffer.put(value);
        return this;
    }

    public AutoExtendByteBuffer putInt(int value) {
        ensureSize(4);
        mBuffer.putInt(value);
        return this;
    }

    public AutoExtendByteBuffer putFloat(float value) {
        ensureSize(4);
        mBuffer.putFloat(value);
        return this;
    }

    public AutoExtendByteBuffer putLong(long value) {
        ensureSize(8);
        mBuffer.putLong(value);
        return this;
    }

    public AutoExtendByteBuffer putString(String str) {
        // Null or empty strings add nothing and no separator or length is written, so "ab" then
        // "c" hashes the same as "a" then "bc".
        if (str == null || str.isEmpty()) {
            return this;
        }
        byte[] bytes = str.getBytes(StandardCharsets.UTF_8);
        ensureSize(bytes.length);
        mBuffer.put(bytes);
        return this;
    }

    public long getLongHash() {
        // array() includes unused capacity, so passing position() limits the hash to the bytes
        // actually written.
        return MHash.hash64(mBuffer.array(), mBuffer.position());
    }
}
