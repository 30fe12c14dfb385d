/*
 * Declares the Realm accessor pairs for the Promotion model, whose records join a promotion type,
 * a quantity and a discount cap to a list of input products and a list of output discounts, along
 * with active days, a limited amount with its balance, and date and time bounds.
 */
package io.realm;

import com.lanvenix.pospos.beans.DaysActive;
import com.lanvenix.pospos.beans.PromotionDiscount;
import com.lanvenix.pospos.beans.PromotionProduct;
import com.lanvenix.pospos.beans.PromotionType;

public interface com_lanvenix_pospos_beans_PromotionRealmProxyInterface {
    public PromotionType realmGet$type();
    public double realmGet$qty();
    public double realmGet$discount_max();
    /**
     * inputProducts and outputDiscounts are separate lists with no positional link declared
     * between them, so an index in one says nothing about the other.
     */
    public RealmList<PromotionProduct> realmGet$inputProducts();
    public RealmList<PromotionDiscount> realmGet$outputDiscounts();
    public String realmGet$_id();
    public String realmGet$title();
    public DaysActive realmGet$days_active();
    public double realmGet$limited_amount();
    public double realmGet$limited_balance();
    public boolean realmGet$limit_status();
    /**
     * Dates and times are plain strings, so Realm stores them exactly as given, without parsing
     * them or checking that a start comes before its end.
     */
    public String realmGet$start_date();
    public String realmGet$end_date();
    public String realmGet$start_time();
    public String realmGet$end_time();
    public String realmGet$note();
    public String realmGet$status();
    public String realmGet$barcode();
    public String realmGet$create_date();
    public int realmGet$local_index();
    public void realmSet$type(PromotionType value);
    public void realmSet$qty(double value);
    public void realmSet$discount_max(double value);
    public void realmSet$inputProducts(RealmList<PromotionProduct> value);
    public void realmSet$outputDiscounts(RealmList<PromotionDiscount> value);
    public void realmSet$_id(String value);
    public void realmSet$title(String value);
    public void realmSet$days_active(DaysActive value);
    public void realmSet$limited_amount(double value);
    public void realmSet$limited_balance(double value);
    public void realmSet$limit_status(boolean value);
    public void realmSet$start_date(String value);
    public void realmSet$end_date(String value);
    public void realmSet$start_time(String value);
    public void realmSet$end_time(String value);
    public void realmSet$note(String value);
    public void realmSet$status(String value);
    public void realmSet$barcode(String value);
    public void realmSet$create_date(String value);
    public void realmSet$local_index(int value);
}
