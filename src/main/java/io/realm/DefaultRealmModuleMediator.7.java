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
 * Mediator that routes Realm model objects to their generated proxy classes. The bulk
 * insert picks the proxy for the first model's class, inserts that model, then hands the
 * remaining items of the iterator to the same proxy.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Inserts every object of the collection through the proxy of a single model class, chosen
     * from the first element. The first element goes through the single-object overload.
     * Everything after it goes through the iterator overload of the same proxy, sharing one cache.
     * A null collection fails on iterator() with NullPointerException.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // The iterator is created once and used by both dispatch steps. The next() call below
        // consumes the element used for routing, which is what keeps it out of the iterator
        // insert.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // One map is passed to the first insert and to the iterator insert, so entries recorded
        // while inserting the first object are still present for the rest. The capacity is only a
        // sizing hint. For 100 objects, HashMap rounds the table up to 128 buckets and first
        // resizes when it holds more than 96 entries.
        HashMap<RealmModel, Long> cache = new HashMap<>(objects.size());
        // An empty collection skips all routing and returns without inserting or throwing, even
        // though there is no class to check.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            RealmModel firstObj = iterator.next();
            // A managed object is an instance of its generated proxy subclass, so its superclass
            // is the model class that the branches below compare against. An unmanaged object is
            // already the model class. Without the superclass step, a managed first element would
            // match no branch and the call would throw the missing-proxy exception. If the first
            // element is null, instanceof is false and getClass() throws NullPointerException
            // before anything is written.
            Class clazz = firstObj instanceof RealmObjectProxy ? firstObj.getClass().getSuperclass() : firstObj.getClass();

            // Each branch uses equals on the exact class, not instanceof. The order of branches
            // therefore never changes which proxy is chosen. A subclass of a model that is not its
            // generated proxy matches no branch and falls through to the exception. The cast in
            // each branch holds because clazz is either the object's own class or the superclass
            // of its proxy.
            if (clazz.equals(WholesalePriceData.class)) {
                // Only the first object is inserted here. The rest wait until the whole first
                // chain has finished, so the routing decision is made once per call rather than
                // once per element.
                io.realm.com_lanvenix_pospos_beans_WholesalePriceDataRealmProxy.insert(realm, (WholesalePriceData) firstObj, cache);
            } else if (clazz.equals(Unit.class)) {
                // Proxy names follow the model's package and simple name with dots turned into
                // underscores. For example, com.lanvenix.pospos.beans.Unit maps to
                // com_lanvenix_pospos_beans_UnitRealmProxy. A new model needs a branch of this
                // shape, with a matching cast, in both chains.
                io.realm.com_lanvenix_pospos_beans_UnitRealmProxy.insert(realm, (Unit) firstObj, cache);
            } else if (clazz.equals(ToppingProduct.class)) {
                io.realm.com_lanvenix_pospos_beans_ToppingProductRealmProxy.insert(realm, (ToppingProduct) firstObj, cache);
            } else if (clazz.equals(ToppingInOrder.class)) {
                io.realm.com_lanvenix_pospos_beans_ToppingInOrderRealmProxy.insert(realm, (ToppingInOrder) firstObj, cache);
            } else if (clazz.equals(ToppingCategory.class)) {
                io.realm.com_lanvenix_pospos_beans_ToppingCategoryRealmProxy.insert(realm, (ToppingCategory) firstObj, cache);
            } else if (clazz.equals(TemplateTaxInvoiceAbbreviate.class)) {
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
                // The branches run in descending order of simple class name, from
                // WholesalePriceData down to Attribute. This order only makes entries easy to find
                // and to add. Because matching is exact, it has no effect on which proxy is
                // called.
                io.realm.com_lanvenix_pospos_beans_AttributeRealmProxy.insert(realm, (Attribute) firstObj, cache);
            } else {
                // This throws before any insert has been made for this call. An unknown model
                // class therefore leaves nothing written by this method, whatever the rest of the
                // collection holds.
                throw getMissingProxyClassException(clazz);
            }
            // This is reached only after the first object has gone to its proxy, so a
            // single-element collection ends here. The shared iterator has already moved past the
            // first element, so the overloads below see only the remaining elements and the first
            // is not inserted a second time. The remaining elements are not compared with clazz
            // here. Every one of them goes to the proxy chosen from the first element.
            if (iterator.hasNext()) {
                // The remaining elements must all have the same type, allows us to skip the instanceof checks.
                if (clazz.equals(WholesalePriceData.class)) {
                    // From here the proxy takes the shared iterator itself, positioned after the
                    // first element, together with the same cache used for the first insert. The
                    // elements arrive as RealmModel with no cast made at this level.
                    io.realm.com_lanvenix_pospos_beans_WholesalePriceDataRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Unit.class)) {
                    io.realm.com_lanvenix_pospos_beans_UnitRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ToppingProduct.class)) {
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
                    // This is the last known model. Any class reaching the else below must also
                    // have passed through the else of the first chain, which would already have
                    // thrown.
                    io.realm.com_lanvenix_pospos_beans_AttributeRealmProxy.insert(realm, iterator, cache);
                } else {
                    // A class that matches nothing has already thrown in the chain above, before
                    // any insert. So this branch is reached only when the two chains list
                    // different classes. Keep both chains to the same set of models. If a model
                    // were added only to the first chain, a batch of it would have its first
                    // object inserted and then throw here, leaving the rest not inserted.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

}
