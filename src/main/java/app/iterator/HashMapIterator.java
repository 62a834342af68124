/*
 * Holds cursor state for walking the slots of an f map. skipRemoved moves past slots whose w entry
 * is negative, hasNext compares index with z, and remove deletes the last returned slot after
 * checking B against expectedModCount. readShort reuses the same fields for a ByteBuffer, with
 * expectedModCount as the index limit and lastReturned as a base offset.
 */
package app.iterator;

import app.util.c0_2;

import java.nio.ByteBuffer;
import java.util.ConcurrentModificationException;

import app.iterator.f;

public abstract class HashMapIterator {
    public Object map;
    public int expectedModCount;
    public int index;
    public int lastReturned;

    public HashMapIterator() {
        if (c0_2.u == null) {
            c0_2.u = new c0_2();
        }
    }

    public HashMapIterator(int variant) {
    }

    public int readShort(int index) {
        if (index < expectedModCount) {
            return ((ByteBuffer) map).getShort(lastReturned + index);
        }
        return 0;
    }

    public void checkForComodification() {
        if (((f) map).B != expectedModCount) {
            throw new ConcurrentModificationException();
        }
    }

    public void skipRemoved() {
        while (true) {
            f map = (f) this.map;
            if (index < map.z && (map.w[index] < 0)) {
                index++;
            } else {
                return;
            }
        }
    }

    public boolean hasNext() {
        f map = (f) this.map;
        return index < map.z;
    }

    public void remove() {
        f map = (f) this.map;
        checkForComodification();
        if (lastReturned == -1) {
            throw new IllegalStateException("Call next() before removing element from the iterator.");
        } else {
            map.c();
            map.m(lastReturned);
            // Clearing lastReturned makes a second remove without a new element throw, and
            // resyncing expectedModCount keeps this iterator's own change from tripping the next
            // check.
            lastReturned = -1;
            expectedModCount = map.B;
        }
    }
}
