package com.lanvenix.pospos.beans

/**
 * Body of PUT shipping/info/status: the sale whose shipping gets the status ("success": sent).
 */
class Shipping(var transaction_id: String, var status: String)
