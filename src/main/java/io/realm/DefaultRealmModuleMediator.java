/*
 * Routes the generic Realm operations for 76 model classes of the beans package to the static
 * methods of each class's generated proxy. Most methods first settle on one model class, taken
 * from an argument, from a name string, or from an object. For an object that is a proxy instance
 * they take its superclass. They then walk an if-else chain of equals tests, or for
 * hasPrimaryKeyImpl an isAssignableFrom chain, and call the matching proxy with the arguments
 * passed on unchanged. Shared state is the read-only MODEL_CLASSES set, built once in the static
 * block, and the BaseRealm object context, which newInstance fills before building a proxy and
 * clears afterwards. No equals chain depends on its order, because each equals test matches one
 * exact Class object.
 */
package io.realm;

import android.util.JsonReader;
import com.lanvenix.pospos.beans.Attribute;
import com.lanvenix.pospos.beans.BankAccount;
import com.lanvenix.pospos.beans.BankDetail;
import com.lanvenix.pospos.beans.BankID;
import com.lanvenix.pospos.beans.BeanEcommerce;
import com.lanvenix.pospos.beans.BeanEcommerceUser;
import com.lanvenix.pospos.beans.BeanTransaction;
import com.lanvenix.pospos.beans.CashDrawer;
import com.lanvenix.pospos.beans.CashDrawerStaff;
import com.lanvenix.pospos.beans.CashRegister;
import com.lanvenix.pospos.beans.Category;
import com.lanvenix.pospos.beans.Child;
import com.lanvenix.pospos.beans.ClockScheduleData;
import com.lanvenix.pospos.beans.Country;
import com.lanvenix.pospos.beans.Courier;
import com.lanvenix.pospos.beans.CreditDetail;
import com.lanvenix.pospos.beans.CustomerDisplayBanner;
import com.lanvenix.pospos.beans.DaysActive;
import com.lanvenix.pospos.beans.District;
import com.lanvenix.pospos.beans.EDCPayment;
import com.lanvenix.pospos.beans.EcommerceSetting;
import com.lanvenix.pospos.beans.EmploymentType;
import com.lanvenix.pospos.beans.ExchangeRate;
import com.lanvenix.pospos.beans.FoodDeliveryPayment;
import com.lanvenix.pospos.beans.ForeignExchange;
import com.lanvenix.pospos.beans.GeneralBuyerData;
import com.lanvenix.pospos.beans.IndexObject;
import com.lanvenix.pospos.beans.LevelPricePoint;
import com.lanvenix.pospos.beans.Mem;
import com.lanvenix.pospos.beans.Member;
import com.lanvenix.pospos.beans.MemberPoint;
import com.lanvenix.pospos.beans.MemberPointHistory;
import com.lanvenix.pospos.beans.MemberPriceLevel;
import com.lanvenix.pospos.beans.MemberTag;
import com.lanvenix.pospos.beans.MemberType;
import com.lanvenix.pospos.beans.NotificationConfig;
import com.lanvenix.pospos.beans.OnlineClientInfo;
import com.lanvenix.pospos.beans.OnlinePayment;
import com.lanvenix.pospos.beans.Order;
import com.lanvenix.pospos.beans.OrderSKU;
import com.lanvenix.pospos.beans.OrderSerialNumber;
import com.lanvenix.pospos.beans.Permission;
import com.lanvenix.pospos.beans.Product;
import com.lanvenix.pospos.beans.ProductKit;
import com.lanvenix.pospos.beans.ProductPriceLevel;
import com.lanvenix.pospos.beans.ProductRelation;
import com.lanvenix.pospos.beans.ProductRelationSub;
import com.lanvenix.pospos.beans.ProductRelationSubOrder;
import com.lanvenix.pospos.beans.ProductSKU;
import com.lanvenix.pospos.beans.ProductSKUOptions;
import com.lanvenix.pospos.beans.ProductSerialNumber;
import com.lanvenix.pospos.beans.ProductWholeSalePrice;
import com.lanvenix.pospos.beans.Promo;
import com.lanvenix.pospos.beans.Promotion;
import com.lanvenix.pospos.beans.PromotionDiscount;
import com.lanvenix.pospos.beans.PromotionProduct;
import com.lanvenix.pospos.beans.PromotionShowInShop;
import com.lanvenix.pospos.beans.PromotionType;
import com.lanvenix.pospos.beans.Province;
import com.lanvenix.pospos.beans.RelationPrice;
import com.lanvenix.pospos.beans.RelationPriceProduct;
import com.lanvenix.pospos.beans.SegDetail;
import com.lanvenix.pospos.beans.Shop;
import com.lanvenix.pospos.beans.ShopCurrency;
import com.lanvenix.pospos.beans.Staff;
import com.lanvenix.pospos.beans.StockProduct;
import com.lanvenix.pospos.beans.SubDistrict;
import com.lanvenix.pospos.beans.TemplateBuyDocument;
import com.lanvenix.pospos.beans.TemplateData;
import com.lanvenix.pospos.beans.TemplateReceiptAbbreviate;
import com.lanvenix.pospos.beans.TemplateTaxInvoiceAbbreviate;
import com.lanvenix.pospos.beans.ToppingCategory;
import com.lanvenix.pospos.beans.ToppingInOrder;
import com.lanvenix.pospos.beans.ToppingProduct;
import com.lanvenix.pospos.beans.Unit;
import com.lanvenix.pospos.beans.WholesalePriceData;
import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import j$.util.DesugarCollections;
import java.io.IOException;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.json.JSONException;
import org.json.JSONObject;


/**
 * Realm module mediator: it registers the model classes and maps each one to the
 * expected object schema info supplied by its generated proxy.
 *
 * Maps each Realm model class in com.lanvenix.pospos.beans to its proxy class, named
 * com_lanvenix_pospos_beans_<ClassName>RealmProxy. This mediator can only handle a class that
 * has an import above and a branch in createColumnInfo. A model class that is added without both
 * will reach the final else and throw, instead of quietly getting no column info.
 *
 * Links each model class in the beans package to a fixed name, and back, and says which models
 * have a primary key. The three methods keep parallel lists: getSimpleClassNameImpl and
 * getClazzImpl cover the same 76 classes, and hasPrimaryKeyImpl covers 66 of them. Adding,
 * removing or renaming a model means editing every list that should contain it. A class in only
 * one name list can be named but not looked up again, or the reverse.
 *
 * The annotation marks this as a Realm module. The set of classes it exposes is whatever
 * `MODEL_CLASSES` holds and `newInstance` can build.
 *
 * Dispatches copyOrUpdate for each model class to its generated proxy.
 *
 * Each model class this module covers needs its own branch in insert below. A class without a
 * branch is not skipped; it reaches the exception in the final else.
 *
 * Mediator that routes Realm model objects to their generated proxy classes. The bulk
 * insert picks the proxy for the first model's class, inserts that model, then hands the
 * remaining items of the iterator to the same proxy.
 *
 * Mediator for the default Realm module. It routes each listed model class to the static
 * insertOrUpdate of its matching proxy class, and it rejects every class it does not list.
 *
 * This mediator sends generic persistence calls to the generated proxy class for each model type
 * in the default module. Each imported model class has one branch in each of the two dispatch
 * chains below. A model class added to the module without a branch here reaches the final else and
 * throws the missing-proxy exception instead of being written.
 *
 * Mediator that routes Realm model objects to their generated proxies,
 * including the JSON-based create-or-update dispatch for the model classes.
 *
 * Each model class in this module needs one branch below, paired with the proxy of the same class.
 * A model class added without a branch reaches the exception at the end of the chain and cannot be
 * created from JSON.
 *
 * Every model class imported above has exactly one branch in createDetachedCopy, and the imports
 * and branches have to stay in step. A model with no branch compiles without complaint but fails
 * at run time when a copy of it is requested.
 *
 * Lists every model class this mediator knows about. isEmbedded and updateEmbeddedObject must be
 * kept in step with the imports above, because each method checks the classes one by one in its
 * own if-else chain.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * This is the fixed list of model classes this mediator handles. The static block below fills
     * it once and it never changes afterward. It holds the same 76 classes that
     * getExpectedObjectSchemaInfoMap uses as keys.
     *
     * This is the fixed set of model classes this module serves. Every class accepted by
     * `newInstance` should also be in this set, and the reverse, so both stay in step.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // 76 is the element count, not a table size. HashMap backs HashSet and rounds 76 up to 128
        // slots, and the default 0.75 load factor allows 96 entries before a resize, so all the
        // adds below fit in the first table. A larger module would still work; the figure only
        // avoids rehashing.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(76);
        // The adds run in reverse alphabetical order by character code, which is also the order of
        // most dispatch chains below. A HashSet keeps no insertion order, though, so code that
        // iterates getModelClasses sees these classes in hash order. Only which classes are
        // present matters here.
        modelClasses.add(com.lanvenix.pospos.beans.WholesalePriceData.class);
        // Adding a class that is already present returns false and leaves the size unchanged. A
        // pasted duplicate of this line would therefore raise no error: the list would grow to 77
        // lines while the set still held 76 classes.
        modelClasses.add(com.lanvenix.pospos.beans.Unit.class);
        modelClasses.add(com.lanvenix.pospos.beans.ToppingProduct.class);
        modelClasses.add(com.lanvenix.pospos.beans.ToppingInOrder.class);
        modelClasses.add(com.lanvenix.pospos.beans.ToppingCategory.class);
        // TemplateTaxInvoiceAbbreviate and the three Template adds after it are registered like
        // every other model. hasPrimaryKeyImpl has no term for any of the four, so each is
        // reported as having no primary key.
        modelClasses.add(com.lanvenix.pospos.beans.TemplateTaxInvoiceAbbreviate.class);
        modelClasses.add(com.lanvenix.pospos.beans.TemplateReceiptAbbreviate.class);
        modelClasses.add(com.lanvenix.pospos.beans.TemplateData.class);
        modelClasses.add(com.lanvenix.pospos.beans.TemplateBuyDocument.class);
        modelClasses.add(com.lanvenix.pospos.beans.SubDistrict.class);
        modelClasses.add(com.lanvenix.pospos.beans.StockProduct.class);
        modelClasses.add(com.lanvenix.pospos.beans.Staff.class);
        modelClasses.add(com.lanvenix.pospos.beans.ShopCurrency.class);
        // Shop comes after ShopCurrency because the longer name sorts higher in this descending
        // order. The set compares Class objects, not names, so the shared prefix never makes the
        // two collide.
        modelClasses.add(com.lanvenix.pospos.beans.Shop.class);
        modelClasses.add(com.lanvenix.pospos.beans.SegDetail.class);
        modelClasses.add(com.lanvenix.pospos.beans.RelationPriceProduct.class);
        modelClasses.add(com.lanvenix.pospos.beans.RelationPrice.class);
        modelClasses.add(com.lanvenix.pospos.beans.Province.class);
        modelClasses.add(com.lanvenix.pospos.beans.PromotionType.class);
        modelClasses.add(com.lanvenix.pospos.beans.PromotionShowInShop.class);
        modelClasses.add(com.lanvenix.pospos.beans.PromotionProduct.class);
        modelClasses.add(com.lanvenix.pospos.beans.PromotionDiscount.class);
        // Promotion and Promo, the next add, are separate Class objects with separate proxies.
        // Their common prefix has no effect on set membership or on any equals test below.
        modelClasses.add(com.lanvenix.pospos.beans.Promotion.class);
        modelClasses.add(com.lanvenix.pospos.beans.Promo.class);
        modelClasses.add(com.lanvenix.pospos.beans.ProductWholeSalePrice.class);
        modelClasses.add(com.lanvenix.pospos.beans.ProductSerialNumber.class);
        modelClasses.add(com.lanvenix.pospos.beans.ProductSKUOptions.class);
        modelClasses.add(com.lanvenix.pospos.beans.ProductSKU.class);
        modelClasses.add(com.lanvenix.pospos.beans.ProductRelationSubOrder.class);
        modelClasses.add(com.lanvenix.pospos.beans.ProductRelationSub.class);
        modelClasses.add(com.lanvenix.pospos.beans.ProductRelation.class);
        modelClasses.add(com.lanvenix.pospos.beans.ProductPriceLevel.class);
        modelClasses.add(com.lanvenix.pospos.beans.ProductKit.class);
        // Product is added after the nine Product-prefixed classes. Each of the ten has its own
        // proxy and its own branch in every equals chain, and each has a term in
        // hasPrimaryKeyImpl.
        modelClasses.add(com.lanvenix.pospos.beans.Product.class);
        // Permission is registered here, yet hasPrimaryKeyImpl has no term for it. The mediator
        // therefore reports it as having no primary key, while every other operation serves it the
        // same way as a keyed class.
        modelClasses.add(com.lanvenix.pospos.beans.Permission.class);
        modelClasses.add(com.lanvenix.pospos.beans.OrderSerialNumber.class);
        modelClasses.add(com.lanvenix.pospos.beans.OrderSKU.class);
        modelClasses.add(com.lanvenix.pospos.beans.Order.class);
        modelClasses.add(com.lanvenix.pospos.beans.OnlinePayment.class);
        modelClasses.add(com.lanvenix.pospos.beans.OnlineClientInfo.class);
        // NotificationConfig is another registered class with no term in hasPrimaryKeyImpl. Among
        // the Online, Notification and Member classes it is the only one reported as having no
        // primary key.
        modelClasses.add(com.lanvenix.pospos.beans.NotificationConfig.class);
        modelClasses.add(com.lanvenix.pospos.beans.MemberType.class);
        modelClasses.add(com.lanvenix.pospos.beans.MemberTag.class);
        modelClasses.add(com.lanvenix.pospos.beans.MemberPriceLevel.class);
        modelClasses.add(com.lanvenix.pospos.beans.MemberPointHistory.class);
        modelClasses.add(com.lanvenix.pospos.beans.MemberPoint.class);
        modelClasses.add(com.lanvenix.pospos.beans.Member.class);
        // Mem and Member, the add before it, are distinct classes. Every equals test in this
        // mediator compares whole Class objects, so a Member argument can never land in a Mem
        // branch, or the reverse.
        modelClasses.add(com.lanvenix.pospos.beans.Mem.class);
        modelClasses.add(com.lanvenix.pospos.beans.LevelPricePoint.class);
        // IndexObject and GeneralBuyerData, added next, both lack a term in hasPrimaryKeyImpl.
        // Both answer false there, even though both are fully registered and have a branch in
        // every equals chain.
        modelClasses.add(com.lanvenix.pospos.beans.IndexObject.class);
        modelClasses.add(com.lanvenix.pospos.beans.GeneralBuyerData.class);
        modelClasses.add(com.lanvenix.pospos.beans.ForeignExchange.class);
        modelClasses.add(com.lanvenix.pospos.beans.FoodDeliveryPayment.class);
        modelClasses.add(com.lanvenix.pospos.beans.ExchangeRate.class);
        // EmploymentType is registered but has no term in hasPrimaryKeyImpl, while its neighbours
        // ExchangeRate and EcommerceSetting do. A primary-key query for EmploymentType therefore
        // returns false.
        modelClasses.add(com.lanvenix.pospos.beans.EmploymentType.class);
        modelClasses.add(com.lanvenix.pospos.beans.EcommerceSetting.class);
        // EDCPayment sorts after EcommerceSetting because uppercase D has a lower character code
        // than lowercase c. This order only sets how many comparisons each class costs in the
        // chains, not which classes are served.
        modelClasses.add(com.lanvenix.pospos.beans.EDCPayment.class);
        modelClasses.add(com.lanvenix.pospos.beans.District.class);
        // Counting down this list, DaysActive is the last of the ten registered classes for which
        // hasPrimaryKeyImpl answers false.
        modelClasses.add(com.lanvenix.pospos.beans.DaysActive.class);
        modelClasses.add(com.lanvenix.pospos.beans.CustomerDisplayBanner.class);
        modelClasses.add(com.lanvenix.pospos.beans.CreditDetail.class);
        modelClasses.add(com.lanvenix.pospos.beans.Courier.class);
        modelClasses.add(com.lanvenix.pospos.beans.Country.class);
        modelClasses.add(com.lanvenix.pospos.beans.ClockScheduleData.class);
        modelClasses.add(com.lanvenix.pospos.beans.Child.class);
        modelClasses.add(com.lanvenix.pospos.beans.Category.class);
        modelClasses.add(com.lanvenix.pospos.beans.CashRegister.class);
        modelClasses.add(com.lanvenix.pospos.beans.CashDrawerStaff.class);
        modelClasses.add(com.lanvenix.pospos.beans.CashDrawer.class);
        modelClasses.add(com.lanvenix.pospos.beans.BeanTransaction.class);
        modelClasses.add(com.lanvenix.pospos.beans.BeanEcommerceUser.class);
        modelClasses.add(com.lanvenix.pospos.beans.BeanEcommerce.class);
        modelClasses.add(com.lanvenix.pospos.beans.BankID.class);
        modelClasses.add(com.lanvenix.pospos.beans.BankDetail.class);
        modelClasses.add(com.lanvenix.pospos.beans.BankAccount.class);
        // Attribute is the 76th add. It is also the last test in every equals chain except the
        // single-object insert, which runs in ascending order and checks it first. In the other
        // chains, a call for Attribute makes 76 comparisons before it matches.
        modelClasses.add(com.lanvenix.pospos.beans.Attribute.class);
        // MODEL_CLASSES holds only the read-only view, and the modelClasses local goes out of
        // scope when the static block ends. No code can add or remove a class afterwards, and an
        // add or remove through the view throws UnsupportedOperationException.
        MODEL_CLASSES = DesugarCollections.unmodifiableSet(modelClasses);
    }

    /**
     * Builds the expected schema for all 76 classes by asking each proxy for its
     * OsObjectSchemaInfo. The map is created and filled on every call and nothing is cached in
     * this class. Two calls therefore return two distinct maps and run the 76 proxy methods twice.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // The requested capacity of 76 is the entry count. HashMap rounds it to 128 slots with a
        // limit of 96 entries, so the 76 puts below never trigger a resize.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(76);
        // Each proxy class name is the model's fully qualified name with dots replaced by
        // underscores, followed by RealmProxy. For example, com.lanvenix.pospos.beans.Unit
        // pairs with com_lanvenix_pospos_beans_UnitRealmProxy. A key put twice keeps only its
        // last value, so each class must appear exactly once. When a model class is added or
        // removed, change this list and MODEL_CLASSES together. A class present in only one of
        // them leaves the registered set and this map disagreeing about which models exist.
        infoMap.put(com.lanvenix.pospos.beans.WholesalePriceData.class, io.realm.com_lanvenix_pospos_beans_WholesalePriceDataRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lanvenix.pospos.beans.Unit.class, io.realm.com_lanvenix_pospos_beans_UnitRealmProxy.getExpectedObjectSchemaInfo());
        // Each put calls the proxy's static getExpectedObjectSchemaInfo immediately. If any proxy
        // throws, the exception leaves this method and the partly filled map is dropped without
        // reaching the caller.
        infoMap.put(com.lanvenix.pospos.beans.ToppingProduct.class, io.realm.com_lanvenix_pospos_beans_ToppingProductRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lanvenix.pospos.beans.ToppingInOrder.class, io.realm.com_lanvenix_pospos_beans_ToppingInOrderRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lanvenix.pospos.beans.ToppingCategory.class, io.realm.com_lanvenix_pospos_beans_ToppingCategoryRealmProxy.getExpectedObjectSchemaInfo());
        // TemplateTaxInvoiceAbbreviate gets a schema entry like every other class. Whether a class
        // has a primary key is answered only by hasPrimaryKeyImpl, which reports false for this
        // class and for nine others.
        infoMap.put(com.lanvenix.pospos.beans.TemplateTaxInvoiceAbbreviate.class, io.realm.com_lanvenix_pospos_beans_TemplateTaxInvoiceAbbreviateRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lanvenix.pospos.beans.TemplateReceiptAbbreviate.class, io.realm.com_lanvenix_pospos_beans_TemplateReceiptAbbreviateRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lanvenix.pospos.beans.TemplateData.class, io.realm.com_lanvenix_pospos_beans_TemplateDataRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lanvenix.pospos.beans.TemplateBuyDocument.class, io.realm.com_lanvenix_pospos_beans_TemplateBuyDocumentRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lanvenix.pospos.beans.SubDistrict.class, io.realm.com_lanvenix_pospos_beans_SubDistrictRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lanvenix.pospos.beans.StockProduct.class, io.realm.com_lanvenix_pospos_beans_StockProductRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lanvenix.pospos.beans.Staff.class, io.realm.com_lanvenix_pospos_beans_StaffRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lanvenix.pospos.beans.ShopCurrency.class, io.realm.com_lanvenix_pospos_beans_ShopCurrencyRealmProxy.getExpectedObjectSchemaInfo());
        // A HashMap key is the Class object, compared by identity. The Shop entry and the
        // ShopCurrency entry above it are therefore separate, even though one name starts with the
        // other.
        infoMap.put(com.lanvenix.pospos.beans.Shop.class, io.realm.com_lanvenix_pospos_beans_ShopRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lanvenix.pospos.beans.SegDetail.class, io.realm.com_lanvenix_pospos_beans_SegDetailRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lanvenix.pospos.beans.RelationPriceProduct.class, io.realm.com_lanvenix_pospos_beans_RelationPriceProductRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lanvenix.pospos.beans.RelationPrice.class, io.realm.com_lanvenix_pospos_beans_RelationPriceRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lanvenix.pospos.beans.Province.class, io.realm.com_lanvenix_pospos_beans_ProvinceRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lanvenix.pospos.beans.PromotionType.class, io.realm.com_lanvenix_pospos_beans_PromotionTypeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lanvenix.pospos.beans.PromotionShowInShop.class, io.realm.com_lanvenix_pospos_beans_PromotionShowInShopRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lanvenix.pospos.beans.PromotionProduct.class, io.realm.com_lanvenix_pospos_beans_PromotionProductRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lanvenix.pospos.beans.PromotionDiscount.class, io.realm.com_lanvenix_pospos_beans_PromotionDiscountRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lanvenix.pospos.beans.Promotion.class, io.realm.com_lanvenix_pospos_beans_PromotionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lanvenix.pospos.beans.Promo.class, io.realm.com_lanvenix_pospos_beans_PromoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lanvenix.pospos.beans.ProductWholeSalePrice.class, io.realm.com_lanvenix_pospos_beans_ProductWholeSalePriceRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lanvenix.pospos.beans.ProductSerialNumber.class, io.realm.com_lanvenix_pospos_beans_ProductSerialNumberRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lanvenix.pospos.beans.ProductSKUOptions.class, io.realm.com_lanvenix_pospos_beans_ProductSKUOptionsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lanvenix.pospos.beans.ProductSKU.class, io.realm.com_lanvenix_pospos_beans_ProductSKURealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lanvenix.pospos.beans.ProductRelationSubOrder.class, io.realm.com_lanvenix_pospos_beans_ProductRelationSubOrderRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lanvenix.pospos.beans.ProductRelationSub.class, io.realm.com_lanvenix_pospos_beans_ProductRelationSubRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lanvenix.pospos.beans.ProductRelation.class, io.realm.com_lanvenix_pospos_beans_ProductRelationRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lanvenix.pospos.beans.ProductPriceLevel.class, io.realm.com_lanvenix_pospos_beans_ProductPriceLevelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lanvenix.pospos.beans.ProductKit.class, io.realm.com_lanvenix_pospos_beans_ProductKitRealmProxy.getExpectedObjectSchemaInfo());
        // Product and the nine Product-prefixed classes each get their own entry. A put for
        // Product never replaces the ProductKit or ProductSKU entry, because the keys are distinct
        // Class objects.
        infoMap.put(com.lanvenix.pospos.beans.Product.class, io.realm.com_lanvenix_pospos_beans_ProductRealmProxy.getExpectedObjectSchemaInfo());
        // Permission has a schema entry here but no term in hasPrimaryKeyImpl. The two methods are
        // written and read independently, and nothing in this class checks one against the other.
        infoMap.put(com.lanvenix.pospos.beans.Permission.class, io.realm.com_lanvenix_pospos_beans_PermissionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lanvenix.pospos.beans.OrderSerialNumber.class, io.realm.com_lanvenix_pospos_beans_OrderSerialNumberRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lanvenix.pospos.beans.OrderSKU.class, io.realm.com_lanvenix_pospos_beans_OrderSKURealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lanvenix.pospos.beans.Order.class, io.realm.com_lanvenix_pospos_beans_OrderRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lanvenix.pospos.beans.OnlinePayment.class, io.realm.com_lanvenix_pospos_beans_OnlinePaymentRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lanvenix.pospos.beans.OnlineClientInfo.class, io.realm.com_lanvenix_pospos_beans_OnlineClientInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lanvenix.pospos.beans.NotificationConfig.class, io.realm.com_lanvenix_pospos_beans_NotificationConfigRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lanvenix.pospos.beans.MemberType.class, io.realm.com_lanvenix_pospos_beans_MemberTypeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lanvenix.pospos.beans.MemberTag.class, io.realm.com_lanvenix_pospos_beans_MemberTagRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lanvenix.pospos.beans.MemberPriceLevel.class, io.realm.com_lanvenix_pospos_beans_MemberPriceLevelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lanvenix.pospos.beans.MemberPointHistory.class, io.realm.com_lanvenix_pospos_beans_MemberPointHistoryRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lanvenix.pospos.beans.MemberPoint.class, io.realm.com_lanvenix_pospos_beans_MemberPointRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lanvenix.pospos.beans.Member.class, io.realm.com_lanvenix_pospos_beans_MemberRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lanvenix.pospos.beans.Mem.class, io.realm.com_lanvenix_pospos_beans_MemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lanvenix.pospos.beans.LevelPricePoint.class, io.realm.com_lanvenix_pospos_beans_LevelPricePointRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lanvenix.pospos.beans.IndexObject.class, io.realm.com_lanvenix_pospos_beans_IndexObjectRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lanvenix.pospos.beans.GeneralBuyerData.class, io.realm.com_lanvenix_pospos_beans_GeneralBuyerDataRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lanvenix.pospos.beans.ForeignExchange.class, io.realm.com_lanvenix_pospos_beans_ForeignExchangeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lanvenix.pospos.beans.FoodDeliveryPayment.class, io.realm.com_lanvenix_pospos_beans_FoodDeliveryPaymentRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lanvenix.pospos.beans.ExchangeRate.class, io.realm.com_lanvenix_pospos_beans_ExchangeRateRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lanvenix.pospos.beans.EmploymentType.class, io.realm.com_lanvenix_pospos_beans_EmploymentTypeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lanvenix.pospos.beans.EcommerceSetting.class, io.realm.com_lanvenix_pospos_beans_EcommerceSettingRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lanvenix.pospos.beans.EDCPayment.class, io.realm.com_lanvenix_pospos_beans_EDCPaymentRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lanvenix.pospos.beans.District.class, io.realm.com_lanvenix_pospos_beans_DistrictRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lanvenix.pospos.beans.DaysActive.class, io.realm.com_lanvenix_pospos_beans_DaysActiveRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lanvenix.pospos.beans.CustomerDisplayBanner.class, io.realm.com_lanvenix_pospos_beans_CustomerDisplayBannerRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lanvenix.pospos.beans.CreditDetail.class, io.realm.com_lanvenix_pospos_beans_CreditDetailRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lanvenix.pospos.beans.Courier.class, io.realm.com_lanvenix_pospos_beans_CourierRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lanvenix.pospos.beans.Country.class, io.realm.com_lanvenix_pospos_beans_CountryRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lanvenix.pospos.beans.ClockScheduleData.class, io.realm.com_lanvenix_pospos_beans_ClockScheduleDataRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lanvenix.pospos.beans.Child.class, io.realm.com_lanvenix_pospos_beans_ChildRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lanvenix.pospos.beans.Category.class, io.realm.com_lanvenix_pospos_beans_CategoryRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lanvenix.pospos.beans.CashRegister.class, io.realm.com_lanvenix_pospos_beans_CashRegisterRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lanvenix.pospos.beans.CashDrawerStaff.class, io.realm.com_lanvenix_pospos_beans_CashDrawerStaffRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lanvenix.pospos.beans.CashDrawer.class, io.realm.com_lanvenix_pospos_beans_CashDrawerRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lanvenix.pospos.beans.BeanTransaction.class, io.realm.com_lanvenix_pospos_beans_BeanTransactionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lanvenix.pospos.beans.BeanEcommerceUser.class, io.realm.com_lanvenix_pospos_beans_BeanEcommerceUserRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lanvenix.pospos.beans.BeanEcommerce.class, io.realm.com_lanvenix_pospos_beans_BeanEcommerceRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lanvenix.pospos.beans.BankID.class, io.realm.com_lanvenix_pospos_beans_BankIDRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lanvenix.pospos.beans.BankDetail.class, io.realm.com_lanvenix_pospos_beans_BankDetailRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lanvenix.pospos.beans.BankAccount.class, io.realm.com_lanvenix_pospos_beans_BankAccountRealmProxy.getExpectedObjectSchemaInfo());
        // Attribute is the last of the 76 puts. After it the map has one key per class in
        // MODEL_CLASSES, as long as both lists still name the same classes.
        infoMap.put(com.lanvenix.pospos.beans.Attribute.class, io.realm.com_lanvenix_pospos_beans_AttributeRealmProxy.getExpectedObjectSchemaInfo());
        // The caller gets the map itself, mutable and referenced nowhere else in this class. Edits
        // to it affect only that caller, and the next call builds a new map from empty.
        return infoMap;
    }

    /**
     * Returns the ColumnInfo for one model class by handing schemaInfo, unchanged, to that class's
     * proxy. It never returns null: a class that has a branch returns its proxy's result, and any
     * other class throws. The argument must be the model class itself. A subclass, or a proxy
     * class such as com_lanvenix_pospos_beans_ProductRealmProxy.class, matches none of the
     * equals tests and so ends in the exception.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // The base-class check runs before any equals test. An argument it rejects fails there, so
        // only arguments it accepts can reach the missing-proxy exception at the end of this
        // chain.
        checkClass(clazz);

        if (clazz.equals(WholesalePriceData.class)) {
            // WholesalePriceData matches on the first comparison. The chain follows the reverse
            // alphabetical order of the static block, so a class's position there is also the
            // number of equals calls it costs here; Attribute costs 76.
            return com_lanvenix_pospos_beans_WholesalePriceDataRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Unit.class)) {
            return com_lanvenix_pospos_beans_UnitRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ToppingProduct.class)) {
            return com_lanvenix_pospos_beans_ToppingProductRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ToppingInOrder.class)) {
            return com_lanvenix_pospos_beans_ToppingInOrderRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ToppingCategory.class)) {
            return com_lanvenix_pospos_beans_ToppingCategoryRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TemplateTaxInvoiceAbbreviate.class)) {
            // The same schemaInfo reference goes to whichever proxy matches. This method neither
            // reads nor changes it, so every column lookup for TemplateTaxInvoiceAbbreviate
            // happens inside its proxy.
            return com_lanvenix_pospos_beans_TemplateTaxInvoiceAbbreviateRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TemplateReceiptAbbreviate.class)) {
            return com_lanvenix_pospos_beans_TemplateReceiptAbbreviateRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TemplateData.class)) {
            return com_lanvenix_pospos_beans_TemplateDataRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TemplateBuyDocument.class)) {
            return com_lanvenix_pospos_beans_TemplateBuyDocumentRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SubDistrict.class)) {
            return com_lanvenix_pospos_beans_SubDistrictRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(StockProduct.class)) {
            return com_lanvenix_pospos_beans_StockProductRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Staff.class)) {
            // Staff matches on the twelfth comparison. The ColumnInfo its proxy returns is handed
            // straight back, with no wrapping or caching in the mediator.
            return com_lanvenix_pospos_beans_StaffRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ShopCurrency.class)) {
            return com_lanvenix_pospos_beans_ShopCurrencyRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Shop.class)) {
            // Shop is tested one step after ShopCurrency, at position 14. Because equals compares
            // whole Class objects, neither branch can catch the other class.
            return com_lanvenix_pospos_beans_ShopRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SegDetail.class)) {
            return com_lanvenix_pospos_beans_SegDetailRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RelationPriceProduct.class)) {
            return com_lanvenix_pospos_beans_RelationPriceProductRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RelationPrice.class)) {
            return com_lanvenix_pospos_beans_RelationPriceRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Province.class)) {
            return com_lanvenix_pospos_beans_ProvinceRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PromotionType.class)) {
            return com_lanvenix_pospos_beans_PromotionTypeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PromotionShowInShop.class)) {
            return com_lanvenix_pospos_beans_PromotionShowInShopRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PromotionProduct.class)) {
            return com_lanvenix_pospos_beans_PromotionProductRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PromotionDiscount.class)) {
            return com_lanvenix_pospos_beans_PromotionDiscountRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Promotion.class)) {
            // Promotion, at position 23, comes after its four Promotion-prefixed neighbours and
            // before Promo. Each of these classes has its own branch and its own proxy call.
            return com_lanvenix_pospos_beans_PromotionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Promo.class)) {
            return com_lanvenix_pospos_beans_PromoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ProductWholeSalePrice.class)) {
            return com_lanvenix_pospos_beans_ProductWholeSalePriceRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ProductSerialNumber.class)) {
            return com_lanvenix_pospos_beans_ProductSerialNumberRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ProductSKUOptions.class)) {
            return com_lanvenix_pospos_beans_ProductSKUOptionsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ProductSKU.class)) {
            return com_lanvenix_pospos_beans_ProductSKURealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ProductRelationSubOrder.class)) {
            // ProductRelationSubOrder, ProductRelationSub and ProductRelation take positions 29 to
            // 31, longest name first. With exact equals tests, the order among them does not
            // decide which branch matches.
            return com_lanvenix_pospos_beans_ProductRelationSubOrderRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ProductRelationSub.class)) {
            return com_lanvenix_pospos_beans_ProductRelationSubRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ProductRelation.class)) {
            return com_lanvenix_pospos_beans_ProductRelationRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ProductPriceLevel.class)) {
            return com_lanvenix_pospos_beans_ProductPriceLevelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ProductKit.class)) {
            return com_lanvenix_pospos_beans_ProductKitRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Product.class)) {
            // copyOrUpdate later casts the schema's ColumnInfo for Product to ProductColumnInfo.
            // That cast succeeds only if the object stored for Product has that type, so this
            // branch and the Product branch of copyOrUpdate must name the same proxy.
            return com_lanvenix_pospos_beans_ProductRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Permission.class)) {
            return com_lanvenix_pospos_beans_PermissionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(OrderSerialNumber.class)) {
            return com_lanvenix_pospos_beans_OrderSerialNumberRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(OrderSKU.class)) {
            return com_lanvenix_pospos_beans_OrderSKURealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Order.class)) {
            return com_lanvenix_pospos_beans_OrderRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(OnlinePayment.class)) {
            return com_lanvenix_pospos_beans_OnlinePaymentRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(OnlineClientInfo.class)) {
            return com_lanvenix_pospos_beans_OnlineClientInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(NotificationConfig.class)) {
            return com_lanvenix_pospos_beans_NotificationConfigRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MemberType.class)) {
            return com_lanvenix_pospos_beans_MemberTypeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MemberTag.class)) {
            return com_lanvenix_pospos_beans_MemberTagRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MemberPriceLevel.class)) {
            return com_lanvenix_pospos_beans_MemberPriceLevelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MemberPointHistory.class)) {
            return com_lanvenix_pospos_beans_MemberPointHistoryRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MemberPoint.class)) {
            return com_lanvenix_pospos_beans_MemberPointRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Member.class)) {
            return com_lanvenix_pospos_beans_MemberRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Mem.class)) {
            // Mem is at position 48, just after Member at 47. A Member argument stops one branch
            // earlier and never reaches this call.
            return com_lanvenix_pospos_beans_MemRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LevelPricePoint.class)) {
            return com_lanvenix_pospos_beans_LevelPricePointRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(IndexObject.class)) {
            return com_lanvenix_pospos_beans_IndexObjectRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(GeneralBuyerData.class)) {
            return com_lanvenix_pospos_beans_GeneralBuyerDataRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ForeignExchange.class)) {
            return com_lanvenix_pospos_beans_ForeignExchangeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(FoodDeliveryPayment.class)) {
            return com_lanvenix_pospos_beans_FoodDeliveryPaymentRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ExchangeRate.class)) {
            return com_lanvenix_pospos_beans_ExchangeRateRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(EmploymentType.class)) {
            return com_lanvenix_pospos_beans_EmploymentTypeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(EcommerceSetting.class)) {
            return com_lanvenix_pospos_beans_EcommerceSettingRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(EDCPayment.class)) {
            return com_lanvenix_pospos_beans_EDCPaymentRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(District.class)) {
            return com_lanvenix_pospos_beans_DistrictRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DaysActive.class)) {
            return com_lanvenix_pospos_beans_DaysActiveRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CustomerDisplayBanner.class)) {
            return com_lanvenix_pospos_beans_CustomerDisplayBannerRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CreditDetail.class)) {
            return com_lanvenix_pospos_beans_CreditDetailRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Courier.class)) {
            return com_lanvenix_pospos_beans_CourierRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Country.class)) {
            return com_lanvenix_pospos_beans_CountryRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ClockScheduleData.class)) {
            return com_lanvenix_pospos_beans_ClockScheduleDataRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Child.class)) {
            return com_lanvenix_pospos_beans_ChildRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Category.class)) {
            return com_lanvenix_pospos_beans_CategoryRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CashRegister.class)) {
            return com_lanvenix_pospos_beans_CashRegisterRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CashDrawerStaff.class)) {
            return com_lanvenix_pospos_beans_CashDrawerStaffRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CashDrawer.class)) {
            return com_lanvenix_pospos_beans_CashDrawerRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(BeanTransaction.class)) {
            return com_lanvenix_pospos_beans_BeanTransactionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(BeanEcommerceUser.class)) {
            return com_lanvenix_pospos_beans_BeanEcommerceUserRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(BeanEcommerce.class)) {
            return com_lanvenix_pospos_beans_BeanEcommerceRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(BankID.class)) {
            return com_lanvenix_pospos_beans_BankIDRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(BankDetail.class)) {
            return com_lanvenix_pospos_beans_BankDetailRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(BankAccount.class)) {
            return com_lanvenix_pospos_beans_BankAccountRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Attribute.class)) {
            // Attribute is the 76th and last comparison. Any accepted class that has not matched
            // by now goes to the exception below.
            return com_lanvenix_pospos_beans_AttributeRealmProxy.createColumnInfo(schemaInfo);
        } else {
            // getMissingProxyClassException only builds the exception; the throw is here. Throwing
            // on this last path is what lets the method end without a final return statement.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Maps a model class to the bare name string that getClazzImpl maps back. Each return is a
     * literal equal to the simple name in the import, without the package. For example,
     * BankID.class yields "BankID", and getClazzImpl("BankID") returns BankID.class again.
     * Subclasses and proxy classes match no equals test and reach the exception at the end.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // The same base-class check as in createColumnInfo. It runs before the chain, so a
        // rejected argument fails before any comparison.
        checkClass(clazz);

        if (clazz.equals(com.lanvenix.pospos.beans.WholesalePriceData.class)) {
            // WholesalePriceData matches on the first comparison. Each literal is written out
            // rather than computed from the Class, so it stays the same if the class moves to
            // another package; only an edit here changes it.
            return "WholesalePriceData";
        } else if (clazz.equals(com.lanvenix.pospos.beans.Unit.class)) {
            return "Unit";
        } else if (clazz.equals(com.lanvenix.pospos.beans.ToppingProduct.class)) {
            return "ToppingProduct";
        } else if (clazz.equals(com.lanvenix.pospos.beans.ToppingInOrder.class)) {
            return "ToppingInOrder";
        } else if (clazz.equals(com.lanvenix.pospos.beans.ToppingCategory.class)) {
            return "ToppingCategory";
        } else if (clazz.equals(com.lanvenix.pospos.beans.TemplateTaxInvoiceAbbreviate.class)) {
            // Only the simple name is returned and the package is dropped. Two models in different
            // packages with the same simple name could therefore not be told apart by these
            // strings.
            return "TemplateTaxInvoiceAbbreviate";
        } else if (clazz.equals(com.lanvenix.pospos.beans.TemplateReceiptAbbreviate.class)) {
            return "TemplateReceiptAbbreviate";
        } else if (clazz.equals(com.lanvenix.pospos.beans.TemplateData.class)) {
            return "TemplateData";
        } else if (clazz.equals(com.lanvenix.pospos.beans.TemplateBuyDocument.class)) {
            return "TemplateBuyDocument";
        } else if (clazz.equals(com.lanvenix.pospos.beans.SubDistrict.class)) {
            return "SubDistrict";
        } else if (clazz.equals(com.lanvenix.pospos.beans.StockProduct.class)) {
            return "StockProduct";
        } else if (clazz.equals(com.lanvenix.pospos.beans.Staff.class)) {
            return "Staff";
        } else if (clazz.equals(com.lanvenix.pospos.beans.ShopCurrency.class)) {
            return "ShopCurrency";
        } else if (clazz.equals(com.lanvenix.pospos.beans.Shop.class)) {
            // The returned string is exactly "Shop". getClazzImpl compares whole strings, so this
            // name cannot be mistaken for "ShopCurrency" on the way back.
            return "Shop";
        } else if (clazz.equals(com.lanvenix.pospos.beans.SegDetail.class)) {
            return "SegDetail";
        } else if (clazz.equals(com.lanvenix.pospos.beans.RelationPriceProduct.class)) {
            return "RelationPriceProduct";
        } else if (clazz.equals(com.lanvenix.pospos.beans.RelationPrice.class)) {
            return "RelationPrice";
        } else if (clazz.equals(com.lanvenix.pospos.beans.Province.class)) {
            return "Province";
        } else if (clazz.equals(com.lanvenix.pospos.beans.PromotionType.class)) {
            return "PromotionType";
        } else if (clazz.equals(com.lanvenix.pospos.beans.PromotionShowInShop.class)) {
            return "PromotionShowInShop";
        } else if (clazz.equals(com.lanvenix.pospos.beans.PromotionProduct.class)) {
            return "PromotionProduct";
        } else if (clazz.equals(com.lanvenix.pospos.beans.PromotionDiscount.class)) {
            return "PromotionDiscount";
        } else if (clazz.equals(com.lanvenix.pospos.beans.Promotion.class)) {
            // Promotion and Promo, two branches apart, return different literals. The way back
            // matches whole strings, so "Promo" never resolves to Promotion, or the reverse.
            return "Promotion";
        } else if (clazz.equals(com.lanvenix.pospos.beans.Promo.class)) {
            return "Promo";
        } else if (clazz.equals(com.lanvenix.pospos.beans.ProductWholeSalePrice.class)) {
            return "ProductWholeSalePrice";
        } else if (clazz.equals(com.lanvenix.pospos.beans.ProductSerialNumber.class)) {
            return "ProductSerialNumber";
        } else if (clazz.equals(com.lanvenix.pospos.beans.ProductSKUOptions.class)) {
            return "ProductSKUOptions";
        } else if (clazz.equals(com.lanvenix.pospos.beans.ProductSKU.class)) {
            return "ProductSKU";
        } else if (clazz.equals(com.lanvenix.pospos.beans.ProductRelationSubOrder.class)) {
            return "ProductRelationSubOrder";
        } else if (clazz.equals(com.lanvenix.pospos.beans.ProductRelationSub.class)) {
            return "ProductRelationSub";
        } else if (clazz.equals(com.lanvenix.pospos.beans.ProductRelation.class)) {
            return "ProductRelation";
        } else if (clazz.equals(com.lanvenix.pospos.beans.ProductPriceLevel.class)) {
            return "ProductPriceLevel";
        } else if (clazz.equals(com.lanvenix.pospos.beans.ProductKit.class)) {
            return "ProductKit";
        } else if (clazz.equals(com.lanvenix.pospos.beans.Product.class)) {
            // Product is the 34th comparison. Its literal is also the prefix of nine other names,
            // which causes no mix-up because getClazzImpl never matches on prefixes.
            return "Product";
        } else if (clazz.equals(com.lanvenix.pospos.beans.Permission.class)) {
            return "Permission";
        } else if (clazz.equals(com.lanvenix.pospos.beans.OrderSerialNumber.class)) {
            return "OrderSerialNumber";
        } else if (clazz.equals(com.lanvenix.pospos.beans.OrderSKU.class)) {
            return "OrderSKU";
        } else if (clazz.equals(com.lanvenix.pospos.beans.Order.class)) {
            return "Order";
        } else if (clazz.equals(com.lanvenix.pospos.beans.OnlinePayment.class)) {
            return "OnlinePayment";
        } else if (clazz.equals(com.lanvenix.pospos.beans.OnlineClientInfo.class)) {
            return "OnlineClientInfo";
        } else if (clazz.equals(com.lanvenix.pospos.beans.NotificationConfig.class)) {
            return "NotificationConfig";
        } else if (clazz.equals(com.lanvenix.pospos.beans.MemberType.class)) {
            return "MemberType";
        } else if (clazz.equals(com.lanvenix.pospos.beans.MemberTag.class)) {
            return "MemberTag";
        } else if (clazz.equals(com.lanvenix.pospos.beans.MemberPriceLevel.class)) {
            return "MemberPriceLevel";
        } else if (clazz.equals(com.lanvenix.pospos.beans.MemberPointHistory.class)) {
            return "MemberPointHistory";
        } else if (clazz.equals(com.lanvenix.pospos.beans.MemberPoint.class)) {
            return "MemberPoint";
        } else if (clazz.equals(com.lanvenix.pospos.beans.Member.class)) {
            return "Member";
        } else if (clazz.equals(com.lanvenix.pospos.beans.Mem.class)) {
            // Returns "Mem", not "Member". The two literals belong to two different classes, and
            // each one resolves back only to its own class.
            return "Mem";
        } else if (clazz.equals(com.lanvenix.pospos.beans.LevelPricePoint.class)) {
            return "LevelPricePoint";
        } else if (clazz.equals(com.lanvenix.pospos.beans.IndexObject.class)) {
            return "IndexObject";
        } else if (clazz.equals(com.lanvenix.pospos.beans.GeneralBuyerData.class)) {
            return "GeneralBuyerData";
        } else if (clazz.equals(com.lanvenix.pospos.beans.ForeignExchange.class)) {
            return "ForeignExchange";
        } else if (clazz.equals(com.lanvenix.pospos.beans.FoodDeliveryPayment.class)) {
            return "FoodDeliveryPayment";
        } else if (clazz.equals(com.lanvenix.pospos.beans.ExchangeRate.class)) {
            return "ExchangeRate";
        } else if (clazz.equals(com.lanvenix.pospos.beans.EmploymentType.class)) {
            return "EmploymentType";
        } else if (clazz.equals(com.lanvenix.pospos.beans.EcommerceSetting.class)) {
            return "EcommerceSetting";
        } else if (clazz.equals(com.lanvenix.pospos.beans.EDCPayment.class)) {
            // The uppercase run in the literal must be exact. getClazzImpl is case sensitive, so
            // "EdcPayment" or "EDCPAYMENT" would not lead back to this class.
            return "EDCPayment";
        } else if (clazz.equals(com.lanvenix.pospos.beans.District.class)) {
            return "District";
        } else if (clazz.equals(com.lanvenix.pospos.beans.DaysActive.class)) {
            return "DaysActive";
        } else if (clazz.equals(com.lanvenix.pospos.beans.CustomerDisplayBanner.class)) {
            return "CustomerDisplayBanner";
        } else if (clazz.equals(com.lanvenix.pospos.beans.CreditDetail.class)) {
            return "CreditDetail";
        } else if (clazz.equals(com.lanvenix.pospos.beans.Courier.class)) {
            return "Courier";
        } else if (clazz.equals(com.lanvenix.pospos.beans.Country.class)) {
            return "Country";
        } else if (clazz.equals(com.lanvenix.pospos.beans.ClockScheduleData.class)) {
            return "ClockScheduleData";
        } else if (clazz.equals(com.lanvenix.pospos.beans.Child.class)) {
            return "Child";
        } else if (clazz.equals(com.lanvenix.pospos.beans.Category.class)) {
            return "Category";
        } else if (clazz.equals(com.lanvenix.pospos.beans.CashRegister.class)) {
            return "CashRegister";
        } else if (clazz.equals(com.lanvenix.pospos.beans.CashDrawerStaff.class)) {
            return "CashDrawerStaff";
        } else if (clazz.equals(com.lanvenix.pospos.beans.CashDrawer.class)) {
            return "CashDrawer";
        } else if (clazz.equals(com.lanvenix.pospos.beans.BeanTransaction.class)) {
            return "BeanTransaction";
        } else if (clazz.equals(com.lanvenix.pospos.beans.BeanEcommerceUser.class)) {
            return "BeanEcommerceUser";
        } else if (clazz.equals(com.lanvenix.pospos.beans.BeanEcommerce.class)) {
            return "BeanEcommerce";
        } else if (clazz.equals(com.lanvenix.pospos.beans.BankID.class)) {
            // BankID keeps its capital D. As with every literal here, case matters when the name
            // is looked up again.
            return "BankID";
        } else if (clazz.equals(com.lanvenix.pospos.beans.BankDetail.class)) {
            return "BankDetail";
        } else if (clazz.equals(com.lanvenix.pospos.beans.BankAccount.class)) {
            return "BankAccount";
        } else if (clazz.equals(com.lanvenix.pospos.beans.Attribute.class)) {
            // Attribute is the 76th comparison, so a class reaching this branch has already failed
            // 75 tests.
            return "Attribute";
        } else {
            // A class that passes the base check but has no branch, such as a proxy class, ends
            // here. It does not get a fallback name from getSimpleName.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Resolves a bare simple name to its model class, the reverse of getSimpleClassNameImpl.
     * Matching uses String.equals, so it is exact and case sensitive. "Unit" returns Unit.class,
     * while "unit", " Unit " and "com.lanvenix.pospos.beans.Unit" fail every branch and throw.
     */
    @Override
    public Class<? extends RealmModel> getClazzImpl(String className) {
        // The base-class name check runs before the first equals call, so a name it rejects never
        // reaches the chain.
        checkClassName(className);

        if (className.equals("WholesalePriceData")) {
            // The strings are tested in the same order as the classes in the other chains.
            // "WholesalePriceData" matches on the first comparison and "Attribute" on the 76th.
            return com.lanvenix.pospos.beans.WholesalePriceData.class;
        } else if (className.equals("Unit")) {
            return com.lanvenix.pospos.beans.Unit.class;
        } else if (className.equals("ToppingProduct")) {
            return com.lanvenix.pospos.beans.ToppingProduct.class;
        } else if (className.equals("ToppingInOrder")) {
            return com.lanvenix.pospos.beans.ToppingInOrder.class;
        } else if (className.equals("ToppingCategory")) {
            return com.lanvenix.pospos.beans.ToppingCategory.class;
        } else if (className.equals("TemplateTaxInvoiceAbbreviate")) {
            return com.lanvenix.pospos.beans.TemplateTaxInvoiceAbbreviate.class;
        } else if (className.equals("TemplateReceiptAbbreviate")) {
            return com.lanvenix.pospos.beans.TemplateReceiptAbbreviate.class;
        } else if (className.equals("TemplateData")) {
            return com.lanvenix.pospos.beans.TemplateData.class;
        } else if (className.equals("TemplateBuyDocument")) {
            return com.lanvenix.pospos.beans.TemplateBuyDocument.class;
        } else if (className.equals("SubDistrict")) {
            return com.lanvenix.pospos.beans.SubDistrict.class;
        } else if (className.equals("StockProduct")) {
            return com.lanvenix.pospos.beans.StockProduct.class;
        } else if (className.equals("Staff")) {
            return com.lanvenix.pospos.beans.Staff.class;
        } else if (className.equals("ShopCurrency")) {
            // Whole-string equality means "Shop" fails here at position 13, even though
            // "ShopCurrency" starts with it. It matches one branch later.
            return com.lanvenix.pospos.beans.ShopCurrency.class;
        } else if (className.equals("Shop")) {
            return com.lanvenix.pospos.beans.Shop.class;
        } else if (className.equals("SegDetail")) {
            return com.lanvenix.pospos.beans.SegDetail.class;
        } else if (className.equals("RelationPriceProduct")) {
            return com.lanvenix.pospos.beans.RelationPriceProduct.class;
        } else if (className.equals("RelationPrice")) {
            return com.lanvenix.pospos.beans.RelationPrice.class;
        } else if (className.equals("Province")) {
            return com.lanvenix.pospos.beans.Province.class;
        } else if (className.equals("PromotionType")) {
            return com.lanvenix.pospos.beans.PromotionType.class;
        } else if (className.equals("PromotionShowInShop")) {
            return com.lanvenix.pospos.beans.PromotionShowInShop.class;
        } else if (className.equals("PromotionProduct")) {
            return com.lanvenix.pospos.beans.PromotionProduct.class;
        } else if (className.equals("PromotionDiscount")) {
            return com.lanvenix.pospos.beans.PromotionDiscount.class;
        } else if (className.equals("Promotion")) {
            return com.lanvenix.pospos.beans.Promotion.class;
        } else if (className.equals("Promo")) {
            // Promo is tested one branch after Promotion. Neither string equals the other, so
            // their shared prefix never sends a name to the wrong class.
            return com.lanvenix.pospos.beans.Promo.class;
        } else if (className.equals("ProductWholeSalePrice")) {
            return com.lanvenix.pospos.beans.ProductWholeSalePrice.class;
        } else if (className.equals("ProductSerialNumber")) {
            return com.lanvenix.pospos.beans.ProductSerialNumber.class;
        } else if (className.equals("ProductSKUOptions")) {
            return com.lanvenix.pospos.beans.ProductSKUOptions.class;
        } else if (className.equals("ProductSKU")) {
            return com.lanvenix.pospos.beans.ProductSKU.class;
        } else if (className.equals("ProductRelationSubOrder")) {
            return com.lanvenix.pospos.beans.ProductRelationSubOrder.class;
        } else if (className.equals("ProductRelationSub")) {
            return com.lanvenix.pospos.beans.ProductRelationSub.class;
        } else if (className.equals("ProductRelation")) {
            return com.lanvenix.pospos.beans.ProductRelation.class;
        } else if (className.equals("ProductPriceLevel")) {
            return com.lanvenix.pospos.beans.ProductPriceLevel.class;
        } else if (className.equals("ProductKit")) {
            return com.lanvenix.pospos.beans.ProductKit.class;
        } else if (className.equals("Product")) {
            // Product matches at the 34th comparison. A longer name such as "ProductKit" has
            // already matched or failed on its own branch before this one.
            return com.lanvenix.pospos.beans.Product.class;
        } else if (className.equals("Permission")) {
            return com.lanvenix.pospos.beans.Permission.class;
        } else if (className.equals("OrderSerialNumber")) {
            return com.lanvenix.pospos.beans.OrderSerialNumber.class;
        } else if (className.equals("OrderSKU")) {
            return com.lanvenix.pospos.beans.OrderSKU.class;
        } else if (className.equals("Order")) {
            return com.lanvenix.pospos.beans.Order.class;
        } else if (className.equals("OnlinePayment")) {
            return com.lanvenix.pospos.beans.OnlinePayment.class;
        } else if (className.equals("OnlineClientInfo")) {
            return com.lanvenix.pospos.beans.OnlineClientInfo.class;
        } else if (className.equals("NotificationConfig")) {
            return com.lanvenix.pospos.beans.NotificationConfig.class;
        } else if (className.equals("MemberType")) {
            return com.lanvenix.pospos.beans.MemberType.class;
        } else if (className.equals("MemberTag")) {
            return com.lanvenix.pospos.beans.MemberTag.class;
        } else if (className.equals("MemberPriceLevel")) {
            return com.lanvenix.pospos.beans.MemberPriceLevel.class;
        } else if (className.equals("MemberPointHistory")) {
            return com.lanvenix.pospos.beans.MemberPointHistory.class;
        } else if (className.equals("MemberPoint")) {
            return com.lanvenix.pospos.beans.MemberPoint.class;
        } else if (className.equals("Member")) {
            return com.lanvenix.pospos.beans.Member.class;
        } else if (className.equals("Mem")) {
            // Returns Mem.class only for the three-letter string. "Member" matched one branch
            // earlier and never gets here.
            return com.lanvenix.pospos.beans.Mem.class;
        } else if (className.equals("LevelPricePoint")) {
            return com.lanvenix.pospos.beans.LevelPricePoint.class;
        } else if (className.equals("IndexObject")) {
            return com.lanvenix.pospos.beans.IndexObject.class;
        } else if (className.equals("GeneralBuyerData")) {
            return com.lanvenix.pospos.beans.GeneralBuyerData.class;
        } else if (className.equals("ForeignExchange")) {
            return com.lanvenix.pospos.beans.ForeignExchange.class;
        } else if (className.equals("FoodDeliveryPayment")) {
            return com.lanvenix.pospos.beans.FoodDeliveryPayment.class;
        } else if (className.equals("ExchangeRate")) {
            return com.lanvenix.pospos.beans.ExchangeRate.class;
        } else if (className.equals("EmploymentType")) {
            return com.lanvenix.pospos.beans.EmploymentType.class;
        } else if (className.equals("EcommerceSetting")) {
            return com.lanvenix.pospos.beans.EcommerceSetting.class;
        } else if (className.equals("EDCPayment")) {
            return com.lanvenix.pospos.beans.EDCPayment.class;
        } else if (className.equals("District")) {
            return com.lanvenix.pospos.beans.District.class;
        } else if (className.equals("DaysActive")) {
            return com.lanvenix.pospos.beans.DaysActive.class;
        } else if (className.equals("CustomerDisplayBanner")) {
            return com.lanvenix.pospos.beans.CustomerDisplayBanner.class;
        } else if (className.equals("CreditDetail")) {
            return com.lanvenix.pospos.beans.CreditDetail.class;
        } else if (className.equals("Courier")) {
            return com.lanvenix.pospos.beans.Courier.class;
        } else if (className.equals("Country")) {
            return com.lanvenix.pospos.beans.Country.class;
        } else if (className.equals("ClockScheduleData")) {
            return com.lanvenix.pospos.beans.ClockScheduleData.class;
        } else if (className.equals("Child")) {
            return com.lanvenix.pospos.beans.Child.class;
        } else if (className.equals("Category")) {
            return com.lanvenix.pospos.beans.Category.class;
        } else if (className.equals("CashRegister")) {
            return com.lanvenix.pospos.beans.CashRegister.class;
        } else if (className.equals("CashDrawerStaff")) {
            return com.lanvenix.pospos.beans.CashDrawerStaff.class;
        } else if (className.equals("CashDrawer")) {
            return com.lanvenix.pospos.beans.CashDrawer.class;
        } else if (className.equals("BeanTransaction")) {
            return com.lanvenix.pospos.beans.BeanTransaction.class;
        } else if (className.equals("BeanEcommerceUser")) {
            return com.lanvenix.pospos.beans.BeanEcommerceUser.class;
        } else if (className.equals("BeanEcommerce")) {
            return com.lanvenix.pospos.beans.BeanEcommerce.class;
        } else if (className.equals("BankID")) {
            // Only "BankID" with this exact capitalisation returns the class; "BankId" fails every
            // branch and throws.
            return com.lanvenix.pospos.beans.BankID.class;
        } else if (className.equals("BankDetail")) {
            return com.lanvenix.pospos.beans.BankDetail.class;
        } else if (className.equals("BankAccount")) {
            return com.lanvenix.pospos.beans.BankAccount.class;
        } else if (className.equals("Attribute")) {
            // Attribute.class is returned on the 76th and last comparison, and only for the exact
            // string "Attribute".
            return com.lanvenix.pospos.beans.Attribute.class;
        } else {
            // This throw uses the String overload of the exception factory and passes the
            // unmatched name, since no class was found.
            throw getMissingProxyClassException(className);
        }
    }

    /**
     * Answers whether a class has a primary key by testing it against the 66 keyed classes with
     * isAssignableFrom. It runs no base-class check and never throws for an unknown class; it
     * returns false. isAssignableFrom also accepts subclasses, so a proxy class such as
     * com_lanvenix_pospos_beans_ProductRealmProxy answers true like Product itself. Permission and
     * TemplateData answer false. A null argument throws NullPointerException from
     * isAssignableFrom.
     */
    @Override
    public boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz) {
        // The || chain stops at the first true term, so WholesalePriceData costs one test and
        // Attribute costs 66. Ten registered classes have no term: the four Template classes,
        // Permission, NotificationConfig, IndexObject, GeneralBuyerData, EmploymentType and
        // DaysActive. Adding a term for one of them changes its answer here and nowhere else in
        // this class.
        return com.lanvenix.pospos.beans.WholesalePriceData.class.isAssignableFrom(clazz)
                || com.lanvenix.pospos.beans.Unit.class.isAssignableFrom(clazz)
                || com.lanvenix.pospos.beans.ToppingProduct.class.isAssignableFrom(clazz)
                || com.lanvenix.pospos.beans.ToppingInOrder.class.isAssignableFrom(clazz)
                || com.lanvenix.pospos.beans.ToppingCategory.class.isAssignableFrom(clazz)
                || com.lanvenix.pospos.beans.SubDistrict.class.isAssignableFrom(clazz)
                || com.lanvenix.pospos.beans.StockProduct.class.isAssignableFrom(clazz)
                || com.lanvenix.pospos.beans.Staff.class.isAssignableFrom(clazz)
                || com.lanvenix.pospos.beans.ShopCurrency.class.isAssignableFrom(clazz)
                || com.lanvenix.pospos.beans.Shop.class.isAssignableFrom(clazz)
                || com.lanvenix.pospos.beans.SegDetail.class.isAssignableFrom(clazz)
                || com.lanvenix.pospos.beans.RelationPriceProduct.class.isAssignableFrom(clazz)
                || com.lanvenix.pospos.beans.RelationPrice.class.isAssignableFrom(clazz)
                || com.lanvenix.pospos.beans.Province.class.isAssignableFrom(clazz)
                || com.lanvenix.pospos.beans.PromotionType.class.isAssignableFrom(clazz)
                || com.lanvenix.pospos.beans.PromotionShowInShop.class.isAssignableFrom(clazz)
                || com.lanvenix.pospos.beans.PromotionProduct.class.isAssignableFrom(clazz)
                || com.lanvenix.pospos.beans.PromotionDiscount.class.isAssignableFrom(clazz)
                || com.lanvenix.pospos.beans.Promotion.class.isAssignableFrom(clazz)
                || com.lanvenix.pospos.beans.Promo.class.isAssignableFrom(clazz)
                || com.lanvenix.pospos.beans.ProductWholeSalePrice.class.isAssignableFrom(clazz)
                || com.lanvenix.pospos.beans.ProductSerialNumber.class.isAssignableFrom(clazz)
                || com.lanvenix.pospos.beans.ProductSKUOptions.class.isAssignableFrom(clazz)
                || com.lanvenix.pospos.beans.ProductSKU.class.isAssignableFrom(clazz)
                || com.lanvenix.pospos.beans.ProductRelationSubOrder.class.isAssignableFrom(clazz)
                || com.lanvenix.pospos.beans.ProductRelationSub.class.isAssignableFrom(clazz)
                || com.lanvenix.pospos.beans.ProductRelation.class.isAssignableFrom(clazz)
                || com.lanvenix.pospos.beans.ProductPriceLevel.class.isAssignableFrom(clazz)
                || com.lanvenix.pospos.beans.ProductKit.class.isAssignableFrom(clazz)
                || com.lanvenix.pospos.beans.Product.class.isAssignableFrom(clazz)
                || com.lanvenix.pospos.beans.OrderSerialNumber.class.isAssignableFrom(clazz)
                || com.lanvenix.pospos.beans.OrderSKU.class.isAssignableFrom(clazz)
                || com.lanvenix.pospos.beans.Order.class.isAssignableFrom(clazz)
                || com.lanvenix.pospos.beans.OnlinePayment.class.isAssignableFrom(clazz)
                || com.lanvenix.pospos.beans.OnlineClientInfo.class.isAssignableFrom(clazz)
                || com.lanvenix.pospos.beans.MemberType.class.isAssignableFrom(clazz)
                || com.lanvenix.pospos.beans.MemberTag.class.isAssignableFrom(clazz)
                || com.lanvenix.pospos.beans.MemberPriceLevel.class.isAssignableFrom(clazz)
                || com.lanvenix.pospos.beans.MemberPointHistory.class.isAssignableFrom(clazz)
                || com.lanvenix.pospos.beans.MemberPoint.class.isAssignableFrom(clazz)
                || com.lanvenix.pospos.beans.Member.class.isAssignableFrom(clazz)
                || com.lanvenix.pospos.beans.Mem.class.isAssignableFrom(clazz)
                || com.lanvenix.pospos.beans.LevelPricePoint.class.isAssignableFrom(clazz)
                || com.lanvenix.pospos.beans.ForeignExchange.class.isAssignableFrom(clazz)
                || com.lanvenix.pospos.beans.FoodDeliveryPayment.class.isAssignableFrom(clazz)
                || com.lanvenix.pospos.beans.ExchangeRate.class.isAssignableFrom(clazz)
                || com.lanvenix.pospos.beans.EcommerceSetting.class.isAssignableFrom(clazz)
                || com.lanvenix.pospos.beans.EDCPayment.class.isAssignableFrom(clazz)
                || com.lanvenix.pospos.beans.District.class.isAssignableFrom(clazz)
                || com.lanvenix.pospos.beans.CustomerDisplayBanner.class.isAssignableFrom(clazz)
                || com.lanvenix.pospos.beans.CreditDetail.class.isAssignableFrom(clazz)
                || com.lanvenix.pospos.beans.Courier.class.isAssignableFrom(clazz)
                || com.lanvenix.pospos.beans.Country.class.isAssignableFrom(clazz)
                || com.lanvenix.pospos.beans.ClockScheduleData.class.isAssignableFrom(clazz)
                || com.lanvenix.pospos.beans.Child.class.isAssignableFrom(clazz)
                || com.lanvenix.pospos.beans.Category.class.isAssignableFrom(clazz)
                || com.lanvenix.pospos.beans.CashRegister.class.isAssignableFrom(clazz)
                || com.lanvenix.pospos.beans.CashDrawerStaff.class.isAssignableFrom(clazz)
                || com.lanvenix.pospos.beans.CashDrawer.class.isAssignableFrom(clazz)
                || com.lanvenix.pospos.beans.BeanTransaction.class.isAssignableFrom(clazz)
                || com.lanvenix.pospos.beans.BeanEcommerceUser.class.isAssignableFrom(clazz)
                || com.lanvenix.pospos.beans.BeanEcommerce.class.isAssignableFrom(clazz)
                || com.lanvenix.pospos.beans.BankID.class.isAssignableFrom(clazz)
                || com.lanvenix.pospos.beans.BankDetail.class.isAssignableFrom(clazz)
                || com.lanvenix.pospos.beans.BankAccount.class.isAssignableFrom(clazz)
                || com.lanvenix.pospos.beans.Attribute.class.isAssignableFrom(clazz);
    }

    /**
     * Builds the proxy object for a stored row. The realm, row, column info, default-value flag
     * and excluded fields are not passed to the constructor. They are placed in the BaseRealm
     * object context first, and the no-argument proxy constructor is called while they are set.
     * The context is cleared in finally, so it holds these values only for the span of this call.
     */
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context object is fetched once and used for both set and clear, so the finally block
        // clears the same instance that was filled.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The try starts before set, so clear runs even when set itself fails. For example, if
        // baseRealm is not a BaseRealm, the cast on the next line throws ClassCastException, and
        // finally still runs.
        try {
            // baseRealm arrives as Object and is cast here. The other four values are stored as
            // given, including a null excludeFields list; this method does not inspect any of
            // them.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // The class check comes after set, so a rejected class still leaves the context filled
            // until finally clears it. Nothing is constructed in that case.
            checkClass(clazz);

            if (clazz.equals(WholesalePriceData.class)) {
                // clazz.cast cannot fail here, because the proxy extends WholesalePriceData, the
                // class just tested. The cast only gives the result the generic return type E.
                return clazz.cast(new com_lanvenix_pospos_beans_WholesalePriceDataRealmProxy());
            } else if (clazz.equals(Unit.class)) {
                return clazz.cast(new com_lanvenix_pospos_beans_UnitRealmProxy());
            } else if (clazz.equals(ToppingProduct.class)) {
                return clazz.cast(new com_lanvenix_pospos_beans_ToppingProductRealmProxy());
            } else if (clazz.equals(ToppingInOrder.class)) {
                return clazz.cast(new com_lanvenix_pospos_beans_ToppingInOrderRealmProxy());
            } else if (clazz.equals(ToppingCategory.class)) {
                return clazz.cast(new com_lanvenix_pospos_beans_ToppingCategoryRealmProxy());
            } else if (clazz.equals(TemplateTaxInvoiceAbbreviate.class)) {
                // A TemplateTaxInvoiceAbbreviate proxy is built even though hasPrimaryKeyImpl
                // reports no key for this class. Nothing in construction depends on keys.
                return clazz.cast(new com_lanvenix_pospos_beans_TemplateTaxInvoiceAbbreviateRealmProxy());
            } else if (clazz.equals(TemplateReceiptAbbreviate.class)) {
                return clazz.cast(new com_lanvenix_pospos_beans_TemplateReceiptAbbreviateRealmProxy());
            } else if (clazz.equals(TemplateData.class)) {
                return clazz.cast(new com_lanvenix_pospos_beans_TemplateDataRealmProxy());
            } else if (clazz.equals(TemplateBuyDocument.class)) {
                return clazz.cast(new com_lanvenix_pospos_beans_TemplateBuyDocumentRealmProxy());
            } else if (clazz.equals(SubDistrict.class)) {
                return clazz.cast(new com_lanvenix_pospos_beans_SubDistrictRealmProxy());
            } else if (clazz.equals(StockProduct.class)) {
                return clazz.cast(new com_lanvenix_pospos_beans_StockProductRealmProxy());
            } else if (clazz.equals(Staff.class)) {
                return clazz.cast(new com_lanvenix_pospos_beans_StaffRealmProxy());
            } else if (clazz.equals(ShopCurrency.class)) {
                return clazz.cast(new com_lanvenix_pospos_beans_ShopCurrencyRealmProxy());
            } else if (clazz.equals(Shop.class)) {
                // Shop is position 14, so a call for Shop makes 14 equals comparisons while the
                // context is set, then builds its proxy.
                return clazz.cast(new com_lanvenix_pospos_beans_ShopRealmProxy());
            } else if (clazz.equals(SegDetail.class)) {
                return clazz.cast(new com_lanvenix_pospos_beans_SegDetailRealmProxy());
            } else if (clazz.equals(RelationPriceProduct.class)) {
                return clazz.cast(new com_lanvenix_pospos_beans_RelationPriceProductRealmProxy());
            } else if (clazz.equals(RelationPrice.class)) {
                return clazz.cast(new com_lanvenix_pospos_beans_RelationPriceRealmProxy());
            } else if (clazz.equals(Province.class)) {
                return clazz.cast(new com_lanvenix_pospos_beans_ProvinceRealmProxy());
            } else if (clazz.equals(PromotionType.class)) {
                return clazz.cast(new com_lanvenix_pospos_beans_PromotionTypeRealmProxy());
            } else if (clazz.equals(PromotionShowInShop.class)) {
                return clazz.cast(new com_lanvenix_pospos_beans_PromotionShowInShopRealmProxy());
            } else if (clazz.equals(PromotionProduct.class)) {
                return clazz.cast(new com_lanvenix_pospos_beans_PromotionProductRealmProxy());
            } else if (clazz.equals(PromotionDiscount.class)) {
                return clazz.cast(new com_lanvenix_pospos_beans_PromotionDiscountRealmProxy());
            } else if (clazz.equals(Promotion.class)) {
                return clazz.cast(new com_lanvenix_pospos_beans_PromotionRealmProxy());
            } else if (clazz.equals(Promo.class)) {
                return clazz.cast(new com_lanvenix_pospos_beans_PromoRealmProxy());
            } else if (clazz.equals(ProductWholeSalePrice.class)) {
                return clazz.cast(new com_lanvenix_pospos_beans_ProductWholeSalePriceRealmProxy());
            } else if (clazz.equals(ProductSerialNumber.class)) {
                return clazz.cast(new com_lanvenix_pospos_beans_ProductSerialNumberRealmProxy());
            } else if (clazz.equals(ProductSKUOptions.class)) {
                return clazz.cast(new com_lanvenix_pospos_beans_ProductSKUOptionsRealmProxy());
            } else if (clazz.equals(ProductSKU.class)) {
                return clazz.cast(new com_lanvenix_pospos_beans_ProductSKURealmProxy());
            } else if (clazz.equals(ProductRelationSubOrder.class)) {
                return clazz.cast(new com_lanvenix_pospos_beans_ProductRelationSubOrderRealmProxy());
            } else if (clazz.equals(ProductRelationSub.class)) {
                return clazz.cast(new com_lanvenix_pospos_beans_ProductRelationSubRealmProxy());
            } else if (clazz.equals(ProductRelation.class)) {
                return clazz.cast(new com_lanvenix_pospos_beans_ProductRelationRealmProxy());
            } else if (clazz.equals(ProductPriceLevel.class)) {
                return clazz.cast(new com_lanvenix_pospos_beans_ProductPriceLevelRealmProxy());
            } else if (clazz.equals(ProductKit.class)) {
                return clazz.cast(new com_lanvenix_pospos_beans_ProductKitRealmProxy());
            } else if (clazz.equals(Product.class)) {
                // Product's proxy is built the same way. The row it wraps reaches it only through
                // the context set above, not through any field of this mediator.
                return clazz.cast(new com_lanvenix_pospos_beans_ProductRealmProxy());
            } else if (clazz.equals(Permission.class)) {
                return clazz.cast(new com_lanvenix_pospos_beans_PermissionRealmProxy());
            } else if (clazz.equals(OrderSerialNumber.class)) {
                return clazz.cast(new com_lanvenix_pospos_beans_OrderSerialNumberRealmProxy());
            } else if (clazz.equals(OrderSKU.class)) {
                return clazz.cast(new com_lanvenix_pospos_beans_OrderSKURealmProxy());
            } else if (clazz.equals(Order.class)) {
                return clazz.cast(new com_lanvenix_pospos_beans_OrderRealmProxy());
            } else if (clazz.equals(OnlinePayment.class)) {
                return clazz.cast(new com_lanvenix_pospos_beans_OnlinePaymentRealmProxy());
            } else if (clazz.equals(OnlineClientInfo.class)) {
                return clazz.cast(new com_lanvenix_pospos_beans_OnlineClientInfoRealmProxy());
            } else if (clazz.equals(NotificationConfig.class)) {
                // NotificationConfig, at position 41, gets a proxy just like the keyed classes.
                // newInstance never consults hasPrimaryKeyImpl.
                return clazz.cast(new com_lanvenix_pospos_beans_NotificationConfigRealmProxy());
            } else if (clazz.equals(MemberType.class)) {
                return clazz.cast(new com_lanvenix_pospos_beans_MemberTypeRealmProxy());
            } else if (clazz.equals(MemberTag.class)) {
                return clazz.cast(new com_lanvenix_pospos_beans_MemberTagRealmProxy());
            } else if (clazz.equals(MemberPriceLevel.class)) {
                return clazz.cast(new com_lanvenix_pospos_beans_MemberPriceLevelRealmProxy());
            } else if (clazz.equals(MemberPointHistory.class)) {
                return clazz.cast(new com_lanvenix_pospos_beans_MemberPointHistoryRealmProxy());
            } else if (clazz.equals(MemberPoint.class)) {
                return clazz.cast(new com_lanvenix_pospos_beans_MemberPointRealmProxy());
            } else if (clazz.equals(Member.class)) {
                return clazz.cast(new com_lanvenix_pospos_beans_MemberRealmProxy());
            } else if (clazz.equals(Mem.class)) {
                return clazz.cast(new com_lanvenix_pospos_beans_MemRealmProxy());
            } else if (clazz.equals(LevelPricePoint.class)) {
                return clazz.cast(new com_lanvenix_pospos_beans_LevelPricePointRealmProxy());
            } else if (clazz.equals(IndexObject.class)) {
                return clazz.cast(new com_lanvenix_pospos_beans_IndexObjectRealmProxy());
            } else if (clazz.equals(GeneralBuyerData.class)) {
                return clazz.cast(new com_lanvenix_pospos_beans_GeneralBuyerDataRealmProxy());
            } else if (clazz.equals(ForeignExchange.class)) {
                return clazz.cast(new com_lanvenix_pospos_beans_ForeignExchangeRealmProxy());
            } else if (clazz.equals(FoodDeliveryPayment.class)) {
                return clazz.cast(new com_lanvenix_pospos_beans_FoodDeliveryPaymentRealmProxy());
            } else if (clazz.equals(ExchangeRate.class)) {
                return clazz.cast(new com_lanvenix_pospos_beans_ExchangeRateRealmProxy());
            } else if (clazz.equals(EmploymentType.class)) {
                return clazz.cast(new com_lanvenix_pospos_beans_EmploymentTypeRealmProxy());
            } else if (clazz.equals(EcommerceSetting.class)) {
                return clazz.cast(new com_lanvenix_pospos_beans_EcommerceSettingRealmProxy());
            } else if (clazz.equals(EDCPayment.class)) {
                return clazz.cast(new com_lanvenix_pospos_beans_EDCPaymentRealmProxy());
            } else if (clazz.equals(District.class)) {
                return clazz.cast(new com_lanvenix_pospos_beans_DistrictRealmProxy());
            } else if (clazz.equals(DaysActive.class)) {
                // DaysActive, the last unkeyed class in the chain, is created here at position 59
                // with the same context as every other class.
                return clazz.cast(new com_lanvenix_pospos_beans_DaysActiveRealmProxy());
            } else if (clazz.equals(CustomerDisplayBanner.class)) {
                return clazz.cast(new com_lanvenix_pospos_beans_CustomerDisplayBannerRealmProxy());
            } else if (clazz.equals(CreditDetail.class)) {
                return clazz.cast(new com_lanvenix_pospos_beans_CreditDetailRealmProxy());
            } else if (clazz.equals(Courier.class)) {
                return clazz.cast(new com_lanvenix_pospos_beans_CourierRealmProxy());
            } else if (clazz.equals(Country.class)) {
                return clazz.cast(new com_lanvenix_pospos_beans_CountryRealmProxy());
            } else if (clazz.equals(ClockScheduleData.class)) {
                return clazz.cast(new com_lanvenix_pospos_beans_ClockScheduleDataRealmProxy());
            } else if (clazz.equals(Child.class)) {
                return clazz.cast(new com_lanvenix_pospos_beans_ChildRealmProxy());
            } else if (clazz.equals(Category.class)) {
                return clazz.cast(new com_lanvenix_pospos_beans_CategoryRealmProxy());
            } else if (clazz.equals(CashRegister.class)) {
                return clazz.cast(new com_lanvenix_pospos_beans_CashRegisterRealmProxy());
            } else if (clazz.equals(CashDrawerStaff.class)) {
                return clazz.cast(new com_lanvenix_pospos_beans_CashDrawerStaffRealmProxy());
            } else if (clazz.equals(CashDrawer.class)) {
                return clazz.cast(new com_lanvenix_pospos_beans_CashDrawerRealmProxy());
            } else if (clazz.equals(BeanTransaction.class)) {
                return clazz.cast(new com_lanvenix_pospos_beans_BeanTransactionRealmProxy());
            } else if (clazz.equals(BeanEcommerceUser.class)) {
                return clazz.cast(new com_lanvenix_pospos_beans_BeanEcommerceUserRealmProxy());
            } else if (clazz.equals(BeanEcommerce.class)) {
                return clazz.cast(new com_lanvenix_pospos_beans_BeanEcommerceRealmProxy());
            } else if (clazz.equals(BankID.class)) {
                return clazz.cast(new com_lanvenix_pospos_beans_BankIDRealmProxy());
            } else if (clazz.equals(BankDetail.class)) {
                return clazz.cast(new com_lanvenix_pospos_beans_BankDetailRealmProxy());
            } else if (clazz.equals(BankAccount.class)) {
                return clazz.cast(new com_lanvenix_pospos_beans_BankAccountRealmProxy());
            } else if (clazz.equals(Attribute.class)) {
                // Attribute matches on the 76th comparison. Every branch constructs a new proxy,
                // so two calls for the same row return two distinct objects.
                return clazz.cast(new com_lanvenix_pospos_beans_AttributeRealmProxy());
            } else {
                // A throw inside the try still runs the finally block, so a missing proxy does not
                // leave a row or realm behind in the context.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Runs on every exit: after a return, after the missing-proxy throw, and after any
            // exception from a constructor. The next newInstance therefore starts from a cleared
            // context.
            objectContext.clear();
        }
    }

    /**
     * Returns the same read-only set on every call, not a copy. Callers can iterate it, but any
     * attempt to change it throws.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Copies or updates an object through its proxy and returns the managed result. No checkClass
     * runs; the class comes from the object itself. The proxy receives realm, the class's typed
     * ColumnInfo from realm.getSchema(), the object cast to its model type, and update, cache and
     * flags unchanged. A null obj passes the instanceof test as false and then throws
     * NullPointerException at getClass.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj,
    		boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Example: a managed Unit is a com_lanvenix_pospos_beans_UnitRealmProxy whose superclass
        // is Unit, so the Unit branch runs. An unmanaged new Unit() yields Unit directly and
        // reaches the same branch. clazz is a raw Class, so the casts below are unchecked.
        Class clazz = (obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass();

        if (clazz.equals(WholesalePriceData.class)) {
            // The schema's ColumnInfo is cast to WholesalePriceDataColumnInfo. If the schema held
            // another ColumnInfo type for this class, the cast would throw ClassCastException
            // before the proxy is called.
            return (E) clazz.cast(com_lanvenix_pospos_beans_WholesalePriceDataRealmProxy.copyOrUpdate(realm,
                (com_lanvenix_pospos_beans_WholesalePriceDataRealmProxy.WholesalePriceDataColumnInfo) realm.getSchema().getColumnInfo(WholesalePriceData.class),
                (WholesalePriceData) obj, update, cache, flags));
        }
        else if (clazz.equals(Unit.class)) {
            // The proxy returns a Unit, which clazz.cast checks against Unit. The (E) cast is
            // unchecked and relies on E being the class of obj.
            return (E) clazz.cast(com_lanvenix_pospos_beans_UnitRealmProxy.copyOrUpdate(realm,
                (com_lanvenix_pospos_beans_UnitRealmProxy.UnitColumnInfo) realm.getSchema().getColumnInfo(Unit.class),
                (Unit) obj, update, cache, flags));
        }
        else if (clazz.equals(ToppingProduct.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_ToppingProductRealmProxy.copyOrUpdate(realm,
                (com_lanvenix_pospos_beans_ToppingProductRealmProxy.ToppingProductColumnInfo) realm.getSchema().getColumnInfo(ToppingProduct.class),
                (ToppingProduct) obj, update, cache, flags));
        }
        else if (clazz.equals(ToppingInOrder.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_ToppingInOrderRealmProxy.copyOrUpdate(realm,
                (com_lanvenix_pospos_beans_ToppingInOrderRealmProxy.ToppingInOrderColumnInfo) realm.getSchema().getColumnInfo(ToppingInOrder.class),
                (ToppingInOrder) obj, update, cache, flags));
        }
        else if (clazz.equals(ToppingCategory.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_ToppingCategoryRealmProxy.copyOrUpdate(realm,
                (com_lanvenix_pospos_beans_ToppingCategoryRealmProxy.ToppingCategoryColumnInfo) realm.getSchema().getColumnInfo(ToppingCategory.class),
                (ToppingCategory) obj, update, cache, flags));
        }
        else if (clazz.equals(TemplateTaxInvoiceAbbreviate.class)) {
            // hasPrimaryKeyImpl answers false for TemplateTaxInvoiceAbbreviate, but update is
            // still forwarded as given. The proxy decides what update means for a class without a
            // key.
            return (E) clazz.cast(com_lanvenix_pospos_beans_TemplateTaxInvoiceAbbreviateRealmProxy.copyOrUpdate(realm,
                (com_lanvenix_pospos_beans_TemplateTaxInvoiceAbbreviateRealmProxy.TemplateTaxInvoiceAbbreviateColumnInfo) realm.getSchema().getColumnInfo(TemplateTaxInvoiceAbbreviate.class),
                (TemplateTaxInvoiceAbbreviate) obj, update, cache, flags));
        }
        else if (clazz.equals(TemplateReceiptAbbreviate.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_TemplateReceiptAbbreviateRealmProxy.copyOrUpdate(realm,
                (com_lanvenix_pospos_beans_TemplateReceiptAbbreviateRealmProxy.TemplateReceiptAbbreviateColumnInfo) realm.getSchema().getColumnInfo(TemplateReceiptAbbreviate.class),
                (TemplateReceiptAbbreviate) obj, update, cache, flags));
        }
        else if (clazz.equals(TemplateData.class)) {
            // TemplateData is another unkeyed class, at position 8. Its ColumnInfo cast names
            // TemplateDataColumnInfo, so the type stored in the schema for TemplateData must be
            // exactly that type.
            return (E) clazz.cast(com_lanvenix_pospos_beans_TemplateDataRealmProxy.copyOrUpdate(realm,
                (com_lanvenix_pospos_beans_TemplateDataRealmProxy.TemplateDataColumnInfo) realm.getSchema().getColumnInfo(TemplateData.class),
                (TemplateData) obj, update, cache, flags));
        }
        else if (clazz.equals(TemplateBuyDocument.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_TemplateBuyDocumentRealmProxy.copyOrUpdate(realm,
                (com_lanvenix_pospos_beans_TemplateBuyDocumentRealmProxy.TemplateBuyDocumentColumnInfo) realm.getSchema().getColumnInfo(TemplateBuyDocument.class),
                (TemplateBuyDocument) obj, update, cache, flags));
        }
        else if (clazz.equals(SubDistrict.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_SubDistrictRealmProxy.copyOrUpdate(realm,
                (com_lanvenix_pospos_beans_SubDistrictRealmProxy.SubDistrictColumnInfo) realm.getSchema().getColumnInfo(SubDistrict.class),
                (SubDistrict) obj, update, cache, flags));
        }
        else if (clazz.equals(StockProduct.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_StockProductRealmProxy.copyOrUpdate(realm,
                (com_lanvenix_pospos_beans_StockProductRealmProxy.StockProductColumnInfo) realm.getSchema().getColumnInfo(StockProduct.class),
                (StockProduct) obj, update, cache, flags));
        }
        else if (clazz.equals(Staff.class)) {
            // Staff, at position 12, passes the same cache map object it received, not a copy.
            // Entries the proxy records stay visible to the caller afterwards.
            return (E) clazz.cast(com_lanvenix_pospos_beans_StaffRealmProxy.copyOrUpdate(realm,
                (com_lanvenix_pospos_beans_StaffRealmProxy.StaffColumnInfo) realm.getSchema().getColumnInfo(Staff.class),
                (Staff) obj, update, cache, flags));
        }
        else if (clazz.equals(ShopCurrency.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_ShopCurrencyRealmProxy.copyOrUpdate(realm,
                (com_lanvenix_pospos_beans_ShopCurrencyRealmProxy.ShopCurrencyColumnInfo) realm.getSchema().getColumnInfo(ShopCurrency.class),
                (ShopCurrency) obj, update, cache, flags));
        }
        else if (clazz.equals(Shop.class)) {
            // Shop's ColumnInfo is looked up through realm.getSchema() on each call. The mediator
            // keeps nothing between calls.
            return (E) clazz.cast(com_lanvenix_pospos_beans_ShopRealmProxy.copyOrUpdate(realm,
                (com_lanvenix_pospos_beans_ShopRealmProxy.ShopColumnInfo) realm.getSchema().getColumnInfo(Shop.class),
                (Shop) obj, update, cache, flags));
        }
        else if (clazz.equals(SegDetail.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_SegDetailRealmProxy.copyOrUpdate(realm,
                (com_lanvenix_pospos_beans_SegDetailRealmProxy.SegDetailColumnInfo) realm.getSchema().getColumnInfo(SegDetail.class),
                (SegDetail) obj, update, cache, flags));
        }
        else if (clazz.equals(RelationPriceProduct.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_RelationPriceProductRealmProxy.copyOrUpdate(realm,
                (com_lanvenix_pospos_beans_RelationPriceProductRealmProxy.RelationPriceProductColumnInfo) realm.getSchema().getColumnInfo(RelationPriceProduct.class),
                (RelationPriceProduct) obj, update, cache, flags));
        }
        else if (clazz.equals(RelationPrice.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_RelationPriceRealmProxy.copyOrUpdate(realm,
                (com_lanvenix_pospos_beans_RelationPriceRealmProxy.RelationPriceColumnInfo) realm.getSchema().getColumnInfo(RelationPrice.class),
                (RelationPrice) obj, update, cache, flags));
        }
        else if (clazz.equals(Province.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_ProvinceRealmProxy.copyOrUpdate(realm,
                (com_lanvenix_pospos_beans_ProvinceRealmProxy.ProvinceColumnInfo) realm.getSchema().getColumnInfo(Province.class),
                (Province) obj, update, cache, flags));
        }
        else if (clazz.equals(PromotionType.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_PromotionTypeRealmProxy.copyOrUpdate(realm,
                (com_lanvenix_pospos_beans_PromotionTypeRealmProxy.PromotionTypeColumnInfo) realm.getSchema().getColumnInfo(PromotionType.class),
                (PromotionType) obj, update, cache, flags));
        }
        else if (clazz.equals(PromotionShowInShop.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_PromotionShowInShopRealmProxy.copyOrUpdate(realm,
                (com_lanvenix_pospos_beans_PromotionShowInShopRealmProxy.PromotionShowInShopColumnInfo) realm.getSchema().getColumnInfo(PromotionShowInShop.class),
                (PromotionShowInShop) obj, update, cache, flags));
        }
        else if (clazz.equals(PromotionProduct.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_PromotionProductRealmProxy.copyOrUpdate(realm,
                (com_lanvenix_pospos_beans_PromotionProductRealmProxy.PromotionProductColumnInfo) realm.getSchema().getColumnInfo(PromotionProduct.class),
                (PromotionProduct) obj, update, cache, flags));
        }
        else if (clazz.equals(PromotionDiscount.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_PromotionDiscountRealmProxy.copyOrUpdate(realm,
                (com_lanvenix_pospos_beans_PromotionDiscountRealmProxy.PromotionDiscountColumnInfo) realm.getSchema().getColumnInfo(PromotionDiscount.class),
                (PromotionDiscount) obj, update, cache, flags));
        }
        else if (clazz.equals(Promotion.class)) {
            // Promotion is position 23. Its proxy receives the caller's flags set unchanged, and
            // this method reads no ImportFlag value itself.
            return (E) clazz.cast(com_lanvenix_pospos_beans_PromotionRealmProxy.copyOrUpdate(realm,
                (com_lanvenix_pospos_beans_PromotionRealmProxy.PromotionColumnInfo) realm.getSchema().getColumnInfo(Promotion.class),
                (Promotion) obj, update, cache, flags));
        }
        else if (clazz.equals(Promo.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_PromoRealmProxy.copyOrUpdate(realm,
                (com_lanvenix_pospos_beans_PromoRealmProxy.PromoColumnInfo) realm.getSchema().getColumnInfo(Promo.class),
                (Promo) obj, update, cache, flags));
        }
        else if (clazz.equals(ProductWholeSalePrice.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_ProductWholeSalePriceRealmProxy.copyOrUpdate(realm,
                (com_lanvenix_pospos_beans_ProductWholeSalePriceRealmProxy.ProductWholeSalePriceColumnInfo) realm.getSchema().getColumnInfo(ProductWholeSalePrice.class),
                (ProductWholeSalePrice) obj, update, cache, flags));
        }
        else if (clazz.equals(ProductSerialNumber.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_ProductSerialNumberRealmProxy.copyOrUpdate(realm,
                (com_lanvenix_pospos_beans_ProductSerialNumberRealmProxy.ProductSerialNumberColumnInfo) realm.getSchema().getColumnInfo(ProductSerialNumber.class),
                (ProductSerialNumber) obj, update, cache, flags));
        }
        else if (clazz.equals(ProductSKUOptions.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_ProductSKUOptionsRealmProxy.copyOrUpdate(realm,
                (com_lanvenix_pospos_beans_ProductSKUOptionsRealmProxy.ProductSKUOptionsColumnInfo) realm.getSchema().getColumnInfo(ProductSKUOptions.class),
                (ProductSKUOptions) obj, update, cache, flags));
        }
        else if (clazz.equals(ProductSKU.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_ProductSKURealmProxy.copyOrUpdate(realm,
                (com_lanvenix_pospos_beans_ProductSKURealmProxy.ProductSKUColumnInfo) realm.getSchema().getColumnInfo(ProductSKU.class),
                (ProductSKU) obj, update, cache, flags));
        }
        else if (clazz.equals(ProductRelationSubOrder.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_ProductRelationSubOrderRealmProxy.copyOrUpdate(realm,
                (com_lanvenix_pospos_beans_ProductRelationSubOrderRealmProxy.ProductRelationSubOrderColumnInfo) realm.getSchema().getColumnInfo(ProductRelationSubOrder.class),
                (ProductRelationSubOrder) obj, update, cache, flags));
        }
        else if (clazz.equals(ProductRelationSub.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_ProductRelationSubRealmProxy.copyOrUpdate(realm,
                (com_lanvenix_pospos_beans_ProductRelationSubRealmProxy.ProductRelationSubColumnInfo) realm.getSchema().getColumnInfo(ProductRelationSub.class),
                (ProductRelationSub) obj, update, cache, flags));
        }
        else if (clazz.equals(ProductRelation.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_ProductRelationRealmProxy.copyOrUpdate(realm,
                (com_lanvenix_pospos_beans_ProductRelationRealmProxy.ProductRelationColumnInfo) realm.getSchema().getColumnInfo(ProductRelation.class),
                (ProductRelation) obj, update, cache, flags));
        }
        else if (clazz.equals(ProductPriceLevel.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_ProductPriceLevelRealmProxy.copyOrUpdate(realm,
                (com_lanvenix_pospos_beans_ProductPriceLevelRealmProxy.ProductPriceLevelColumnInfo) realm.getSchema().getColumnInfo(ProductPriceLevel.class),
                (ProductPriceLevel) obj, update, cache, flags));
        }
        else if (clazz.equals(ProductKit.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_ProductKitRealmProxy.copyOrUpdate(realm,
                (com_lanvenix_pospos_beans_ProductKitRealmProxy.ProductKitColumnInfo) realm.getSchema().getColumnInfo(ProductKit.class),
                (ProductKit) obj, update, cache, flags));
        }
        else if (clazz.equals(Product.class)) {
            // Product is position 34. The cast to Product is checked at run time, and with the
            // branch test just passed it cannot fail for a Product or a Product proxy.
            return (E) clazz.cast(com_lanvenix_pospos_beans_ProductRealmProxy.copyOrUpdate(realm,
                (com_lanvenix_pospos_beans_ProductRealmProxy.ProductColumnInfo) realm.getSchema().getColumnInfo(Product.class),
                (Product) obj, update, cache, flags));
        }
        else if (clazz.equals(Permission.class)) {
            // Permission has no primary key according to hasPrimaryKeyImpl. It is still routed
            // here with the caller's update value, and the proxy handles that case.
            return (E) clazz.cast(com_lanvenix_pospos_beans_PermissionRealmProxy.copyOrUpdate(realm,
                (com_lanvenix_pospos_beans_PermissionRealmProxy.PermissionColumnInfo) realm.getSchema().getColumnInfo(Permission.class),
                (Permission) obj, update, cache, flags));
        }
        else if (clazz.equals(OrderSerialNumber.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_OrderSerialNumberRealmProxy.copyOrUpdate(realm,
                (com_lanvenix_pospos_beans_OrderSerialNumberRealmProxy.OrderSerialNumberColumnInfo) realm.getSchema().getColumnInfo(OrderSerialNumber.class),
                (OrderSerialNumber) obj, update, cache, flags));
        }
        else if (clazz.equals(OrderSKU.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_OrderSKURealmProxy.copyOrUpdate(realm,
                (com_lanvenix_pospos_beans_OrderSKURealmProxy.OrderSKUColumnInfo) realm.getSchema().getColumnInfo(OrderSKU.class),
                (OrderSKU) obj, update, cache, flags));
        }
        else if (clazz.equals(Order.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_OrderRealmProxy.copyOrUpdate(realm,
                (com_lanvenix_pospos_beans_OrderRealmProxy.OrderColumnInfo) realm.getSchema().getColumnInfo(Order.class),
                (Order) obj, update, cache, flags));
        }
        else if (clazz.equals(OnlinePayment.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_OnlinePaymentRealmProxy.copyOrUpdate(realm,
                (com_lanvenix_pospos_beans_OnlinePaymentRealmProxy.OnlinePaymentColumnInfo) realm.getSchema().getColumnInfo(OnlinePayment.class),
                (OnlinePayment) obj, update, cache, flags));
        }
        else if (clazz.equals(OnlineClientInfo.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_OnlineClientInfoRealmProxy.copyOrUpdate(realm,
                (com_lanvenix_pospos_beans_OnlineClientInfoRealmProxy.OnlineClientInfoColumnInfo) realm.getSchema().getColumnInfo(OnlineClientInfo.class),
                (OnlineClientInfo) obj, update, cache, flags));
        }
        else if (clazz.equals(NotificationConfig.class)) {
            // NotificationConfig, unkeyed and at position 41, is dispatched exactly like the keyed
            // classes around it. Nothing in copyOrUpdate branches on keys.
            return (E) clazz.cast(com_lanvenix_pospos_beans_NotificationConfigRealmProxy.copyOrUpdate(realm,
                (com_lanvenix_pospos_beans_NotificationConfigRealmProxy.NotificationConfigColumnInfo) realm.getSchema().getColumnInfo(NotificationConfig.class),
                (NotificationConfig) obj, update, cache, flags));
        }
        else if (clazz.equals(MemberType.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_MemberTypeRealmProxy.copyOrUpdate(realm,
                (com_lanvenix_pospos_beans_MemberTypeRealmProxy.MemberTypeColumnInfo) realm.getSchema().getColumnInfo(MemberType.class),
                (MemberType) obj, update, cache, flags));
        }
        else if (clazz.equals(MemberTag.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_MemberTagRealmProxy.copyOrUpdate(realm,
                (com_lanvenix_pospos_beans_MemberTagRealmProxy.MemberTagColumnInfo) realm.getSchema().getColumnInfo(MemberTag.class),
                (MemberTag) obj, update, cache, flags));
        }
        else if (clazz.equals(MemberPriceLevel.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_MemberPriceLevelRealmProxy.copyOrUpdate(realm,
                (com_lanvenix_pospos_beans_MemberPriceLevelRealmProxy.MemberPriceLevelColumnInfo) realm.getSchema().getColumnInfo(MemberPriceLevel.class),
                (MemberPriceLevel) obj, update, cache, flags));
        }
        else if (clazz.equals(MemberPointHistory.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_MemberPointHistoryRealmProxy.copyOrUpdate(realm,
                (com_lanvenix_pospos_beans_MemberPointHistoryRealmProxy.MemberPointHistoryColumnInfo) realm.getSchema().getColumnInfo(MemberPointHistory.class),
                (MemberPointHistory) obj, update, cache, flags));
        }
        else if (clazz.equals(MemberPoint.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_MemberPointRealmProxy.copyOrUpdate(realm,
                (com_lanvenix_pospos_beans_MemberPointRealmProxy.MemberPointColumnInfo) realm.getSchema().getColumnInfo(MemberPoint.class),
                (MemberPoint) obj, update, cache, flags));
        }
        else if (clazz.equals(Member.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_MemberRealmProxy.copyOrUpdate(realm,
                (com_lanvenix_pospos_beans_MemberRealmProxy.MemberColumnInfo) realm.getSchema().getColumnInfo(Member.class),
                (Member) obj, update, cache, flags));
        }
        else if (clazz.equals(Mem.class)) {
            // Mem is position 48, one after Member. The casts here name Mem's own ColumnInfo class
            // and Mem, not Member's.
            return (E) clazz.cast(com_lanvenix_pospos_beans_MemRealmProxy.copyOrUpdate(realm,
                (com_lanvenix_pospos_beans_MemRealmProxy.MemColumnInfo) realm.getSchema().getColumnInfo(Mem.class),
                (Mem) obj, update, cache, flags));
        }
        else if (clazz.equals(LevelPricePoint.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_LevelPricePointRealmProxy.copyOrUpdate(realm,
                (com_lanvenix_pospos_beans_LevelPricePointRealmProxy.LevelPricePointColumnInfo) realm.getSchema().getColumnInfo(LevelPricePoint.class),
                (LevelPricePoint) obj, update, cache, flags));
        }
        else if (clazz.equals(IndexObject.class)) {
            // IndexObject, at position 50, is another unkeyed class. Its branch passes update
            // through unchanged like every other branch.
            return (E) clazz.cast(com_lanvenix_pospos_beans_IndexObjectRealmProxy.copyOrUpdate(realm,
                (com_lanvenix_pospos_beans_IndexObjectRealmProxy.IndexObjectColumnInfo) realm.getSchema().getColumnInfo(IndexObject.class),
                (IndexObject) obj, update, cache, flags));
        }
        else if (clazz.equals(GeneralBuyerData.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_GeneralBuyerDataRealmProxy.copyOrUpdate(realm,
                (com_lanvenix_pospos_beans_GeneralBuyerDataRealmProxy.GeneralBuyerDataColumnInfo) realm.getSchema().getColumnInfo(GeneralBuyerData.class),
                (GeneralBuyerData) obj, update, cache, flags));
        }
        else if (clazz.equals(ForeignExchange.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_ForeignExchangeRealmProxy.copyOrUpdate(realm,
                (com_lanvenix_pospos_beans_ForeignExchangeRealmProxy.ForeignExchangeColumnInfo) realm.getSchema().getColumnInfo(ForeignExchange.class),
                (ForeignExchange) obj, update, cache, flags));
        }
        else if (clazz.equals(FoodDeliveryPayment.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_FoodDeliveryPaymentRealmProxy.copyOrUpdate(realm,
                (com_lanvenix_pospos_beans_FoodDeliveryPaymentRealmProxy.FoodDeliveryPaymentColumnInfo) realm.getSchema().getColumnInfo(FoodDeliveryPayment.class),
                (FoodDeliveryPayment) obj, update, cache, flags));
        }
        else if (clazz.equals(ExchangeRate.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_ExchangeRateRealmProxy.copyOrUpdate(realm,
                (com_lanvenix_pospos_beans_ExchangeRateRealmProxy.ExchangeRateColumnInfo) realm.getSchema().getColumnInfo(ExchangeRate.class),
                (ExchangeRate) obj, update, cache, flags));
        }
        else if (clazz.equals(EmploymentType.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_EmploymentTypeRealmProxy.copyOrUpdate(realm,
                (com_lanvenix_pospos_beans_EmploymentTypeRealmProxy.EmploymentTypeColumnInfo) realm.getSchema().getColumnInfo(EmploymentType.class),
                (EmploymentType) obj, update, cache, flags));
        }
        else if (clazz.equals(EcommerceSetting.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_EcommerceSettingRealmProxy.copyOrUpdate(realm,
                (com_lanvenix_pospos_beans_EcommerceSettingRealmProxy.EcommerceSettingColumnInfo) realm.getSchema().getColumnInfo(EcommerceSetting.class),
                (EcommerceSetting) obj, update, cache, flags));
        }
        else if (clazz.equals(EDCPayment.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_EDCPaymentRealmProxy.copyOrUpdate(realm,
                (com_lanvenix_pospos_beans_EDCPaymentRealmProxy.EDCPaymentColumnInfo) realm.getSchema().getColumnInfo(EDCPayment.class),
                (EDCPayment) obj, update, cache, flags));
        }
        else if (clazz.equals(District.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_DistrictRealmProxy.copyOrUpdate(realm,
                (com_lanvenix_pospos_beans_DistrictRealmProxy.DistrictColumnInfo) realm.getSchema().getColumnInfo(District.class),
                (District) obj, update, cache, flags));
        }
        else if (clazz.equals(DaysActive.class)) {
            // DaysActive is position 59 and the last unkeyed class in this descending chain.
            return (E) clazz.cast(com_lanvenix_pospos_beans_DaysActiveRealmProxy.copyOrUpdate(realm,
                (com_lanvenix_pospos_beans_DaysActiveRealmProxy.DaysActiveColumnInfo) realm.getSchema().getColumnInfo(DaysActive.class),
                (DaysActive) obj, update, cache, flags));
        }
        else if (clazz.equals(CustomerDisplayBanner.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_CustomerDisplayBannerRealmProxy.copyOrUpdate(realm,
                (com_lanvenix_pospos_beans_CustomerDisplayBannerRealmProxy.CustomerDisplayBannerColumnInfo) realm.getSchema().getColumnInfo(CustomerDisplayBanner.class),
                (CustomerDisplayBanner) obj, update, cache, flags));
        }
        else if (clazz.equals(CreditDetail.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_CreditDetailRealmProxy.copyOrUpdate(realm,
                (com_lanvenix_pospos_beans_CreditDetailRealmProxy.CreditDetailColumnInfo) realm.getSchema().getColumnInfo(CreditDetail.class),
                (CreditDetail) obj, update, cache, flags));
        }
        else if (clazz.equals(Courier.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_CourierRealmProxy.copyOrUpdate(realm,
                (com_lanvenix_pospos_beans_CourierRealmProxy.CourierColumnInfo) realm.getSchema().getColumnInfo(Courier.class),
                (Courier) obj, update, cache, flags));
        }
        else if (clazz.equals(Country.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_CountryRealmProxy.copyOrUpdate(realm,
                (com_lanvenix_pospos_beans_CountryRealmProxy.CountryColumnInfo) realm.getSchema().getColumnInfo(Country.class),
                (Country) obj, update, cache, flags));
        }
        else if (clazz.equals(ClockScheduleData.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_ClockScheduleDataRealmProxy.copyOrUpdate(realm,
                (com_lanvenix_pospos_beans_ClockScheduleDataRealmProxy.ClockScheduleDataColumnInfo) realm.getSchema().getColumnInfo(ClockScheduleData.class),
                (ClockScheduleData) obj, update, cache, flags));
        }
        else if (clazz.equals(Child.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_ChildRealmProxy.copyOrUpdate(realm,
                (com_lanvenix_pospos_beans_ChildRealmProxy.ChildColumnInfo) realm.getSchema().getColumnInfo(Child.class),
                (Child) obj, update, cache, flags));
        }
        else if (clazz.equals(Category.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_CategoryRealmProxy.copyOrUpdate(realm,
                (com_lanvenix_pospos_beans_CategoryRealmProxy.CategoryColumnInfo) realm.getSchema().getColumnInfo(Category.class),
                (Category) obj, update, cache, flags));
        }
        else if (clazz.equals(CashRegister.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_CashRegisterRealmProxy.copyOrUpdate(realm,
                (com_lanvenix_pospos_beans_CashRegisterRealmProxy.CashRegisterColumnInfo) realm.getSchema().getColumnInfo(CashRegister.class),
                (CashRegister) obj, update, cache, flags));
        }
        else if (clazz.equals(CashDrawerStaff.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_CashDrawerStaffRealmProxy.copyOrUpdate(realm,
                (com_lanvenix_pospos_beans_CashDrawerStaffRealmProxy.CashDrawerStaffColumnInfo) realm.getSchema().getColumnInfo(CashDrawerStaff.class),
                (CashDrawerStaff) obj, update, cache, flags));
        }
        else if (clazz.equals(CashDrawer.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_CashDrawerRealmProxy.copyOrUpdate(realm,
                (com_lanvenix_pospos_beans_CashDrawerRealmProxy.CashDrawerColumnInfo) realm.getSchema().getColumnInfo(CashDrawer.class),
                (CashDrawer) obj, update, cache, flags));
        }
        else if (clazz.equals(BeanTransaction.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_BeanTransactionRealmProxy.copyOrUpdate(realm,
                (com_lanvenix_pospos_beans_BeanTransactionRealmProxy.BeanTransactionColumnInfo) realm.getSchema().getColumnInfo(BeanTransaction.class),
                (BeanTransaction) obj, update, cache, flags));
        }
        else if (clazz.equals(BeanEcommerceUser.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_BeanEcommerceUserRealmProxy.copyOrUpdate(realm,
                (com_lanvenix_pospos_beans_BeanEcommerceUserRealmProxy.BeanEcommerceUserColumnInfo) realm.getSchema().getColumnInfo(BeanEcommerceUser.class),
                (BeanEcommerceUser) obj, update, cache, flags));
        }
        else if (clazz.equals(BeanEcommerce.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_BeanEcommerceRealmProxy.copyOrUpdate(realm,
                (com_lanvenix_pospos_beans_BeanEcommerceRealmProxy.BeanEcommerceColumnInfo) realm.getSchema().getColumnInfo(BeanEcommerce.class),
                (BeanEcommerce) obj, update, cache, flags));
        }
        else if (clazz.equals(BankID.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_BankIDRealmProxy.copyOrUpdate(realm,
                (com_lanvenix_pospos_beans_BankIDRealmProxy.BankIDColumnInfo) realm.getSchema().getColumnInfo(BankID.class),
                (BankID) obj, update, cache, flags));
        }
        else if (clazz.equals(BankDetail.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_BankDetailRealmProxy.copyOrUpdate(realm,
                (com_lanvenix_pospos_beans_BankDetailRealmProxy.BankDetailColumnInfo) realm.getSchema().getColumnInfo(BankDetail.class),
                (BankDetail) obj, update, cache, flags));
        }
        else if (clazz.equals(BankAccount.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_BankAccountRealmProxy.copyOrUpdate(realm,
                (com_lanvenix_pospos_beans_BankAccountRealmProxy.BankAccountColumnInfo) realm.getSchema().getColumnInfo(BankAccount.class),
                (BankAccount) obj, update, cache, flags));
        }
        else if (clazz.equals(Attribute.class)) {
            // Attribute is the last branch, reached after 75 failed tests. Its ColumnInfo is
            // fetched only once the match is known.
            return (E) clazz.cast(com_lanvenix_pospos_beans_AttributeRealmProxy.copyOrUpdate(realm,
                (com_lanvenix_pospos_beans_AttributeRealmProxy.AttributeColumnInfo) realm.getSchema().getColumnInfo(Attribute.class),
                (Attribute) obj, update, cache, flags));
        }
        else {
            // No checkClass ran here, so any class whose resolved type matches no branch is first
            // rejected at this point.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Finds the proxy for the model's concrete type and delegates the insert to that proxy.
     */
    @Override
    public long insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // The object is either a generated proxy, whose superclass is the model class,
        // or an instance of the model class itself
        @SuppressWarnings("unchecked") Class<? extends RealmModel> clazz = (object instanceof RealmObjectProxy) ? (Class<? extends RealmModel>) object.getClass().getSuperclass() : object.getClass();

        // This chain runs in ascending order, so Attribute matches on the first test and
        // WholesalePriceData on the 76th. The order changes only the number of comparisons, not
        // which branch runs.
        if (clazz.equals(Attribute.class)) {
            // The proxy's long result is returned unchanged. The cache is the caller's own map
            // instance, so entries added during the insert stay with the caller.
            return com_lanvenix_pospos_beans_AttributeRealmProxy.insert(realm, (Attribute) object, cache);
        } else if (clazz.equals(BankAccount.class)) {
            return com_lanvenix_pospos_beans_BankAccountRealmProxy.insert(realm, (BankAccount) object, cache);
        } else if (clazz.equals(BankDetail.class)) {
            return com_lanvenix_pospos_beans_BankDetailRealmProxy.insert(realm, (BankDetail) object, cache);
        } else if (clazz.equals(BankID.class)) {
            return com_lanvenix_pospos_beans_BankIDRealmProxy.insert(realm, (BankID) object, cache);
        } else if (clazz.equals(BeanEcommerce.class)) {
            return com_lanvenix_pospos_beans_BeanEcommerceRealmProxy.insert(realm, (BeanEcommerce) object, cache);
        } else if (clazz.equals(BeanEcommerceUser.class)) {
            return com_lanvenix_pospos_beans_BeanEcommerceUserRealmProxy.insert(realm, (BeanEcommerceUser) object, cache);
        } else if (clazz.equals(BeanTransaction.class)) {
            return com_lanvenix_pospos_beans_BeanTransactionRealmProxy.insert(realm, (BeanTransaction) object, cache);
        } else if (clazz.equals(CashDrawer.class)) {
            return com_lanvenix_pospos_beans_CashDrawerRealmProxy.insert(realm, (CashDrawer) object, cache);
        } else if (clazz.equals(CashDrawerStaff.class)) {
            return com_lanvenix_pospos_beans_CashDrawerStaffRealmProxy.insert(realm, (CashDrawerStaff) object, cache);
        } else if (clazz.equals(CashRegister.class)) {
            return com_lanvenix_pospos_beans_CashRegisterRealmProxy.insert(realm, (CashRegister) object, cache);
        } else if (clazz.equals(Category.class)) {
            // Category is the eleventh test in this ascending chain; in the descending chains it
            // is the 66th. Each position here is 77 minus the other.
            return com_lanvenix_pospos_beans_CategoryRealmProxy.insert(realm, (Category) object, cache);
        } else if (clazz.equals(Child.class)) {
            return com_lanvenix_pospos_beans_ChildRealmProxy.insert(realm, (Child) object, cache);
        } else if (clazz.equals(ClockScheduleData.class)) {
            return com_lanvenix_pospos_beans_ClockScheduleDataRealmProxy.insert(realm, (ClockScheduleData) object, cache);
        } else if (clazz.equals(Country.class)) {
            return com_lanvenix_pospos_beans_CountryRealmProxy.insert(realm, (Country) object, cache);
        } else if (clazz.equals(Courier.class)) {
            return com_lanvenix_pospos_beans_CourierRealmProxy.insert(realm, (Courier) object, cache);
        } else if (clazz.equals(CreditDetail.class)) {
            return com_lanvenix_pospos_beans_CreditDetailRealmProxy.insert(realm, (CreditDetail) object, cache);
        } else if (clazz.equals(CustomerDisplayBanner.class)) {
            return com_lanvenix_pospos_beans_CustomerDisplayBannerRealmProxy.insert(realm, (CustomerDisplayBanner) object, cache);
        } else if (clazz.equals(DaysActive.class)) {
            // DaysActive, unkeyed per hasPrimaryKeyImpl, is the 18th test here and takes the same
            // insert path as the keyed classes around it.
            return com_lanvenix_pospos_beans_DaysActiveRealmProxy.insert(realm, (DaysActive) object, cache);
        } else if (clazz.equals(District.class)) {
            return com_lanvenix_pospos_beans_DistrictRealmProxy.insert(realm, (District) object, cache);
        } else if (clazz.equals(EDCPayment.class)) {
            return com_lanvenix_pospos_beans_EDCPaymentRealmProxy.insert(realm, (EDCPayment) object, cache);
        } else if (clazz.equals(EcommerceSetting.class)) {
            return com_lanvenix_pospos_beans_EcommerceSettingRealmProxy.insert(realm, (EcommerceSetting) object, cache);
        } else if (clazz.equals(EmploymentType.class)) {
            return com_lanvenix_pospos_beans_EmploymentTypeRealmProxy.insert(realm, (EmploymentType) object, cache);
        } else if (clazz.equals(ExchangeRate.class)) {
            return com_lanvenix_pospos_beans_ExchangeRateRealmProxy.insert(realm, (ExchangeRate) object, cache);
        } else if (clazz.equals(FoodDeliveryPayment.class)) {
            return com_lanvenix_pospos_beans_FoodDeliveryPaymentRealmProxy.insert(realm, (FoodDeliveryPayment) object, cache);
        } else if (clazz.equals(ForeignExchange.class)) {
            return com_lanvenix_pospos_beans_ForeignExchangeRealmProxy.insert(realm, (ForeignExchange) object, cache);
        } else if (clazz.equals(GeneralBuyerData.class)) {
            return com_lanvenix_pospos_beans_GeneralBuyerDataRealmProxy.insert(realm, (GeneralBuyerData) object, cache);
        } else if (clazz.equals(IndexObject.class)) {
            return com_lanvenix_pospos_beans_IndexObjectRealmProxy.insert(realm, (IndexObject) object, cache);
        } else if (clazz.equals(LevelPricePoint.class)) {
            return com_lanvenix_pospos_beans_LevelPricePointRealmProxy.insert(realm, (LevelPricePoint) object, cache);
        } else if (clazz.equals(Mem.class)) {
            // Mem is tested just before Member here, the reverse of the descending chains. With
            // exact equals tests the swap has no effect on which branch runs.
            return com_lanvenix_pospos_beans_MemRealmProxy.insert(realm, (Mem) object, cache);
        } else if (clazz.equals(Member.class)) {
            return com_lanvenix_pospos_beans_MemberRealmProxy.insert(realm, (Member) object, cache);
        } else if (clazz.equals(MemberPoint.class)) {
            return com_lanvenix_pospos_beans_MemberPointRealmProxy.insert(realm, (MemberPoint) object, cache);
        } else if (clazz.equals(MemberPointHistory.class)) {
            return com_lanvenix_pospos_beans_MemberPointHistoryRealmProxy.insert(realm, (MemberPointHistory) object, cache);
        } else if (clazz.equals(MemberPriceLevel.class)) {
            return com_lanvenix_pospos_beans_MemberPriceLevelRealmProxy.insert(realm, (MemberPriceLevel) object, cache);
        } else if (clazz.equals(MemberTag.class)) {
            return com_lanvenix_pospos_beans_MemberTagRealmProxy.insert(realm, (MemberTag) object, cache);
        } else if (clazz.equals(MemberType.class)) {
            return com_lanvenix_pospos_beans_MemberTypeRealmProxy.insert(realm, (MemberType) object, cache);
        } else if (clazz.equals(NotificationConfig.class)) {
            return com_lanvenix_pospos_beans_NotificationConfigRealmProxy.insert(realm, (NotificationConfig) object, cache);
        } else if (clazz.equals(OnlineClientInfo.class)) {
            return com_lanvenix_pospos_beans_OnlineClientInfoRealmProxy.insert(realm, (OnlineClientInfo) object, cache);
        } else if (clazz.equals(OnlinePayment.class)) {
            return com_lanvenix_pospos_beans_OnlinePaymentRealmProxy.insert(realm, (OnlinePayment) object, cache);
        } else if (clazz.equals(Order.class)) {
            return com_lanvenix_pospos_beans_OrderRealmProxy.insert(realm, (Order) object, cache);
        } else if (clazz.equals(OrderSKU.class)) {
            return com_lanvenix_pospos_beans_OrderSKURealmProxy.insert(realm, (OrderSKU) object, cache);
        } else if (clazz.equals(OrderSerialNumber.class)) {
            return com_lanvenix_pospos_beans_OrderSerialNumberRealmProxy.insert(realm, (OrderSerialNumber) object, cache);
        } else if (clazz.equals(Permission.class)) {
            // Permission has no primary key according to hasPrimaryKeyImpl, yet it takes the same
            // plain insert path as keyed classes. Nothing in this method branches on keys.
            return com_lanvenix_pospos_beans_PermissionRealmProxy.insert(realm, (Permission) object, cache);
        } else if (clazz.equals(Product.class)) {
            // Product is the 43rd test here but the 34th in the descending chains, since the two
            // positions always add up to 77.
            return com_lanvenix_pospos_beans_ProductRealmProxy.insert(realm, (Product) object, cache);
        } else if (clazz.equals(ProductKit.class)) {
            return com_lanvenix_pospos_beans_ProductKitRealmProxy.insert(realm, (ProductKit) object, cache);
        } else if (clazz.equals(ProductPriceLevel.class)) {
            return com_lanvenix_pospos_beans_ProductPriceLevelRealmProxy.insert(realm, (ProductPriceLevel) object, cache);
        } else if (clazz.equals(ProductRelation.class)) {
            return com_lanvenix_pospos_beans_ProductRelationRealmProxy.insert(realm, (ProductRelation) object, cache);
        } else if (clazz.equals(ProductRelationSub.class)) {
            return com_lanvenix_pospos_beans_ProductRelationSubRealmProxy.insert(realm, (ProductRelationSub) object, cache);
        } else if (clazz.equals(ProductRelationSubOrder.class)) {
            return com_lanvenix_pospos_beans_ProductRelationSubOrderRealmProxy.insert(realm, (ProductRelationSubOrder) object, cache);
        } else if (clazz.equals(ProductSKU.class)) {
            return com_lanvenix_pospos_beans_ProductSKURealmProxy.insert(realm, (ProductSKU) object, cache);
        } else if (clazz.equals(ProductSKUOptions.class)) {
            return com_lanvenix_pospos_beans_ProductSKUOptionsRealmProxy.insert(realm, (ProductSKUOptions) object, cache);
        } else if (clazz.equals(ProductSerialNumber.class)) {
            return com_lanvenix_pospos_beans_ProductSerialNumberRealmProxy.insert(realm, (ProductSerialNumber) object, cache);
        } else if (clazz.equals(ProductWholeSalePrice.class)) {
            return com_lanvenix_pospos_beans_ProductWholeSalePriceRealmProxy.insert(realm, (ProductWholeSalePrice) object, cache);
        } else if (clazz.equals(Promo.class)) {
            return com_lanvenix_pospos_beans_PromoRealmProxy.insert(realm, (Promo) object, cache);
        } else if (clazz.equals(Promotion.class)) {
            return com_lanvenix_pospos_beans_PromotionRealmProxy.insert(realm, (Promotion) object, cache);
        } else if (clazz.equals(PromotionDiscount.class)) {
            return com_lanvenix_pospos_beans_PromotionDiscountRealmProxy.insert(realm, (PromotionDiscount) object, cache);
        } else if (clazz.equals(PromotionProduct.class)) {
            return com_lanvenix_pospos_beans_PromotionProductRealmProxy.insert(realm, (PromotionProduct) object, cache);
        } else if (clazz.equals(PromotionShowInShop.class)) {
            return com_lanvenix_pospos_beans_PromotionShowInShopRealmProxy.insert(realm, (PromotionShowInShop) object, cache);
        } else if (clazz.equals(PromotionType.class)) {
            return com_lanvenix_pospos_beans_PromotionTypeRealmProxy.insert(realm, (PromotionType) object, cache);
        } else if (clazz.equals(Province.class)) {
            return com_lanvenix_pospos_beans_ProvinceRealmProxy.insert(realm, (Province) object, cache);
        } else if (clazz.equals(RelationPrice.class)) {
            return com_lanvenix_pospos_beans_RelationPriceRealmProxy.insert(realm, (RelationPrice) object, cache);
        } else if (clazz.equals(RelationPriceProduct.class)) {
            return com_lanvenix_pospos_beans_RelationPriceProductRealmProxy.insert(realm, (RelationPriceProduct) object, cache);
        } else if (clazz.equals(SegDetail.class)) {
            return com_lanvenix_pospos_beans_SegDetailRealmProxy.insert(realm, (SegDetail) object, cache);
        } else if (clazz.equals(Shop.class)) {
            // Shop is tested before ShopCurrency in this ascending chain. Exact equality still
            // keeps the two apart.
            return com_lanvenix_pospos_beans_ShopRealmProxy.insert(realm, (Shop) object, cache);
        } else if (clazz.equals(ShopCurrency.class)) {
            return com_lanvenix_pospos_beans_ShopCurrencyRealmProxy.insert(realm, (ShopCurrency) object, cache);
        } else if (clazz.equals(Staff.class)) {
            return com_lanvenix_pospos_beans_StaffRealmProxy.insert(realm, (Staff) object, cache);
        } else if (clazz.equals(StockProduct.class)) {
            return com_lanvenix_pospos_beans_StockProductRealmProxy.insert(realm, (StockProduct) object, cache);
        } else if (clazz.equals(SubDistrict.class)) {
            return com_lanvenix_pospos_beans_SubDistrictRealmProxy.insert(realm, (SubDistrict) object, cache);
        } else if (clazz.equals(TemplateBuyDocument.class)) {
            // The four Template classes sit near the end of this chain, at positions 68 to 71, and
            // all four are unkeyed.
            return com_lanvenix_pospos_beans_TemplateBuyDocumentRealmProxy.insert(realm, (TemplateBuyDocument) object, cache);
        } else if (clazz.equals(TemplateData.class)) {
            return com_lanvenix_pospos_beans_TemplateDataRealmProxy.insert(realm, (TemplateData) object, cache);
        } else if (clazz.equals(TemplateReceiptAbbreviate.class)) {
            return com_lanvenix_pospos_beans_TemplateReceiptAbbreviateRealmProxy.insert(realm, (TemplateReceiptAbbreviate) object, cache);
        } else if (clazz.equals(TemplateTaxInvoiceAbbreviate.class)) {
            return com_lanvenix_pospos_beans_TemplateTaxInvoiceAbbreviateRealmProxy.insert(realm, (TemplateTaxInvoiceAbbreviate) object, cache);
        } else if (clazz.equals(ToppingCategory.class)) {
            return com_lanvenix_pospos_beans_ToppingCategoryRealmProxy.insert(realm, (ToppingCategory) object, cache);
        } else if (clazz.equals(ToppingInOrder.class)) {
            return com_lanvenix_pospos_beans_ToppingInOrderRealmProxy.insert(realm, (ToppingInOrder) object, cache);
        } else if (clazz.equals(ToppingProduct.class)) {
            return com_lanvenix_pospos_beans_ToppingProductRealmProxy.insert(realm, (ToppingProduct) object, cache);
        } else if (clazz.equals(Unit.class)) {
            return com_lanvenix_pospos_beans_UnitRealmProxy.insert(realm, (Unit) object, cache);
        } else if (clazz.equals(WholesalePriceData.class)) {
            // WholesalePriceData, first in every other chain, is the 76th and last test here.
            return com_lanvenix_pospos_beans_WholesalePriceDataRealmProxy.insert(realm, (WholesalePriceData) object, cache);
        } else {
            // The resolved class, not the object, is passed to the exception factory. For a proxy
            // object that is its superclass.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts a whole collection of one model type. The cache map is created here, sized to the
     * collection, and shared by the insert of the first element and the iterator insert of the
     * rest. An empty collection returns at once without any call on the realm.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // One iterator serves both phases. The first element is taken with next, and the same
        // iterator, already past it, goes to the proxy for the rest.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // objects.size() is only a capacity hint. If the inserts record more entries than that,
        // the map simply grows.
        HashMap<RealmModel, Long> cache = new HashMap<>(objects.size());
        // With no elements both chains are skipped, so even an unknown element type in an empty
        // collection raises nothing.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            RealmModel firstObj = iterator.next();
            // The same proxy-or-model resolution as copyOrUpdate, applied to the first element
            // only. A null first element throws NullPointerException at getClass.
            Class clazz = firstObj instanceof RealmObjectProxy ? firstObj.getClass().getSuperclass() : firstObj.getClass();

            if (clazz.equals(WholesalePriceData.class)) {
                // WholesalePriceData is the first test in both chains of this method, so a list of
                // it costs two comparisons in total before the bulk insert starts.
                io.realm.com_lanvenix_pospos_beans_WholesalePriceDataRealmProxy.insert(realm, (WholesalePriceData) firstObj, cache);
            } else if (clazz.equals(Unit.class)) {
                // Proxy names follow the model's package and simple name with dots turned into
                // underscores. For example, com.lanvenix.pospos.beans.Unit maps to
                // com_lanvenix_pospos_beans_UnitRealmProxy. A new model needs a branch of this
                // shape, with a matching cast, in both chains.
                io.realm.com_lanvenix_pospos_beans_UnitRealmProxy.insert(realm, (Unit) firstObj, cache);
            } else if (clazz.equals(ToppingProduct.class)) {
                // For a list of three ToppingProduct objects, this call inserts the first. The
                // third test of the second chain then passes the iterator, still holding two, to
                // the same proxy.
                io.realm.com_lanvenix_pospos_beans_ToppingProductRealmProxy.insert(realm, (ToppingProduct) firstObj, cache);
            } else if (clazz.equals(ToppingInOrder.class)) {
                io.realm.com_lanvenix_pospos_beans_ToppingInOrderRealmProxy.insert(realm, (ToppingInOrder) firstObj, cache);
            } else if (clazz.equals(ToppingCategory.class)) {
                io.realm.com_lanvenix_pospos_beans_ToppingCategoryRealmProxy.insert(realm, (ToppingCategory) firstObj, cache);
            } else if (clazz.equals(TemplateTaxInvoiceAbbreviate.class)) {
                // TemplateTaxInvoiceAbbreviate is unkeyed per hasPrimaryKeyImpl, and its first
                // element goes through the same plain insert as keyed classes.
                io.realm.com_lanvenix_pospos_beans_TemplateTaxInvoiceAbbreviateRealmProxy.insert(realm, (TemplateTaxInvoiceAbbreviate) firstObj, cache);
            } else if (clazz.equals(TemplateReceiptAbbreviate.class)) {
                io.realm.com_lanvenix_pospos_beans_TemplateReceiptAbbreviateRealmProxy.insert(realm, (TemplateReceiptAbbreviate) firstObj, cache);
            } else if (clazz.equals(TemplateData.class)) {
                io.realm.com_lanvenix_pospos_beans_TemplateDataRealmProxy.insert(realm, (TemplateData) firstObj, cache);
            } else if (clazz.equals(TemplateBuyDocument.class)) {
                io.realm.com_lanvenix_pospos_beans_TemplateBuyDocumentRealmProxy.insert(realm, (TemplateBuyDocument) firstObj, cache);
            } else if (clazz.equals(SubDistrict.class)) {
                io.realm.com_lanvenix_pospos_beans_SubDistrictRealmProxy.insert(realm, (SubDistrict) firstObj, cache);
            } else if (clazz.equals(StockProduct.class)) {
                io.realm.com_lanvenix_pospos_beans_StockProductRealmProxy.insert(realm, (StockProduct) firstObj, cache);
            } else if (clazz.equals(Staff.class)) {
                io.realm.com_lanvenix_pospos_beans_StaffRealmProxy.insert(realm, (Staff) firstObj, cache);
            } else if (clazz.equals(ShopCurrency.class)) {
                io.realm.com_lanvenix_pospos_beans_ShopCurrencyRealmProxy.insert(realm, (ShopCurrency) firstObj, cache);
            } else if (clazz.equals(Shop.class)) {
                // Shop is the 14th test here and again in the second chain, so a Shop list costs
                // 28 comparisons in all.
                io.realm.com_lanvenix_pospos_beans_ShopRealmProxy.insert(realm, (Shop) firstObj, cache);
            } else if (clazz.equals(SegDetail.class)) {
                io.realm.com_lanvenix_pospos_beans_SegDetailRealmProxy.insert(realm, (SegDetail) firstObj, cache);
            } else if (clazz.equals(RelationPriceProduct.class)) {
                io.realm.com_lanvenix_pospos_beans_RelationPriceProductRealmProxy.insert(realm, (RelationPriceProduct) firstObj, cache);
            } else if (clazz.equals(RelationPrice.class)) {
                io.realm.com_lanvenix_pospos_beans_RelationPriceRealmProxy.insert(realm, (RelationPrice) firstObj, cache);
            } else if (clazz.equals(Province.class)) {
                io.realm.com_lanvenix_pospos_beans_ProvinceRealmProxy.insert(realm, (Province) firstObj, cache);
            } else if (clazz.equals(PromotionType.class)) {
                io.realm.com_lanvenix_pospos_beans_PromotionTypeRealmProxy.insert(realm, (PromotionType) firstObj, cache);
            } else if (clazz.equals(PromotionShowInShop.class)) {
                io.realm.com_lanvenix_pospos_beans_PromotionShowInShopRealmProxy.insert(realm, (PromotionShowInShop) firstObj, cache);
            } else if (clazz.equals(PromotionProduct.class)) {
                io.realm.com_lanvenix_pospos_beans_PromotionProductRealmProxy.insert(realm, (PromotionProduct) firstObj, cache);
            } else if (clazz.equals(PromotionDiscount.class)) {
                io.realm.com_lanvenix_pospos_beans_PromotionDiscountRealmProxy.insert(realm, (PromotionDiscount) firstObj, cache);
            } else if (clazz.equals(Promotion.class)) {
                io.realm.com_lanvenix_pospos_beans_PromotionRealmProxy.insert(realm, (Promotion) firstObj, cache);
            } else if (clazz.equals(Promo.class)) {
                io.realm.com_lanvenix_pospos_beans_PromoRealmProxy.insert(realm, (Promo) firstObj, cache);
            } else if (clazz.equals(ProductWholeSalePrice.class)) {
                io.realm.com_lanvenix_pospos_beans_ProductWholeSalePriceRealmProxy.insert(realm, (ProductWholeSalePrice) firstObj, cache);
            } else if (clazz.equals(ProductSerialNumber.class)) {
                io.realm.com_lanvenix_pospos_beans_ProductSerialNumberRealmProxy.insert(realm, (ProductSerialNumber) firstObj, cache);
            } else if (clazz.equals(ProductSKUOptions.class)) {
                io.realm.com_lanvenix_pospos_beans_ProductSKUOptionsRealmProxy.insert(realm, (ProductSKUOptions) firstObj, cache);
            } else if (clazz.equals(ProductSKU.class)) {
                io.realm.com_lanvenix_pospos_beans_ProductSKURealmProxy.insert(realm, (ProductSKU) firstObj, cache);
            } else if (clazz.equals(ProductRelationSubOrder.class)) {
                io.realm.com_lanvenix_pospos_beans_ProductRelationSubOrderRealmProxy.insert(realm, (ProductRelationSubOrder) firstObj, cache);
            } else if (clazz.equals(ProductRelationSub.class)) {
                io.realm.com_lanvenix_pospos_beans_ProductRelationSubRealmProxy.insert(realm, (ProductRelationSub) firstObj, cache);
            } else if (clazz.equals(ProductRelation.class)) {
                io.realm.com_lanvenix_pospos_beans_ProductRelationRealmProxy.insert(realm, (ProductRelation) firstObj, cache);
            } else if (clazz.equals(ProductPriceLevel.class)) {
                io.realm.com_lanvenix_pospos_beans_ProductPriceLevelRealmProxy.insert(realm, (ProductPriceLevel) firstObj, cache);
            } else if (clazz.equals(ProductKit.class)) {
                io.realm.com_lanvenix_pospos_beans_ProductKitRealmProxy.insert(realm, (ProductKit) firstObj, cache);
            } else if (clazz.equals(Product.class)) {
                // Product is matched at position 34 here and again at 34 in the second chain. A
                // Product list pays 68 comparisons once per call, not once per element.
                io.realm.com_lanvenix_pospos_beans_ProductRealmProxy.insert(realm, (Product) firstObj, cache);
            } else if (clazz.equals(Permission.class)) {
                io.realm.com_lanvenix_pospos_beans_PermissionRealmProxy.insert(realm, (Permission) firstObj, cache);
            } else if (clazz.equals(OrderSerialNumber.class)) {
                io.realm.com_lanvenix_pospos_beans_OrderSerialNumberRealmProxy.insert(realm, (OrderSerialNumber) firstObj, cache);
            } else if (clazz.equals(OrderSKU.class)) {
                io.realm.com_lanvenix_pospos_beans_OrderSKURealmProxy.insert(realm, (OrderSKU) firstObj, cache);
            } else if (clazz.equals(Order.class)) {
                io.realm.com_lanvenix_pospos_beans_OrderRealmProxy.insert(realm, (Order) firstObj, cache);
            } else if (clazz.equals(OnlinePayment.class)) {
                io.realm.com_lanvenix_pospos_beans_OnlinePaymentRealmProxy.insert(realm, (OnlinePayment) firstObj, cache);
            } else if (clazz.equals(OnlineClientInfo.class)) {
                io.realm.com_lanvenix_pospos_beans_OnlineClientInfoRealmProxy.insert(realm, (OnlineClientInfo) firstObj, cache);
            } else if (clazz.equals(NotificationConfig.class)) {
                io.realm.com_lanvenix_pospos_beans_NotificationConfigRealmProxy.insert(realm, (NotificationConfig) firstObj, cache);
            } else if (clazz.equals(MemberType.class)) {
                io.realm.com_lanvenix_pospos_beans_MemberTypeRealmProxy.insert(realm, (MemberType) firstObj, cache);
            } else if (clazz.equals(MemberTag.class)) {
                io.realm.com_lanvenix_pospos_beans_MemberTagRealmProxy.insert(realm, (MemberTag) firstObj, cache);
            } else if (clazz.equals(MemberPriceLevel.class)) {
                io.realm.com_lanvenix_pospos_beans_MemberPriceLevelRealmProxy.insert(realm, (MemberPriceLevel) firstObj, cache);
            } else if (clazz.equals(MemberPointHistory.class)) {
                io.realm.com_lanvenix_pospos_beans_MemberPointHistoryRealmProxy.insert(realm, (MemberPointHistory) firstObj, cache);
            } else if (clazz.equals(MemberPoint.class)) {
                io.realm.com_lanvenix_pospos_beans_MemberPointRealmProxy.insert(realm, (MemberPoint) firstObj, cache);
            } else if (clazz.equals(Member.class)) {
                io.realm.com_lanvenix_pospos_beans_MemberRealmProxy.insert(realm, (Member) firstObj, cache);
            } else if (clazz.equals(Mem.class)) {
                // Mem is matched only for Mem objects; a list of Member objects stopped one branch
                // earlier.
                io.realm.com_lanvenix_pospos_beans_MemRealmProxy.insert(realm, (Mem) firstObj, cache);
            } else if (clazz.equals(LevelPricePoint.class)) {
                io.realm.com_lanvenix_pospos_beans_LevelPricePointRealmProxy.insert(realm, (LevelPricePoint) firstObj, cache);
            } else if (clazz.equals(IndexObject.class)) {
                io.realm.com_lanvenix_pospos_beans_IndexObjectRealmProxy.insert(realm, (IndexObject) firstObj, cache);
            } else if (clazz.equals(GeneralBuyerData.class)) {
                io.realm.com_lanvenix_pospos_beans_GeneralBuyerDataRealmProxy.insert(realm, (GeneralBuyerData) firstObj, cache);
            } else if (clazz.equals(ForeignExchange.class)) {
                io.realm.com_lanvenix_pospos_beans_ForeignExchangeRealmProxy.insert(realm, (ForeignExchange) firstObj, cache);
            } else if (clazz.equals(FoodDeliveryPayment.class)) {
                io.realm.com_lanvenix_pospos_beans_FoodDeliveryPaymentRealmProxy.insert(realm, (FoodDeliveryPayment) firstObj, cache);
            } else if (clazz.equals(ExchangeRate.class)) {
                io.realm.com_lanvenix_pospos_beans_ExchangeRateRealmProxy.insert(realm, (ExchangeRate) firstObj, cache);
            } else if (clazz.equals(EmploymentType.class)) {
                io.realm.com_lanvenix_pospos_beans_EmploymentTypeRealmProxy.insert(realm, (EmploymentType) firstObj, cache);
            } else if (clazz.equals(EcommerceSetting.class)) {
                io.realm.com_lanvenix_pospos_beans_EcommerceSettingRealmProxy.insert(realm, (EcommerceSetting) firstObj, cache);
            } else if (clazz.equals(EDCPayment.class)) {
                io.realm.com_lanvenix_pospos_beans_EDCPaymentRealmProxy.insert(realm, (EDCPayment) firstObj, cache);
            } else if (clazz.equals(District.class)) {
                io.realm.com_lanvenix_pospos_beans_DistrictRealmProxy.insert(realm, (District) firstObj, cache);
            } else if (clazz.equals(DaysActive.class)) {
                io.realm.com_lanvenix_pospos_beans_DaysActiveRealmProxy.insert(realm, (DaysActive) firstObj, cache);
            } else if (clazz.equals(CustomerDisplayBanner.class)) {
                io.realm.com_lanvenix_pospos_beans_CustomerDisplayBannerRealmProxy.insert(realm, (CustomerDisplayBanner) firstObj, cache);
            } else if (clazz.equals(CreditDetail.class)) {
                io.realm.com_lanvenix_pospos_beans_CreditDetailRealmProxy.insert(realm, (CreditDetail) firstObj, cache);
            } else if (clazz.equals(Courier.class)) {
                io.realm.com_lanvenix_pospos_beans_CourierRealmProxy.insert(realm, (Courier) firstObj, cache);
            } else if (clazz.equals(Country.class)) {
                io.realm.com_lanvenix_pospos_beans_CountryRealmProxy.insert(realm, (Country) firstObj, cache);
            } else if (clazz.equals(ClockScheduleData.class)) {
                io.realm.com_lanvenix_pospos_beans_ClockScheduleDataRealmProxy.insert(realm, (ClockScheduleData) firstObj, cache);
            } else if (clazz.equals(Child.class)) {
                io.realm.com_lanvenix_pospos_beans_ChildRealmProxy.insert(realm, (Child) firstObj, cache);
            } else if (clazz.equals(Category.class)) {
                io.realm.com_lanvenix_pospos_beans_CategoryRealmProxy.insert(realm, (Category) firstObj, cache);
            } else if (clazz.equals(CashRegister.class)) {
                io.realm.com_lanvenix_pospos_beans_CashRegisterRealmProxy.insert(realm, (CashRegister) firstObj, cache);
            } else if (clazz.equals(CashDrawerStaff.class)) {
                io.realm.com_lanvenix_pospos_beans_CashDrawerStaffRealmProxy.insert(realm, (CashDrawerStaff) firstObj, cache);
            } else if (clazz.equals(CashDrawer.class)) {
                io.realm.com_lanvenix_pospos_beans_CashDrawerRealmProxy.insert(realm, (CashDrawer) firstObj, cache);
            } else if (clazz.equals(BeanTransaction.class)) {
                io.realm.com_lanvenix_pospos_beans_BeanTransactionRealmProxy.insert(realm, (BeanTransaction) firstObj, cache);
            } else if (clazz.equals(BeanEcommerceUser.class)) {
                io.realm.com_lanvenix_pospos_beans_BeanEcommerceUserRealmProxy.insert(realm, (BeanEcommerceUser) firstObj, cache);
            } else if (clazz.equals(BeanEcommerce.class)) {
                io.realm.com_lanvenix_pospos_beans_BeanEcommerceRealmProxy.insert(realm, (BeanEcommerce) firstObj, cache);
            } else if (clazz.equals(BankID.class)) {
                io.realm.com_lanvenix_pospos_beans_BankIDRealmProxy.insert(realm, (BankID) firstObj, cache);
            } else if (clazz.equals(BankDetail.class)) {
                io.realm.com_lanvenix_pospos_beans_BankDetailRealmProxy.insert(realm, (BankDetail) firstObj, cache);
            } else if (clazz.equals(BankAccount.class)) {
                io.realm.com_lanvenix_pospos_beans_BankAccountRealmProxy.insert(realm, (BankAccount) firstObj, cache);
            } else if (clazz.equals(Attribute.class)) {
                // Attribute is the last test in both chains, 76 comparisons each. The cost is per
                // call and does not depend on the collection size.
                io.realm.com_lanvenix_pospos_beans_AttributeRealmProxy.insert(realm, (Attribute) firstObj, cache);
            } else {
                // The throw happens before any element is written, so an unknown first element
                // leaves the realm unchanged by this call.
                throw getMissingProxyClassException(clazz);
            }
            // For a one-element collection this is false and the second chain is skipped; the only
            // element was already inserted above.
            if (iterator.hasNext()) {
                // The remaining elements must all have the same type, allows us to skip the instanceof checks.
                if (clazz.equals(WholesalePriceData.class)) {
                    // The iterator overload takes the remaining elements with the same cache, so
                    // anything the first insert recorded is visible while the rest are written.
                    io.realm.com_lanvenix_pospos_beans_WholesalePriceDataRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Unit.class)) {
                    io.realm.com_lanvenix_pospos_beans_UnitRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ToppingProduct.class)) {
                    // ToppingProduct's iterator insert receives only the elements after the first.
                    // Those elements are not type-checked here; the first one alone chose this
                    // proxy.
                    io.realm.com_lanvenix_pospos_beans_ToppingProductRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ToppingInOrder.class)) {
                    io.realm.com_lanvenix_pospos_beans_ToppingInOrderRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ToppingCategory.class)) {
                    io.realm.com_lanvenix_pospos_beans_ToppingCategoryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(TemplateTaxInvoiceAbbreviate.class)) {
                    io.realm.com_lanvenix_pospos_beans_TemplateTaxInvoiceAbbreviateRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(TemplateReceiptAbbreviate.class)) {
                    io.realm.com_lanvenix_pospos_beans_TemplateReceiptAbbreviateRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(TemplateData.class)) {
                    // TemplateData's remaining elements go to its proxy in one call. The mediator
                    // neither counts nor collects what the proxy inserts.
                    io.realm.com_lanvenix_pospos_beans_TemplateDataRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(TemplateBuyDocument.class)) {
                    io.realm.com_lanvenix_pospos_beans_TemplateBuyDocumentRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SubDistrict.class)) {
                    io.realm.com_lanvenix_pospos_beans_SubDistrictRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(StockProduct.class)) {
                    io.realm.com_lanvenix_pospos_beans_StockProductRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Staff.class)) {
                    io.realm.com_lanvenix_pospos_beans_StaffRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ShopCurrency.class)) {
                    io.realm.com_lanvenix_pospos_beans_ShopCurrencyRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Shop.class)) {
                    io.realm.com_lanvenix_pospos_beans_ShopRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SegDetail.class)) {
                    io.realm.com_lanvenix_pospos_beans_SegDetailRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RelationPriceProduct.class)) {
                    io.realm.com_lanvenix_pospos_beans_RelationPriceProductRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RelationPrice.class)) {
                    io.realm.com_lanvenix_pospos_beans_RelationPriceRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Province.class)) {
                    io.realm.com_lanvenix_pospos_beans_ProvinceRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PromotionType.class)) {
                    io.realm.com_lanvenix_pospos_beans_PromotionTypeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PromotionShowInShop.class)) {
                    io.realm.com_lanvenix_pospos_beans_PromotionShowInShopRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PromotionProduct.class)) {
                    io.realm.com_lanvenix_pospos_beans_PromotionProductRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PromotionDiscount.class)) {
                    io.realm.com_lanvenix_pospos_beans_PromotionDiscountRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Promotion.class)) {
                    io.realm.com_lanvenix_pospos_beans_PromotionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Promo.class)) {
                    io.realm.com_lanvenix_pospos_beans_PromoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ProductWholeSalePrice.class)) {
                    io.realm.com_lanvenix_pospos_beans_ProductWholeSalePriceRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ProductSerialNumber.class)) {
                    io.realm.com_lanvenix_pospos_beans_ProductSerialNumberRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ProductSKUOptions.class)) {
                    io.realm.com_lanvenix_pospos_beans_ProductSKUOptionsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ProductSKU.class)) {
                    io.realm.com_lanvenix_pospos_beans_ProductSKURealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ProductRelationSubOrder.class)) {
                    io.realm.com_lanvenix_pospos_beans_ProductRelationSubOrderRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ProductRelationSub.class)) {
                    io.realm.com_lanvenix_pospos_beans_ProductRelationSubRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ProductRelation.class)) {
                    io.realm.com_lanvenix_pospos_beans_ProductRelationRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ProductPriceLevel.class)) {
                    io.realm.com_lanvenix_pospos_beans_ProductPriceLevelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ProductKit.class)) {
                    io.realm.com_lanvenix_pospos_beans_ProductKitRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Product.class)) {
                    // Product is at position 34 of this second chain, the same as in the first, so
                    // the chains agree on where each class sits.
                    io.realm.com_lanvenix_pospos_beans_ProductRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Permission.class)) {
                    io.realm.com_lanvenix_pospos_beans_PermissionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(OrderSerialNumber.class)) {
                    io.realm.com_lanvenix_pospos_beans_OrderSerialNumberRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(OrderSKU.class)) {
                    io.realm.com_lanvenix_pospos_beans_OrderSKURealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Order.class)) {
                    io.realm.com_lanvenix_pospos_beans_OrderRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(OnlinePayment.class)) {
                    io.realm.com_lanvenix_pospos_beans_OnlinePaymentRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(OnlineClientInfo.class)) {
                    io.realm.com_lanvenix_pospos_beans_OnlineClientInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(NotificationConfig.class)) {
                    io.realm.com_lanvenix_pospos_beans_NotificationConfigRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(MemberType.class)) {
                    io.realm.com_lanvenix_pospos_beans_MemberTypeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(MemberTag.class)) {
                    io.realm.com_lanvenix_pospos_beans_MemberTagRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(MemberPriceLevel.class)) {
                    io.realm.com_lanvenix_pospos_beans_MemberPriceLevelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(MemberPointHistory.class)) {
                    io.realm.com_lanvenix_pospos_beans_MemberPointHistoryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(MemberPoint.class)) {
                    io.realm.com_lanvenix_pospos_beans_MemberPointRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Member.class)) {
                    io.realm.com_lanvenix_pospos_beans_MemberRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Mem.class)) {
                    // The Mem iterator insert runs only when the first element was a Mem, because
                    // clazz has not changed since the first chain.
                    io.realm.com_lanvenix_pospos_beans_MemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(LevelPricePoint.class)) {
                    io.realm.com_lanvenix_pospos_beans_LevelPricePointRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(IndexObject.class)) {
                    io.realm.com_lanvenix_pospos_beans_IndexObjectRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(GeneralBuyerData.class)) {
                    io.realm.com_lanvenix_pospos_beans_GeneralBuyerDataRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ForeignExchange.class)) {
                    io.realm.com_lanvenix_pospos_beans_ForeignExchangeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(FoodDeliveryPayment.class)) {
                    io.realm.com_lanvenix_pospos_beans_FoodDeliveryPaymentRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ExchangeRate.class)) {
                    io.realm.com_lanvenix_pospos_beans_ExchangeRateRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(EmploymentType.class)) {
                    io.realm.com_lanvenix_pospos_beans_EmploymentTypeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(EcommerceSetting.class)) {
                    io.realm.com_lanvenix_pospos_beans_EcommerceSettingRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(EDCPayment.class)) {
                    io.realm.com_lanvenix_pospos_beans_EDCPaymentRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(District.class)) {
                    io.realm.com_lanvenix_pospos_beans_DistrictRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DaysActive.class)) {
                    io.realm.com_lanvenix_pospos_beans_DaysActiveRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CustomerDisplayBanner.class)) {
                    io.realm.com_lanvenix_pospos_beans_CustomerDisplayBannerRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CreditDetail.class)) {
                    io.realm.com_lanvenix_pospos_beans_CreditDetailRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Courier.class)) {
                    io.realm.com_lanvenix_pospos_beans_CourierRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Country.class)) {
                    io.realm.com_lanvenix_pospos_beans_CountryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ClockScheduleData.class)) {
                    io.realm.com_lanvenix_pospos_beans_ClockScheduleDataRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Child.class)) {
                    io.realm.com_lanvenix_pospos_beans_ChildRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Category.class)) {
                    io.realm.com_lanvenix_pospos_beans_CategoryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CashRegister.class)) {
                    io.realm.com_lanvenix_pospos_beans_CashRegisterRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CashDrawerStaff.class)) {
                    io.realm.com_lanvenix_pospos_beans_CashDrawerStaffRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CashDrawer.class)) {
                    io.realm.com_lanvenix_pospos_beans_CashDrawerRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(BeanTransaction.class)) {
                    io.realm.com_lanvenix_pospos_beans_BeanTransactionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(BeanEcommerceUser.class)) {
                    io.realm.com_lanvenix_pospos_beans_BeanEcommerceUserRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(BeanEcommerce.class)) {
                    io.realm.com_lanvenix_pospos_beans_BeanEcommerceRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(BankID.class)) {
                    io.realm.com_lanvenix_pospos_beans_BankIDRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(BankDetail.class)) {
                    io.realm.com_lanvenix_pospos_beans_BankDetailRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(BankAccount.class)) {
                    io.realm.com_lanvenix_pospos_beans_BankAccountRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Attribute.class)) {
                    // Attribute's iterator insert is the last branch; no element is inspected by
                    // the mediator once this call starts.
                    io.realm.com_lanvenix_pospos_beans_AttributeRealmProxy.insert(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Like the single insert, but routed to each proxy's insertOrUpdate and with the chain in
     * descending order, so WholesalePriceData matches first. No checkClass runs, and an object
     * whose class has no branch reaches the exception only after all 76 tests.
     */
    @Override
    public long insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel,Long> cache) {
        // This cast is correct because object is either
        // generated by RealmProxy or the original model type
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        if (clazz.equals(WholesalePriceData.class)) {
            // WholesalePriceData matches on the first test. Its proxy's long result goes straight
            // back to the caller.
            return com_lanvenix_pospos_beans_WholesalePriceDataRealmProxy.insertOrUpdate(realm, (WholesalePriceData) object, cache);
        } else if (clazz.equals(Unit.class)) {
            return com_lanvenix_pospos_beans_UnitRealmProxy.insertOrUpdate(realm, (Unit) object, cache);
        } else if (clazz.equals(ToppingProduct.class)) {
            return com_lanvenix_pospos_beans_ToppingProductRealmProxy.insertOrUpdate(realm, (ToppingProduct) object, cache);
        } else if (clazz.equals(ToppingInOrder.class)) {
            return com_lanvenix_pospos_beans_ToppingInOrderRealmProxy.insertOrUpdate(realm, (ToppingInOrder) object, cache);
        } else if (clazz.equals(ToppingCategory.class)) {
            return com_lanvenix_pospos_beans_ToppingCategoryRealmProxy.insertOrUpdate(realm, (ToppingCategory) object, cache);
        } else if (clazz.equals(TemplateTaxInvoiceAbbreviate.class)) {
            // hasPrimaryKeyImpl answers false for this class, but the mediator still sends it to
            // insertOrUpdate. How an update is matched without a key is left to the proxy.
            return com_lanvenix_pospos_beans_TemplateTaxInvoiceAbbreviateRealmProxy.insertOrUpdate(realm, (TemplateTaxInvoiceAbbreviate) object, cache);
        } else if (clazz.equals(TemplateReceiptAbbreviate.class)) {
            return com_lanvenix_pospos_beans_TemplateReceiptAbbreviateRealmProxy.insertOrUpdate(realm, (TemplateReceiptAbbreviate) object, cache);
        } else if (clazz.equals(TemplateData.class)) {
            // TemplateData is at position 8 and unkeyed, like the three Template classes next to
            // it.
            return com_lanvenix_pospos_beans_TemplateDataRealmProxy.insertOrUpdate(realm, (TemplateData) object, cache);
        } else if (clazz.equals(TemplateBuyDocument.class)) {
            return com_lanvenix_pospos_beans_TemplateBuyDocumentRealmProxy.insertOrUpdate(realm, (TemplateBuyDocument) object, cache);
        } else if (clazz.equals(SubDistrict.class)) {
            return com_lanvenix_pospos_beans_SubDistrictRealmProxy.insertOrUpdate(realm, (SubDistrict) object, cache);
        } else if (clazz.equals(StockProduct.class)) {
            return com_lanvenix_pospos_beans_StockProductRealmProxy.insertOrUpdate(realm, (StockProduct) object, cache);
        } else if (clazz.equals(Staff.class)) {
            return com_lanvenix_pospos_beans_StaffRealmProxy.insertOrUpdate(realm, (Staff) object, cache);
        } else if (clazz.equals(ShopCurrency.class)) {
            return com_lanvenix_pospos_beans_ShopCurrencyRealmProxy.insertOrUpdate(realm, (ShopCurrency) object, cache);
        } else if (clazz.equals(Shop.class)) {
            // Shop is position 14. The cache map passed here is the caller's, so row numbers
            // recorded by the proxy remain in it after the return.
            return com_lanvenix_pospos_beans_ShopRealmProxy.insertOrUpdate(realm, (Shop) object, cache);
        } else if (clazz.equals(SegDetail.class)) {
            return com_lanvenix_pospos_beans_SegDetailRealmProxy.insertOrUpdate(realm, (SegDetail) object, cache);
        } else if (clazz.equals(RelationPriceProduct.class)) {
            return com_lanvenix_pospos_beans_RelationPriceProductRealmProxy.insertOrUpdate(realm, (RelationPriceProduct) object, cache);
        } else if (clazz.equals(RelationPrice.class)) {
            return com_lanvenix_pospos_beans_RelationPriceRealmProxy.insertOrUpdate(realm, (RelationPrice) object, cache);
        } else if (clazz.equals(Province.class)) {
            return com_lanvenix_pospos_beans_ProvinceRealmProxy.insertOrUpdate(realm, (Province) object, cache);
        } else if (clazz.equals(PromotionType.class)) {
            return com_lanvenix_pospos_beans_PromotionTypeRealmProxy.insertOrUpdate(realm, (PromotionType) object, cache);
        } else if (clazz.equals(PromotionShowInShop.class)) {
            return com_lanvenix_pospos_beans_PromotionShowInShopRealmProxy.insertOrUpdate(realm, (PromotionShowInShop) object, cache);
        } else if (clazz.equals(PromotionProduct.class)) {
            return com_lanvenix_pospos_beans_PromotionProductRealmProxy.insertOrUpdate(realm, (PromotionProduct) object, cache);
        } else if (clazz.equals(PromotionDiscount.class)) {
            return com_lanvenix_pospos_beans_PromotionDiscountRealmProxy.insertOrUpdate(realm, (PromotionDiscount) object, cache);
        } else if (clazz.equals(Promotion.class)) {
            return com_lanvenix_pospos_beans_PromotionRealmProxy.insertOrUpdate(realm, (Promotion) object, cache);
        } else if (clazz.equals(Promo.class)) {
            return com_lanvenix_pospos_beans_PromoRealmProxy.insertOrUpdate(realm, (Promo) object, cache);
        } else if (clazz.equals(ProductWholeSalePrice.class)) {
            return com_lanvenix_pospos_beans_ProductWholeSalePriceRealmProxy.insertOrUpdate(realm, (ProductWholeSalePrice) object, cache);
        } else if (clazz.equals(ProductSerialNumber.class)) {
            return com_lanvenix_pospos_beans_ProductSerialNumberRealmProxy.insertOrUpdate(realm, (ProductSerialNumber) object, cache);
        } else if (clazz.equals(ProductSKUOptions.class)) {
            return com_lanvenix_pospos_beans_ProductSKUOptionsRealmProxy.insertOrUpdate(realm, (ProductSKUOptions) object, cache);
        } else if (clazz.equals(ProductSKU.class)) {
            return com_lanvenix_pospos_beans_ProductSKURealmProxy.insertOrUpdate(realm, (ProductSKU) object, cache);
        } else if (clazz.equals(ProductRelationSubOrder.class)) {
            return com_lanvenix_pospos_beans_ProductRelationSubOrderRealmProxy.insertOrUpdate(realm, (ProductRelationSubOrder) object, cache);
        } else if (clazz.equals(ProductRelationSub.class)) {
            return com_lanvenix_pospos_beans_ProductRelationSubRealmProxy.insertOrUpdate(realm, (ProductRelationSub) object, cache);
        } else if (clazz.equals(ProductRelation.class)) {
            return com_lanvenix_pospos_beans_ProductRelationRealmProxy.insertOrUpdate(realm, (ProductRelation) object, cache);
        } else if (clazz.equals(ProductPriceLevel.class)) {
            return com_lanvenix_pospos_beans_ProductPriceLevelRealmProxy.insertOrUpdate(realm, (ProductPriceLevel) object, cache);
        } else if (clazz.equals(ProductKit.class)) {
            return com_lanvenix_pospos_beans_ProductKitRealmProxy.insertOrUpdate(realm, (ProductKit) object, cache);
        } else if (clazz.equals(Product.class)) {
            // Product is position 34 here, the same as in every other descending chain.
            return com_lanvenix_pospos_beans_ProductRealmProxy.insertOrUpdate(realm, (Product) object, cache);
        } else if (clazz.equals(Permission.class)) {
            // Permission, unkeyed, reaches insertOrUpdate like the keyed classes; the mediator
            // adds no special handling.
            return com_lanvenix_pospos_beans_PermissionRealmProxy.insertOrUpdate(realm, (Permission) object, cache);
        } else if (clazz.equals(OrderSerialNumber.class)) {
            return com_lanvenix_pospos_beans_OrderSerialNumberRealmProxy.insertOrUpdate(realm, (OrderSerialNumber) object, cache);
        } else if (clazz.equals(OrderSKU.class)) {
            return com_lanvenix_pospos_beans_OrderSKURealmProxy.insertOrUpdate(realm, (OrderSKU) object, cache);
        } else if (clazz.equals(Order.class)) {
            return com_lanvenix_pospos_beans_OrderRealmProxy.insertOrUpdate(realm, (Order) object, cache);
        } else if (clazz.equals(OnlinePayment.class)) {
            return com_lanvenix_pospos_beans_OnlinePaymentRealmProxy.insertOrUpdate(realm, (OnlinePayment) object, cache);
        } else if (clazz.equals(OnlineClientInfo.class)) {
            return com_lanvenix_pospos_beans_OnlineClientInfoRealmProxy.insertOrUpdate(realm, (OnlineClientInfo) object, cache);
        } else if (clazz.equals(NotificationConfig.class)) {
            return com_lanvenix_pospos_beans_NotificationConfigRealmProxy.insertOrUpdate(realm, (NotificationConfig) object, cache);
        } else if (clazz.equals(MemberType.class)) {
            return com_lanvenix_pospos_beans_MemberTypeRealmProxy.insertOrUpdate(realm, (MemberType) object, cache);
        } else if (clazz.equals(MemberTag.class)) {
            return com_lanvenix_pospos_beans_MemberTagRealmProxy.insertOrUpdate(realm, (MemberTag) object, cache);
        } else if (clazz.equals(MemberPriceLevel.class)) {
            return com_lanvenix_pospos_beans_MemberPriceLevelRealmProxy.insertOrUpdate(realm, (MemberPriceLevel) object, cache);
        } else if (clazz.equals(MemberPointHistory.class)) {
            return com_lanvenix_pospos_beans_MemberPointHistoryRealmProxy.insertOrUpdate(realm, (MemberPointHistory) object, cache);
        } else if (clazz.equals(MemberPoint.class)) {
            return com_lanvenix_pospos_beans_MemberPointRealmProxy.insertOrUpdate(realm, (MemberPoint) object, cache);
        } else if (clazz.equals(Member.class)) {
            return com_lanvenix_pospos_beans_MemberRealmProxy.insertOrUpdate(realm, (Member) object, cache);
        } else if (clazz.equals(Mem.class)) {
            // Mem is position 48 and is reached only by a Mem object; a Member stops one branch
            // earlier.
            return com_lanvenix_pospos_beans_MemRealmProxy.insertOrUpdate(realm, (Mem) object, cache);
        } else if (clazz.equals(LevelPricePoint.class)) {
            return com_lanvenix_pospos_beans_LevelPricePointRealmProxy.insertOrUpdate(realm, (LevelPricePoint) object, cache);
        } else if (clazz.equals(IndexObject.class)) {
            return com_lanvenix_pospos_beans_IndexObjectRealmProxy.insertOrUpdate(realm, (IndexObject) object, cache);
        } else if (clazz.equals(GeneralBuyerData.class)) {
            return com_lanvenix_pospos_beans_GeneralBuyerDataRealmProxy.insertOrUpdate(realm, (GeneralBuyerData) object, cache);
        } else if (clazz.equals(ForeignExchange.class)) {
            return com_lanvenix_pospos_beans_ForeignExchangeRealmProxy.insertOrUpdate(realm, (ForeignExchange) object, cache);
        } else if (clazz.equals(FoodDeliveryPayment.class)) {
            return com_lanvenix_pospos_beans_FoodDeliveryPaymentRealmProxy.insertOrUpdate(realm, (FoodDeliveryPayment) object, cache);
        } else if (clazz.equals(ExchangeRate.class)) {
            return com_lanvenix_pospos_beans_ExchangeRateRealmProxy.insertOrUpdate(realm, (ExchangeRate) object, cache);
        } else if (clazz.equals(EmploymentType.class)) {
            return com_lanvenix_pospos_beans_EmploymentTypeRealmProxy.insertOrUpdate(realm, (EmploymentType) object, cache);
        } else if (clazz.equals(EcommerceSetting.class)) {
            return com_lanvenix_pospos_beans_EcommerceSettingRealmProxy.insertOrUpdate(realm, (EcommerceSetting) object, cache);
        } else if (clazz.equals(EDCPayment.class)) {
            return com_lanvenix_pospos_beans_EDCPaymentRealmProxy.insertOrUpdate(realm, (EDCPayment) object, cache);
        } else if (clazz.equals(District.class)) {
            return com_lanvenix_pospos_beans_DistrictRealmProxy.insertOrUpdate(realm, (District) object, cache);
        } else if (clazz.equals(DaysActive.class)) {
            return com_lanvenix_pospos_beans_DaysActiveRealmProxy.insertOrUpdate(realm, (DaysActive) object, cache);
        } else if (clazz.equals(CustomerDisplayBanner.class)) {
            return com_lanvenix_pospos_beans_CustomerDisplayBannerRealmProxy.insertOrUpdate(realm, (CustomerDisplayBanner) object, cache);
        } else if (clazz.equals(CreditDetail.class)) {
            return com_lanvenix_pospos_beans_CreditDetailRealmProxy.insertOrUpdate(realm, (CreditDetail) object, cache);
        } else if (clazz.equals(Courier.class)) {
            return com_lanvenix_pospos_beans_CourierRealmProxy.insertOrUpdate(realm, (Courier) object, cache);
        } else if (clazz.equals(Country.class)) {
            return com_lanvenix_pospos_beans_CountryRealmProxy.insertOrUpdate(realm, (Country) object, cache);
        } else if (clazz.equals(ClockScheduleData.class)) {
            return com_lanvenix_pospos_beans_ClockScheduleDataRealmProxy.insertOrUpdate(realm, (ClockScheduleData) object, cache);
        } else if (clazz.equals(Child.class)) {
            return com_lanvenix_pospos_beans_ChildRealmProxy.insertOrUpdate(realm, (Child) object, cache);
        } else if (clazz.equals(Category.class)) {
            return com_lanvenix_pospos_beans_CategoryRealmProxy.insertOrUpdate(realm, (Category) object, cache);
        } else if (clazz.equals(CashRegister.class)) {
            return com_lanvenix_pospos_beans_CashRegisterRealmProxy.insertOrUpdate(realm, (CashRegister) object, cache);
        } else if (clazz.equals(CashDrawerStaff.class)) {
            return com_lanvenix_pospos_beans_CashDrawerStaffRealmProxy.insertOrUpdate(realm, (CashDrawerStaff) object, cache);
        } else if (clazz.equals(CashDrawer.class)) {
            return com_lanvenix_pospos_beans_CashDrawerRealmProxy.insertOrUpdate(realm, (CashDrawer) object, cache);
        } else if (clazz.equals(BeanTransaction.class)) {
            return com_lanvenix_pospos_beans_BeanTransactionRealmProxy.insertOrUpdate(realm, (BeanTransaction) object, cache);
        } else if (clazz.equals(BeanEcommerceUser.class)) {
            return com_lanvenix_pospos_beans_BeanEcommerceUserRealmProxy.insertOrUpdate(realm, (BeanEcommerceUser) object, cache);
        } else if (clazz.equals(BeanEcommerce.class)) {
            return com_lanvenix_pospos_beans_BeanEcommerceRealmProxy.insertOrUpdate(realm, (BeanEcommerce) object, cache);
        } else if (clazz.equals(BankID.class)) {
            return com_lanvenix_pospos_beans_BankIDRealmProxy.insertOrUpdate(realm, (BankID) object, cache);
        } else if (clazz.equals(BankDetail.class)) {
            return com_lanvenix_pospos_beans_BankDetailRealmProxy.insertOrUpdate(realm, (BankDetail) object, cache);
        } else if (clazz.equals(BankAccount.class)) {
            return com_lanvenix_pospos_beans_BankAccountRealmProxy.insertOrUpdate(realm, (BankAccount) object, cache);
        } else if (clazz.equals(Attribute.class)) {
            // Attribute is the 76th and last test, so it pays the full length of the chain.
            return com_lanvenix_pospos_beans_AttributeRealmProxy.insertOrUpdate(realm, (Attribute) object, cache);
        } else {
            // The resolved class is reported, which for a proxy object is its superclass.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Collection form of insertOrUpdate, with the same two phases as the collection insert. The
     * first element goes through the single-object call and the rest through the proxy's iterator
     * overload, both sharing one cache created here.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        // One iterator is shared by both phases, so the remaining elements are exactly those after
        // the first.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // Declared outside the if only to hold the first element. It stays null for an empty
        // collection and is not read in that case.
        RealmModel object = null;
        // objects.size() is only a capacity hint for the shared cache; more entries simply grow
        // the map.
        HashMap<RealmModel, Long> cache = new HashMap<RealmModel,Long>(objects.size());
        // An empty collection skips both chains and returns with no call on the realm and no
        // exception.
        if (iterator.hasNext()) {
            // The collection is taken to hold one model type only, so the first element's
            // class picks the proxy used for all of them.
            object = iterator.next();

            // Both casts are unchecked. The first element's resolved class alone chooses both
            // proxies, so the collection must hold a single model class.
            Class<RealmModel> clazz = (object instanceof RealmObjectProxy) ? (Class<RealmModel>) object.getClass().getSuperclass() : (Class<RealmModel>) object.getClass();

            if (clazz.equals(WholesalePriceData.class)) {
                // WholesalePriceData is the first test here and in the second chain, two
                // comparisons in total per call.
                com_lanvenix_pospos_beans_WholesalePriceDataRealmProxy.insertOrUpdate(realm, (WholesalePriceData) object, cache);
            } else if (clazz.equals(Unit.class)) {
                com_lanvenix_pospos_beans_UnitRealmProxy.insertOrUpdate(realm, (Unit) object, cache);
            } else if (clazz.equals(ToppingProduct.class)) {
                com_lanvenix_pospos_beans_ToppingProductRealmProxy.insertOrUpdate(realm, (ToppingProduct) object, cache);
            } else if (clazz.equals(ToppingInOrder.class)) {
                com_lanvenix_pospos_beans_ToppingInOrderRealmProxy.insertOrUpdate(realm, (ToppingInOrder) object, cache);
            } else if (clazz.equals(ToppingCategory.class)) {
                com_lanvenix_pospos_beans_ToppingCategoryRealmProxy.insertOrUpdate(realm, (ToppingCategory) object, cache);
            } else if (clazz.equals(TemplateTaxInvoiceAbbreviate.class)) {
                // TemplateTaxInvoiceAbbreviate is unkeyed, and its first element still goes to
                // insertOrUpdate rather than to a plain insert.
                com_lanvenix_pospos_beans_TemplateTaxInvoiceAbbreviateRealmProxy.insertOrUpdate(realm, (TemplateTaxInvoiceAbbreviate) object, cache);
            } else if (clazz.equals(TemplateReceiptAbbreviate.class)) {
                com_lanvenix_pospos_beans_TemplateReceiptAbbreviateRealmProxy.insertOrUpdate(realm, (TemplateReceiptAbbreviate) object, cache);
            } else if (clazz.equals(TemplateData.class)) {
                com_lanvenix_pospos_beans_TemplateDataRealmProxy.insertOrUpdate(realm, (TemplateData) object, cache);
            } else if (clazz.equals(TemplateBuyDocument.class)) {
                com_lanvenix_pospos_beans_TemplateBuyDocumentRealmProxy.insertOrUpdate(realm, (TemplateBuyDocument) object, cache);
            } else if (clazz.equals(SubDistrict.class)) {
                com_lanvenix_pospos_beans_SubDistrictRealmProxy.insertOrUpdate(realm, (SubDistrict) object, cache);
            } else if (clazz.equals(StockProduct.class)) {
                com_lanvenix_pospos_beans_StockProductRealmProxy.insertOrUpdate(realm, (StockProduct) object, cache);
            } else if (clazz.equals(Staff.class)) {
                com_lanvenix_pospos_beans_StaffRealmProxy.insertOrUpdate(realm, (Staff) object, cache);
            } else if (clazz.equals(ShopCurrency.class)) {
                com_lanvenix_pospos_beans_ShopCurrencyRealmProxy.insertOrUpdate(realm, (ShopCurrency) object, cache);
            } else if (clazz.equals(Shop.class)) {
                com_lanvenix_pospos_beans_ShopRealmProxy.insertOrUpdate(realm, (Shop) object, cache);
            } else if (clazz.equals(SegDetail.class)) {
                com_lanvenix_pospos_beans_SegDetailRealmProxy.insertOrUpdate(realm, (SegDetail) object, cache);
            } else if (clazz.equals(RelationPriceProduct.class)) {
                com_lanvenix_pospos_beans_RelationPriceProductRealmProxy.insertOrUpdate(realm, (RelationPriceProduct) object, cache);
            } else if (clazz.equals(RelationPrice.class)) {
                com_lanvenix_pospos_beans_RelationPriceRealmProxy.insertOrUpdate(realm, (RelationPrice) object, cache);
            } else if (clazz.equals(Province.class)) {
                com_lanvenix_pospos_beans_ProvinceRealmProxy.insertOrUpdate(realm, (Province) object, cache);
            } else if (clazz.equals(PromotionType.class)) {
                com_lanvenix_pospos_beans_PromotionTypeRealmProxy.insertOrUpdate(realm, (PromotionType) object, cache);
            } else if (clazz.equals(PromotionShowInShop.class)) {
                com_lanvenix_pospos_beans_PromotionShowInShopRealmProxy.insertOrUpdate(realm, (PromotionShowInShop) object, cache);
            } else if (clazz.equals(PromotionProduct.class)) {
                com_lanvenix_pospos_beans_PromotionProductRealmProxy.insertOrUpdate(realm, (PromotionProduct) object, cache);
            } else if (clazz.equals(PromotionDiscount.class)) {
                com_lanvenix_pospos_beans_PromotionDiscountRealmProxy.insertOrUpdate(realm, (PromotionDiscount) object, cache);
            } else if (clazz.equals(Promotion.class)) {
                com_lanvenix_pospos_beans_PromotionRealmProxy.insertOrUpdate(realm, (Promotion) object, cache);
            } else if (clazz.equals(Promo.class)) {
                com_lanvenix_pospos_beans_PromoRealmProxy.insertOrUpdate(realm, (Promo) object, cache);
            } else if (clazz.equals(ProductWholeSalePrice.class)) {
                com_lanvenix_pospos_beans_ProductWholeSalePriceRealmProxy.insertOrUpdate(realm, (ProductWholeSalePrice) object, cache);
            } else if (clazz.equals(ProductSerialNumber.class)) {
                com_lanvenix_pospos_beans_ProductSerialNumberRealmProxy.insertOrUpdate(realm, (ProductSerialNumber) object, cache);
            } else if (clazz.equals(ProductSKUOptions.class)) {
                com_lanvenix_pospos_beans_ProductSKUOptionsRealmProxy.insertOrUpdate(realm, (ProductSKUOptions) object, cache);
            } else if (clazz.equals(ProductSKU.class)) {
                com_lanvenix_pospos_beans_ProductSKURealmProxy.insertOrUpdate(realm, (ProductSKU) object, cache);
            } else if (clazz.equals(ProductRelationSubOrder.class)) {
                com_lanvenix_pospos_beans_ProductRelationSubOrderRealmProxy.insertOrUpdate(realm, (ProductRelationSubOrder) object, cache);
            } else if (clazz.equals(ProductRelationSub.class)) {
                com_lanvenix_pospos_beans_ProductRelationSubRealmProxy.insertOrUpdate(realm, (ProductRelationSub) object, cache);
            } else if (clazz.equals(ProductRelation.class)) {
                com_lanvenix_pospos_beans_ProductRelationRealmProxy.insertOrUpdate(realm, (ProductRelation) object, cache);
            } else if (clazz.equals(ProductPriceLevel.class)) {
                com_lanvenix_pospos_beans_ProductPriceLevelRealmProxy.insertOrUpdate(realm, (ProductPriceLevel) object, cache);
            } else if (clazz.equals(ProductKit.class)) {
                com_lanvenix_pospos_beans_ProductKitRealmProxy.insertOrUpdate(realm, (ProductKit) object, cache);
            } else if (clazz.equals(Product.class)) {
                // Product's first element is handled here at position 34; the rest are handled at
                // the same position in the second chain.
                com_lanvenix_pospos_beans_ProductRealmProxy.insertOrUpdate(realm, (Product) object, cache);
            } else if (clazz.equals(Permission.class)) {
                com_lanvenix_pospos_beans_PermissionRealmProxy.insertOrUpdate(realm, (Permission) object, cache);
            } else if (clazz.equals(OrderSerialNumber.class)) {
                com_lanvenix_pospos_beans_OrderSerialNumberRealmProxy.insertOrUpdate(realm, (OrderSerialNumber) object, cache);
            } else if (clazz.equals(OrderSKU.class)) {
                com_lanvenix_pospos_beans_OrderSKURealmProxy.insertOrUpdate(realm, (OrderSKU) object, cache);
            } else if (clazz.equals(Order.class)) {
                com_lanvenix_pospos_beans_OrderRealmProxy.insertOrUpdate(realm, (Order) object, cache);
            } else if (clazz.equals(OnlinePayment.class)) {
                com_lanvenix_pospos_beans_OnlinePaymentRealmProxy.insertOrUpdate(realm, (OnlinePayment) object, cache);
            } else if (clazz.equals(OnlineClientInfo.class)) {
                com_lanvenix_pospos_beans_OnlineClientInfoRealmProxy.insertOrUpdate(realm, (OnlineClientInfo) object, cache);
            } else if (clazz.equals(NotificationConfig.class)) {
                com_lanvenix_pospos_beans_NotificationConfigRealmProxy.insertOrUpdate(realm, (NotificationConfig) object, cache);
            } else if (clazz.equals(MemberType.class)) {
                com_lanvenix_pospos_beans_MemberTypeRealmProxy.insertOrUpdate(realm, (MemberType) object, cache);
            } else if (clazz.equals(MemberTag.class)) {
                com_lanvenix_pospos_beans_MemberTagRealmProxy.insertOrUpdate(realm, (MemberTag) object, cache);
            } else if (clazz.equals(MemberPriceLevel.class)) {
                com_lanvenix_pospos_beans_MemberPriceLevelRealmProxy.insertOrUpdate(realm, (MemberPriceLevel) object, cache);
            } else if (clazz.equals(MemberPointHistory.class)) {
                com_lanvenix_pospos_beans_MemberPointHistoryRealmProxy.insertOrUpdate(realm, (MemberPointHistory) object, cache);
            } else if (clazz.equals(MemberPoint.class)) {
                com_lanvenix_pospos_beans_MemberPointRealmProxy.insertOrUpdate(realm, (MemberPoint) object, cache);
            } else if (clazz.equals(Member.class)) {
                com_lanvenix_pospos_beans_MemberRealmProxy.insertOrUpdate(realm, (Member) object, cache);
            } else if (clazz.equals(Mem.class)) {
                com_lanvenix_pospos_beans_MemRealmProxy.insertOrUpdate(realm, (Mem) object, cache);
            } else if (clazz.equals(LevelPricePoint.class)) {
                com_lanvenix_pospos_beans_LevelPricePointRealmProxy.insertOrUpdate(realm, (LevelPricePoint) object, cache);
            } else if (clazz.equals(IndexObject.class)) {
                com_lanvenix_pospos_beans_IndexObjectRealmProxy.insertOrUpdate(realm, (IndexObject) object, cache);
            } else if (clazz.equals(GeneralBuyerData.class)) {
                com_lanvenix_pospos_beans_GeneralBuyerDataRealmProxy.insertOrUpdate(realm, (GeneralBuyerData) object, cache);
            } else if (clazz.equals(ForeignExchange.class)) {
                com_lanvenix_pospos_beans_ForeignExchangeRealmProxy.insertOrUpdate(realm, (ForeignExchange) object, cache);
            } else if (clazz.equals(FoodDeliveryPayment.class)) {
                com_lanvenix_pospos_beans_FoodDeliveryPaymentRealmProxy.insertOrUpdate(realm, (FoodDeliveryPayment) object, cache);
            } else if (clazz.equals(ExchangeRate.class)) {
                com_lanvenix_pospos_beans_ExchangeRateRealmProxy.insertOrUpdate(realm, (ExchangeRate) object, cache);
            } else if (clazz.equals(EmploymentType.class)) {
                com_lanvenix_pospos_beans_EmploymentTypeRealmProxy.insertOrUpdate(realm, (EmploymentType) object, cache);
            } else if (clazz.equals(EcommerceSetting.class)) {
                com_lanvenix_pospos_beans_EcommerceSettingRealmProxy.insertOrUpdate(realm, (EcommerceSetting) object, cache);
            } else if (clazz.equals(EDCPayment.class)) {
                com_lanvenix_pospos_beans_EDCPaymentRealmProxy.insertOrUpdate(realm, (EDCPayment) object, cache);
            } else if (clazz.equals(District.class)) {
                com_lanvenix_pospos_beans_DistrictRealmProxy.insertOrUpdate(realm, (District) object, cache);
            } else if (clazz.equals(DaysActive.class)) {
                com_lanvenix_pospos_beans_DaysActiveRealmProxy.insertOrUpdate(realm, (DaysActive) object, cache);
            } else if (clazz.equals(CustomerDisplayBanner.class)) {
                com_lanvenix_pospos_beans_CustomerDisplayBannerRealmProxy.insertOrUpdate(realm, (CustomerDisplayBanner) object, cache);
            } else if (clazz.equals(CreditDetail.class)) {
                com_lanvenix_pospos_beans_CreditDetailRealmProxy.insertOrUpdate(realm, (CreditDetail) object, cache);
            } else if (clazz.equals(Courier.class)) {
                com_lanvenix_pospos_beans_CourierRealmProxy.insertOrUpdate(realm, (Courier) object, cache);
            } else if (clazz.equals(Country.class)) {
                com_lanvenix_pospos_beans_CountryRealmProxy.insertOrUpdate(realm, (Country) object, cache);
            } else if (clazz.equals(ClockScheduleData.class)) {
                com_lanvenix_pospos_beans_ClockScheduleDataRealmProxy.insertOrUpdate(realm, (ClockScheduleData) object, cache);
            } else if (clazz.equals(Child.class)) {
                com_lanvenix_pospos_beans_ChildRealmProxy.insertOrUpdate(realm, (Child) object, cache);
            } else if (clazz.equals(Category.class)) {
                com_lanvenix_pospos_beans_CategoryRealmProxy.insertOrUpdate(realm, (Category) object, cache);
            } else if (clazz.equals(CashRegister.class)) {
                com_lanvenix_pospos_beans_CashRegisterRealmProxy.insertOrUpdate(realm, (CashRegister) object, cache);
            } else if (clazz.equals(CashDrawerStaff.class)) {
                com_lanvenix_pospos_beans_CashDrawerStaffRealmProxy.insertOrUpdate(realm, (CashDrawerStaff) object, cache);
            } else if (clazz.equals(CashDrawer.class)) {
                com_lanvenix_pospos_beans_CashDrawerRealmProxy.insertOrUpdate(realm, (CashDrawer) object, cache);
            } else if (clazz.equals(BeanTransaction.class)) {
                com_lanvenix_pospos_beans_BeanTransactionRealmProxy.insertOrUpdate(realm, (BeanTransaction) object, cache);
            } else if (clazz.equals(BeanEcommerceUser.class)) {
                com_lanvenix_pospos_beans_BeanEcommerceUserRealmProxy.insertOrUpdate(realm, (BeanEcommerceUser) object, cache);
            } else if (clazz.equals(BeanEcommerce.class)) {
                com_lanvenix_pospos_beans_BeanEcommerceRealmProxy.insertOrUpdate(realm, (BeanEcommerce) object, cache);
            } else if (clazz.equals(BankID.class)) {
                com_lanvenix_pospos_beans_BankIDRealmProxy.insertOrUpdate(realm, (BankID) object, cache);
            } else if (clazz.equals(BankDetail.class)) {
                com_lanvenix_pospos_beans_BankDetailRealmProxy.insertOrUpdate(realm, (BankDetail) object, cache);
            } else if (clazz.equals(BankAccount.class)) {
                com_lanvenix_pospos_beans_BankAccountRealmProxy.insertOrUpdate(realm, (BankAccount) object, cache);
            } else if (clazz.equals(Attribute.class)) {
                // Attribute, the 76th test, is the last class the first chain can route.
                com_lanvenix_pospos_beans_AttributeRealmProxy.insertOrUpdate(realm, (Attribute) object, cache);
            } else {
                // Nothing has been written when this throw runs, because the first element's class
                // matched no branch.
                throw getMissingProxyClassException(clazz);
            }
            // False for a one-element collection, in which case the method ends after the first
            // call.
            if  (iterator.hasNext()) {
                if (clazz.equals(WholesalePriceData.class)) {
                    // The iterator overload receives the remaining elements and the same cache.
                    // The mediator does not look at those elements.
                    com_lanvenix_pospos_beans_WholesalePriceDataRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Unit.class)) {
                    com_lanvenix_pospos_beans_UnitRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ToppingProduct.class)) {
                    com_lanvenix_pospos_beans_ToppingProductRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ToppingInOrder.class)) {
                    com_lanvenix_pospos_beans_ToppingInOrderRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ToppingCategory.class)) {
                    com_lanvenix_pospos_beans_ToppingCategoryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(TemplateTaxInvoiceAbbreviate.class)) {
                    // TemplateTaxInvoiceAbbreviate's remaining elements go to its iterator
                    // overload in one call.
                    com_lanvenix_pospos_beans_TemplateTaxInvoiceAbbreviateRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(TemplateReceiptAbbreviate.class)) {
                    com_lanvenix_pospos_beans_TemplateReceiptAbbreviateRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(TemplateData.class)) {
                    com_lanvenix_pospos_beans_TemplateDataRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(TemplateBuyDocument.class)) {
                    com_lanvenix_pospos_beans_TemplateBuyDocumentRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SubDistrict.class)) {
                    com_lanvenix_pospos_beans_SubDistrictRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(StockProduct.class)) {
                    com_lanvenix_pospos_beans_StockProductRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Staff.class)) {
                    com_lanvenix_pospos_beans_StaffRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ShopCurrency.class)) {
                    com_lanvenix_pospos_beans_ShopCurrencyRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Shop.class)) {
                    com_lanvenix_pospos_beans_ShopRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SegDetail.class)) {
                    com_lanvenix_pospos_beans_SegDetailRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RelationPriceProduct.class)) {
                    com_lanvenix_pospos_beans_RelationPriceProductRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RelationPrice.class)) {
                    com_lanvenix_pospos_beans_RelationPriceRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Province.class)) {
                    com_lanvenix_pospos_beans_ProvinceRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PromotionType.class)) {
                    com_lanvenix_pospos_beans_PromotionTypeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PromotionShowInShop.class)) {
                    com_lanvenix_pospos_beans_PromotionShowInShopRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PromotionProduct.class)) {
                    com_lanvenix_pospos_beans_PromotionProductRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PromotionDiscount.class)) {
                    com_lanvenix_pospos_beans_PromotionDiscountRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Promotion.class)) {
                    com_lanvenix_pospos_beans_PromotionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Promo.class)) {
                    com_lanvenix_pospos_beans_PromoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ProductWholeSalePrice.class)) {
                    com_lanvenix_pospos_beans_ProductWholeSalePriceRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ProductSerialNumber.class)) {
                    com_lanvenix_pospos_beans_ProductSerialNumberRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ProductSKUOptions.class)) {
                    com_lanvenix_pospos_beans_ProductSKUOptionsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ProductSKU.class)) {
                    com_lanvenix_pospos_beans_ProductSKURealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ProductRelationSubOrder.class)) {
                    com_lanvenix_pospos_beans_ProductRelationSubOrderRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ProductRelationSub.class)) {
                    com_lanvenix_pospos_beans_ProductRelationSubRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ProductRelation.class)) {
                    com_lanvenix_pospos_beans_ProductRelationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ProductPriceLevel.class)) {
                    com_lanvenix_pospos_beans_ProductPriceLevelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ProductKit.class)) {
                    com_lanvenix_pospos_beans_ProductKitRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Product.class)) {
                    // Product's remaining elements are routed at position 34, matching the first
                    // chain.
                    com_lanvenix_pospos_beans_ProductRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Permission.class)) {
                    com_lanvenix_pospos_beans_PermissionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(OrderSerialNumber.class)) {
                    com_lanvenix_pospos_beans_OrderSerialNumberRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(OrderSKU.class)) {
                    com_lanvenix_pospos_beans_OrderSKURealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Order.class)) {
                    com_lanvenix_pospos_beans_OrderRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(OnlinePayment.class)) {
                    com_lanvenix_pospos_beans_OnlinePaymentRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(OnlineClientInfo.class)) {
                    com_lanvenix_pospos_beans_OnlineClientInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(NotificationConfig.class)) {
                    com_lanvenix_pospos_beans_NotificationConfigRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(MemberType.class)) {
                    com_lanvenix_pospos_beans_MemberTypeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(MemberTag.class)) {
                    com_lanvenix_pospos_beans_MemberTagRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(MemberPriceLevel.class)) {
                    com_lanvenix_pospos_beans_MemberPriceLevelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(MemberPointHistory.class)) {
                    com_lanvenix_pospos_beans_MemberPointHistoryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(MemberPoint.class)) {
                    com_lanvenix_pospos_beans_MemberPointRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Member.class)) {
                    com_lanvenix_pospos_beans_MemberRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Mem.class)) {
                    com_lanvenix_pospos_beans_MemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(LevelPricePoint.class)) {
                    com_lanvenix_pospos_beans_LevelPricePointRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(IndexObject.class)) {
                    com_lanvenix_pospos_beans_IndexObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(GeneralBuyerData.class)) {
                    com_lanvenix_pospos_beans_GeneralBuyerDataRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ForeignExchange.class)) {
                    com_lanvenix_pospos_beans_ForeignExchangeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(FoodDeliveryPayment.class)) {
                    com_lanvenix_pospos_beans_FoodDeliveryPaymentRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ExchangeRate.class)) {
                    com_lanvenix_pospos_beans_ExchangeRateRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(EmploymentType.class)) {
                    com_lanvenix_pospos_beans_EmploymentTypeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(EcommerceSetting.class)) {
                    com_lanvenix_pospos_beans_EcommerceSettingRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(EDCPayment.class)) {
                    com_lanvenix_pospos_beans_EDCPaymentRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(District.class)) {
                    com_lanvenix_pospos_beans_DistrictRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DaysActive.class)) {
                    com_lanvenix_pospos_beans_DaysActiveRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CustomerDisplayBanner.class)) {
                    com_lanvenix_pospos_beans_CustomerDisplayBannerRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CreditDetail.class)) {
                    com_lanvenix_pospos_beans_CreditDetailRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Courier.class)) {
                    com_lanvenix_pospos_beans_CourierRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Country.class)) {
                    com_lanvenix_pospos_beans_CountryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ClockScheduleData.class)) {
                    com_lanvenix_pospos_beans_ClockScheduleDataRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Child.class)) {
                    com_lanvenix_pospos_beans_ChildRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Category.class)) {
                    com_lanvenix_pospos_beans_CategoryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CashRegister.class)) {
                    com_lanvenix_pospos_beans_CashRegisterRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CashDrawerStaff.class)) {
                    com_lanvenix_pospos_beans_CashDrawerStaffRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CashDrawer.class)) {
                    com_lanvenix_pospos_beans_CashDrawerRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(BeanTransaction.class)) {
                    com_lanvenix_pospos_beans_BeanTransactionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(BeanEcommerceUser.class)) {
                    com_lanvenix_pospos_beans_BeanEcommerceUserRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(BeanEcommerce.class)) {
                    com_lanvenix_pospos_beans_BeanEcommerceRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(BankID.class)) {
                    com_lanvenix_pospos_beans_BankIDRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(BankDetail.class)) {
                    com_lanvenix_pospos_beans_BankDetailRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(BankAccount.class)) {
                    com_lanvenix_pospos_beans_BankAccountRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Attribute.class)) {
                    // Attribute is the last branch of the second chain, reached after 75 failed
                    // tests.
                    com_lanvenix_pospos_beans_AttributeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Creates, or with update set updates, one object of clazz from a JSONObject through its
     * proxy. A JSONException from the proxy propagates unchanged, and this method catches nothing.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Unlike copyOrUpdate, this method is given the class, so the base check runs first. A
        // rejected class fails before the JSON is read.
        checkClass(clazz);

        if (clazz.equals(WholesalePriceData.class)) {
            // WholesalePriceData matches first. json and update are passed through untouched, so
            // the proxy reads the whole object.
            return clazz.cast(com_lanvenix_pospos_beans_WholesalePriceDataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Unit.class)) {
            return clazz.cast(com_lanvenix_pospos_beans_UnitRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ToppingProduct.class)) {
            return clazz.cast(com_lanvenix_pospos_beans_ToppingProductRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ToppingInOrder.class)) {
            return clazz.cast(com_lanvenix_pospos_beans_ToppingInOrderRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ToppingCategory.class)) {
            return clazz.cast(com_lanvenix_pospos_beans_ToppingCategoryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(TemplateTaxInvoiceAbbreviate.class)) {
            // TemplateTaxInvoiceAbbreviate is unkeyed per hasPrimaryKeyImpl, yet update is
            // forwarded as given; the proxy decides what it means here.
            return clazz.cast(com_lanvenix_pospos_beans_TemplateTaxInvoiceAbbreviateRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(TemplateReceiptAbbreviate.class)) {
            return clazz.cast(com_lanvenix_pospos_beans_TemplateReceiptAbbreviateRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(TemplateData.class)) {
            return clazz.cast(com_lanvenix_pospos_beans_TemplateDataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(TemplateBuyDocument.class)) {
            return clazz.cast(com_lanvenix_pospos_beans_TemplateBuyDocumentRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SubDistrict.class)) {
            return clazz.cast(com_lanvenix_pospos_beans_SubDistrictRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(StockProduct.class)) {
            return clazz.cast(com_lanvenix_pospos_beans_StockProductRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Staff.class)) {
            return clazz.cast(com_lanvenix_pospos_beans_StaffRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ShopCurrency.class)) {
            return clazz.cast(com_lanvenix_pospos_beans_ShopCurrencyRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Shop.class)) {
            // Shop is position 14. clazz.cast checks the proxy's result against Shop before it is
            // returned.
            return clazz.cast(com_lanvenix_pospos_beans_ShopRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SegDetail.class)) {
            return clazz.cast(com_lanvenix_pospos_beans_SegDetailRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RelationPriceProduct.class)) {
            return clazz.cast(com_lanvenix_pospos_beans_RelationPriceProductRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RelationPrice.class)) {
            return clazz.cast(com_lanvenix_pospos_beans_RelationPriceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Province.class)) {
            return clazz.cast(com_lanvenix_pospos_beans_ProvinceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PromotionType.class)) {
            return clazz.cast(com_lanvenix_pospos_beans_PromotionTypeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PromotionShowInShop.class)) {
            return clazz.cast(com_lanvenix_pospos_beans_PromotionShowInShopRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PromotionProduct.class)) {
            return clazz.cast(com_lanvenix_pospos_beans_PromotionProductRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PromotionDiscount.class)) {
            return clazz.cast(com_lanvenix_pospos_beans_PromotionDiscountRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Promotion.class)) {
            return clazz.cast(com_lanvenix_pospos_beans_PromotionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Promo.class)) {
            return clazz.cast(com_lanvenix_pospos_beans_PromoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ProductWholeSalePrice.class)) {
            return clazz.cast(com_lanvenix_pospos_beans_ProductWholeSalePriceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ProductSerialNumber.class)) {
            return clazz.cast(com_lanvenix_pospos_beans_ProductSerialNumberRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ProductSKUOptions.class)) {
            return clazz.cast(com_lanvenix_pospos_beans_ProductSKUOptionsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ProductSKU.class)) {
            return clazz.cast(com_lanvenix_pospos_beans_ProductSKURealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ProductRelationSubOrder.class)) {
            return clazz.cast(com_lanvenix_pospos_beans_ProductRelationSubOrderRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ProductRelationSub.class)) {
            return clazz.cast(com_lanvenix_pospos_beans_ProductRelationSubRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ProductRelation.class)) {
            return clazz.cast(com_lanvenix_pospos_beans_ProductRelationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ProductPriceLevel.class)) {
            return clazz.cast(com_lanvenix_pospos_beans_ProductPriceLevelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ProductKit.class)) {
            return clazz.cast(com_lanvenix_pospos_beans_ProductKitRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Product.class)) {
            // Product is position 34. A JSONObject meant for another class is not detected here;
            // the class argument alone picks the proxy.
            return clazz.cast(com_lanvenix_pospos_beans_ProductRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Permission.class)) {
            // Permission, unkeyed, receives the update flag like every other class.
            return clazz.cast(com_lanvenix_pospos_beans_PermissionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(OrderSerialNumber.class)) {
            return clazz.cast(com_lanvenix_pospos_beans_OrderSerialNumberRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(OrderSKU.class)) {
            return clazz.cast(com_lanvenix_pospos_beans_OrderSKURealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Order.class)) {
            return clazz.cast(com_lanvenix_pospos_beans_OrderRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(OnlinePayment.class)) {
            return clazz.cast(com_lanvenix_pospos_beans_OnlinePaymentRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(OnlineClientInfo.class)) {
            return clazz.cast(com_lanvenix_pospos_beans_OnlineClientInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(NotificationConfig.class)) {
            return clazz.cast(com_lanvenix_pospos_beans_NotificationConfigRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(MemberType.class)) {
            return clazz.cast(com_lanvenix_pospos_beans_MemberTypeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(MemberTag.class)) {
            return clazz.cast(com_lanvenix_pospos_beans_MemberTagRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(MemberPriceLevel.class)) {
            return clazz.cast(com_lanvenix_pospos_beans_MemberPriceLevelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(MemberPointHistory.class)) {
            return clazz.cast(com_lanvenix_pospos_beans_MemberPointHistoryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(MemberPoint.class)) {
            return clazz.cast(com_lanvenix_pospos_beans_MemberPointRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Member.class)) {
            return clazz.cast(com_lanvenix_pospos_beans_MemberRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Mem.class)) {
            // Mem is matched only when clazz is Mem.class itself; a Member request stops one
            // branch earlier.
            return clazz.cast(com_lanvenix_pospos_beans_MemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(LevelPricePoint.class)) {
            return clazz.cast(com_lanvenix_pospos_beans_LevelPricePointRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(IndexObject.class)) {
            return clazz.cast(com_lanvenix_pospos_beans_IndexObjectRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(GeneralBuyerData.class)) {
            return clazz.cast(com_lanvenix_pospos_beans_GeneralBuyerDataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ForeignExchange.class)) {
            return clazz.cast(com_lanvenix_pospos_beans_ForeignExchangeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(FoodDeliveryPayment.class)) {
            return clazz.cast(com_lanvenix_pospos_beans_FoodDeliveryPaymentRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ExchangeRate.class)) {
            return clazz.cast(com_lanvenix_pospos_beans_ExchangeRateRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(EmploymentType.class)) {
            return clazz.cast(com_lanvenix_pospos_beans_EmploymentTypeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(EcommerceSetting.class)) {
            return clazz.cast(com_lanvenix_pospos_beans_EcommerceSettingRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(EDCPayment.class)) {
            return clazz.cast(com_lanvenix_pospos_beans_EDCPaymentRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(District.class)) {
            return clazz.cast(com_lanvenix_pospos_beans_DistrictRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DaysActive.class)) {
            return clazz.cast(com_lanvenix_pospos_beans_DaysActiveRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CustomerDisplayBanner.class)) {
            return clazz.cast(com_lanvenix_pospos_beans_CustomerDisplayBannerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CreditDetail.class)) {
            return clazz.cast(com_lanvenix_pospos_beans_CreditDetailRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Courier.class)) {
            return clazz.cast(com_lanvenix_pospos_beans_CourierRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Country.class)) {
            return clazz.cast(com_lanvenix_pospos_beans_CountryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ClockScheduleData.class)) {
            return clazz.cast(com_lanvenix_pospos_beans_ClockScheduleDataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Child.class)) {
            return clazz.cast(com_lanvenix_pospos_beans_ChildRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Category.class)) {
            return clazz.cast(com_lanvenix_pospos_beans_CategoryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CashRegister.class)) {
            return clazz.cast(com_lanvenix_pospos_beans_CashRegisterRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CashDrawerStaff.class)) {
            return clazz.cast(com_lanvenix_pospos_beans_CashDrawerStaffRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CashDrawer.class)) {
            return clazz.cast(com_lanvenix_pospos_beans_CashDrawerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(BeanTransaction.class)) {
            return clazz.cast(com_lanvenix_pospos_beans_BeanTransactionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(BeanEcommerceUser.class)) {
            return clazz.cast(com_lanvenix_pospos_beans_BeanEcommerceUserRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(BeanEcommerce.class)) {
            return clazz.cast(com_lanvenix_pospos_beans_BeanEcommerceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(BankID.class)) {
            return clazz.cast(com_lanvenix_pospos_beans_BankIDRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(BankDetail.class)) {
            return clazz.cast(com_lanvenix_pospos_beans_BankDetailRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(BankAccount.class)) {
            return clazz.cast(com_lanvenix_pospos_beans_BankAccountRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Attribute.class)) {
            // Attribute is the last branch, reached after 75 comparisons.
            return clazz.cast(com_lanvenix_pospos_beans_AttributeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            // Reached only for a class that passed the base check but has no branch here.
            throw getMissingProxyClassException(clazz);
        }
    }

    // Builds a model of the requested class from a JSON stream through its matching proxy.
    @Override
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        // The base check runs before the reader is touched, so a rejected class leaves the stream
        // where it was. An IOException from a proxy propagates unchanged.
        checkClass(clazz);

        if (clazz.equals(WholesalePriceData.class)) {
            // WholesalePriceData matches first. This path has no update flag, so the caller cannot
            // ask for an update as with a JSONObject.
            return (E) clazz.cast(com_lanvenix_pospos_beans_WholesalePriceDataRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Unit.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_UnitRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ToppingProduct.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_ToppingProductRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ToppingInOrder.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_ToppingInOrderRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ToppingCategory.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_ToppingCategoryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TemplateTaxInvoiceAbbreviate.class)) {
            // TemplateTaxInvoiceAbbreviate reads from the same reader, which is positioned
            // wherever the caller left it.
            return (E) clazz.cast(com_lanvenix_pospos_beans_TemplateTaxInvoiceAbbreviateRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TemplateReceiptAbbreviate.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_TemplateReceiptAbbreviateRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TemplateData.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_TemplateDataRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TemplateBuyDocument.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_TemplateBuyDocumentRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SubDistrict.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_SubDistrictRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(StockProduct.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_StockProductRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Staff.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_StaffRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ShopCurrency.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_ShopCurrencyRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Shop.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_ShopRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SegDetail.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_SegDetailRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RelationPriceProduct.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_RelationPriceProductRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RelationPrice.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_RelationPriceRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Province.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_ProvinceRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PromotionType.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_PromotionTypeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PromotionShowInShop.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_PromotionShowInShopRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PromotionProduct.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_PromotionProductRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PromotionDiscount.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_PromotionDiscountRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Promotion.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_PromotionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Promo.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_PromoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ProductWholeSalePrice.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_ProductWholeSalePriceRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ProductSerialNumber.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_ProductSerialNumberRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ProductSKUOptions.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_ProductSKUOptionsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ProductSKU.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_ProductSKURealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ProductRelationSubOrder.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_ProductRelationSubOrderRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ProductRelationSub.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_ProductRelationSubRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ProductRelation.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_ProductRelationRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ProductPriceLevel.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_ProductPriceLevelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ProductKit.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_ProductKitRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Product.class)) {
            // Product is position 34; the reader is passed through and consumed by the proxy, not
            // by the mediator.
            return (E) clazz.cast(com_lanvenix_pospos_beans_ProductRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Permission.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_PermissionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(OrderSerialNumber.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_OrderSerialNumberRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(OrderSKU.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_OrderSKURealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Order.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_OrderRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(OnlinePayment.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_OnlinePaymentRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(OnlineClientInfo.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_OnlineClientInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(NotificationConfig.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_NotificationConfigRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MemberType.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_MemberTypeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MemberTag.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_MemberTagRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MemberPriceLevel.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_MemberPriceLevelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MemberPointHistory.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_MemberPointHistoryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MemberPoint.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_MemberPointRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Member.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_MemberRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Mem.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_MemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(LevelPricePoint.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_LevelPricePointRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(IndexObject.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_IndexObjectRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(GeneralBuyerData.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_GeneralBuyerDataRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ForeignExchange.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_ForeignExchangeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(FoodDeliveryPayment.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_FoodDeliveryPaymentRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ExchangeRate.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_ExchangeRateRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(EmploymentType.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_EmploymentTypeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(EcommerceSetting.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_EcommerceSettingRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(EDCPayment.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_EDCPaymentRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(District.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_DistrictRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DaysActive.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_DaysActiveRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CustomerDisplayBanner.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_CustomerDisplayBannerRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CreditDetail.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_CreditDetailRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Courier.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_CourierRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Country.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_CountryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ClockScheduleData.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_ClockScheduleDataRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Child.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_ChildRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Category.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_CategoryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CashRegister.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_CashRegisterRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CashDrawerStaff.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_CashDrawerStaffRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CashDrawer.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_CashDrawerRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(BeanTransaction.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_BeanTransactionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(BeanEcommerceUser.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_BeanEcommerceUserRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(BeanEcommerce.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_BeanEcommerceRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(BankID.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_BankIDRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(BankDetail.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_BankDetailRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(BankAccount.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_BankAccountRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Attribute.class)) {
            // Attribute is the last branch, reached after 75 failed tests.
            return (E) clazz.cast(com_lanvenix_pospos_beans_AttributeRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            // Thrown before the reader is consumed, because no proxy was called.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Finds the proxy for the model's superclass and returns a detached copy made by it.
     */
    @Override
    @SuppressWarnings("cast")
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // getSuperclass is taken without the proxy test used elsewhere, so realmObject must be a
        // proxy instance. A Unit proxy yields Unit and reaches the Unit branch, while a plain new
        // Unit() yields its own superclass, which matches no branch, so the call throws.
        Class<?> clazz = realmObject.getClass().getSuperclass();
        // WholesalePriceData is the first test, with the same descending order as the other
        // chains.
        if (clazz.equals(WholesalePriceData.class)) {
            // The 0 is the starting depth passed together with maxDepth, so the top-level object
            // is copied at depth 0. The cache is the caller's map, passed on as is.
            return (E) clazz.cast(com_lanvenix_pospos_beans_WholesalePriceDataRealmProxy.createDetachedCopy((WholesalePriceData) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Unit.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_UnitRealmProxy.createDetachedCopy((Unit) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ToppingProduct.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_ToppingProductRealmProxy.createDetachedCopy((ToppingProduct) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ToppingInOrder.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_ToppingInOrderRealmProxy.createDetachedCopy((ToppingInOrder) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ToppingCategory.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_ToppingCategoryRealmProxy.createDetachedCopy((ToppingCategory) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TemplateTaxInvoiceAbbreviate.class)) {
            // TemplateTaxInvoiceAbbreviate is copied the same way as the keyed classes; the copy
            // does not depend on hasPrimaryKeyImpl.
            return (E) clazz.cast(com_lanvenix_pospos_beans_TemplateTaxInvoiceAbbreviateRealmProxy.createDetachedCopy((TemplateTaxInvoiceAbbreviate) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TemplateReceiptAbbreviate.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_TemplateReceiptAbbreviateRealmProxy.createDetachedCopy((TemplateReceiptAbbreviate) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TemplateData.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_TemplateDataRealmProxy.createDetachedCopy((TemplateData) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TemplateBuyDocument.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_TemplateBuyDocumentRealmProxy.createDetachedCopy((TemplateBuyDocument) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SubDistrict.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_SubDistrictRealmProxy.createDetachedCopy((SubDistrict) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(StockProduct.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_StockProductRealmProxy.createDetachedCopy((StockProduct) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Staff.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_StaffRealmProxy.createDetachedCopy((Staff) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ShopCurrency.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_ShopCurrencyRealmProxy.createDetachedCopy((ShopCurrency) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Shop.class)) {
            // Shop is position 14. The result is cast back to Shop and then, unchecked, to E.
            return (E) clazz.cast(com_lanvenix_pospos_beans_ShopRealmProxy.createDetachedCopy((Shop) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SegDetail.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_SegDetailRealmProxy.createDetachedCopy((SegDetail) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RelationPriceProduct.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_RelationPriceProductRealmProxy.createDetachedCopy((RelationPriceProduct) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RelationPrice.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_RelationPriceRealmProxy.createDetachedCopy((RelationPrice) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Province.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_ProvinceRealmProxy.createDetachedCopy((Province) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PromotionType.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_PromotionTypeRealmProxy.createDetachedCopy((PromotionType) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PromotionShowInShop.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_PromotionShowInShopRealmProxy.createDetachedCopy((PromotionShowInShop) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PromotionProduct.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_PromotionProductRealmProxy.createDetachedCopy((PromotionProduct) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PromotionDiscount.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_PromotionDiscountRealmProxy.createDetachedCopy((PromotionDiscount) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Promotion.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_PromotionRealmProxy.createDetachedCopy((Promotion) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Promo.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_PromoRealmProxy.createDetachedCopy((Promo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ProductWholeSalePrice.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_ProductWholeSalePriceRealmProxy.createDetachedCopy((ProductWholeSalePrice) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ProductSerialNumber.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_ProductSerialNumberRealmProxy.createDetachedCopy((ProductSerialNumber) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ProductSKUOptions.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_ProductSKUOptionsRealmProxy.createDetachedCopy((ProductSKUOptions) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ProductSKU.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_ProductSKURealmProxy.createDetachedCopy((ProductSKU) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ProductRelationSubOrder.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_ProductRelationSubOrderRealmProxy.createDetachedCopy((ProductRelationSubOrder) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ProductRelationSub.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_ProductRelationSubRealmProxy.createDetachedCopy((ProductRelationSub) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ProductRelation.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_ProductRelationRealmProxy.createDetachedCopy((ProductRelation) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ProductPriceLevel.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_ProductPriceLevelRealmProxy.createDetachedCopy((ProductPriceLevel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ProductKit.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_ProductKitRealmProxy.createDetachedCopy((ProductKit) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Product.class)) {
            // Product is position 34; depth starts at 0 here for every class.
            return (E) clazz.cast(com_lanvenix_pospos_beans_ProductRealmProxy.createDetachedCopy((Product) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Permission.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_PermissionRealmProxy.createDetachedCopy((Permission) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(OrderSerialNumber.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_OrderSerialNumberRealmProxy.createDetachedCopy((OrderSerialNumber) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(OrderSKU.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_OrderSKURealmProxy.createDetachedCopy((OrderSKU) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Order.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_OrderRealmProxy.createDetachedCopy((Order) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(OnlinePayment.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_OnlinePaymentRealmProxy.createDetachedCopy((OnlinePayment) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(OnlineClientInfo.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_OnlineClientInfoRealmProxy.createDetachedCopy((OnlineClientInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(NotificationConfig.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_NotificationConfigRealmProxy.createDetachedCopy((NotificationConfig) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MemberType.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_MemberTypeRealmProxy.createDetachedCopy((MemberType) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MemberTag.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_MemberTagRealmProxy.createDetachedCopy((MemberTag) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MemberPriceLevel.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_MemberPriceLevelRealmProxy.createDetachedCopy((MemberPriceLevel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MemberPointHistory.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_MemberPointHistoryRealmProxy.createDetachedCopy((MemberPointHistory) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MemberPoint.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_MemberPointRealmProxy.createDetachedCopy((MemberPoint) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Member.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_MemberRealmProxy.createDetachedCopy((Member) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Mem.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_MemRealmProxy.createDetachedCopy((Mem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LevelPricePoint.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_LevelPricePointRealmProxy.createDetachedCopy((LevelPricePoint) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(IndexObject.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_IndexObjectRealmProxy.createDetachedCopy((IndexObject) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(GeneralBuyerData.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_GeneralBuyerDataRealmProxy.createDetachedCopy((GeneralBuyerData) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ForeignExchange.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_ForeignExchangeRealmProxy.createDetachedCopy((ForeignExchange) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(FoodDeliveryPayment.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_FoodDeliveryPaymentRealmProxy.createDetachedCopy((FoodDeliveryPayment) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ExchangeRate.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_ExchangeRateRealmProxy.createDetachedCopy((ExchangeRate) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(EmploymentType.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_EmploymentTypeRealmProxy.createDetachedCopy((EmploymentType) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(EcommerceSetting.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_EcommerceSettingRealmProxy.createDetachedCopy((EcommerceSetting) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(EDCPayment.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_EDCPaymentRealmProxy.createDetachedCopy((EDCPayment) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(District.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_DistrictRealmProxy.createDetachedCopy((District) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DaysActive.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_DaysActiveRealmProxy.createDetachedCopy((DaysActive) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CustomerDisplayBanner.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_CustomerDisplayBannerRealmProxy.createDetachedCopy((CustomerDisplayBanner) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CreditDetail.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_CreditDetailRealmProxy.createDetachedCopy((CreditDetail) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Courier.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_CourierRealmProxy.createDetachedCopy((Courier) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Country.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_CountryRealmProxy.createDetachedCopy((Country) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ClockScheduleData.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_ClockScheduleDataRealmProxy.createDetachedCopy((ClockScheduleData) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Child.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_ChildRealmProxy.createDetachedCopy((Child) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Category.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_CategoryRealmProxy.createDetachedCopy((Category) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CashRegister.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_CashRegisterRealmProxy.createDetachedCopy((CashRegister) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CashDrawerStaff.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_CashDrawerStaffRealmProxy.createDetachedCopy((CashDrawerStaff) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CashDrawer.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_CashDrawerRealmProxy.createDetachedCopy((CashDrawer) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(BeanTransaction.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_BeanTransactionRealmProxy.createDetachedCopy((BeanTransaction) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(BeanEcommerceUser.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_BeanEcommerceUserRealmProxy.createDetachedCopy((BeanEcommerceUser) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(BeanEcommerce.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_BeanEcommerceRealmProxy.createDetachedCopy((BeanEcommerce) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(BankID.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_BankIDRealmProxy.createDetachedCopy((BankID) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(BankDetail.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_BankDetailRealmProxy.createDetachedCopy((BankDetail) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(BankAccount.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_BankAccountRealmProxy.createDetachedCopy((BankAccount) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Attribute.class)) {
            // Attribute is the last branch, reached after 75 failed tests.
            return (E) clazz.cast(com_lanvenix_pospos_beans_AttributeRealmProxy.createDetachedCopy((Attribute) realmObject, 0, maxDepth, cache));
        } else {
            // Reached for any superclass that is not one of the 76 models.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Answers false for each of the 76 classes and throws for any other, so no model in this
     * module is embedded. Unlike hasPrimaryKeyImpl, an unknown class is an error here, not a
     * false.
     */
    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        // The cast is unchecked and changes only the static type. equals still compares the actual
        // Class object, so a proxy class matches nothing and throws.
        @SuppressWarnings("unchecked") Class<RealmModel> realmObjectClass = (Class<RealmModel>) clazz;

        // WholesalePriceData is the first test, using the same order as the other equals chains.
        if (realmObjectClass.equals(WholesalePriceData.class)) {
            // Every branch of this chain returns the same false. A separate branch per class is
            // what lets an unknown class reach the exception below instead of getting false.
            return false;
        } else if (realmObjectClass.equals(Unit.class)) {
            return false;
        } else if (realmObjectClass.equals(ToppingProduct.class)) {
            return false;
        } else if (realmObjectClass.equals(ToppingInOrder.class)) {
            return false;
        } else if (realmObjectClass.equals(ToppingCategory.class)) {
            return false;
        } else if (realmObjectClass.equals(TemplateTaxInvoiceAbbreviate.class)) {
            // TemplateReceiptAbbreviate answers false here, as it does in hasPrimaryKeyImpl.
            return false;
        } else if (realmObjectClass.equals(TemplateReceiptAbbreviate.class)) {
            return false;
        } else if (realmObjectClass.equals(TemplateData.class)) {
            return false;
        } else if (realmObjectClass.equals(TemplateBuyDocument.class)) {
            return false;
        } else if (realmObjectClass.equals(SubDistrict.class)) {
            return false;
        } else if (realmObjectClass.equals(StockProduct.class)) {
            return false;
        } else if (realmObjectClass.equals(Staff.class)) {
            return false;
        } else if (realmObjectClass.equals(ShopCurrency.class)) {
            return false;
        } else if (realmObjectClass.equals(Shop.class)) {
            return false;
        } else if (realmObjectClass.equals(SegDetail.class)) {
            return false;
        } else if (realmObjectClass.equals(RelationPriceProduct.class)) {
            return false;
        } else if (realmObjectClass.equals(RelationPrice.class)) {
            return false;
        } else if (realmObjectClass.equals(Province.class)) {
            return false;
        } else if (realmObjectClass.equals(PromotionType.class)) {
            return false;
        } else if (realmObjectClass.equals(PromotionShowInShop.class)) {
            return false;
        } else if (realmObjectClass.equals(PromotionProduct.class)) {
            return false;
        } else if (realmObjectClass.equals(PromotionDiscount.class)) {
            return false;
        } else if (realmObjectClass.equals(Promotion.class)) {
            return false;
        } else if (realmObjectClass.equals(Promo.class)) {
            return false;
        } else if (realmObjectClass.equals(ProductWholeSalePrice.class)) {
            return false;
        } else if (realmObjectClass.equals(ProductSerialNumber.class)) {
            return false;
        } else if (realmObjectClass.equals(ProductSKUOptions.class)) {
            return false;
        } else if (realmObjectClass.equals(ProductSKU.class)) {
            return false;
        } else if (realmObjectClass.equals(ProductRelationSubOrder.class)) {
            return false;
        } else if (realmObjectClass.equals(ProductRelationSub.class)) {
            return false;
        } else if (realmObjectClass.equals(ProductRelation.class)) {
            return false;
        } else if (realmObjectClass.equals(ProductPriceLevel.class)) {
            return false;
        } else if (realmObjectClass.equals(ProductKit.class)) {
            return false;
        } else if (realmObjectClass.equals(Product.class)) {
            // Product, at position 34, answers false like the rest.
            return false;
        } else if (realmObjectClass.equals(Permission.class)) {
            return false;
        } else if (realmObjectClass.equals(OrderSerialNumber.class)) {
            return false;
        } else if (realmObjectClass.equals(OrderSKU.class)) {
            return false;
        } else if (realmObjectClass.equals(Order.class)) {
            return false;
        } else if (realmObjectClass.equals(OnlinePayment.class)) {
            return false;
        } else if (realmObjectClass.equals(OnlineClientInfo.class)) {
            return false;
        } else if (realmObjectClass.equals(NotificationConfig.class)) {
            return false;
        } else if (realmObjectClass.equals(MemberType.class)) {
            return false;
        } else if (realmObjectClass.equals(MemberTag.class)) {
            return false;
        } else if (realmObjectClass.equals(MemberPriceLevel.class)) {
            return false;
        } else if (realmObjectClass.equals(MemberPointHistory.class)) {
            return false;
        } else if (realmObjectClass.equals(MemberPoint.class)) {
            return false;
        } else if (realmObjectClass.equals(Member.class)) {
            return false;
        } else if (realmObjectClass.equals(Mem.class)) {
            return false;
        } else if (realmObjectClass.equals(LevelPricePoint.class)) {
            return false;
        } else if (realmObjectClass.equals(IndexObject.class)) {
            return false;
        } else if (realmObjectClass.equals(GeneralBuyerData.class)) {
            return false;
        } else if (realmObjectClass.equals(ForeignExchange.class)) {
            return false;
        } else if (realmObjectClass.equals(FoodDeliveryPayment.class)) {
            return false;
        } else if (realmObjectClass.equals(ExchangeRate.class)) {
            return false;
        } else if (realmObjectClass.equals(EmploymentType.class)) {
            return false;
        } else if (realmObjectClass.equals(EcommerceSetting.class)) {
            return false;
        } else if (realmObjectClass.equals(EDCPayment.class)) {
            return false;
        } else if (realmObjectClass.equals(District.class)) {
            return false;
        } else if (realmObjectClass.equals(DaysActive.class)) {
            return false;
        } else if (realmObjectClass.equals(CustomerDisplayBanner.class)) {
            return false;
        } else if (realmObjectClass.equals(CreditDetail.class)) {
            return false;
        } else if (realmObjectClass.equals(Courier.class)) {
            return false;
        } else if (realmObjectClass.equals(Country.class)) {
            return false;
        } else if (realmObjectClass.equals(ClockScheduleData.class)) {
            return false;
        } else if (realmObjectClass.equals(Child.class)) {
            return false;
        } else if (realmObjectClass.equals(Category.class)) {
            return false;
        } else if (realmObjectClass.equals(CashRegister.class)) {
            return false;
        } else if (realmObjectClass.equals(CashDrawerStaff.class)) {
            return false;
        } else if (realmObjectClass.equals(CashDrawer.class)) {
            return false;
        } else if (realmObjectClass.equals(BeanTransaction.class)) {
            return false;
        } else if (realmObjectClass.equals(BeanEcommerceUser.class)) {
            return false;
        } else if (realmObjectClass.equals(BeanEcommerce.class)) {
            return false;
        } else if (realmObjectClass.equals(BankID.class)) {
            return false;
        } else if (realmObjectClass.equals(BankDetail.class)) {
            return false;
        } else if (realmObjectClass.equals(BankAccount.class)) {
            return false;
        } else if (realmObjectClass.equals(Attribute.class)) {
            // Attribute is the last branch and answers false after 75 failed tests.
            return false;
        } else {
            // An unregistered class throws here, while hasPrimaryKeyImpl would return false for
            // the same class.
            throw getMissingProxyClassException(realmObjectClass);
        }
    }

    /**
     * Every listed branch throws the not-embedded exception, and any other class throws the
     * missing-proxy exception, so this method never returns normally. This matches isEmbedded
     * answering false for all 76 classes.
     */
    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedRealmObject, E realmObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The class is taken from the object's superclass without a proxy test, as in
        // createDetachedCopy. realmObject must therefore be a proxy instance to reach a named
        // branch.
        Class<?> clazz = realmObject.getClass().getSuperclass();

        // WholesalePriceData is the first test, in the usual descending order.
        if (clazz.equals(WholesalePriceData.class)) {
            // The fully qualified name is written as a literal and not derived from the Class
            // object, so it must be kept equal to the import by hand.
            throw getNotEmbeddedClassException("com.lanvenix.pospos.beans.WholesalePriceData");
        } else if (clazz.equals(Unit.class)) {
            throw getNotEmbeddedClassException("com.lanvenix.pospos.beans.Unit");
        } else if (clazz.equals(ToppingProduct.class)) {
            throw getNotEmbeddedClassException("com.lanvenix.pospos.beans.ToppingProduct");
        } else if (clazz.equals(ToppingInOrder.class)) {
            throw getNotEmbeddedClassException("com.lanvenix.pospos.beans.ToppingInOrder");
        } else if (clazz.equals(ToppingCategory.class)) {
            throw getNotEmbeddedClassException("com.lanvenix.pospos.beans.ToppingCategory");
        } else if (clazz.equals(TemplateTaxInvoiceAbbreviate.class)) {
            // TemplateTaxInvoiceAbbreviate's literal carries the full package path, unlike the
            // bare names returned by getSimpleClassNameImpl.
            throw getNotEmbeddedClassException("com.lanvenix.pospos.beans.TemplateTaxInvoiceAbbreviate");
        } else if (clazz.equals(TemplateReceiptAbbreviate.class)) {
            throw getNotEmbeddedClassException("com.lanvenix.pospos.beans.TemplateReceiptAbbreviate");
        } else if (clazz.equals(TemplateData.class)) {
            throw getNotEmbeddedClassException("com.lanvenix.pospos.beans.TemplateData");
        } else if (clazz.equals(TemplateBuyDocument.class)) {
            throw getNotEmbeddedClassException("com.lanvenix.pospos.beans.TemplateBuyDocument");
        } else if (clazz.equals(SubDistrict.class)) {
            throw getNotEmbeddedClassException("com.lanvenix.pospos.beans.SubDistrict");
        } else if (clazz.equals(StockProduct.class)) {
            throw getNotEmbeddedClassException("com.lanvenix.pospos.beans.StockProduct");
        } else if (clazz.equals(Staff.class)) {
            throw getNotEmbeddedClassException("com.lanvenix.pospos.beans.Staff");
        } else if (clazz.equals(ShopCurrency.class)) {
            throw getNotEmbeddedClassException("com.lanvenix.pospos.beans.ShopCurrency");
        } else if (clazz.equals(Shop.class)) {
            throw getNotEmbeddedClassException("com.lanvenix.pospos.beans.Shop");
        } else if (clazz.equals(SegDetail.class)) {
            throw getNotEmbeddedClassException("com.lanvenix.pospos.beans.SegDetail");
        } else if (clazz.equals(RelationPriceProduct.class)) {
            throw getNotEmbeddedClassException("com.lanvenix.pospos.beans.RelationPriceProduct");
        } else if (clazz.equals(RelationPrice.class)) {
            throw getNotEmbeddedClassException("com.lanvenix.pospos.beans.RelationPrice");
        } else if (clazz.equals(Province.class)) {
            throw getNotEmbeddedClassException("com.lanvenix.pospos.beans.Province");
        } else if (clazz.equals(PromotionType.class)) {
            throw getNotEmbeddedClassException("com.lanvenix.pospos.beans.PromotionType");
        } else if (clazz.equals(PromotionShowInShop.class)) {
            throw getNotEmbeddedClassException("com.lanvenix.pospos.beans.PromotionShowInShop");
        } else if (clazz.equals(PromotionProduct.class)) {
            throw getNotEmbeddedClassException("com.lanvenix.pospos.beans.PromotionProduct");
        } else if (clazz.equals(PromotionDiscount.class)) {
            throw getNotEmbeddedClassException("com.lanvenix.pospos.beans.PromotionDiscount");
        } else if (clazz.equals(Promotion.class)) {
            throw getNotEmbeddedClassException("com.lanvenix.pospos.beans.Promotion");
        } else if (clazz.equals(Promo.class)) {
            throw getNotEmbeddedClassException("com.lanvenix.pospos.beans.Promo");
        } else if (clazz.equals(ProductWholeSalePrice.class)) {
            throw getNotEmbeddedClassException("com.lanvenix.pospos.beans.ProductWholeSalePrice");
        } else if (clazz.equals(ProductSerialNumber.class)) {
            throw getNotEmbeddedClassException("com.lanvenix.pospos.beans.ProductSerialNumber");
        } else if (clazz.equals(ProductSKUOptions.class)) {
            throw getNotEmbeddedClassException("com.lanvenix.pospos.beans.ProductSKUOptions");
        } else if (clazz.equals(ProductSKU.class)) {
            throw getNotEmbeddedClassException("com.lanvenix.pospos.beans.ProductSKU");
        } else if (clazz.equals(ProductRelationSubOrder.class)) {
            throw getNotEmbeddedClassException("com.lanvenix.pospos.beans.ProductRelationSubOrder");
        } else if (clazz.equals(ProductRelationSub.class)) {
            throw getNotEmbeddedClassException("com.lanvenix.pospos.beans.ProductRelationSub");
        } else if (clazz.equals(ProductRelation.class)) {
            throw getNotEmbeddedClassException("com.lanvenix.pospos.beans.ProductRelation");
        } else if (clazz.equals(ProductPriceLevel.class)) {
            throw getNotEmbeddedClassException("com.lanvenix.pospos.beans.ProductPriceLevel");
        } else if (clazz.equals(ProductKit.class)) {
            throw getNotEmbeddedClassException("com.lanvenix.pospos.beans.ProductKit");
        } else if (clazz.equals(Product.class)) {
            // Product's branch throws with its full name, like every branch before and after it.
            throw getNotEmbeddedClassException("com.lanvenix.pospos.beans.Product");
        } else if (clazz.equals(Permission.class)) {
            throw getNotEmbeddedClassException("com.lanvenix.pospos.beans.Permission");
        } else if (clazz.equals(OrderSerialNumber.class)) {
            throw getNotEmbeddedClassException("com.lanvenix.pospos.beans.OrderSerialNumber");
        } else if (clazz.equals(OrderSKU.class)) {
            throw getNotEmbeddedClassException("com.lanvenix.pospos.beans.OrderSKU");
        } else if (clazz.equals(Order.class)) {
            throw getNotEmbeddedClassException("com.lanvenix.pospos.beans.Order");
        } else if (clazz.equals(OnlinePayment.class)) {
            throw getNotEmbeddedClassException("com.lanvenix.pospos.beans.OnlinePayment");
        } else if (clazz.equals(OnlineClientInfo.class)) {
            throw getNotEmbeddedClassException("com.lanvenix.pospos.beans.OnlineClientInfo");
        } else if (clazz.equals(NotificationConfig.class)) {
            throw getNotEmbeddedClassException("com.lanvenix.pospos.beans.NotificationConfig");
        } else if (clazz.equals(MemberType.class)) {
            throw getNotEmbeddedClassException("com.lanvenix.pospos.beans.MemberType");
        } else if (clazz.equals(MemberTag.class)) {
            throw getNotEmbeddedClassException("com.lanvenix.pospos.beans.MemberTag");
        } else if (clazz.equals(MemberPriceLevel.class)) {
            throw getNotEmbeddedClassException("com.lanvenix.pospos.beans.MemberPriceLevel");
        } else if (clazz.equals(MemberPointHistory.class)) {
            throw getNotEmbeddedClassException("com.lanvenix.pospos.beans.MemberPointHistory");
        } else if (clazz.equals(MemberPoint.class)) {
            throw getNotEmbeddedClassException("com.lanvenix.pospos.beans.MemberPoint");
        } else if (clazz.equals(Member.class)) {
            throw getNotEmbeddedClassException("com.lanvenix.pospos.beans.Member");
        } else if (clazz.equals(Mem.class)) {
            throw getNotEmbeddedClassException("com.lanvenix.pospos.beans.Mem");
        } else if (clazz.equals(LevelPricePoint.class)) {
            throw getNotEmbeddedClassException("com.lanvenix.pospos.beans.LevelPricePoint");
        } else if (clazz.equals(IndexObject.class)) {
            throw getNotEmbeddedClassException("com.lanvenix.pospos.beans.IndexObject");
        } else if (clazz.equals(GeneralBuyerData.class)) {
            throw getNotEmbeddedClassException("com.lanvenix.pospos.beans.GeneralBuyerData");
        } else if (clazz.equals(ForeignExchange.class)) {
            throw getNotEmbeddedClassException("com.lanvenix.pospos.beans.ForeignExchange");
        } else if (clazz.equals(FoodDeliveryPayment.class)) {
            throw getNotEmbeddedClassException("com.lanvenix.pospos.beans.FoodDeliveryPayment");
        } else if (clazz.equals(ExchangeRate.class)) {
            throw getNotEmbeddedClassException("com.lanvenix.pospos.beans.ExchangeRate");
        } else if (clazz.equals(EmploymentType.class)) {
            throw getNotEmbeddedClassException("com.lanvenix.pospos.beans.EmploymentType");
        } else if (clazz.equals(EcommerceSetting.class)) {
            throw getNotEmbeddedClassException("com.lanvenix.pospos.beans.EcommerceSetting");
        } else if (clazz.equals(EDCPayment.class)) {
            throw getNotEmbeddedClassException("com.lanvenix.pospos.beans.EDCPayment");
        } else if (clazz.equals(District.class)) {
            throw getNotEmbeddedClassException("com.lanvenix.pospos.beans.District");
        } else if (clazz.equals(DaysActive.class)) {
            throw getNotEmbeddedClassException("com.lanvenix.pospos.beans.DaysActive");
        } else if (clazz.equals(CustomerDisplayBanner.class)) {
            throw getNotEmbeddedClassException("com.lanvenix.pospos.beans.CustomerDisplayBanner");
        } else if (clazz.equals(CreditDetail.class)) {
            throw getNotEmbeddedClassException("com.lanvenix.pospos.beans.CreditDetail");
        } else if (clazz.equals(Courier.class)) {
            throw getNotEmbeddedClassException("com.lanvenix.pospos.beans.Courier");
        } else if (clazz.equals(Country.class)) {
            throw getNotEmbeddedClassException("com.lanvenix.pospos.beans.Country");
        } else if (clazz.equals(ClockScheduleData.class)) {
            throw getNotEmbeddedClassException("com.lanvenix.pospos.beans.ClockScheduleData");
        } else if (clazz.equals(Child.class)) {
            throw getNotEmbeddedClassException("com.lanvenix.pospos.beans.Child");
        } else if (clazz.equals(Category.class)) {
            throw getNotEmbeddedClassException("com.lanvenix.pospos.beans.Category");
        } else if (clazz.equals(CashRegister.class)) {
            throw getNotEmbeddedClassException("com.lanvenix.pospos.beans.CashRegister");
        } else if (clazz.equals(CashDrawerStaff.class)) {
            throw getNotEmbeddedClassException("com.lanvenix.pospos.beans.CashDrawerStaff");
        } else if (clazz.equals(CashDrawer.class)) {
            throw getNotEmbeddedClassException("com.lanvenix.pospos.beans.CashDrawer");
        } else if (clazz.equals(BeanTransaction.class)) {
            throw getNotEmbeddedClassException("com.lanvenix.pospos.beans.BeanTransaction");
        } else if (clazz.equals(BeanEcommerceUser.class)) {
            throw getNotEmbeddedClassException("com.lanvenix.pospos.beans.BeanEcommerceUser");
        } else if (clazz.equals(BeanEcommerce.class)) {
            throw getNotEmbeddedClassException("com.lanvenix.pospos.beans.BeanEcommerce");
        } else if (clazz.equals(BankID.class)) {
            throw getNotEmbeddedClassException("com.lanvenix.pospos.beans.BankID");
        } else if (clazz.equals(BankDetail.class)) {
            throw getNotEmbeddedClassException("com.lanvenix.pospos.beans.BankDetail");
        } else if (clazz.equals(BankAccount.class)) {
            throw getNotEmbeddedClassException("com.lanvenix.pospos.beans.BankAccount");
        } else if (clazz.equals(Attribute.class)) {
            // Attribute is the last named branch; its literal also uses the full package path.
            throw getNotEmbeddedClassException("com.lanvenix.pospos.beans.Attribute");
        } else {
            // Reached when the object's superclass is not one of the 76 models. The missing-proxy
            // exception is thrown instead of the not-embedded one.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns a constant true; no field or argument can change the answer.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }
}
