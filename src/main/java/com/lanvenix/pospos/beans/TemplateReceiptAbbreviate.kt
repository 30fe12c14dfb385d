package com.lanvenix.pospos.beans

import io.realm.RealmObject

/**
 * The labels of the abbreviated receipt template.
 */
open class TemplateReceiptAbbreviate : RealmObject()
