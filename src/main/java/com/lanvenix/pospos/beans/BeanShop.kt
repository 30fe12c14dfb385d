package com.lanvenix.pospos.beans

/**
 * Body of POST update/branch/select.
 */
class BeanShop
