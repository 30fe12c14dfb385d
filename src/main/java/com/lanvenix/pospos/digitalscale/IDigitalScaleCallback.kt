package com.lanvenix.pospos.digitalscale

/**
 * The listener of the built-in scale (Util.connectDigitalScale): told of each reading in the form of
 * DigitalScaleCallback.
 */
interface IDigitalScaleCallback {
    fun digitalScaleStatus(weight: String, weightStatus: String)
}
