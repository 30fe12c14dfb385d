package com.lanvenix.pospos.beans

/**
 * Body of POST tax/invoice/{id}/tax-invoice-abbreviate: the buyer the tax invoice is made out to and
 * its type (Constant.TYPE_PERSONAL or TYPE_COMPANY).
 */
class BeanCreatTax(var member: Member?, var status: Int)
