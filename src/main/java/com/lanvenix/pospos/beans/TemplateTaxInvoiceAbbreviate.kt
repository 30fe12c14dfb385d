package com.lanvenix.pospos.beans

import io.realm.RealmObject

/**
 * The labels of the abbreviated tax invoice template: the head office and branch labels of the
 * shop line and the label of a product's toppings.
 */
open class TemplateTaxInvoiceAbbreviate(
    var headquarters: TemplateData.Label? = null,
    var branch: TemplateData.Label? = null,
    var product_topping: TemplateData.Label? = null
) : RealmObject()
