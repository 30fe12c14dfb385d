/*
 * Holds one shop's profile and settings as a single Realm row. It stores identity and contact
 * text, links to location and other stored objects, receipt texts, payment-method switches,
 * member-point numbers, VAT switches and document-numbering settings. Each field has a pair of
 * accessor methods that only return or assign it, with no checks, conversions or derived values,
 * so any validation has to happen in the code that calls them. The class has no behaviour beyond
 * storage, and no call order is needed between its methods.
 */
package com.lanvenix.pospos.beans

import com.lanvenix.pospos.Constant

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Realm persistence model for a shop, so the class must stay open. Fields the app reads are public
 * JVM fields beside their accessors; the others are private. Realm maps columns by field name, so renaming, retyping or
 * removing a field changes the stored schema and needs a migration. Once the object is managed,
 * the setters work only inside a write transaction, and reads are tied to the thread that owns the
 * Realm instance.
 */
open class Shop : RealmObject() {

    /**
     * The primary key is the identity Realm uses for this row. Under Realm's rules, a plain insert
     * of a second object with the same _id fails, while an update-style copy overwrites the stored
     * shop. Every new Shop starts with the same default key, so two unsaved shops collide unless
     * set_id gives each its own value before they are saved.
     */
    @PrimaryKey
    private var _id: String = ""
    @JvmField var branch: String = ""
    @JvmField var company_name: String = ""
    @JvmField var telephone: String = ""
    @JvmField var address: String = ""
    /**
     * district, sub_district, province and country are links to other stored objects, not embedded
     * copies. Setting one to null only drops the link and leaves the target object in the Realm.
     */
    @JvmField var district: District? = null
    @JvmField var sub_district: SubDistrict? = null
    @JvmField var province: Province? = null
    /**
     * province_other is nullable text kept beside the province link. Nothing here keeps the two
     * consistent, so a shop can hold both, either or neither.
     */
    @JvmField var province_other: String? = null
    @JvmField var country: Country? = null
    @JvmField var zipcode: String = ""
    /**
     * Private fields are reachable only through their accessors below. Being private does not hide
     * them from Realm, which still stores each one as a column.
     */
    private var fax: String = ""
    @JvmField var tax_id: String = ""
    @JvmField var name: String = ""
    private var email: String = ""
    private var last_login: String = ""
    private var line_id: String = ""
    private var image: String = ""
    /**
     * The VAT-related values register_vat, vat_rate, sum_vat, enable_avoid_vat,
     * product_tax_inclusive and vat_layout are stored independently with no cross-checks. For
     * example, a rate of 7.0 can sit beside register_vat set to false.
     */
    @JvmField var register_vat: Boolean = false
    private var vat_rate: Double = 0.0
    private var sum_vat: Boolean = false
    /**
     * Setting delete only changes this stored flag; it does not remove the Shop from the Realm.
     */
    private var delete: Boolean = false
    private var user_id: String = ""
    private var custom_reorder: Boolean = false

    @JvmField var dbname: String = ""
    /**
     * Stored as a bare Int with a default of 0, and any Int is accepted by setSegment_type.
     */
    private var segment_type: Int = 0
    private var sales_system: Boolean = false

    /**
     * These point values are nullable Double columns, so null (never set) is distinct from 0.0 and
     * readers must handle both. member_point_status is a separate non-null flag and does not force
     * these values to be filled.
     */
    private var get_price_per_point: Double? = null
    private var exchange_point: Double? = null
    private var exchange_price: Double? = null
    private var member_point_status: Boolean = false
    private var member_point_per_price: Double? = null
    /**
     * A nullable Boolean holds three states: null, true and false. Both the public field and the
     * accessors expose the null case.
     */
    @JvmField var enable_avoid_vat : Boolean? = null
    private var member_point_type: String? = null
    /**
     * On a managed Shop, the list returned by getLevel_price_point is live. Edits made to it
     * inside a write transaction change the stored list directly, without calling the setter.
     */
    private var level_price_point: RealmList<LevelPricePoint>? = null
    private var enable_relation_price: Boolean = false
    @JvmField var enable_decimal: Boolean = false
    /**
     * Unlike most flags, update_product_price, show_discount, is_access, on_pay_card, on_qrcode,
     * on_tranfer, on_online_pay and product_tax_inclusive start true. A freshly constructed Shop
     * has them on until a setter clears them. Rows already stored keep whatever values they hold.
     */
    @JvmField var update_product_price: Boolean = true
    private var show_discount: Boolean = true
    /**
     * Holds the Int code taken from Constant rather than a typed value. setDiscount_type accepts
     * any Int, so readers must deal with codes they do not recognise.
     */
    private var discount_type: Int = Constant.TYPE_DIALOG_DISCOUNT_BAHT
    /**
     * Four numbering groups (invoice, product, tax invoice, purchase order) share one layout: a
     * status flag, a text value, an Int length, and year/month flags. The product group has no
     * month field and names its text generate_unique_product_name. Each value is stored as given,
     * with no check that the length is positive or that the text is non-empty.
     */
    private var generate_unique_invoice_status: Boolean = false
    private var generate_unique_invoice: String = ""
    private var generate_unique_invoice_len: Int = 0
    private var generate_unique_invoice_year: Boolean = false
    private var generate_unique_invoice_month: Boolean = false
    private var generate_unique_product_status: Boolean = false
    private var generate_unique_product_name: String = ""
    private var generate_unique_product_len: Int = 0
    private var generate_unique_product_year: Boolean = false
    private var generate_unique_tax_invoice_status: Boolean = false
    private var generate_unique_tax_invoice: String = ""
    private var generate_unique_tax_invoice_len: Int = 0
    private var generate_unique_tax_invoice_year: Boolean = false
    private var generate_unique_tax_invoice_month: Boolean = false
    private var generate_unique_purchaseorder_status: Boolean = false
    private var generate_unique_purchaseorder: String = ""
    private var generate_unique_purchaseorder_len: Int = 0
    private var generate_unique_purchaseorder_year: Boolean = false
    private var generate_unique_purchaseorder_month: Boolean = false
    private var barcode_status: Boolean = false

    /**
     * Free text with no fixed set of allowed values enforced here.
     */
    private var costing_method: String = ""

    /**
     * The receipt header, image, footer and QR-code values are plain strings stored as given.
     * Nothing here checks their length or format.
     */
    @JvmField var header_receipt: String = ""
    @JvmField var receipt_image: String = ""
    @JvmField var footer_receipt: String = ""
    @JvmField var qrcode_receipt: String = ""

    /**
     * notification_token is plain text. notification_name defaults to a fixed non-empty name
     * rather than to empty text, so a new Shop reports that name before any notification setup.
     * notification_enables is a separate flag that starts false.
     */
    @JvmField var notification_token: String = ""
    private var notification_config: NotificationConfig? = null
    @JvmField var notification_name: String = "LINE"

    private var category_sort: Boolean = false
    private var show_logo_while_pending_sale: Boolean = false

    private var enable_scan_barcode_product: Boolean = false

    private var notification_enables: Boolean = false
    private var is_access: Boolean = true

    /**
     * Realm has no enum column type, so the column holds the Int sort value of
     * CartSortDirection.DESC rather than the enum. setCart_sort_direction accepts any Int, and
     * readers must map the value back themselves.
     */
    private var cart_sort_direction: Int = CartSortDirection.DESC.sort

    /**
     * Both merchant fields are nullable and start null, so a shop without merchant details is told
     * apart from one whose values are set to empty text.
     */
    @JvmField var merchant_id : String? = null
    @JvmField var merchant_account_name: String? = null
    /**
     * printing_template is a link to a stored TemplateData object. Replacing it or setting it to
     * null changes only which object this shop points at.
     */
    @JvmField var printing_template: TemplateData? = null
    private var enable_waste_recycling_shop_mode: Boolean = false
    @JvmField var show_out_of_stock: Boolean = false
    /**
     * Stored as the Int type value of VatLayoutType.INCLUDED for the same reason as
     * cart_sort_direction. setVat_layout accepts any Int.
     */
    @JvmField var vat_layout: Int = VatLayoutType.INCLUDED.type
    @JvmField var on_pay_card: Boolean = true
    private var on_qrcode: Boolean = true
    /**
     * The name on_tranfer, as written, is the column name Realm stores and the name its accessors
     * carry. Callers and any migration must use it exactly.
     */
    @JvmField var on_tranfer: Boolean = true
    private var enable_best_seller: Boolean = false
    private var product_tax_inclusive: Boolean = true
    /**
     * Nullable like enable_avoid_vat: null means the value was never stored, which is distinct
     * from false.
     */
    private var is_enable_e_menu: Boolean? = null
    /**
     * currency is a link to a stored ShopCurrency object and may be null, so readers must handle a
     * shop with no currency set.
     */
    @JvmField var currency: ShopCurrency? = null

    //Ecommerce
    private var enable_ecommerce: Boolean = false
    /**
     * ecommerce_setting is a nullable link held separately from the enable_ecommerce flag. A shop
     * can have the flag on with no setting object, or the reverse.
     */
    private var ecommerce_setting: EcommerceSetting? = null

    @JvmField var enable_auto_member: Boolean = false

    @JvmField var on_online_pay: Boolean = true
    @JvmField var on_food_delivery: Boolean = false

    /**
     * Because _id is private and Kotlin makes no accessor for it, get_id and set_id are the only
     * way to reach the key. Realm rejects a change of primary key on an object that is already
     * managed.
     */
    fun get_id(): String = _id
    fun set_id(_id: String) {
        this._id = _id
    }

    /**
     * Accessor names keep the field's snake_case after the get/set prefix, so Java callers see
     * names such as getCompany_name rather than camelCase.
     */
    fun getAddress(): String = address
    fun setAddress(address: String) { this.address = address }

    fun getBranch(): String = branch
    fun setBranch(branch: String) { this.branch = branch }

    fun getCompany_name(): String = company_name
    fun setCompany_name(company_name: String) { this.company_name = company_name }

    fun getCosting_method(): String = costing_method
    fun setCosting_method(costing_method: String) { this.costing_method = costing_method }

    fun getCountry(): Country? = country
    fun setCountry(country: Country?) {
        this.country = country
    }

    fun getCustom_reorder(): Boolean = custom_reorder
    fun setCustom_reorder(custom_reorder: Boolean) { this.custom_reorder = custom_reorder }

    fun getDbname(): String = dbname
    fun setDbname(dbname: String) { this.dbname = dbname }

    /**
     * Returns the stored flag only. A Shop with this flag set is still returned by Realm queries
     * unless callers filter on it.
     */
    fun getDelete(): Boolean = delete
    fun setDelete(delete: Boolean) { this.delete = delete }

    fun getDistrict(): District? = district
    fun setDistrict(district: District?) {
        this.district = district
    }

    fun getSub_district(): SubDistrict? = sub_district
    fun setSub_district(sub_district: SubDistrict?) {
        this.sub_district = sub_district
    }

    fun getEmail(): String = email
    fun setEmail(email: String) { this.email = email }

    fun getFax(): String = fax
    fun setFax(fax: String) { this.fax = fax }

    fun getFooter_receipt(): String = footer_receipt
    fun setFooter_receipt(footer_receipt: String) { this.footer_receipt = footer_receipt }

    fun getGenerate_unique_invoice(): String = generate_unique_invoice
    fun setGenerate_unique_invoice(generate_unique_invoice: String) { this.generate_unique_invoice = generate_unique_invoice }

    /**
     * The length is returned exactly as stored; the default of 0 comes back as 0, not as a
     * computed width.
     */
    fun getGenerate_unique_invoice_len(): Int = generate_unique_invoice_len
    fun setGenerate_unique_invoice_len(generate_unique_invoice_len: Int) { this.generate_unique_invoice_len = generate_unique_invoice_len }

    fun getGenerate_unique_invoice_month(): Boolean = generate_unique_invoice_month
    fun setGenerate_unique_invoice_month(generate_unique_invoice_month: Boolean) { this.generate_unique_invoice_month = generate_unique_invoice_month }

    fun getGenerate_unique_invoice_status(): Boolean = generate_unique_invoice_status
    fun setGenerate_unique_invoice_status(generate_unique_invoice_status: Boolean) { this.generate_unique_invoice_status = generate_unique_invoice_status }

    fun getGenerate_unique_invoice_year(): Boolean = generate_unique_invoice_year
    fun setGenerate_unique_invoice_year(generate_unique_invoice_year: Boolean) { this.generate_unique_invoice_year = generate_unique_invoice_year }

    fun getGenerate_unique_product_len(): Int = generate_unique_product_len
    fun setGenerate_unique_product_len(generate_unique_product_len: Int) { this.generate_unique_product_len = generate_unique_product_len }

    fun getGenerate_unique_product_name(): String = generate_unique_product_name
    fun setGenerate_unique_product_name(generate_unique_product_name: String) { this.generate_unique_product_name = generate_unique_product_name }

    fun getGenerate_unique_product_status(): Boolean = generate_unique_product_status
    fun setGenerate_unique_product_status(generate_unique_product_status: Boolean) { this.generate_unique_product_status = generate_unique_product_status }

    fun getGenerate_unique_product_year(): Boolean = generate_unique_product_year
    fun setGenerate_unique_product_year(generate_unique_product_year: Boolean) { this.generate_unique_product_year = generate_unique_product_year }

    fun getGenerate_unique_purchaseorder(): String = generate_unique_purchaseorder
    fun setGenerate_unique_purchaseorder(generate_unique_purchaseorder: String) { this.generate_unique_purchaseorder = generate_unique_purchaseorder }

    fun getGenerate_unique_purchaseorder_len(): Int = generate_unique_purchaseorder_len
    /**
     * The parameter name differs from the field's, but the method still assigns
     * generate_unique_purchaseorder_len.
     */
    fun setGenerate_unique_purchaseorder_len(purchaseorder_len: Int) { this.generate_unique_purchaseorder_len = purchaseorder_len }

    fun getGenerate_unique_purchaseorder_month(): Boolean = generate_unique_purchaseorder_month
    fun setGenerate_unique_purchaseorder_month(generate_unique_purchaseorder_month: Boolean) { this.generate_unique_purchaseorder_month = generate_unique_purchaseorder_month }

    fun getGenerate_unique_purchaseorder_status(): Boolean = generate_unique_purchaseorder_status
    fun setGenerate_unique_purchaseorder_status(generate_unique_purchaseorder_status: Boolean) { this.generate_unique_purchaseorder_status = generate_unique_purchaseorder_status }

    fun getGenerate_unique_purchaseorder_year(): Boolean = generate_unique_purchaseorder_year
    fun setGenerate_unique_purchaseorder_year(purchaseorder_year: Boolean) { this.generate_unique_purchaseorder_year = purchaseorder_year }

    fun getGenerate_unique_tax_invoice(): String = generate_unique_tax_invoice
    fun setGenerate_unique_tax_invoice(generate_unique_tax_invoice: String) { this.generate_unique_tax_invoice = generate_unique_tax_invoice }

    fun getGenerate_unique_tax_invoice_len(): Int = generate_unique_tax_invoice_len
    fun setGenerate_unique_tax_invoice_len(generate_unique_tax_invoice_len: Int) { this.generate_unique_tax_invoice_len = generate_unique_tax_invoice_len }

    fun getGenerate_unique_tax_invoice_month(): Boolean = generate_unique_tax_invoice_month
    fun setGenerate_unique_tax_invoice_month(generate_unique_tax_invoice_month: Boolean) { this.generate_unique_tax_invoice_month = generate_unique_tax_invoice_month }

    fun getGenerate_unique_tax_invoice_status(): Boolean = generate_unique_tax_invoice_status
    fun setGenerate_unique_tax_invoice_status(generate_unique_tax_invoice_status: Boolean) { this.generate_unique_tax_invoice_status = generate_unique_tax_invoice_status }

    fun getGenerate_unique_tax_invoice_year(): Boolean = generate_unique_tax_invoice_year
    fun setGenerate_unique_tax_invoice_year(generate_unique_tax_invoice_year: Boolean) { this.generate_unique_tax_invoice_year = generate_unique_tax_invoice_year }

    fun getHeader_receipt(): String = header_receipt
    fun setHeader_receipt(header_receipt: String) { this.header_receipt = header_receipt }

    fun getImage(): String = image
    fun setImage(image: String) { this.image = image }

    fun getLast_login(): String = last_login
    fun setLast_login(last_login: String) { this.last_login = last_login }

    fun getLine_id(): String = line_id
    fun setLine_id(line_id: String) { this.line_id = line_id }

    fun getName(): String = name
    fun setName(name: String) { this.name = name }

    fun getProvince(): Province? = province
    fun setProvince(province: Province?) {
        this.province = province
    }

    /**
     * May return null as well as text, unlike most String getters here, which return non-null
     * values.
     */
    fun getProvince_other(): String? = province_other
    fun setProvince_other(province_other: String?) {
        this.province_other = province_other
    }

    fun getReceipt_image(): String = receipt_image
    fun setReceipt_image(receipt_image: String) { this.receipt_image = receipt_image }

    fun getRegister_vat(): Boolean = register_vat
    fun setRegister_vat(register_vat: Boolean) { this.register_vat = register_vat }

    fun getSegment_type(): Int = segment_type
    fun setSegment_type(segment_type: Int) { this.segment_type = segment_type }

    fun getSum_vat(): Boolean = sum_vat
    fun setSum_vat(sum_vat: Boolean) { this.sum_vat = sum_vat }

    fun getTax_id(): String = tax_id
    fun setTax_id(tax_id: String) { this.tax_id = tax_id }

    fun getTelephone(): String = telephone
    fun setTelephone(telephone: String) { this.telephone = telephone }

    fun getUser_id(): String = user_id
    fun setUser_id(user_id: String) { this.user_id = user_id }

    /**
     * Returns the raw Double as stored, so 7.0 stays 7.0. Nothing here converts between a
     * percentage and a fraction.
     */
    fun getVat_rate(): Double = vat_rate
    fun setVat_rate(vat_rate: Double) { this.vat_rate = vat_rate }

    fun getZipcode(): String = zipcode
    fun setZipcode(zipcode: String) { this.zipcode = zipcode }

    fun getSales_system(): Boolean = sales_system
    fun setSales_system(sales_system: Boolean) { this.sales_system = sales_system }

    /**
     * The doubled prefix comes from the field name already starting with get_. The result is
     * nullable, so Java callers that unbox it to a primitive throw NullPointerException on null.
     */
    fun getGet_price_per_point(): Double? = get_price_per_point
    fun setGet_price_per_point(get_price_per_point: Double?) {
        this.get_price_per_point = get_price_per_point
    }

    fun getExchange_point(): Double? = exchange_point
    fun setExchange_point(exchange_point: Double?) {
        this.exchange_point = exchange_point
    }

    fun getExchange_price(): Double? = exchange_price
    fun setExchange_price(exchange_price: Double?) {
        this.exchange_price = exchange_price
    }

    fun getMember_point_status(): Boolean = member_point_status
    fun setMember_point_status(member_point_status: Boolean) { this.member_point_status = member_point_status }

    fun getMember_point_per_price(): Double? = member_point_per_price
    fun setMember_point_per_price(member_point_per_price: Double?) {
        this.member_point_per_price = member_point_per_price
    }

    /**
     * Returns a Boolean object to Java callers. Treating a null result as a primitive boolean
     * throws NullPointerException.
     */
    fun getEnable_avoid_vat(): Boolean? = enable_avoid_vat
    fun setEnable_avoid_vat(enable_avoid_vat: Boolean?) {
        this.enable_avoid_vat = enable_avoid_vat
    }

    fun getMember_point_type(): String? = member_point_type
    fun setMember_point_type(member_point_type: String?) {
        this.member_point_type = member_point_type
    }

    /**
     * May return null. On a managed Shop, a non-null result is the live list described at the
     * field.
     */
    fun getLevel_price_point(): RealmList<LevelPricePoint>? = level_price_point
    fun setLevel_price_point(level_price_point: RealmList<LevelPricePoint>?) {
        this.level_price_point = level_price_point
    }

    fun getEnable_relation_price(): Boolean = enable_relation_price
    fun setEnable_relation_price(enable_relation_price: Boolean) { this.enable_relation_price = enable_relation_price }

    fun getEnable_decimal(): Boolean = enable_decimal
    fun setEnable_decimal(enable_decimal: Boolean) { this.enable_decimal = enable_decimal }

    fun getUpdate_product_price(): Boolean = update_product_price
    fun setUpdate_product_price(update_product_price: Boolean) { this.update_product_price = update_product_price }

    fun getShow_discount(): Boolean = show_discount
    fun setShow_discount(show_discount: Boolean) { this.show_discount = show_discount }

    fun getDiscount_type(): Int = discount_type
    /**
     * Any Int is stored as given, including codes not defined in Constant.
     */
    fun setDiscount_type(discount_type: Int) { this.discount_type = discount_type }


    fun getBarcode_status(): Boolean = barcode_status
    fun setBarcode_status(barcode_status: Boolean) { this.barcode_status = barcode_status }

    fun getQrcode_receipt(): String = qrcode_receipt
    fun setQrcode_receipt(qrcode_receipt: String) { this.qrcode_receipt = qrcode_receipt }


    fun getNotification_token(): String = notification_token
    fun setNotification_token(notification_token: String) { this.notification_token = notification_token }

    /**
     * Returns the linked object itself, not a copy. On a managed Shop, changes to the result
     * inside a write transaction are stored with that object.
     */
    fun getNotification_config(): NotificationConfig? = this.notification_config
    fun setNotification_config(notification_config: NotificationConfig?) {
        this.notification_config = notification_config
    }

    fun getNotification_name(): String = notification_name
    fun setNotification_name(notification_name: String) { this.notification_name = notification_name }

    fun getCategory_sort(): Boolean = category_sort
    fun setCategory_sort(category_sort: Boolean) { this.category_sort = category_sort }

    fun getNotification_enables(): Boolean = notification_enables
    fun setNotification_enables(notification_enables: Boolean) { this.notification_enables = notification_enables }


    fun getPrinting_template(): TemplateData? = printing_template
    fun setPrinting_template(printing_template: TemplateData?) {
        this.printing_template = printing_template
    }

    /**
     * Returns the linked currency object or null; callers must handle a missing currency.
     */
    fun getCurrency(): ShopCurrency? = currency
    fun setCurrency(currency: ShopCurrency?) {
        this.currency = currency
    }

    fun getEnable_ecommerce(): Boolean = enable_ecommerce
    fun setEnable_ecommerce(enable_ecommerce: Boolean) { this.enable_ecommerce = enable_ecommerce }


    /**
     * Returns the linked setting object or null, whatever the value of getEnable_ecommerce.
     */
    fun getEcommerce_setting(): EcommerceSetting? = ecommerce_setting
    fun setEcommerce_setting(ecommerce_setting: EcommerceSetting?) {
        this.ecommerce_setting = ecommerce_setting
    }

    fun getEnable_auto_member(): Boolean = enable_auto_member
    fun setEnable_auto_member(enable_auto_member: Boolean) { this.enable_auto_member = enable_auto_member }

    fun getProduct_tax_inclusive(): Boolean = product_tax_inclusive
    fun setProduct_tax_inclusive(product_tax_inclusive: Boolean) { this.product_tax_inclusive = product_tax_inclusive }

    fun getOn_pay_card(): Boolean = on_pay_card
    fun setOn_pay_card(on_pay_card: Boolean) { this.on_pay_card = on_pay_card }

    fun getOn_qrcode(): Boolean = on_qrcode
    fun setOn_qrcode(on_qrcode: Boolean) { this.on_qrcode = on_qrcode }

    fun getOn_tranfer(): Boolean = on_tranfer
    fun setOn_tranfer(on_tranfer: Boolean) { this.on_tranfer = on_tranfer }

    fun getOn_online_pay(): Boolean = on_online_pay
    fun setOn_online_pay(on_online_pay: Boolean) { this.on_online_pay = on_online_pay }

    fun getOn_food_delivery(): Boolean = on_food_delivery
    fun setOn_food_delivery(on_food_delivery: Boolean) { this.on_food_delivery = on_food_delivery }

    fun getEnable_waste_recycling_shop_mode(): Boolean = enable_waste_recycling_shop_mode
    fun setEnable_waste_recycling_shop_mode(enable_waste_recycling_shop_mode: Boolean) { this.enable_waste_recycling_shop_mode = enable_waste_recycling_shop_mode }

    /**
     * These accessors use an is_/set_ form rather than get/set. Java callers therefore call
     * is_access() and set_access(), which share their name with the private field.
     */
    fun is_access(): Boolean  = is_access
    fun set_access(is_access: Boolean) { this.is_access = is_access }

    fun getShow_logo_while_pending_sale(): Boolean = show_logo_while_pending_sale
    fun setShow_logo_while_pending_sale(show_logo_while_pending_sale: Boolean) { this.show_logo_while_pending_sale = show_logo_while_pending_sale }

    fun getMerchant_id(): String? = merchant_id
    fun setMerchant_id(merchant_id: String?) { this.merchant_id = merchant_id }

    fun getMerchant_account_name(): String? = merchant_account_name
    fun setMerchant_account_name(merchant_account_name: String?) { this.merchant_account_name = merchant_account_name }

    fun getCart_sort_direction(): Int = cart_sort_direction
    /**
     * Accepts any Int, including values that match no CartSortDirection entry.
     */
    fun setCart_sort_direction(cart_sort_direction: Int) {  this.cart_sort_direction = cart_sort_direction }

    fun getEnable_scan_barcode_product(): Boolean = enable_scan_barcode_product
    fun setEnable_scan_barcode_product(enable_scan_barcode_product: Boolean) { this.enable_scan_barcode_product = enable_scan_barcode_product }

    fun getVat_layout(): Int = vat_layout
    /**
     * Accepts any Int, including values that match no VatLayoutType entry.
     */
    fun setVat_layout(vat_layout: Int) {  this.vat_layout = vat_layout }

    fun getShow_out_of_stock(): Boolean = show_out_of_stock
    fun setShow_out_of_stock(show_out_of_stock: Boolean) { this.show_out_of_stock = show_out_of_stock }

    fun getEnable_best_seller(): Boolean = enable_best_seller
    fun setEnable_best_seller(enable_best_seller: Boolean) { this.enable_best_seller = enable_best_seller }

    /**
     * Returns null when the setting was never stored, which is distinct from false. Java callers
     * receive a Boolean object, so unboxing a null result throws NullPointerException.
     */
    fun is_enable_e_menu(): Boolean? = is_enable_e_menu
    fun set_enable_e_menu(isEnableEMenu: Boolean?) {
        this.is_enable_e_menu = isEnableEMenu
    }
}
