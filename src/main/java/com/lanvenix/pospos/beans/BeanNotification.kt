package com.lanvenix.pospos.beans

/**
 * Body of POST caches.
 */
class BeanNotification
