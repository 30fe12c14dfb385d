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
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Map;
import java.util.Set;

/**
 * Dispatches copyOrUpdate for each model class to its generated proxy.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Copies obj into realm through the proxy generated for its class and returns the resulting
     * managed object. The update flag, the cache and the import flags are passed through unchanged
     * to that proxy. The cache lets objects that are referenced more than once within one copy map
     * to a single managed copy, so the same map must be shared across the recursive calls for one
     * graph.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj,
    		boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Managed objects are generated proxy subclasses of a model class, so for a proxy the
        // superclass is taken to get back the model class. Without this, a managed object would
        // match no branch below and would end in the missing-proxy exception. This assumes the
        // proxy extends the model class directly. A null obj throws NullPointerException here,
        // before any branch runs.
        Class clazz = (obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass();

        // Each test is exact Class equality, so no two branches can match the same class and their
        // order never changes which proxy is chosen. Order only changes how many comparisons run.
        // There are 76 branches, so Attribute, the last one, is reached after 75 failed checks,
        // and an unlisted class after all 76.
        if (clazz.equals(WholesalePriceData.class)) {
            // The column info is looked up on every call from this realm's schema, so column keys
            // always come from the file being written to. getColumnInfo returns the base
            // column-info type, and the cast to the proxy's own subtype throws ClassCastException
            // if the schema entry belongs to another class. clazz.cast adds a runtime type check
            // on the result before the unchecked cast to E.
            return (E) clazz.cast(com_lanvenix_pospos_beans_WholesalePriceDataRealmProxy.copyOrUpdate(realm,
                (com_lanvenix_pospos_beans_WholesalePriceDataRealmProxy.WholesalePriceDataColumnInfo) realm.getSchema().getColumnInfo(WholesalePriceData.class),
                (WholesalePriceData) obj, update, cache, flags));
        }
        else if (clazz.equals(Unit.class)) {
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
            // Product is tested after ProductKit, ProductPriceLevel and the other Product-prefixed
            // classes. Exact equality means none of those can capture a Product, and a Product
            // cannot capture any of them.
            return (E) clazz.cast(com_lanvenix_pospos_beans_ProductRealmProxy.copyOrUpdate(realm,
                (com_lanvenix_pospos_beans_ProductRealmProxy.ProductColumnInfo) realm.getSchema().getColumnInfo(Product.class),
                (Product) obj, update, cache, flags));
        }
        else if (clazz.equals(Permission.class)) {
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
            // Member and the shorter Mem are separate classes with separate proxies and column
            // infos. Equality on the Class object keeps the two apart whatever order they appear
            // in.
            return (E) clazz.cast(com_lanvenix_pospos_beans_MemberRealmProxy.copyOrUpdate(realm,
                (com_lanvenix_pospos_beans_MemberRealmProxy.MemberColumnInfo) realm.getSchema().getColumnInfo(Member.class),
                (Member) obj, update, cache, flags));
        }
        else if (clazz.equals(Mem.class)) {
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
            // This branch shows the cost of the linear chain. It runs only after every other model
            // class has been ruled out, so classes near the end pay the most comparisons per copy.
            return (E) clazz.cast(com_lanvenix_pospos_beans_AttributeRealmProxy.copyOrUpdate(realm,
                (com_lanvenix_pospos_beans_AttributeRealmProxy.AttributeColumnInfo) realm.getSchema().getColumnInfo(Attribute.class),
                (Attribute) obj, update, cache, flags));
        }
        else {
            // Reached for any class with no branch above. That includes a user subclass of a
            // listed model, because the checks use exact equality rather than instanceof. Every
            // new model class needs its own branch here, or copying it fails at this point instead
            // of at compile time.
            throw getMissingProxyClassException(clazz);
        }
    }

}
