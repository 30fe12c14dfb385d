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
 * Each model class this module covers needs its own branch in insert below. A class without a
 * branch is not skipped; it reaches the exception in the final else.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {


    /**
     * Finds the proxy for the model's concrete type and delegates the insert to that proxy.
     */
    @Override
    public long insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // The object is either a generated proxy, whose superclass is the model class,
        // or an instance of the model class itself
        @SuppressWarnings("unchecked") Class<? extends RealmModel> clazz = (object instanceof RealmObjectProxy) ? (Class<? extends RealmModel>) object.getClass().getSuperclass() : object.getClass();

        // Matching uses exact class equality, not instanceof, so the order of the branches never
        // changes which proxy is chosen. A subclass of a model class matches no branch. The chain
        // is searched in order: an object of the last listed type, WholesalePriceData, is compared
        // 77 times before its proxy is called. A null object never gets here, because
        // object.getClass() above already throws NullPointerException.
        if (clazz.equals(Attribute.class)) {
            // The cast cannot fail, because the branch has just shown the model class is
            // Attribute. A proxy instance also passes, since its superclass is that class. The
            // realm and cache are handed on unchanged, and the long returned is whatever the
            // proxy's insert returns.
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
            return com_lanvenix_pospos_beans_PermissionRealmProxy.insert(realm, (Permission) object, cache);
        } else if (clazz.equals(Product.class)) {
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
            return com_lanvenix_pospos_beans_WholesalePriceDataRealmProxy.insert(realm, (WholesalePriceData) object, cache);
        } else {
            // Reached for any class without a branch, including a model class missing from this
            // chain and a plain subclass of a model class. It throws instead of returning, so a
            // caller never receives a value for an object that was not inserted.
            throw getMissingProxyClassException(clazz);
        }
    }

}
