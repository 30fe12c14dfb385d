/*
 * Declares the getter and setter pair that Realm uses for each stored property of the ProductKit
 * model. Realm makes the model class implement this interface and routes every read and write of
 * its persisted fields through these realmGet$ and realmSet$ methods. On a managed object those
 * calls read and write database columns, while an unmanaged object keeps the values in plain Java
 * fields. Each property appears once as a getter and once as a setter of the same type, so adding
 * or retyping a field means changing both declarations together.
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
 * Primitive properties (int, double, boolean) map to required columns that can't hold null, while
 * the boxed Boolean and Double ones map to nullable columns; getters for the boxed ones can return
 * null, and unboxing that result into a primitive throws NullPointerException.
 */
public interface com_lanvenix_pospos_beans_ProductKitRealmProxyInterface {
    public String realmGet$_id();
    public String realmGet$name();
    public String realmGet$code();
    public int realmGet$global_index();
    public int realmGet$category_index();
    /**
     * Object-typed getters such as this one follow a link to another Realm object and return null
     * when no object is linked.
     */
    public Category realmGet$category();
    public String realmGet$image();
    public double realmGet$weight();
    public boolean realmGet$quick_sale_status();
    public boolean realmGet$price_levels_status();
    /**
     * On a managed object the returned RealmList is live: edits to it are database writes, and
     * Realm allows them only inside a write transaction.
     */
    public RealmList<ProductPriceLevel> realmGet$price_levels();
    public double realmGet$point_exchange();
    public double realmGet$special_price();
    public double realmGet$cost();
    public Boolean realmGet$status_relation();
    public ProductRelation realmGet$relation();
    public double realmGet$price();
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
    public double realmGet$min_stock();
    public String realmGet$place();
    public double realmGet$max();
    public boolean realmGet$min_stock_status();
    public String realmGet$detail_product();
    /**
     * kit holds ProductKit entries, so a kit can contain kits; the type does not stop an entry
     * from linking back to an object that contains it, so a recursive walk over kit can revisit
     * the same objects.
     */
    public RealmList<ProductKit> realmGet$kit();
    public boolean realmGet$status_kit();
    public RealmList<ProductSerialNumber> realmGet$serial_numbers();
    public boolean realmGet$status_serial_number();
    public String realmGet$lastupdate();
    public boolean realmGet$delete();
    public Unit realmGet$unit();
    public String realmGet$converted_to();
    public boolean realmGet$enable_topping();
    public Boolean realmGet$attribute_status();
    public double realmGet$product_point();
    public String realmGet$kit_id();
    public boolean realmGet$status_topping();
    public int realmGet$barcode_input_type();
    public String realmGet$barcode_code();
    public boolean realmGet$exclude_vat();
    /**
     * Each setter writes only its own column, so no setter here updates paired properties such as
     * price_levels_status with price_levels, or status_kit with kit, together; on a managed object
     * Realm accepts these calls only inside a write transaction.
     */
    public void realmSet$_id(String value);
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
    public void realmSet$min_stock(double value);
    public void realmSet$place(String value);
    public void realmSet$max(double value);
    public void realmSet$min_stock_status(boolean value);
    public void realmSet$detail_product(String value);
    public void realmSet$kit(RealmList<ProductKit> value);
    public void realmSet$status_kit(boolean value);
    public void realmSet$serial_numbers(RealmList<ProductSerialNumber> value);
    public void realmSet$status_serial_number(boolean value);
    public void realmSet$lastupdate(String value);
    public void realmSet$delete(boolean value);
    public void realmSet$unit(Unit value);
    public void realmSet$converted_to(String value);
    public void realmSet$enable_topping(boolean value);
    public void realmSet$attribute_status(Boolean value);
    public void realmSet$product_point(double value);
    public void realmSet$kit_id(String value);
    public void realmSet$status_topping(boolean value);
    public void realmSet$barcode_input_type(int value);
    public void realmSet$barcode_code(String value);
    public void realmSet$exclude_vat(boolean value);
}
