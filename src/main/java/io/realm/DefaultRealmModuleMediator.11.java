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
import io.realm.internal.RealmProxyMediator;

import java.io.IOException;

/**
 * Each model class in this module needs one branch below, paired with the proxy of the same class.
 * A model class added without a branch reaches the exception at the end of the chain and cannot be
 * created from JSON.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    // Builds a model of the requested class from a JSON stream through its matching proxy.
    @Override
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        // This runs before any comparison, so a class the mediator does not accept is rejected
        // before any proxy reads from the reader. A null class would also fail at the first
        // clazz.equals call below.
        checkClass(clazz);

        // Matching uses equals, not isAssignableFrom. A subclass or proxy class of a model matches
        // no branch and ends in the exception at the end of the chain. The branches are mutually
        // exclusive, so their order changes only how many comparisons run. Attribute, the last of
        // 76 branches, costs 76 equals calls.
        if (clazz.equals(WholesalePriceData.class)) {
            // clazz.cast checks the returned object against the requested class at runtime. If a
            // branch calls the wrong proxy, for example Member's proxy under Mem, this throws
            // ClassCastException on the first call instead of handing back the wrong model type.
            // The (E) cast adds no check of its own, which is why the method suppresses unchecked
            // warnings.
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
            // Promotion and Promo are separate models with separate proxies. Exact class matching
            // keeps the similar names from sharing a branch.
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
            // ProductRelationSubOrder and ProductRelationSub each need their own proxy. Swapping
            // the two calls fails at clazz.cast, because the classes do not match.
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
            return (E) clazz.cast(com_lanvenix_pospos_beans_ProductRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Permission.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_PermissionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(OrderSerialNumber.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_OrderSerialNumberRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(OrderSKU.class)) {
            return (E) clazz.cast(com_lanvenix_pospos_beans_OrderSKURealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Order.class)) {
            // Order, OrderSKU and OrderSerialNumber are distinct models. Each branch must name the
            // proxy whose prefix matches the class it tests.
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
            // Member and Mem both appear in this chain. Keep each paired with its own proxy:
            // MemberRealmProxy for Member, MemRealmProxy for Mem.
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
            // CashDrawer and CashDrawerStaff are matched separately. Putting one before the other
            // changes nothing, because equals never matches across them.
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
            return (E) clazz.cast(com_lanvenix_pospos_beans_AttributeRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            // getMissingProxyClassException only builds the exception, and it is thrown here.
            // Every class that passed checkClass but has no branch above ends here, so this method
            // never returns null for an unmatched class.
            throw getMissingProxyClassException(clazz);
        }
    }

}
