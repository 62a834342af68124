/*
 * Exposes the slice from start up to, not including, end of an int array as a fixed-size List of
 * Integer. Values are boxed on get and unboxed on set, so writes land in the shared array.
 * Searches, equality, hashing and printing read the array directly over that range, and subList
 * returns another view over the same array with shifted bounds.
 */
package app.collections;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

import s1.c_2;

import work.state.f;

public final class IntArrayRangeList extends AbstractList implements RandomAccess, Serializable {
    public final int start;
    public final int end;
    public final int[] values;

    public IntArrayRangeList(int start2, int end2, int[] array) {
        this.values = array;
        this.start = start2;
        this.end = end2;
    }

    @Override
    public final int size() {
        return this.end - this.start;
    }

    @Override
    public final boolean isEmpty() {
        // Returns false unconditionally, so a view is expected to cover at least one element;
        // subList never builds an empty view and hands out Collections.emptyList instead.
        return false;
    }

    @Override
    public final boolean contains(Object key) {
        return (key instanceof Integer) && f.M(this.values, ((Integer) key).intValue(), this.start, this.end) != -1;
    }

    @Override
    public final int indexOf(Object key) {
        int indexOf;
        if (!(key instanceof Integer) || (indexOf = f.M(this.values, ((Integer) key).intValue(), this.start, this.end)) < 0) {
            return -1;
        }
        // f.M yields an array position, so start is subtracted: with start 2 and a match at array
        // index 5, the list index is 3.
        return indexOf - this.start;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof Integer)) {
            return -1;
        }
        int intValue = ((Integer) obj).intValue();
        // Scans backward from end - 1, so the first hit is the last occurrence, and the loop stops
        // at start without reading outside the slice.
        for (int index = this.end - 1; index >= this.start; index--) {
            if (this.values[index] == intValue) {
                return index - this.start;
            }
        }
        return -1;
    }

    @Override
    public final Object get(int index) {
        c_2.R(index, size());
        return Integer.valueOf(this.values[this.start + index]);
    }

    @Override
    public final Object set(int index, Object element) {
        Integer value = (Integer) element;
        c_2.R(index, size());
        int[] iArr = this.values;
        int index2 = this.start + index;
        int oldValue = iArr[index2];
        // A non-Integer element has already failed the cast above, and a null element fails when
        // it is unboxed here.
        iArr[index2] = value;
        return Integer.valueOf(oldValue);
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        c_2.U(fromIndex, toIndex, size());
        if (fromIndex == toIndex) {
            return Collections.emptyList();
        }
        int[] array = this.values;
        int i = this.start;
        // Bounds are relative to this view: with start 2, subList(1, 3) covers positions 3 and 4
        // of the same array.
        return new IntArrayRangeList(fromIndex + i, i + toIndex, array);
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof IntArrayRangeList) {
            IntArrayRangeList list = (IntArrayRangeList) other;
            int size = size();
            if (list.size() != size) {
                return false;
            }
            for (int i = 0; i < size; i++) {
                int index = this.start + i;
                if (this.values[index] != list.values[list.start + i]) {
                    return false;
                }
            }
            return true;
        }
        // Any other List is compared by AbstractList's element-by-element walk.
        return super.equals(other);
    }

    @Override
    public final int hashCode() {
        int startHash = 1;
        for (int i = this.start; i < this.end; i++) {
            // Applies the List hash rule to the raw ints, which matches Integer.hashCode, so equal
            // lists hash alike: [8, 9] gives (31 + 8) * 31 + 9 = 1218.
            startHash = (startHash * 31) + this.values[i];
        }
        return startHash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder(size() * 5);
        builder.append('[');
        int[] iArr = this.values;
        int index = this.start;
        for (int i = index; i < this.end; i++) {
            builder.append(iArr[i]);
            if (i < this.end - 1) {
                builder.append(", ");
            }
        }
        builder.append(']');
        return builder.toString();
    }
}
