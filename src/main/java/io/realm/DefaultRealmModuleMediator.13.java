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
 * Lists every model class this mediator knows about. isEmbedded and updateEmbeddedObject must be
 * kept in step with the imports above, because each method checks the classes one by one in its
 * own if-else chain.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Answers false for every model class in this module, so none of them may be stored only
     * inside a parent object. A class outside the list throws instead of returning a value.
     */
    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        // This cast changes only the static type and checks nothing at runtime, so any class
        // reaches the chain below. A null class fails with a NullPointerException on the first
        // equals call.
        @SuppressWarnings("unchecked") Class<RealmModel> realmObjectClass = (Class<RealmModel>) clazz;

        // Matching uses exact class equality, so a subclass of a listed model does not match its
        // parent and falls through to the exception at the end. Branch order does not affect the
        // result, because every branch compares against a distinct class.
        if (realmObjectClass.equals(WholesalePriceData.class)) {
            return false;
        } else if (realmObjectClass.equals(Unit.class)) {
            return false;
        } else if (realmObjectClass.equals(ToppingProduct.class)) {
            return false;
        } else if (realmObjectClass.equals(ToppingInOrder.class)) {
            return false;
        } else if (realmObjectClass.equals(ToppingCategory.class)) {
            return false;
        } else if (realmObjectClass.equals(TemplateTaxInvoiceAbbreviate.class)) {
            return false;
        } else if (realmObjectClass.equals(TemplateReceiptAbbreviate.class)) {
            return false;
        } else if (realmObjectClass.equals(TemplateData.class)) {
            return false;
        } else if (realmObjectClass.equals(TemplateBuyDocument.class)) {
            return false;
        } else if (realmObjectClass.equals(SubDistrict.class)) {
            return false;
        } else if (realmObjectClass.equals(StockProduct.class)) {
            return false;
        } else if (realmObjectClass.equals(Staff.class)) {
            return false;
        } else if (realmObjectClass.equals(ShopCurrency.class)) {
            return false;
        } else if (realmObjectClass.equals(Shop.class)) {
            return false;
        } else if (realmObjectClass.equals(SegDetail.class)) {
            return false;
        } else if (realmObjectClass.equals(RelationPriceProduct.class)) {
            return false;
        } else if (realmObjectClass.equals(RelationPrice.class)) {
            return false;
        } else if (realmObjectClass.equals(Province.class)) {
            return false;
        } else if (realmObjectClass.equals(PromotionType.class)) {
            return false;
        } else if (realmObjectClass.equals(PromotionShowInShop.class)) {
            return false;
        } else if (realmObjectClass.equals(PromotionProduct.class)) {
            return false;
        } else if (realmObjectClass.equals(PromotionDiscount.class)) {
            return false;
        } else if (realmObjectClass.equals(Promotion.class)) {
            return false;
        } else if (realmObjectClass.equals(Promo.class)) {
            return false;
        } else if (realmObjectClass.equals(ProductWholeSalePrice.class)) {
            return false;
        } else if (realmObjectClass.equals(ProductSerialNumber.class)) {
            return false;
        } else if (realmObjectClass.equals(ProductSKUOptions.class)) {
            return false;
        } else if (realmObjectClass.equals(ProductSKU.class)) {
            return false;
        } else if (realmObjectClass.equals(ProductRelationSubOrder.class)) {
            return false;
        } else if (realmObjectClass.equals(ProductRelationSub.class)) {
            return false;
        } else if (realmObjectClass.equals(ProductRelation.class)) {
            return false;
        } else if (realmObjectClass.equals(ProductPriceLevel.class)) {
            return false;
        } else if (realmObjectClass.equals(ProductKit.class)) {
            return false;
        } else if (realmObjectClass.equals(Product.class)) {
            return false;
        } else if (realmObjectClass.equals(Permission.class)) {
            return false;
        } else if (realmObjectClass.equals(OrderSerialNumber.class)) {
            return false;
        } else if (realmObjectClass.equals(OrderSKU.class)) {
            return false;
        } else if (realmObjectClass.equals(Order.class)) {
            return false;
        } else if (realmObjectClass.equals(OnlinePayment.class)) {
            return false;
        } else if (realmObjectClass.equals(OnlineClientInfo.class)) {
            return false;
        } else if (realmObjectClass.equals(NotificationConfig.class)) {
            return false;
        } else if (realmObjectClass.equals(MemberType.class)) {
            return false;
        } else if (realmObjectClass.equals(MemberTag.class)) {
            return false;
        } else if (realmObjectClass.equals(MemberPriceLevel.class)) {
            return false;
        } else if (realmObjectClass.equals(MemberPointHistory.class)) {
            return false;
        } else if (realmObjectClass.equals(MemberPoint.class)) {
            return false;
        } else if (realmObjectClass.equals(Member.class)) {
            return false;
        } else if (realmObjectClass.equals(Mem.class)) {
            return false;
        } else if (realmObjectClass.equals(LevelPricePoint.class)) {
            return false;
        } else if (realmObjectClass.equals(IndexObject.class)) {
            return false;
        } else if (realmObjectClass.equals(GeneralBuyerData.class)) {
            return false;
        } else if (realmObjectClass.equals(ForeignExchange.class)) {
            return false;
        } else if (realmObjectClass.equals(FoodDeliveryPayment.class)) {
            return false;
        } else if (realmObjectClass.equals(ExchangeRate.class)) {
            return false;
        } else if (realmObjectClass.equals(EmploymentType.class)) {
            return false;
        } else if (realmObjectClass.equals(EcommerceSetting.class)) {
            return false;
        } else if (realmObjectClass.equals(EDCPayment.class)) {
            return false;
        } else if (realmObjectClass.equals(District.class)) {
            return false;
        } else if (realmObjectClass.equals(DaysActive.class)) {
            return false;
        } else if (realmObjectClass.equals(CustomerDisplayBanner.class)) {
            return false;
        } else if (realmObjectClass.equals(CreditDetail.class)) {
            return false;
        } else if (realmObjectClass.equals(Courier.class)) {
            return false;
        } else if (realmObjectClass.equals(Country.class)) {
            return false;
        } else if (realmObjectClass.equals(ClockScheduleData.class)) {
            return false;
        } else if (realmObjectClass.equals(Child.class)) {
            return false;
        } else if (realmObjectClass.equals(Category.class)) {
            return false;
        } else if (realmObjectClass.equals(CashRegister.class)) {
            return false;
        } else if (realmObjectClass.equals(CashDrawerStaff.class)) {
            return false;
        } else if (realmObjectClass.equals(CashDrawer.class)) {
            return false;
        } else if (realmObjectClass.equals(BeanTransaction.class)) {
            return false;
        } else if (realmObjectClass.equals(BeanEcommerceUser.class)) {
            return false;
        } else if (realmObjectClass.equals(BeanEcommerce.class)) {
            return false;
        } else if (realmObjectClass.equals(BankID.class)) {
            return false;
        } else if (realmObjectClass.equals(BankDetail.class)) {
            return false;
        } else if (realmObjectClass.equals(BankAccount.class)) {
            return false;
        } else if (realmObjectClass.equals(Attribute.class)) {
            // Attribute is the last known class. Anything that gets past this test is rejected by
            // the final branch.
            return false;
        } else {
            // Any class not listed above is treated as outside this module and raises an exception
            // rather than returning false. A model class added to the schema needs its own branch
            // here, or every isEmbedded call for it throws.
            throw getMissingProxyClassException(realmObjectClass);
        }
    }

    /**
     * Every class in this module is non-embedded, so no branch copies any fields. Each known class
     * throws the not-embedded exception, and an unknown class throws the missing-proxy exception.
     * The method never returns normally.
     */
    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedRealmObject, E realmObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Managed objects are proxy subclasses of the model class, so the superclass is what gets
        // matched against the model classes. If an unmanaged model instance is passed here, its
        // superclass is not in the list, and the call ends in the missing-proxy exception below
        // instead of the not-embedded one.
        Class<?> clazz = realmObject.getClass().getSuperclass();

        // This list must cover the same classes as isEmbedded. A class missing here but present
        // there would get the missing-proxy exception instead of the not-embedded one.
        if (clazz.equals(WholesalePriceData.class)) {
            // The name passed in is the fully qualified class name written out as a literal.
            // Renaming or moving a model class means changing this text as well, since nothing
            // ties it to the class literal above.
            throw getNotEmbeddedClassException("com.lanvenix.pospos.beans.WholesalePriceData");
        } else if (clazz.equals(Unit.class)) {
            throw getNotEmbeddedClassException("com.lanvenix.pospos.beans.Unit");
        } else if (clazz.equals(ToppingProduct.class)) {
            throw getNotEmbeddedClassException("com.lanvenix.pospos.beans.ToppingProduct");
        } else if (clazz.equals(ToppingInOrder.class)) {
            throw getNotEmbeddedClassException("com.lanvenix.pospos.beans.ToppingInOrder");
        } else if (clazz.equals(ToppingCategory.class)) {
            throw getNotEmbeddedClassException("com.lanvenix.pospos.beans.ToppingCategory");
        } else if (clazz.equals(TemplateTaxInvoiceAbbreviate.class)) {
            throw getNotEmbeddedClassException("com.lanvenix.pospos.beans.TemplateTaxInvoiceAbbreviate");
        } else if (clazz.equals(TemplateReceiptAbbreviate.class)) {
            throw getNotEmbeddedClassException("com.lanvenix.pospos.beans.TemplateReceiptAbbreviate");
        } else if (clazz.equals(TemplateData.class)) {
            throw getNotEmbeddedClassException("com.lanvenix.pospos.beans.TemplateData");
        } else if (clazz.equals(TemplateBuyDocument.class)) {
            throw getNotEmbeddedClassException("com.lanvenix.pospos.beans.TemplateBuyDocument");
        } else if (clazz.equals(SubDistrict.class)) {
            throw getNotEmbeddedClassException("com.lanvenix.pospos.beans.SubDistrict");
        } else if (clazz.equals(StockProduct.class)) {
            throw getNotEmbeddedClassException("com.lanvenix.pospos.beans.StockProduct");
        } else if (clazz.equals(Staff.class)) {
            throw getNotEmbeddedClassException("com.lanvenix.pospos.beans.Staff");
        } else if (clazz.equals(ShopCurrency.class)) {
            throw getNotEmbeddedClassException("com.lanvenix.pospos.beans.ShopCurrency");
        } else if (clazz.equals(Shop.class)) {
            throw getNotEmbeddedClassException("com.lanvenix.pospos.beans.Shop");
        } else if (clazz.equals(SegDetail.class)) {
            throw getNotEmbeddedClassException("com.lanvenix.pospos.beans.SegDetail");
        } else if (clazz.equals(RelationPriceProduct.class)) {
            throw getNotEmbeddedClassException("com.lanvenix.pospos.beans.RelationPriceProduct");
        } else if (clazz.equals(RelationPrice.class)) {
            throw getNotEmbeddedClassException("com.lanvenix.pospos.beans.RelationPrice");
        } else if (clazz.equals(Province.class)) {
            throw getNotEmbeddedClassException("com.lanvenix.pospos.beans.Province");
        } else if (clazz.equals(PromotionType.class)) {
            throw getNotEmbeddedClassException("com.lanvenix.pospos.beans.PromotionType");
        } else if (clazz.equals(PromotionShowInShop.class)) {
            throw getNotEmbeddedClassException("com.lanvenix.pospos.beans.PromotionShowInShop");
        } else if (clazz.equals(PromotionProduct.class)) {
            throw getNotEmbeddedClassException("com.lanvenix.pospos.beans.PromotionProduct");
        } else if (clazz.equals(PromotionDiscount.class)) {
            throw getNotEmbeddedClassException("com.lanvenix.pospos.beans.PromotionDiscount");
        } else if (clazz.equals(Promotion.class)) {
            throw getNotEmbeddedClassException("com.lanvenix.pospos.beans.Promotion");
        } else if (clazz.equals(Promo.class)) {
            throw getNotEmbeddedClassException("com.lanvenix.pospos.beans.Promo");
        } else if (clazz.equals(ProductWholeSalePrice.class)) {
            throw getNotEmbeddedClassException("com.lanvenix.pospos.beans.ProductWholeSalePrice");
        } else if (clazz.equals(ProductSerialNumber.class)) {
            throw getNotEmbeddedClassException("com.lanvenix.pospos.beans.ProductSerialNumber");
        } else if (clazz.equals(ProductSKUOptions.class)) {
            throw getNotEmbeddedClassException("com.lanvenix.pospos.beans.ProductSKUOptions");
        } else if (clazz.equals(ProductSKU.class)) {
            throw getNotEmbeddedClassException("com.lanvenix.pospos.beans.ProductSKU");
        } else if (clazz.equals(ProductRelationSubOrder.class)) {
            throw getNotEmbeddedClassException("com.lanvenix.pospos.beans.ProductRelationSubOrder");
        } else if (clazz.equals(ProductRelationSub.class)) {
            throw getNotEmbeddedClassException("com.lanvenix.pospos.beans.ProductRelationSub");
        } else if (clazz.equals(ProductRelation.class)) {
            throw getNotEmbeddedClassException("com.lanvenix.pospos.beans.ProductRelation");
        } else if (clazz.equals(ProductPriceLevel.class)) {
            throw getNotEmbeddedClassException("com.lanvenix.pospos.beans.ProductPriceLevel");
        } else if (clazz.equals(ProductKit.class)) {
            throw getNotEmbeddedClassException("com.lanvenix.pospos.beans.ProductKit");
        } else if (clazz.equals(Product.class)) {
            throw getNotEmbeddedClassException("com.lanvenix.pospos.beans.Product");
        } else if (clazz.equals(Permission.class)) {
            throw getNotEmbeddedClassException("com.lanvenix.pospos.beans.Permission");
        } else if (clazz.equals(OrderSerialNumber.class)) {
            throw getNotEmbeddedClassException("com.lanvenix.pospos.beans.OrderSerialNumber");
        } else if (clazz.equals(OrderSKU.class)) {
            throw getNotEmbeddedClassException("com.lanvenix.pospos.beans.OrderSKU");
        } else if (clazz.equals(Order.class)) {
            throw getNotEmbeddedClassException("com.lanvenix.pospos.beans.Order");
        } else if (clazz.equals(OnlinePayment.class)) {
            throw getNotEmbeddedClassException("com.lanvenix.pospos.beans.OnlinePayment");
        } else if (clazz.equals(OnlineClientInfo.class)) {
            throw getNotEmbeddedClassException("com.lanvenix.pospos.beans.OnlineClientInfo");
        } else if (clazz.equals(NotificationConfig.class)) {
            throw getNotEmbeddedClassException("com.lanvenix.pospos.beans.NotificationConfig");
        } else if (clazz.equals(MemberType.class)) {
            throw getNotEmbeddedClassException("com.lanvenix.pospos.beans.MemberType");
        } else if (clazz.equals(MemberTag.class)) {
            throw getNotEmbeddedClassException("com.lanvenix.pospos.beans.MemberTag");
        } else if (clazz.equals(MemberPriceLevel.class)) {
            throw getNotEmbeddedClassException("com.lanvenix.pospos.beans.MemberPriceLevel");
        } else if (clazz.equals(MemberPointHistory.class)) {
            throw getNotEmbeddedClassException("com.lanvenix.pospos.beans.MemberPointHistory");
        } else if (clazz.equals(MemberPoint.class)) {
            throw getNotEmbeddedClassException("com.lanvenix.pospos.beans.MemberPoint");
        } else if (clazz.equals(Member.class)) {
            throw getNotEmbeddedClassException("com.lanvenix.pospos.beans.Member");
        } else if (clazz.equals(Mem.class)) {
            throw getNotEmbeddedClassException("com.lanvenix.pospos.beans.Mem");
        } else if (clazz.equals(LevelPricePoint.class)) {
            throw getNotEmbeddedClassException("com.lanvenix.pospos.beans.LevelPricePoint");
        } else if (clazz.equals(IndexObject.class)) {
            throw getNotEmbeddedClassException("com.lanvenix.pospos.beans.IndexObject");
        } else if (clazz.equals(GeneralBuyerData.class)) {
            throw getNotEmbeddedClassException("com.lanvenix.pospos.beans.GeneralBuyerData");
        } else if (clazz.equals(ForeignExchange.class)) {
            throw getNotEmbeddedClassException("com.lanvenix.pospos.beans.ForeignExchange");
        } else if (clazz.equals(FoodDeliveryPayment.class)) {
            throw getNotEmbeddedClassException("com.lanvenix.pospos.beans.FoodDeliveryPayment");
        } else if (clazz.equals(ExchangeRate.class)) {
            throw getNotEmbeddedClassException("com.lanvenix.pospos.beans.ExchangeRate");
        } else if (clazz.equals(EmploymentType.class)) {
            throw getNotEmbeddedClassException("com.lanvenix.pospos.beans.EmploymentType");
        } else if (clazz.equals(EcommerceSetting.class)) {
            throw getNotEmbeddedClassException("com.lanvenix.pospos.beans.EcommerceSetting");
        } else if (clazz.equals(EDCPayment.class)) {
            throw getNotEmbeddedClassException("com.lanvenix.pospos.beans.EDCPayment");
        } else if (clazz.equals(District.class)) {
            throw getNotEmbeddedClassException("com.lanvenix.pospos.beans.District");
        } else if (clazz.equals(DaysActive.class)) {
            throw getNotEmbeddedClassException("com.lanvenix.pospos.beans.DaysActive");
        } else if (clazz.equals(CustomerDisplayBanner.class)) {
            throw getNotEmbeddedClassException("com.lanvenix.pospos.beans.CustomerDisplayBanner");
        } else if (clazz.equals(CreditDetail.class)) {
            throw getNotEmbeddedClassException("com.lanvenix.pospos.beans.CreditDetail");
        } else if (clazz.equals(Courier.class)) {
            throw getNotEmbeddedClassException("com.lanvenix.pospos.beans.Courier");
        } else if (clazz.equals(Country.class)) {
            throw getNotEmbeddedClassException("com.lanvenix.pospos.beans.Country");
        } else if (clazz.equals(ClockScheduleData.class)) {
            throw getNotEmbeddedClassException("com.lanvenix.pospos.beans.ClockScheduleData");
        } else if (clazz.equals(Child.class)) {
            throw getNotEmbeddedClassException("com.lanvenix.pospos.beans.Child");
        } else if (clazz.equals(Category.class)) {
            throw getNotEmbeddedClassException("com.lanvenix.pospos.beans.Category");
        } else if (clazz.equals(CashRegister.class)) {
            throw getNotEmbeddedClassException("com.lanvenix.pospos.beans.CashRegister");
        } else if (clazz.equals(CashDrawerStaff.class)) {
            throw getNotEmbeddedClassException("com.lanvenix.pospos.beans.CashDrawerStaff");
        } else if (clazz.equals(CashDrawer.class)) {
            throw getNotEmbeddedClassException("com.lanvenix.pospos.beans.CashDrawer");
        } else if (clazz.equals(BeanTransaction.class)) {
            throw getNotEmbeddedClassException("com.lanvenix.pospos.beans.BeanTransaction");
        } else if (clazz.equals(BeanEcommerceUser.class)) {
            throw getNotEmbeddedClassException("com.lanvenix.pospos.beans.BeanEcommerceUser");
        } else if (clazz.equals(BeanEcommerce.class)) {
            throw getNotEmbeddedClassException("com.lanvenix.pospos.beans.BeanEcommerce");
        } else if (clazz.equals(BankID.class)) {
            throw getNotEmbeddedClassException("com.lanvenix.pospos.beans.BankID");
        } else if (clazz.equals(BankDetail.class)) {
            throw getNotEmbeddedClassException("com.lanvenix.pospos.beans.BankDetail");
        } else if (clazz.equals(BankAccount.class)) {
            throw getNotEmbeddedClassException("com.lanvenix.pospos.beans.BankAccount");
        } else if (clazz.equals(Attribute.class)) {
            // Same literal-name rule as the other branches: the string must match Attribute's
            // fully qualified name.
            throw getNotEmbeddedClassException("com.lanvenix.pospos.beans.Attribute");
        } else {
            // This is reached for classes outside the module and for objects whose superclass is
            // not a listed model. The second case includes unmanaged instances, whose runtime
            // class is the model class itself.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Reports true unconditionally; no state in this class can change the answer.
     */
    @Override
    public boolean transformerApplied() {
        // The result is constant and does not depend on which classes are listed in this module.
        return true;
    }

}
