package com.lanvenix.pospos.beans

import io.realm.RealmObject

/**
 * The shop's own labels for its printed documents (Shop.printing_template), one template per kind
 * of document; a document without a template prints the app's labels.
 */
open class TemplateData(
    var tax_invoice_abbreviate: TemplateTaxInvoiceAbbreviate? = null,
    var buy_document: TemplateBuyDocument? = null
) : RealmObject() {

    /**
     * One label of a template: the text printed in its place.
     */
    open class Label(
        var value: String = ""
    ) : RealmObject()
}
