package utils

import java.text.DecimalFormat

/** Splits a byte count into a value and its unit, e.g. 1536 -> (1.5, "KB"). */
object SizeUnits {
    private val UNITS = arrayOf("B", "KB", "MB", "GB", "TB")

    @JvmStatic
    fun convert(bytes: Long): Pair<Double, String> {
        var value = bytes.toDouble()
        var unit = 0
        while (value >= 1024 && unit < UNITS.size - 1) {
            value /= 1024
            unit++
        }
        return Pair(value, UNITS[unit])
    }
}

/** Formats a number with at most two decimals, e.g. 1.5 -> "1.5", 2.0 -> "2". */
object SizeFormatter {
    @JvmStatic
    fun format(value: Double): String = DecimalFormat("#.##").format(value)
}

/** The byte count and the same amount in GB (1024^3 bytes). */
fun Long.toGb(): Pair<Long, Double> = Pair(this, this / (1024.0 * 1024.0 * 1024.0))
