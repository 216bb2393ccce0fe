/*
 * Checks the three form groups together; any format failure returns false before a checksum is
 * computed.
 */
package bankaccount

/**
 * Checks a Hungarian (GIRO) bank account number given as its three 8-digit groups. The first group
 * and the other two together each carry a check digit: with the weights 9, 7, 3, 1 repeated, the
 * weighted digit sum is a multiple of 10.
 */
class BankAccountValidator {

    fun validate(first: String, second: String, third: String): Boolean {
        val groups = listOf(first, second, third)
        if (groups.any { it.length != GROUP_LENGTH || !it.all(Char::isDigit) }) {
            return false
        }
        // The second check runs over all 16 digits, with the weights carrying on from position 8
        // through the cycle.
        return isChecksumValid(first) && isChecksumValid(second + third)
    }

    /**
     * For example, 12345676 gives 9+14+9+4+45+42+21+6 = 150, so it passes; ending in 7 instead
     * gives 151, which fails.
     */
    private fun isChecksumValid(digits: String): Boolean =
        digits.mapIndexed { index, digit -> (digit - '0') * WEIGHTS[index % WEIGHTS.size] }.sum() % 10 == 0

    companion object {
        private const val GROUP_LENGTH = 8
        private val WEIGHTS = intArrayOf(9, 7, 3, 1)
    }
}
