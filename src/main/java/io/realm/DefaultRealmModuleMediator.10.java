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
import io.realm.internal.RealmProxyMediator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Mediator that routes Realm model objects to their generated proxies,
 * including the JSON-based create-or-update dispatch for the model classes.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Creates or updates one managed object of the requested model class from a JSON object and
     * returns it as that class. The realm, the JSON and the update flag are passed unchanged to
     * the proxy for that class. This method only picks the proxy; parsing and storing happen
     * there. Any JSONException the proxy throws is not caught here and reaches the caller.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Runs the base mediator's class check before the equality chain, so an invalid class
        // argument is rejected there rather than partway through the comparisons.
        checkClass(clazz);

        // Matching uses equals on the exact Class object, so a subclass of a model, or any type
        // outside this list, matches no branch and reaches the final exception. Because every test
        // is exact and each class appears once, the order of the branches does not change the
        // result. A new branch can go anywhere, but the reverse-alphabetical order makes a missing
        // class easier to spot.
        if (clazz.equals(WholesalePriceData.class)) {
            // clazz.cast is checked only at runtime. If a branch calls the proxy of a different
            // model, it still compiles but throws ClassCastException on a non-null result. When
            // copying a branch, make sure the proxy name and the tested class name match. A null
            // result from the proxy passes through cast unchanged.
            return clazz.cast(com_lanvenix_pospos_beans_WholesalePriceDataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Unit.class)) {
            return clazz.cast(com_lanvenix_pospos_beans_UnitRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ToppingProduct.class)) {
            return clazz.cast(com_lanvenix_pospos_beans_ToppingProductRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ToppingInOrder.class)) {
            return clazz.cast(com_lanvenix_pospos_beans_ToppingInOrderRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ToppingCategory.class)) {
            return clazz.cast(com_lanvenix_pospos_beans_ToppingCategoryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(TemplateTaxInvoiceAbbreviate.class)) {
            return clazz.cast(com_lanvenix_pospos_beans_TemplateTaxInvoiceAbbreviateRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(TemplateReceiptAbbreviate.class)) {
            return clazz.cast(com_lanvenix_pospos_beans_TemplateReceiptAbbreviateRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(TemplateData.class)) {
            return clazz.cast(com_lanvenix_pospos_beans_TemplateDataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(TemplateBuyDocument.class)) {
            return clazz.cast(com_lanvenix_pospos_beans_TemplateBuyDocumentRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SubDistrict.class)) {
            return clazz.cast(com_lanvenix_pospos_beans_SubDistrictRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(StockProduct.class)) {
            return clazz.cast(com_lanvenix_pospos_beans_StockProductRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Staff.class)) {
            return clazz.cast(com_lanvenix_pospos_beans_StaffRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ShopCurrency.class)) {
            return clazz.cast(com_lanvenix_pospos_beans_ShopCurrencyRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Shop.class)) {
            return clazz.cast(com_lanvenix_pospos_beans_ShopRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SegDetail.class)) {
            return clazz.cast(com_lanvenix_pospos_beans_SegDetailRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RelationPriceProduct.class)) {
            return clazz.cast(com_lanvenix_pospos_beans_RelationPriceProductRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RelationPrice.class)) {
            return clazz.cast(com_lanvenix_pospos_beans_RelationPriceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Province.class)) {
            return clazz.cast(com_lanvenix_pospos_beans_ProvinceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PromotionType.class)) {
            return clazz.cast(com_lanvenix_pospos_beans_PromotionTypeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PromotionShowInShop.class)) {
            return clazz.cast(com_lanvenix_pospos_beans_PromotionShowInShopRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PromotionProduct.class)) {
            return clazz.cast(com_lanvenix_pospos_beans_PromotionProductRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PromotionDiscount.class)) {
            return clazz.cast(com_lanvenix_pospos_beans_PromotionDiscountRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Promotion.class)) {
            // Promotion and Promo are separate models with separate proxies. The exact match keeps
            // them apart, so a Promo class does not reach this branch.
            return clazz.cast(com_lanvenix_pospos_beans_PromotionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Promo.class)) {
            // Promo branch: it uses its own proxy and must not be folded into the Promotion branch
            // above.
            return clazz.cast(com_lanvenix_pospos_beans_PromoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ProductWholeSalePrice.class)) {
            return clazz.cast(com_lanvenix_pospos_beans_ProductWholeSalePriceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ProductSerialNumber.class)) {
            return clazz.cast(com_lanvenix_pospos_beans_ProductSerialNumberRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ProductSKUOptions.class)) {
            // ProductSKUOptions and ProductSKU differ only by a suffix. Each branch must call the
            // proxy whose name carries the same full class name.
            return clazz.cast(com_lanvenix_pospos_beans_ProductSKUOptionsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ProductSKU.class)) {
            // ProductSKU branch: a copy-paste slip with the ProductSKUOptions line above would
            // only fail at runtime, at the cast.
            return clazz.cast(com_lanvenix_pospos_beans_ProductSKURealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ProductRelationSubOrder.class)) {
            return clazz.cast(com_lanvenix_pospos_beans_ProductRelationSubOrderRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ProductRelationSub.class)) {
            return clazz.cast(com_lanvenix_pospos_beans_ProductRelationSubRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ProductRelation.class)) {
            return clazz.cast(com_lanvenix_pospos_beans_ProductRelationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ProductPriceLevel.class)) {
            return clazz.cast(com_lanvenix_pospos_beans_ProductPriceLevelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ProductKit.class)) {
            return clazz.cast(com_lanvenix_pospos_beans_ProductKitRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Product.class)) {
            // Product is one of several models whose names start with Product. Only the exact
            // class reaches this proxy; ProductKit, ProductSKU and the others have their own
            // branches above.
            return clazz.cast(com_lanvenix_pospos_beans_ProductRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Permission.class)) {
            return clazz.cast(com_lanvenix_pospos_beans_PermissionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(OrderSerialNumber.class)) {
            return clazz.cast(com_lanvenix_pospos_beans_OrderSerialNumberRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(OrderSKU.class)) {
            // OrderSKU and OrderSerialNumber have their own branches next to Order. This one
            // handles only OrderSKU itself.
            return clazz.cast(com_lanvenix_pospos_beans_OrderSKURealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Order.class)) {
            // Order branch: the related Order* models are dispatched separately above, so this
            // proxy sees only Order.
            return clazz.cast(com_lanvenix_pospos_beans_OrderRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(OnlinePayment.class)) {
            return clazz.cast(com_lanvenix_pospos_beans_OnlinePaymentRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(OnlineClientInfo.class)) {
            return clazz.cast(com_lanvenix_pospos_beans_OnlineClientInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(NotificationConfig.class)) {
            return clazz.cast(com_lanvenix_pospos_beans_NotificationConfigRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(MemberType.class)) {
            return clazz.cast(com_lanvenix_pospos_beans_MemberTypeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(MemberTag.class)) {
            return clazz.cast(com_lanvenix_pospos_beans_MemberTagRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(MemberPriceLevel.class)) {
            return clazz.cast(com_lanvenix_pospos_beans_MemberPriceLevelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(MemberPointHistory.class)) {
            return clazz.cast(com_lanvenix_pospos_beans_MemberPointHistoryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(MemberPoint.class)) {
            return clazz.cast(com_lanvenix_pospos_beans_MemberPointRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Member.class)) {
            // Member and Mem are distinct classes with distinct proxies. Both branches are needed,
            // and neither covers the other.
            return clazz.cast(com_lanvenix_pospos_beans_MemberRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Mem.class)) {
            // Mem branch: its own proxy, matched exactly like every other class in this chain.
            return clazz.cast(com_lanvenix_pospos_beans_MemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(LevelPricePoint.class)) {
            return clazz.cast(com_lanvenix_pospos_beans_LevelPricePointRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(IndexObject.class)) {
            return clazz.cast(com_lanvenix_pospos_beans_IndexObjectRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(GeneralBuyerData.class)) {
            return clazz.cast(com_lanvenix_pospos_beans_GeneralBuyerDataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ForeignExchange.class)) {
            return clazz.cast(com_lanvenix_pospos_beans_ForeignExchangeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(FoodDeliveryPayment.class)) {
            return clazz.cast(com_lanvenix_pospos_beans_FoodDeliveryPaymentRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ExchangeRate.class)) {
            return clazz.cast(com_lanvenix_pospos_beans_ExchangeRateRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(EmploymentType.class)) {
            return clazz.cast(com_lanvenix_pospos_beans_EmploymentTypeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(EcommerceSetting.class)) {
            return clazz.cast(com_lanvenix_pospos_beans_EcommerceSettingRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(EDCPayment.class)) {
            return clazz.cast(com_lanvenix_pospos_beans_EDCPaymentRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(District.class)) {
            return clazz.cast(com_lanvenix_pospos_beans_DistrictRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DaysActive.class)) {
            return clazz.cast(com_lanvenix_pospos_beans_DaysActiveRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CustomerDisplayBanner.class)) {
            return clazz.cast(com_lanvenix_pospos_beans_CustomerDisplayBannerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CreditDetail.class)) {
            return clazz.cast(com_lanvenix_pospos_beans_CreditDetailRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Courier.class)) {
            return clazz.cast(com_lanvenix_pospos_beans_CourierRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Country.class)) {
            return clazz.cast(com_lanvenix_pospos_beans_CountryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ClockScheduleData.class)) {
            return clazz.cast(com_lanvenix_pospos_beans_ClockScheduleDataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Child.class)) {
            return clazz.cast(com_lanvenix_pospos_beans_ChildRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Category.class)) {
            return clazz.cast(com_lanvenix_pospos_beans_CategoryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CashRegister.class)) {
            return clazz.cast(com_lanvenix_pospos_beans_CashRegisterRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CashDrawerStaff.class)) {
            // CashDrawerStaff and CashDrawer are separate models. The longer name is listed first,
            // though with exact matching the order does not matter.
            return clazz.cast(com_lanvenix_pospos_beans_CashDrawerStaffRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CashDrawer.class)) {
            return clazz.cast(com_lanvenix_pospos_beans_CashDrawerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(BeanTransaction.class)) {
            return clazz.cast(com_lanvenix_pospos_beans_BeanTransactionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(BeanEcommerceUser.class)) {
            return clazz.cast(com_lanvenix_pospos_beans_BeanEcommerceUserRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(BeanEcommerce.class)) {
            return clazz.cast(com_lanvenix_pospos_beans_BeanEcommerceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(BankID.class)) {
            return clazz.cast(com_lanvenix_pospos_beans_BankIDRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(BankDetail.class)) {
            return clazz.cast(com_lanvenix_pospos_beans_BankDetailRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(BankAccount.class)) {
            return clazz.cast(com_lanvenix_pospos_beans_BankAccountRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Attribute.class)) {
            // Last listed model. The imports, these branches and the generated proxy classes have
            // to stay in step: a model without a branch here cannot be created from JSON through
            // this mediator.
            return clazz.cast(com_lanvenix_pospos_beans_AttributeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            // Reached for any class that passes the check above but has no branch. The base
            // mediator builds the exception and it is thrown here, so an unlisted class fails
            // loudly instead of returning null.
            throw getMissingProxyClassException(clazz);
        }
    }
}
