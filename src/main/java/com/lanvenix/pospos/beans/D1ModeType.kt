package com.lanvenix.pospos.beans

/**
 * Mode of the customer display (SHOP_SETTING_D1_MODE) and of its logo (SHOP_SETTING_LOGO_MODE).
 */
enum class D1ModeType(val status: String) {
    DEFAULT("DEFAULT"),
    CUSTOMS("CUSTOMS")
}
