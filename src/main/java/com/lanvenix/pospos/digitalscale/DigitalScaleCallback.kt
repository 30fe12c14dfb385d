package com.lanvenix.pospos.digitalscale

/**
 * What DigitalScaleProvider tells of each reading it parses: the weight ("1.250", kg) and its status,
 * the hex code of the status letter that heads the frame ("53" S: stable, "55" U: unstable, "46" F:
 * over the scale's capacity, "56" V / "57" W: taring done / failed).
 */
interface DigitalScaleCallback {
    fun digitalScaleStatus(weight: String, weightStatus: String)
}
