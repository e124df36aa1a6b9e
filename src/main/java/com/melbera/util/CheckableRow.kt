package com.melbera.util

/** A row of a filter list: its key, shown value and whether it is ticked. */
class CheckableRow(var key: Int?, var value: String, var isChecked: Boolean)
