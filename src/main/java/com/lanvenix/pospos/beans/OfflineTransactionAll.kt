package com.lanvenix.pospos.beans

/**
 * Body of POST transaction-offline.
 */
class OfflineTransactionAll
