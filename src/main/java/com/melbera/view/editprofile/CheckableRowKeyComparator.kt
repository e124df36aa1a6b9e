/*
 * Sorts rows by integer key in ascending order; a null key sorts before any number, and two null
 * keys compare as equal.
 */
package com.melbera.view.editprofile

import com.melbera.util.CheckableRow

class CheckableRowKeyComparator : Comparator<CheckableRow> {
    override fun compare(checkableRow: CheckableRow, other: CheckableRow): Int {
        val key: Int? = checkableRow.key
        val otherKey: Int? = other.key
        return if (key === otherKey) {
            0
        } else if (key == null) {
            -1
        } else if (otherKey == null) {
            1
        } else key.compareTo(otherKey)
    }
}
