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
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import java.util.List;
import java.util.Set;

/**
 * The annotation marks this as a Realm module. The set of classes it exposes is whatever
 * `MODEL_CLASSES` holds and `newInstance` can build.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {
    /**
     * This is the fixed set of model classes this module serves. Every class accepted by
     * `newInstance` should also be in this set, and the reverse, so both stay in step.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;

    /**
     * This suppresses the compiler's cast warnings around the `clazz.cast` calls in the branches
     * below.
     */
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context comes from the thread-bound slot in `BaseRealm`. Two threads creating
        // objects at the same time each get their own, so they never overwrite each other's row or
        // column info.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // The proxy constructors take their realm, row, column info, default-value flag and
            // excluded fields from this thread's object context, not from arguments. So the
            // context has to be filled before any branch below runs `new`. Reordering this after
            // the branches would build proxies that read stale or empty state.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // This check runs after the context is set, so a failure here also goes through the
            // `finally` block and leaves the thread's context empty.
            checkClass(clazz);

            // Matching uses `Class.equals`, so it is exact. A subclass of a model class matches no
            // branch and falls through to the exception. Because each model class appears in
            // exactly one branch, the order of the chain does not affect which proxy is built. A
            // new model class needs its own branch here and must also be in `MODEL_CLASSES`, or it
            // will be listed but not instantiable, or the reverse.
            if (clazz.equals(WholesalePriceData.class)) {
                // The pattern is the same for every branch. The proxy is created with no
                // arguments, because it reads its state from the context set above. `clazz.cast`
                // returns it typed as `E` without an unchecked cast, and it would throw
                // `ClassCastException` if a proxy did not extend its model class.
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
                return clazz.cast(new com_lanvenix_pospos_beans_AttributeRealmProxy());
            } else {
                // Any class not named above ends here, after the context has already been set. The
                // `finally` block still clears it. The helper only builds the exception; the
                // `throw` here is what stops the call, so no value is ever returned for an unknown
                // class.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Clearing in `finally` means the context never outlives this call. That holds on
            // every path out: a normal return, the exception from `checkClass`, or the
            // missing-proxy exception. Otherwise the next object created on this thread could pick
            // up this call's row and realm.
            objectContext.clear();
        }
    }

    /**
     * Part of the mediator contract: it reports which model classes this module provides, using
     * the same set the branches in `newInstance` must cover.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        // This returns the shared static set itself, not a copy. Every caller sees the same
        // instance, so no caller should modify it.
        return MODEL_CLASSES;
    }
}
