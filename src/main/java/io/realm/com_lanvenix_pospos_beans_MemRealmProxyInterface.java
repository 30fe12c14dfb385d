/*
 * Defines the read and write contract for a member record stored with Realm. Every property
 * appears as a realmGet$ and realmSet$ pair that share one type, so reading and writing a field go
 * through the same named slot. Plain values are strings, booleans, doubles and one Integer. Linked
 * records are either single references to other bean types or RealmList collections. The methods
 * share no required order of calls.
 */
package io.realm;

import com.lanvenix.pospos.beans.Country;
import com.lanvenix.pospos.beans.District;
import com.lanvenix.pospos.beans.MemberPoint;
import com.lanvenix.pospos.beans.MemberTag;
import com.lanvenix.pospos.beans.MemberType;
import com.lanvenix.pospos.beans.Province;
import com.lanvenix.pospos.beans.SubDistrict;

/**
 * Each method name keeps the property's own spelling after the $ sign, including underscores as in
 * _id and line_id, so each pair maps one-to-one to a property name.
 */
public interface com_lanvenix_pospos_beans_MemRealmProxyInterface {
    public boolean realmGet$status();
    public void realmSet$status(boolean value);
    /**
     * The type is a reference to a MemberType object rather than a string code, so changing a
     * member's type means setting another MemberType instance.
     */
    public MemberType realmGet$type();
    public void realmSet$type(MemberType value);
    public String realmGet$_id();
    public void realmSet$_id(String value);
    public String realmGet$code();
    public void realmSet$code(String value);
    public String realmGet$firstname();
    public void realmSet$firstname(String value);
    public String realmGet$lastname();
    public void realmSet$lastname(String value);
    public String realmGet$taxid();
    public void realmSet$taxid(String value);
    public String realmGet$branch();
    public void realmSet$branch(String value);
    public String realmGet$storename();
    public void realmSet$storename(String value);
    public String realmGet$sex();
    public void realmSet$sex(String value);
    public String realmGet$id_card();
    public void realmSet$id_card(String value);
    public String realmGet$phonenumber();
    public void realmSet$phonenumber(String value);
    public String realmGet$line_id();
    public void realmSet$line_id(String value);
    public String realmGet$email();
    public void realmSet$email(String value);
    public String realmGet$address();
    public void realmSet$address(String value);
    /**
     * Location is held both as linked SubDistrict, District and Province records and as the
     * free-text province_other and zipcode strings beside those links.
     */
    public SubDistrict realmGet$sub_district();
    public void realmSet$sub_district(SubDistrict value);
    public District realmGet$district();
    public void realmSet$district(District value);
    public Province realmGet$province();
    public void realmSet$province(Province value);
    public String realmGet$province_other();
    public void realmSet$province_other(String value);
    public String realmGet$zipcode();
    public void realmSet$zipcode(String value);
    public Country realmGet$country();
    public void realmSet$country(Country value);
    /**
     * The company_ address group repeats the personal address group field for field, in the same
     * order and with the same types.
     */
    public String realmGet$company_address();
    public void realmSet$company_address(String value);
    public SubDistrict realmGet$company_sub_district();
    public void realmSet$company_sub_district(SubDistrict value);
    public District realmGet$company_district();
    public void realmSet$company_district(District value);
    public Province realmGet$company_province();
    public void realmSet$company_province(Province value);
    public String realmGet$company_province_other();
    public void realmSet$company_province_other(String value);
    public String realmGet$company_zipcode();
    public void realmSet$company_zipcode(String value);
    public Country realmGet$company_country();
    public void realmSet$company_country(Country value);
    public String realmGet$company_email();
    public void realmSet$company_email(String value);
    public String realmGet$company_phonenumber();
    public void realmSet$company_phonenumber(String value);
    public String realmGet$price_level();
    public void realmSet$price_level(String value);
    /**
     * member_credit_status is a primitive boolean and cannot be null, while member_credit in the
     * next pair is a boxed Integer that can be null, so code reading the credit amount must handle
     * a missing value before unboxing.
     */
    public boolean realmGet$member_credit_status();
    public void realmSet$member_credit_status(boolean value);
    public Integer realmGet$member_credit();
    public void realmSet$member_credit(Integer value);
    /**
     * tags and point_history are RealmList collections, and their setters take a whole list rather
     * than a single element.
     */
    public RealmList<MemberTag> realmGet$tags();
    public void realmSet$tags(RealmList<MemberTag> value);
    public RealmList<MemberPoint> realmGet$point_history();
    public void realmSet$point_history(RealmList<MemberPoint> value);
    /**
     * point_value and stamp_value are primitive doubles, so their getters can never return null
     * and callers always get a number.
     */
    public double realmGet$point_value();
    public void realmSet$point_value(double value);
    public double realmGet$stamp_value();
    public void realmSet$stamp_value(double value);
    public String realmGet$shop();
    public void realmSet$shop(String value);
    public boolean realmGet$favorite();
    public void realmSet$favorite(boolean value);
    public boolean realmGet$address_status();
    public void realmSet$address_status(boolean value);
    /**
     * member_id and key_card_id are kept as strings alongside _id and code.
     */
    public String realmGet$member_id();
    public void realmSet$member_id(String value);
    public String realmGet$key_card_id();
    public void realmSet$key_card_id(String value);
}
