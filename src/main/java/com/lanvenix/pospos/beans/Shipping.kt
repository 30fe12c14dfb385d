package com.lanvenix.pospos.beans

/**
 * Body of PUT shipping/info/status.
 */
class Shipping
