package com.lanvenix.pospos.utils

import android.view.KeyEvent
import android.view.SoundEffectConstants
import android.view.View

/**
 * Hardware keyboard helpers for the numpads: the text a number key types, and the click sound of a
 * key the numpads act on.
 */
class KeyboardUtil {

    companion object {

        /** "0".."9" for the digit keys of the main row and of the numeric keypad, "." for a dot key, else null. */
        fun getKeyNumStringByCode(keyCode: Int): String? {
            return when (keyCode) {
                in KeyEvent.KEYCODE_0..KeyEvent.KEYCODE_9 -> (keyCode - KeyEvent.KEYCODE_0).toString()
                in KeyEvent.KEYCODE_NUMPAD_0..KeyEvent.KEYCODE_NUMPAD_9 -> (keyCode - KeyEvent.KEYCODE_NUMPAD_0).toString()
                KeyEvent.KEYCODE_PERIOD, KeyEvent.KEYCODE_NUMPAD_DOT -> "."
                else -> null
            }
        }

        /** Plays the click sound on the view for a key that types or edits a number. */
        fun playSoundEffect(view: View, keyCode: Int) {
            if (getKeyNumStringByCode(keyCode) != null || keyCode == KeyEvent.KEYCODE_DEL ||
                keyCode == KeyEvent.KEYCODE_ESCAPE || keyCode == KeyEvent.KEYCODE_ENTER ||
                keyCode == KeyEvent.KEYCODE_NUMPAD_ENTER
            ) {
                view.playSoundEffect(SoundEffectConstants.CLICK)
            }
        }
    }
}
