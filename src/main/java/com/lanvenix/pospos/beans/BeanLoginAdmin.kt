package com.lanvenix.pospos.beans

/**
 * Body of POST login/admin.
 */
class BeanLoginAdmin
