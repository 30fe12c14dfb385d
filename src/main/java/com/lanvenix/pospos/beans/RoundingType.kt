package com.lanvenix.pospos.beans

/**
 * Rounding condition. type equals the position in the condition spinners
 * (R.array.setting_rounding_condition), so the entries there keep this order.
 */
enum class RoundingType(val type: Int) {
    NO_ADJUST(0),
    UP(1),
    DOWN(2),
    AUTO(3)
}
