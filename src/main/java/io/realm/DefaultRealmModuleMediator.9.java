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
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

/**
 * This mediator sends generic persistence calls to the generated proxy class for each model type
 * in the default module. Each imported model class has one branch in each of the two dispatch
 * chains below. A model class added to the module without a branch here reaches the final else and
 * throws the missing-proxy exception instead of being written.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Inserts new rows and updates existing ones for every element of objects, using the proxy
     * chosen by the first element's class. The method catches nothing, so an exception from a
     * proxy propagates and no later element is written by this call. objects must be non-null,
     * because its iterator is taken before any check.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // object stays null only when the collection is empty, and in that case it is never read.
        RealmModel object = null;
        // The same cache is passed to both the first-element call and the call for the remaining
        // elements. Anything the proxy records while writing the first object is therefore visible
        // while writing the rest. The size is a starting capacity, not a limit. For 500 objects,
        // HashMap rounds up to a 512-slot table and resizes after 384 entries at the default 0.75
        // load factor.
        HashMap<RealmModel, Long> cache = new HashMap<RealmModel,Long>(objects.size());
        // An empty collection skips everything: nothing is written, nothing is thrown, and the
        // cache is discarded unused.
        if (iterator.hasNext()) {
            // The collection is taken to hold one model type only, so the first element's
            // class picks the proxy used for all of them.
            object = iterator.next();

            // Managed objects are proxy subclasses of their model class, so their superclass is
            // the model. Unmanaged objects are instances of the model itself. Only one level is
            // unwrapped, so a non-proxy subclass of a model keeps its own class, matches no branch
            // and throws. A null first element fails here with a NullPointerException: instanceof
            // is false for null, so getClass is called on it. The generic casts are unchecked and
            // verify nothing at run time; the equals chain below is the real type test.
            Class<RealmModel> clazz = (object instanceof RealmObjectProxy) ? (Class<RealmModel>) object.getClass().getSuperclass() : (Class<RealmModel>) object.getClass();

            // Every branch compares with equals, not isAssignableFrom, so the order of the chain
            // has no effect on which branch runs. Product and ProductKit, Promotion and Promo, and
            // Member and Mem each match only their own class, whichever comes first. The cast in
            // each branch holds because clazz is either the object's own class or its direct
            // superclass.
            if (clazz.equals(WholesalePriceData.class)) {
                // The first element goes through the single-object overload because it was already
                // taken from the iterator to find the class. The rest go through the iterator
                // overload further down.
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
                com_lanvenix_pospos_beans_AttributeRealmProxy.insertOrUpdate(realm, (Attribute) object, cache);
            } else {
                // An unknown first class throws here, before this call has written any element.
                throw getMissingProxyClassException(clazz);
            }
            // The iterator has already moved past the first element. Handing it on therefore
            // writes only the remaining elements, and the first is never written twice. A
            // one-element collection ends here.
            if  (iterator.hasNext()) {
                // This chain must list exactly the same classes as the one above. Adding a model
                // means adding a branch to both chains. The remaining elements are passed to the
                // first element's proxy without checking each element's class. How a mixed
                // collection is handled is therefore up to that proxy, not this method.
                if (clazz.equals(WholesalePriceData.class)) {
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
                    com_lanvenix_pospos_beans_AttributeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    // This is reached only when a class has a branch in the first chain but not in
                    // this one. By then the first element has already been written, so the call
                    // stops partway through the collection.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }
}
