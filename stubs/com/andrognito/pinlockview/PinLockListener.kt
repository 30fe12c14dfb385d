// Stand-in for PinLockListener of PinLockView (com.andrognito.pinlockview), which no registry here
// serves: what PinLockView tells its user as the PIN is typed.
package com.andrognito.pinlockview

interface PinLockListener {
    /** The PIN has reached PinLockView.pinLength digits. */
    fun onComplete(pin: String)

    /** The last digit was deleted. */
    fun onEmpty()

    /** A digit was typed or deleted; the PIN is not complete. */
    fun onPinChange(pinLength: Int, intermediatePin: String)
}
