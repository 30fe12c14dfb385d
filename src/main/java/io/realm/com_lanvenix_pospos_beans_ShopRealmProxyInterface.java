/*
 * Declares the Realm accessor pairs for the Shop model, which holds a shop's profile, tax
 * settings, payment toggles, member-point rules, receipt and printing options and
 * document-numbering settings. Realm makes the model class implement this interface and sends
 * reads and writes of its persisted fields through these methods, to database columns when the
 * object is managed. Getters come first and setters follow in the same order, each setter taking
 * the type its getter returns. Address parts, currency, notification, printing and e-commerce
 * settings are links to other Realm objects, while most switches are primitive booleans.
 */
package io.realm;

import com.lanvenix.pospos.beans.Country;
import com.lanvenix.pospos.beans.District;
import com.lanvenix.pospos.beans.EcommerceSetting;
import com.lanvenix.pospos.beans.LevelPricePoint;
import com.lanvenix.pospos.beans.NotificationConfig;
import com.lanvenix.pospos.beans.Province;
import com.lanvenix.pospos.beans.ShopCurrency;
import com.lanvenix.pospos.beans.SubDistrict;
import com.lanvenix.pospos.beans.TemplateData;

public interface com_lanvenix_pospos_beans_ShopRealmProxyInterface {
    /**
     * generate_unique_product_name is declared apart from the other product-numbering accessors
     * further down; declaration order has no effect on how Realm maps the columns.
     */
    public String realmGet$generate_unique_product_name();
    public String realmGet$_id();
    public String realmGet$costing_method();
    public String realmGet$name();
    public String realmGet$dbname();
    public String realmGet$user_id();
    public String realmGet$address();
    public String realmGet$tax_id();
    public String realmGet$branch();
    public String realmGet$company_name();
    public String realmGet$telephone();
    public String realmGet$fax();
    public String realmGet$email();
    public String realmGet$line_id();
    public String realmGet$qrcode_receipt();
    public String realmGet$header_receipt();
    public String realmGet$footer_receipt();
    public String realmGet$last_login();
    public String realmGet$zipcode();
    /**
     * Linked objects such as currency, province, district, sub_district and country come back as
     * null when nothing is linked, so callers must check for null before reading nested fields.
     */
    public ShopCurrency realmGet$currency();
    public String realmGet$image();
    public Province realmGet$province();
    /**
     * province_other is a plain string kept beside the province link; the two are separate
     * columns, and nothing here keeps them in step.
     */
    public String realmGet$province_other();
    public District realmGet$district();
    public boolean realmGet$register_vat();
    public boolean realmGet$sum_vat();
    /**
     * vat_rate is a primitive double backed by a required column, so it reads 0.0 when never set,
     * unlike the nullable Double point settings below.
     */
    public double realmGet$vat_rate();
    public boolean realmGet$product_tax_inclusive();
    public boolean realmGet$enable_scan_barcode_product();
    public boolean realmGet$update_product_price();
    public boolean realmGet$enable_auto_member();
    public RealmList<LevelPricePoint> realmGet$level_price_point();
    public SubDistrict realmGet$sub_district();
    /**
     * discount_type, vat_layout, cart_sort_direction and segment_type are plain int codes; the
     * column accepts any int, and their meaning comes from the code that reads them.
     */
    public int realmGet$discount_type();
    public boolean realmGet$is_access();
    public Country realmGet$country();
    /**
     * enable_avoid_vat is a boxed Boolean, so unlike the flags around it, it can be null; unboxing
     * a null result throws NullPointerException.
     */
    public Boolean realmGet$enable_avoid_vat();
    public int realmGet$vat_layout();
    public boolean realmGet$on_pay_card();
    public boolean realmGet$on_tranfer();
    public boolean realmGet$on_qrcode();
    public boolean realmGet$on_online_pay();
    public boolean realmGet$on_food_delivery();
    public boolean realmGet$member_point_status();
    public String realmGet$merchant_id();
    public String realmGet$merchant_account_name();
    public boolean realmGet$category_sort();
    public int realmGet$cart_sort_direction();
    public boolean realmGet$custom_reorder();
    /**
     * exchange_point, exchange_price, get_price_per_point and member_point_per_price are nullable
     * Double columns, so any arithmetic on them has to handle null before unboxing.
     */
    public Double realmGet$exchange_point();
    public Double realmGet$exchange_price();
    public Double realmGet$get_price_per_point();
    public String realmGet$member_point_type();
    public Double realmGet$member_point_per_price();
    public boolean realmGet$show_discount();
    /**
     * notification_config is a link to a separate object, while notification_token,
     * notification_name and notification_enables are scalar columns on the shop itself.
     */
    public NotificationConfig realmGet$notification_config();
    public String realmGet$notification_token();
    public boolean realmGet$barcode_status();
    public boolean realmGet$enable_best_seller();
    public String realmGet$notification_name();
    public boolean realmGet$notification_enables();
    public boolean realmGet$delete();
    /**
     * Document-numbering settings come in groups, one per document kind: a string, a length, year
     * and month flags and a status flag; the product group has no month flag among these
     * accessors.
     */
    public int realmGet$generate_unique_tax_invoice_len();
    public boolean realmGet$generate_unique_tax_invoice_year();
    public boolean realmGet$generate_unique_tax_invoice_month();
    public boolean realmGet$generate_unique_tax_invoice_status();
    public int realmGet$generate_unique_invoice_len();
    public boolean realmGet$generate_unique_invoice_year();
    public boolean realmGet$generate_unique_invoice_month();
    public String realmGet$generate_unique_tax_invoice();
    public String realmGet$generate_unique_invoice();
    public String realmGet$generate_unique_purchaseorder();
    public int realmGet$generate_unique_purchaseorder_len();
    public boolean realmGet$generate_unique_purchaseorder_year();
    public boolean realmGet$generate_unique_purchaseorder_month();
    public boolean realmGet$generate_unique_purchaseorder_status();
    public boolean realmGet$generate_unique_product_year();
    public boolean realmGet$generate_unique_product_status();
    public int realmGet$generate_unique_product_len();
    /**
     * printing_template and ecommerce_setting are links to their own objects; the getter returns
     * the linked object itself, so on a managed shop its fields are read live from the database.
     */
    public TemplateData realmGet$printing_template();
    public boolean realmGet$show_out_of_stock();
    public boolean realmGet$generate_unique_invoice_status();
    public EcommerceSetting realmGet$ecommerce_setting();
    public boolean realmGet$enable_ecommerce();
    public boolean realmGet$show_logo_while_pending_sale();
    public boolean realmGet$enable_waste_recycling_shop_mode();
    public Boolean realmGet$is_enable_e_menu();
    public String realmGet$receipt_image();
    public boolean realmGet$enable_relation_price();
    public boolean realmGet$sales_system();
    public int realmGet$segment_type();
    public boolean realmGet$enable_decimal();
    /**
     * Setters repeat the getter list in the same order; on a managed Shop each must run inside a
     * Realm write transaction and writes only its own column.
     */
    public void realmSet$generate_unique_product_name(String value);
    public void realmSet$_id(String value);
    public void realmSet$costing_method(String value);
    public void realmSet$name(String value);
    public void realmSet$dbname(String value);
    public void realmSet$user_id(String value);
    public void realmSet$address(String value);
    public void realmSet$tax_id(String value);
    public void realmSet$branch(String value);
    public void realmSet$company_name(String value);
    public void realmSet$telephone(String value);
    public void realmSet$fax(String value);
    public void realmSet$email(String value);
    public void realmSet$line_id(String value);
    public void realmSet$qrcode_receipt(String value);
    public void realmSet$header_receipt(String value);
    public void realmSet$footer_receipt(String value);
    public void realmSet$last_login(String value);
    public void realmSet$zipcode(String value);
    public void realmSet$currency(ShopCurrency value);
    public void realmSet$image(String value);
    public void realmSet$province(Province value);
    public void realmSet$province_other(String value);
    public void realmSet$district(District value);
    public void realmSet$register_vat(boolean value);
    public void realmSet$sum_vat(boolean value);
    public void realmSet$vat_rate(double value);
    public void realmSet$product_tax_inclusive(boolean value);
    public void realmSet$enable_scan_barcode_product(boolean value);
    public void realmSet$update_product_price(boolean value);
    public void realmSet$enable_auto_member(boolean value);
    /**
     * Takes a RealmList for the whole property; on a managed object, changes to single entries go
     * through the live list that the getter returns.
     */
    public void realmSet$level_price_point(RealmList<LevelPricePoint> value);
    public void realmSet$sub_district(SubDistrict value);
    public void realmSet$discount_type(int value);
    public void realmSet$is_access(boolean value);
    public void realmSet$country(Country value);
    /**
     * Null can be passed only to boxed parameters, such as this one and the Double point settings;
     * the primitive setters have no way to clear a value.
     */
    public void realmSet$enable_avoid_vat(Boolean value);
    public void realmSet$vat_layout(int value);
    public void realmSet$on_pay_card(boolean value);
    public void realmSet$on_tranfer(boolean value);
    public void realmSet$on_qrcode(boolean value);
    public void realmSet$on_online_pay(boolean value);
    public void realmSet$on_food_delivery(boolean value);
    public void realmSet$member_point_status(boolean value);
    public void realmSet$merchant_id(String value);
    public void realmSet$merchant_account_name(String value);
    public void realmSet$category_sort(boolean value);
    public void realmSet$cart_sort_direction(int value);
    public void realmSet$custom_reorder(boolean value);
    public void realmSet$exchange_point(Double value);
    public void realmSet$exchange_price(Double value);
    public void realmSet$get_price_per_point(Double value);
    public void realmSet$member_point_type(String value);
    public void realmSet$member_point_per_price(Double value);
    public void realmSet$show_discount(boolean value);
    public void realmSet$notification_config(NotificationConfig value);
    public void realmSet$notification_token(String value);
    public void realmSet$barcode_status(boolean value);
    public void realmSet$enable_best_seller(boolean value);
    public void realmSet$notification_name(String value);
    public void realmSet$notification_enables(boolean value);
    public void realmSet$delete(boolean value);
    /**
     * The numbering setters are independent, so turning on a status flag does not fill in the
     * matching string or length; each group has to be set field by field.
     */
    public void realmSet$generate_unique_tax_invoice_len(int value);
    public void realmSet$generate_unique_tax_invoice_year(boolean value);
    public void realmSet$generate_unique_tax_invoice_month(boolean value);
    public void realmSet$generate_unique_tax_invoice_status(boolean value);
    public void realmSet$generate_unique_invoice_len(int value);
    public void realmSet$generate_unique_invoice_year(boolean value);
    public void realmSet$generate_unique_invoice_month(boolean value);
    public void realmSet$generate_unique_tax_invoice(String value);
    public void realmSet$generate_unique_invoice(String value);
    public void realmSet$generate_unique_purchaseorder(String value);
    public void realmSet$generate_unique_purchaseorder_len(int value);
    public void realmSet$generate_unique_purchaseorder_year(boolean value);
    public void realmSet$generate_unique_purchaseorder_month(boolean value);
    public void realmSet$generate_unique_purchaseorder_status(boolean value);
    public void realmSet$generate_unique_product_year(boolean value);
    public void realmSet$generate_unique_product_status(boolean value);
    public void realmSet$generate_unique_product_len(int value);
    public void realmSet$printing_template(TemplateData value);
    public void realmSet$show_out_of_stock(boolean value);
    public void realmSet$generate_unique_invoice_status(boolean value);
    public void realmSet$ecommerce_setting(EcommerceSetting value);
    public void realmSet$enable_ecommerce(boolean value);
    public void realmSet$show_logo_while_pending_sale(boolean value);
    public void realmSet$enable_waste_recycling_shop_mode(boolean value);
    public void realmSet$is_enable_e_menu(Boolean value);
    public void realmSet$receipt_image(String value);
    public void realmSet$enable_relation_price(boolean value);
    public void realmSet$sales_system(boolean value);
    public void realmSet$segment_type(int value);
    public void realmSet$enable_decimal(boolean value);
}
