/*
 * Helpers for repeated message fields, where null elements count as absent.
 */
package app.wire;

public final class MessageUtil {
    // Guards the one-time creation of shared empty arrays.
    public static final Object LOCK = new Object();

    private MessageUtil() {
    }

    public static int arrayHash(Object[] array) {
        int hash = 0;
        int count = array == null ? 0 : array.length;
        for (int i = 0; i < count; i++) {
            if (array[i] != null) {
                hash = hash * 31 + array[i].hashCode();
            }
        }
        return hash;
    }

    public static boolean arraysEqual(Object[] first, Object[] second) {
        int count = first == null ? 0 : first.length;
        int otherCount = second == null ? 0 : second.length;
        int index = 0;
        int otherIndex = 0;
        while (true) {
            while (index < count && first[index] == null) {
                index++;
            }
            while (otherIndex < otherCount && second[otherIndex] == null) {
                otherIndex++;
            }
            boolean done = index >= count;
            boolean otherDone = otherIndex >= otherCount;
            if (done && otherDone) {
                return true;
            }
            if (done != otherDone || !first[index].equals(second[otherIndex])) {
                return false;
            }
            index++;
            otherIndex++;
        }
    }
}
