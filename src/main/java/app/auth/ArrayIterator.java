/*
 * Walks an Object array from front to back and is both the Iterable and its Iterator. Because
 * iterator() returns this, every caller shares one index, so an instance can be traversed only
 * once.
 */
package app.auth;

import java.util.Iterator;

public class ArrayIterator implements Iterable, Iterator {
    private int index = 0;
    private Object[] value;

    public ArrayIterator(Object[] obj) {
        this.value = obj;
    }

    @Override
    public boolean hasNext() {
        return this.index < this.value.length;
    }

    @Override
    public Iterator<Object> iterator() {
        return this;
    }

    @Override
    public Object next() {
        // Calling next past the end throws ArrayIndexOutOfBoundsException from the array access,
        // so callers must check hasNext first.
        int i = this.index;
        this.index = i + 1;
        return this.value[i];
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }
}
