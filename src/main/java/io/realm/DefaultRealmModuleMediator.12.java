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
 * Every model class imported above has exactly one branch in createDetachedCopy, and the imports
 * and branches have to stay in step. A model with no branch compiles without complaint but fails
 * at run time when a copy of it is requested.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {
    /**
     * Finds the proxy for the model's superclass and returns a detached copy made by it.
     */
    @Override
    @SuppressWarnings("cast")
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // The object passed in is expected to be an instance of a generated proxy subclass of its
        // model, so its direct superclass is the model class that the branches below test for. A
        // plain model instance made with new has a different superclass. It matches no branch
        // unless that superclass is itself one of the listed models, and it ends at the throw. A
        // null realmObject fails here with a NullPointerException before any branch runs.
        Class<?> clazz = realmObject.getClass().getSuperclass();
        // Each test is an exact equals on the class rather than an assignability check. The order
        // of the branches therefore never changes which one is taken, and a subclass of a model
        // never falls into its parent's branch. Adding a model needs its import, a branch here and
        // its generated proxy class, or copies of it reach the throw.
        if (clazz.equals(WholesalePriceData.class)) {
            // The depth passed for the top object is always 0, and maxDepth goes through
            // unchanged, so the proxy alone decides how far links are followed. The same cache map
            // is handed on, so whatever the proxy records in it during this call stays with the
            // caller's map. The cast of realmObject to the model type cannot fail, because its
            // class was just shown to extend that model. clazz.cast checks at run time that the
            // proxy's result is an instance of the model class and throws ClassCastException
            // otherwise. The outer (E) cast is erased to RealmModel and checks nothing further.
            return (E) clazz.cast(com_lanvenix_pospos_beans_WholesalePriceDataRealmProxy.createDetachedCopy((WholesalePriceData) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Unit.class)) {
            // Same pattern as the first branch: exact superclass match, cast to the matched model,
            // depth starting at 0, and the caller's maxDepth and cache passed on unchanged.
            return (E) clazz.cast(com_lanvenix_pospos_beans_UnitRealmProxy.createDetachedCopy((Unit) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ToppingProduct.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_ToppingProductRealmProxy.createDetachedCopy((ToppingProduct) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ToppingInOrder.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_ToppingInOrderRealmProxy.createDetachedCopy((ToppingInOrder) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ToppingCategory.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_ToppingCategoryRealmProxy.createDetachedCopy((ToppingCategory) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TemplateTaxInvoiceAbbreviate.class)) {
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
            return (E) clazz.cast(com_lanvenix_pospos_beans_AttributeRealmProxy.createDetachedCopy((Attribute) realmObject, 0, maxDepth, cache));
        } else {
            // The exception is built from clazz, the superclass that was looked up, not from the
            // object's own runtime class, so that is the class it reports.
            throw getMissingProxyClassException(clazz);
        }
    }

}
