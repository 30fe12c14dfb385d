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

/**
 * Mediator for the default Realm module. It routes each listed model class to the static
 * insertOrUpdate of its matching proxy class, and it rejects every class it does not list.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Writes one managed or unmanaged model object into the realm, inserting it or updating the
     * stored copy, by handing it to the proxy class of its own model type. The value returned is
     * whatever that proxy's insertOrUpdate returns, unchanged. The object must not be null: the
     * class lookup above the dispatch calls object.getClass(), so a null argument fails with a
     * NullPointerException before any branch runs. The cache map is passed unchanged to every
     * proxy call, so a proxy that recurses into linked objects through this mediator shares one
     * map for the whole object graph. Callers should therefore pass one map per top-level write
     * rather than a fresh map per nested object.
     */
    @Override
    public long insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel,Long> cache) {
        // This cast is correct because object is either
        // generated by RealmProxy or the original model type
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        // Dispatch uses Class.equals, not instanceof, so only an exact model class matches. The
        // class was already resolved from the object: for a proxy instance it is the proxy's
        // direct superclass, otherwise the object's own class. A user subclass of a listed model
        // therefore matches no branch and reaches the exception at the end. So does a proxy of
        // such a subclass, because getSuperclass strips only one level. Because every match is
        // exact and each class appears once, the order of the branches never changes which proxy
        // is chosen. Related names such as Product, ProductKit and ProductSKU can sit in any
        // order. Adding a model class needs both an import and a branch here. Without the branch,
        // writes of that class throw instead of being stored.
        if (clazz.equals(WholesalePriceData.class)) {
            // The cast cannot fail here: clazz equals WholesalePriceData only when the object is a
            // WholesalePriceData or a direct subclass of it. The same holds for each cast in the
            // branches below.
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
            return com_lanvenix_pospos_beans_TemplateTaxInvoiceAbbreviateRealmProxy.insertOrUpdate(realm, (TemplateTaxInvoiceAbbreviate) object, cache);
        } else if (clazz.equals(TemplateReceiptAbbreviate.class)) {
            return com_lanvenix_pospos_beans_TemplateReceiptAbbreviateRealmProxy.insertOrUpdate(realm, (TemplateReceiptAbbreviate) object, cache);
        } else if (clazz.equals(TemplateData.class)) {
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
            // Product is matched only by exact class. A ProductKit, ProductSKU or ProductRelation
            // object goes to its own proxy above, even if any of them extended Product.
            return com_lanvenix_pospos_beans_ProductRealmProxy.insertOrUpdate(realm, (Product) object, cache);
        } else if (clazz.equals(Permission.class)) {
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
            // This is the last known model class. Any class not named in one of these branches
            // falls through to the exception below.
            return com_lanvenix_pospos_beans_AttributeRealmProxy.insertOrUpdate(realm, (Attribute) object, cache);
        } else {
            // Reached for any class this module does not list, including a user subclass of a
            // listed model. The exception is built by the RealmProxyMediator base class from the
            // resolved class, so the message names the model class rather than a proxy class.
            // Nothing is written and the cache is left untouched, because no proxy was called.
            throw getMissingProxyClassException(clazz);
        }
    }

}
