package com.lanvenix.pospos.beans

/**
 * Body of POST log/transaction-offline.
 */
class OfflineTransactionLog
