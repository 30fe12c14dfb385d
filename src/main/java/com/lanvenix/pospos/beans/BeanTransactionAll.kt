package com.lanvenix.pospos.beans

/**
 * Body of POST transaction/sync-offline.
 */
class BeanTransactionAll
