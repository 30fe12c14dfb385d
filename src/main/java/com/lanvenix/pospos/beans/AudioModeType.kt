package com.lanvenix.pospos.beans

/**
 * Where the payment sound comes from. status is the string stored under SHOP_SETTING_AUDIO_MODE
 * and shown in the setting title.
 */
enum class AudioModeType(val status: String) {
    DEFAULT("DEFAULT"),
    CUSTOMS("CUSTOMS")
}
