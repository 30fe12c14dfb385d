package com.lanvenix.pospos.beans

import io.realm.RealmObject

/**
 * The labels of the purchase document template, one per line of the printed document.
 */
open class TemplateBuyDocument(
    var document_title_th: TemplateData.Label? = null,
    var document_number: TemplateData.Label? = null,
    var document_create_date: TemplateData.Label? = null,
    var staff_name: TemplateData.Label? = null,
    var vendor_code: TemplateData.Label? = null,
    var vendor_name: TemplateData.Label? = null,
    var vendor_branch: TemplateData.Label? = null,
    var vendor_tax_id: TemplateData.Label? = null,
    var vendor_address: TemplateData.Label? = null,
    var vendor_phone_number: TemplateData.Label? = null,
    var contact_name: TemplateData.Label? = null,
    var contact_phone: TemplateData.Label? = null,
    var plate_number: TemplateData.Label? = null,
    var sub_total: TemplateData.Label? = null,
    var discount_total: TemplateData.Label? = null,
    var sub_total_include_discount: TemplateData.Label? = null,
    var total_price_exclude_vat: TemplateData.Label? = null,
    var total_price_before_vat: TemplateData.Label? = null,
    var vat: TemplateData.Label? = null,
    var commision_total: TemplateData.Label? = null,
    var rounding_total: TemplateData.Label? = null,
    var grand_total: TemplateData.Label? = null,
    var note: TemplateData.Label? = null,
    var sender: TemplateData.Label? = null,
    var receiver: TemplateData.Label? = null
) : RealmObject()
