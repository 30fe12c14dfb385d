package io.realm;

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
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmProxyMediator;

import j$.util.DesugarCollections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Realm module mediator: it registers the model classes and maps each one to the
 * expected object schema info supplied by its generated proxy.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * This is the fixed list of model classes this mediator handles. The static block below fills
     * it once and it never changes afterward. It holds the same 76 classes that
     * getExpectedObjectSchemaInfoMap uses as keys.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The capacity of 76 matches the number of classes added below. With the default 0.75 load
        // factor, HashSet rounds 76 up to a 128-slot table whose resize threshold is 96, so all 76
        // adds fit without rehashing. Growing past 96 classes would only cost a resize; behaviour
        // would not change.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(76);
        // The adds run in reverse alphabetical order by simple name, the same order as the puts in
        // getExpectedObjectSchemaInfoMap, so the two lists can be compared line by line. The order
        // has no effect on the set itself, because HashSet iteration does not follow insertion
        // order. Adding a class twice is silently ignored and leaves the set one entry short of
        // the 76 the capacity assumes.
        modelClasses.add(com.lanvenix.pospos.beans.WholesalePriceData.class);
        modelClasses.add(com.lanvenix.pospos.beans.Unit.class);
        modelClasses.add(com.lanvenix.pospos.beans.ToppingProduct.class);
        modelClasses.add(com.lanvenix.pospos.beans.ToppingInOrder.class);
        modelClasses.add(com.lanvenix.pospos.beans.ToppingCategory.class);
        modelClasses.add(com.lanvenix.pospos.beans.TemplateTaxInvoiceAbbreviate.class);
        modelClasses.add(com.lanvenix.pospos.beans.TemplateReceiptAbbreviate.class);
        modelClasses.add(com.lanvenix.pospos.beans.TemplateData.class);
        modelClasses.add(com.lanvenix.pospos.beans.TemplateBuyDocument.class);
        modelClasses.add(com.lanvenix.pospos.beans.SubDistrict.class);
        modelClasses.add(com.lanvenix.pospos.beans.StockProduct.class);
        modelClasses.add(com.lanvenix.pospos.beans.Staff.class);
        modelClasses.add(com.lanvenix.pospos.beans.ShopCurrency.class);
        modelClasses.add(com.lanvenix.pospos.beans.Shop.class);
        modelClasses.add(com.lanvenix.pospos.beans.SegDetail.class);
        modelClasses.add(com.lanvenix.pospos.beans.RelationPriceProduct.class);
        modelClasses.add(com.lanvenix.pospos.beans.RelationPrice.class);
        modelClasses.add(com.lanvenix.pospos.beans.Province.class);
        modelClasses.add(com.lanvenix.pospos.beans.PromotionType.class);
        modelClasses.add(com.lanvenix.pospos.beans.PromotionShowInShop.class);
        modelClasses.add(com.lanvenix.pospos.beans.PromotionProduct.class);
        modelClasses.add(com.lanvenix.pospos.beans.PromotionDiscount.class);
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
        modelClasses.add(com.lanvenix.pospos.beans.Product.class);
        modelClasses.add(com.lanvenix.pospos.beans.Permission.class);
        modelClasses.add(com.lanvenix.pospos.beans.OrderSerialNumber.class);
        modelClasses.add(com.lanvenix.pospos.beans.OrderSKU.class);
        modelClasses.add(com.lanvenix.pospos.beans.Order.class);
        modelClasses.add(com.lanvenix.pospos.beans.OnlinePayment.class);
        modelClasses.add(com.lanvenix.pospos.beans.OnlineClientInfo.class);
        modelClasses.add(com.lanvenix.pospos.beans.NotificationConfig.class);
        modelClasses.add(com.lanvenix.pospos.beans.MemberType.class);
        modelClasses.add(com.lanvenix.pospos.beans.MemberTag.class);
        modelClasses.add(com.lanvenix.pospos.beans.MemberPriceLevel.class);
        modelClasses.add(com.lanvenix.pospos.beans.MemberPointHistory.class);
        modelClasses.add(com.lanvenix.pospos.beans.MemberPoint.class);
        modelClasses.add(com.lanvenix.pospos.beans.Member.class);
        modelClasses.add(com.lanvenix.pospos.beans.Mem.class);
        modelClasses.add(com.lanvenix.pospos.beans.LevelPricePoint.class);
        modelClasses.add(com.lanvenix.pospos.beans.IndexObject.class);
        modelClasses.add(com.lanvenix.pospos.beans.GeneralBuyerData.class);
        modelClasses.add(com.lanvenix.pospos.beans.ForeignExchange.class);
        modelClasses.add(com.lanvenix.pospos.beans.FoodDeliveryPayment.class);
        modelClasses.add(com.lanvenix.pospos.beans.ExchangeRate.class);
        modelClasses.add(com.lanvenix.pospos.beans.EmploymentType.class);
        modelClasses.add(com.lanvenix.pospos.beans.EcommerceSetting.class);
        modelClasses.add(com.lanvenix.pospos.beans.EDCPayment.class);
        modelClasses.add(com.lanvenix.pospos.beans.District.class);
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
        modelClasses.add(com.lanvenix.pospos.beans.Attribute.class);
        // The field is assigned only after every add has finished, so the final field never points
        // at a half-filled set. The wrapper is read-only: add or remove through it throws
        // UnsupportedOperationException. The local HashSet goes out of scope here, so no other
        // reference to the backing set remains and its contents stay fixed. Java class
        // initialization makes the finished set visible to all threads without extra locking.
        MODEL_CLASSES = DesugarCollections.unmodifiableSet(modelClasses);
    }

    /**
     * Builds a new map on every call, so each caller owns its result. Changing it does not affect
     * later calls or MODEL_CLASSES. Each entry pairs a model class with the schema description
     * returned by its proxy's static getExpectedObjectSchemaInfo.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // Sized like the set above: 76 entries stay under the 96-entry threshold of a 128-slot
        // table, so filling the map never triggers a rehash.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(76);
        // Each proxy class name is the model's fully qualified name with dots replaced by
        // underscores, followed by RealmProxy. For example, com.lanvenix.pospos.beans.Unit
        // pairs with com_lanvenix_pospos_beans_UnitRealmProxy. A key put twice keeps only its
        // last value, so each class must appear exactly once. When a model class is added or
        // removed, change this list and MODEL_CLASSES together. A class present in only one of
        // them leaves the registered set and this map disagreeing about which models exist.
        infoMap.put(com.lanvenix.pospos.beans.WholesalePriceData.class, io.realm.com_lanvenix_pospos_beans_WholesalePriceDataRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lanvenix.pospos.beans.Unit.class, io.realm.com_lanvenix_pospos_beans_UnitRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lanvenix.pospos.beans.ToppingProduct.class, io.realm.com_lanvenix_pospos_beans_ToppingProductRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lanvenix.pospos.beans.ToppingInOrder.class, io.realm.com_lanvenix_pospos_beans_ToppingInOrderRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lanvenix.pospos.beans.ToppingCategory.class, io.realm.com_lanvenix_pospos_beans_ToppingCategoryRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lanvenix.pospos.beans.TemplateTaxInvoiceAbbreviate.class, io.realm.com_lanvenix_pospos_beans_TemplateTaxInvoiceAbbreviateRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lanvenix.pospos.beans.TemplateReceiptAbbreviate.class, io.realm.com_lanvenix_pospos_beans_TemplateReceiptAbbreviateRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lanvenix.pospos.beans.TemplateData.class, io.realm.com_lanvenix_pospos_beans_TemplateDataRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lanvenix.pospos.beans.TemplateBuyDocument.class, io.realm.com_lanvenix_pospos_beans_TemplateBuyDocumentRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lanvenix.pospos.beans.SubDistrict.class, io.realm.com_lanvenix_pospos_beans_SubDistrictRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lanvenix.pospos.beans.StockProduct.class, io.realm.com_lanvenix_pospos_beans_StockProductRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lanvenix.pospos.beans.Staff.class, io.realm.com_lanvenix_pospos_beans_StaffRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lanvenix.pospos.beans.ShopCurrency.class, io.realm.com_lanvenix_pospos_beans_ShopCurrencyRealmProxy.getExpectedObjectSchemaInfo());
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
        infoMap.put(com.lanvenix.pospos.beans.Product.class, io.realm.com_lanvenix_pospos_beans_ProductRealmProxy.getExpectedObjectSchemaInfo());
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
        infoMap.put(com.lanvenix.pospos.beans.Attribute.class, io.realm.com_lanvenix_pospos_beans_AttributeRealmProxy.getExpectedObjectSchemaInfo());
        // The result is a plain mutable HashMap, not wrapped read-only like MODEL_CLASSES. Its
        // iteration order follows hashing, not the order of the puts above.
        return infoMap;
    }

}
