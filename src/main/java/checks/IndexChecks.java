/*
 * Index and range checks of the immutable lists under app/: each throws IndexOutOfBoundsException
 * when the index or range does not fit the given size.
 */
package checks;

public final class IndexChecks {
    private IndexChecks() {
    }

    // An index of an element: 0 <= index < size.
    public static int checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index " + index + " out of range for size " + size);
        }
        return index;
    }

    // A position between elements: 0 <= index <= size.
    public static int checkPositionIndex(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("position " + index + " out of range for size " + size);
        }
        return index;
    }

    // A range [start, end) of positions: 0 <= start <= end <= size.
    public static void checkPositionIndexes(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException("range [" + start + ", " + end + ") out of range for size " + size);
        }
    }
}
