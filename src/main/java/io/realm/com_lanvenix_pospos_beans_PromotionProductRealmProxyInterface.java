/*
 * Declares the Realm accessor pairs for the PromotionProduct model, with one getter and one setter
 * per property in the same shape as the ProductKit accessors. Its columns match ProductKit's in
 * name and type, except that promotion_id appears here and kit_id does not, so code that copies a
 * product into a promotion entry can move values one accessor at a time. Realm routes the model's
 * persisted field reads and writes through these methods, to the database for a managed object and
 * to plain fields otherwise.
 */
package io.realm;

import com.lanvenix.pospos.beans.Category;
import com.lanvenix.pospos.beans.ProductKit;
import com.lanvenix.pospos.beans.ProductPriceLevel;
import com.lanvenix.pospos.beans.ProductRelation;
import com.lanvenix.pospos.beans.ProductSerialNumber;
import com.lanvenix.pospos.beans.ProductWholeSalePrice;
import com.lanvenix.pospos.beans.Unit;

/**
 * status_relation, wholesale_minimum_order and attribute_status are the only boxed flag or numeric
 * properties here, so they are the only ones of that kind whose getters can return null and whose
 * setters accept it; every other scalar is a primitive backed by a required column.
 */
public interface com_lanvenix_pospos_beans_PromotionProductRealmProxyInterface {
    public String realmGet$_id();
    /**
     * promotion_id is stored as a plain string, not a link, so Realm neither checks that a
     * matching Promotion exists nor follows it in queries; the getter returns whatever was last
     * set.
     */
    public String realmGet$promotion_id();
    public String realmGet$name();
    public String realmGet$code();
    public int realmGet$global_index();
    public int realmGet$category_index();
    public Category realmGet$category();
    public String realmGet$image();
    public double realmGet$weight();
    public boolean realmGet$quick_sale_status();
    public boolean realmGet$price_levels_status();
    public RealmList<ProductPriceLevel> realmGet$price_levels();
    public double realmGet$point_exchange();
    public double realmGet$special_price();
    public double realmGet$cost();
    public Boolean realmGet$status_relation();
    public ProductRelation realmGet$relation();
    public double realmGet$price();
    public String realmGet$place();
    public double realmGet$cost_discount_price();
    public boolean realmGet$discount_status();
    public int realmGet$discount_type();
    public double realmGet$stock();
    public boolean realmGet$unlimited_stock();
    public boolean realmGet$status_wholesale_price();
    public RealmList<ProductWholeSalePrice> realmGet$wholesale_price_list();
    public Double realmGet$wholesale_minimum_order();
    public double realmGet$wholesale_price();
    public double realmGet$min_wholesale_price();
    public Unit realmGet$unit();
    public double realmGet$min_stock();
    public double realmGet$max();
    public boolean realmGet$min_stock_status();
    public String realmGet$detail_product();
    public double realmGet$product_point();
    /**
     * kit links to ProductKit objects rather than PromotionProduct ones, so the kit entries of a
     * promotion product are the same record type used by ordinary kits.
     */
    public RealmList<ProductKit> realmGet$kit();
    public boolean realmGet$status_kit();
    public boolean realmGet$enable_topping();
    public boolean realmGet$status_topping();
    public RealmList<ProductSerialNumber> realmGet$serial_numbers();
    public boolean realmGet$status_serial_number();
    public Boolean realmGet$attribute_status();
    public String realmGet$converted_to();
    public String realmGet$lastupdate();
    public boolean realmGet$delete();
    public int realmGet$barcode_input_type();
    public String realmGet$barcode_code();
    public boolean realmGet$exclude_vat();
    /**
     * Setters mirror the getters; on a managed object each one writes only its own column and must
     * run inside a Realm write transaction, and a list setter such as realmSet$serial_numbers
     * takes the whole RealmList for the property.
     */
    public void realmSet$_id(String value);
    public void realmSet$promotion_id(String value);
    public void realmSet$name(String value);
    public void realmSet$code(String value);
    public void realmSet$global_index(int value);
    public void realmSet$category_index(int value);
    public void realmSet$category(Category value);
    public void realmSet$image(String value);
    public void realmSet$weight(double value);
    public void realmSet$quick_sale_status(boolean value);
    public void realmSet$price_levels_status(boolean value);
    public void realmSet$price_levels(RealmList<ProductPriceLevel> value);
    public void realmSet$point_exchange(double value);
    public void realmSet$special_price(double value);
    public void realmSet$cost(double value);
    public void realmSet$status_relation(Boolean value);
    public void realmSet$relation(ProductRelation value);
    public void realmSet$price(double value);
    public void realmSet$place(String value);
    public void realmSet$cost_discount_price(double value);
    public void realmSet$discount_status(boolean value);
    public void realmSet$discount_type(int value);
    public void realmSet$stock(double value);
    public void realmSet$unlimited_stock(boolean value);
    public void realmSet$status_wholesale_price(boolean value);
    public void realmSet$wholesale_price_list(RealmList<ProductWholeSalePrice> value);
    public void realmSet$wholesale_minimum_order(Double value);
    public void realmSet$wholesale_price(double value);
    public void realmSet$min_wholesale_price(double value);
    public void realmSet$unit(Unit value);
    public void realmSet$min_stock(double value);
    public void realmSet$max(double value);
    public void realmSet$min_stock_status(boolean value);
    public void realmSet$detail_product(String value);
    public void realmSet$product_point(double value);
    public void realmSet$kit(RealmList<ProductKit> value);
    public void realmSet$status_kit(boolean value);
    public void realmSet$enable_topping(boolean value);
    public void realmSet$status_topping(boolean value);
    public void realmSet$serial_numbers(RealmList<ProductSerialNumber> value);
    public void realmSet$status_serial_number(boolean value);
    public void realmSet$attribute_status(Boolean value);
    public void realmSet$converted_to(String value);
    public void realmSet$lastupdate(String value);
    public void realmSet$delete(boolean value);
    public void realmSet$barcode_input_type(int value);
    public void realmSet$barcode_code(String value);
    public void realmSet$exclude_vat(boolean value);
}
