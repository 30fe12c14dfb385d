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
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmProxyMediator;

/**
 * Maps each Realm model class in com.lanvenix.pospos.beans to its proxy class, named
 * com_lanvenix_pospos_beans_<ClassName>RealmProxy. This mediator can only handle a class that
 * has an import above and a branch in createColumnInfo. A model class that is added without both
 * will reach the final else and throw, instead of quietly getting no column info.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Returns the ColumnInfo for one model class by handing schemaInfo, unchanged, to that class's
     * proxy. It never returns null: a class that has a branch returns its proxy's result, and any
     * other class throws. The argument must be the model class itself. A subclass, or a proxy
     * class such as com_lanvenix_pospos_beans_ProductRealmProxy.class, matches none of the
     * equals tests and so ends in the exception.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // This check has to run before the chain below. Every branch calls clazz.equals, so a null
        // class that got past this point would fail with a plain NullPointerException at the first
        // test. The library's check would never get a chance to report it.
        checkClass(clazz);

        // Every test is an exact Class equality, and each model class appears in only one branch.
        // The order of the branches therefore never changes the result; it only affects how many
        // comparisons a lookup makes. Classes near the end of the chain, such as Attribute, are
        // compared against every class above them first. A new branch can go anywhere, but a
        // duplicate branch for the same class would never be reached.
        if (clazz.equals(WholesalePriceData.class)) {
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
            return com_lanvenix_pospos_beans_StaffRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ShopCurrency.class)) {
            return com_lanvenix_pospos_beans_ShopCurrencyRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Shop.class)) {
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
            return com_lanvenix_pospos_beans_AttributeRealmProxy.createColumnInfo(schemaInfo);
        } else {
            // The exception is thrown rather than returned, so callers never receive a null
            // ColumnInfo for an unlisted class.
            throw getMissingProxyClassException(clazz);
        }
    }

}
