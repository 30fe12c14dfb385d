package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmProxyMediator;

/**
 * Links each model class in the beans package to a fixed name, and back, and says which models
 * have a primary key. The three methods keep parallel lists: getSimpleClassNameImpl and
 * getClazzImpl cover the same 76 classes, and hasPrimaryKeyImpl covers 66 of them. Adding,
 * removing or renaming a model means editing every list that should contain it. A class in only
 * one name list can be named but not looked up again, or the reverse.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Returns the fixed name used for a model class. It is the inverse of getClazzImpl below. It
     * throws for any class outside the list instead of returning null.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // Every branch below calls clazz.equals, so the argument is dereferenced on the first
        // comparison. Any screening of clazz has to happen here, before the chain.
        checkClass(clazz);

        // Matching uses equals on Class objects, so only the exact model class matches. A subclass
        // of, for example, Product is not found here and falls through to the exception. At most
        // one branch can be true, so the order of the branches does not affect the result.
        if (clazz.equals(com.lanvenix.pospos.beans.WholesalePriceData.class)) {
            // The returned name is a string literal and is not derived from the class. Renaming a
            // Java model class leaves this value unchanged. The literal has to be edited here and
            // in getClazzImpl if the name should follow the rename.
            return "WholesalePriceData";
        } else if (clazz.equals(com.lanvenix.pospos.beans.Unit.class)) {
            return "Unit";
        } else if (clazz.equals(com.lanvenix.pospos.beans.ToppingProduct.class)) {
            return "ToppingProduct";
        } else if (clazz.equals(com.lanvenix.pospos.beans.ToppingInOrder.class)) {
            return "ToppingInOrder";
        } else if (clazz.equals(com.lanvenix.pospos.beans.ToppingCategory.class)) {
            return "ToppingCategory";
        } else if (clazz.equals(com.lanvenix.pospos.beans.TemplateTaxInvoiceAbbreviate.class)) {
            return "TemplateTaxInvoiceAbbreviate";
        } else if (clazz.equals(com.lanvenix.pospos.beans.TemplateReceiptAbbreviate.class)) {
            return "TemplateReceiptAbbreviate";
        } else if (clazz.equals(com.lanvenix.pospos.beans.TemplateData.class)) {
            return "TemplateData";
        } else if (clazz.equals(com.lanvenix.pospos.beans.TemplateBuyDocument.class)) {
            return "TemplateBuyDocument";
        } else if (clazz.equals(com.lanvenix.pospos.beans.SubDistrict.class)) {
            return "SubDistrict";
        } else if (clazz.equals(com.lanvenix.pospos.beans.StockProduct.class)) {
            return "StockProduct";
        } else if (clazz.equals(com.lanvenix.pospos.beans.Staff.class)) {
            return "Staff";
        } else if (clazz.equals(com.lanvenix.pospos.beans.ShopCurrency.class)) {
            return "ShopCurrency";
        } else if (clazz.equals(com.lanvenix.pospos.beans.Shop.class)) {
            return "Shop";
        } else if (clazz.equals(com.lanvenix.pospos.beans.SegDetail.class)) {
            return "SegDetail";
        } else if (clazz.equals(com.lanvenix.pospos.beans.RelationPriceProduct.class)) {
            return "RelationPriceProduct";
        } else if (clazz.equals(com.lanvenix.pospos.beans.RelationPrice.class)) {
            return "RelationPrice";
        } else if (clazz.equals(com.lanvenix.pospos.beans.Province.class)) {
            return "Province";
        } else if (clazz.equals(com.lanvenix.pospos.beans.PromotionType.class)) {
            return "PromotionType";
        } else if (clazz.equals(com.lanvenix.pospos.beans.PromotionShowInShop.class)) {
            return "PromotionShowInShop";
        } else if (clazz.equals(com.lanvenix.pospos.beans.PromotionProduct.class)) {
            return "PromotionProduct";
        } else if (clazz.equals(com.lanvenix.pospos.beans.PromotionDiscount.class)) {
            return "PromotionDiscount";
        } else if (clazz.equals(com.lanvenix.pospos.beans.Promotion.class)) {
            return "Promotion";
        } else if (clazz.equals(com.lanvenix.pospos.beans.Promo.class)) {
            return "Promo";
        } else if (clazz.equals(com.lanvenix.pospos.beans.ProductWholeSalePrice.class)) {
            return "ProductWholeSalePrice";
        } else if (clazz.equals(com.lanvenix.pospos.beans.ProductSerialNumber.class)) {
            return "ProductSerialNumber";
        } else if (clazz.equals(com.lanvenix.pospos.beans.ProductSKUOptions.class)) {
            return "ProductSKUOptions";
        } else if (clazz.equals(com.lanvenix.pospos.beans.ProductSKU.class)) {
            return "ProductSKU";
        } else if (clazz.equals(com.lanvenix.pospos.beans.ProductRelationSubOrder.class)) {
            return "ProductRelationSubOrder";
        } else if (clazz.equals(com.lanvenix.pospos.beans.ProductRelationSub.class)) {
            return "ProductRelationSub";
        } else if (clazz.equals(com.lanvenix.pospos.beans.ProductRelation.class)) {
            return "ProductRelation";
        } else if (clazz.equals(com.lanvenix.pospos.beans.ProductPriceLevel.class)) {
            return "ProductPriceLevel";
        } else if (clazz.equals(com.lanvenix.pospos.beans.ProductKit.class)) {
            return "ProductKit";
        } else if (clazz.equals(com.lanvenix.pospos.beans.Product.class)) {
            return "Product";
        } else if (clazz.equals(com.lanvenix.pospos.beans.Permission.class)) {
            return "Permission";
        } else if (clazz.equals(com.lanvenix.pospos.beans.OrderSerialNumber.class)) {
            return "OrderSerialNumber";
        } else if (clazz.equals(com.lanvenix.pospos.beans.OrderSKU.class)) {
            return "OrderSKU";
        } else if (clazz.equals(com.lanvenix.pospos.beans.Order.class)) {
            return "Order";
        } else if (clazz.equals(com.lanvenix.pospos.beans.OnlinePayment.class)) {
            return "OnlinePayment";
        } else if (clazz.equals(com.lanvenix.pospos.beans.OnlineClientInfo.class)) {
            return "OnlineClientInfo";
        } else if (clazz.equals(com.lanvenix.pospos.beans.NotificationConfig.class)) {
            return "NotificationConfig";
        } else if (clazz.equals(com.lanvenix.pospos.beans.MemberType.class)) {
            return "MemberType";
        } else if (clazz.equals(com.lanvenix.pospos.beans.MemberTag.class)) {
            return "MemberTag";
        } else if (clazz.equals(com.lanvenix.pospos.beans.MemberPriceLevel.class)) {
            return "MemberPriceLevel";
        } else if (clazz.equals(com.lanvenix.pospos.beans.MemberPointHistory.class)) {
            return "MemberPointHistory";
        } else if (clazz.equals(com.lanvenix.pospos.beans.MemberPoint.class)) {
            return "MemberPoint";
        } else if (clazz.equals(com.lanvenix.pospos.beans.Member.class)) {
            return "Member";
        } else if (clazz.equals(com.lanvenix.pospos.beans.Mem.class)) {
            return "Mem";
        } else if (clazz.equals(com.lanvenix.pospos.beans.LevelPricePoint.class)) {
            return "LevelPricePoint";
        } else if (clazz.equals(com.lanvenix.pospos.beans.IndexObject.class)) {
            return "IndexObject";
        } else if (clazz.equals(com.lanvenix.pospos.beans.GeneralBuyerData.class)) {
            return "GeneralBuyerData";
        } else if (clazz.equals(com.lanvenix.pospos.beans.ForeignExchange.class)) {
            return "ForeignExchange";
        } else if (clazz.equals(com.lanvenix.pospos.beans.FoodDeliveryPayment.class)) {
            return "FoodDeliveryPayment";
        } else if (clazz.equals(com.lanvenix.pospos.beans.ExchangeRate.class)) {
            return "ExchangeRate";
        } else if (clazz.equals(com.lanvenix.pospos.beans.EmploymentType.class)) {
            return "EmploymentType";
        } else if (clazz.equals(com.lanvenix.pospos.beans.EcommerceSetting.class)) {
            return "EcommerceSetting";
        } else if (clazz.equals(com.lanvenix.pospos.beans.EDCPayment.class)) {
            return "EDCPayment";
        } else if (clazz.equals(com.lanvenix.pospos.beans.District.class)) {
            return "District";
        } else if (clazz.equals(com.lanvenix.pospos.beans.DaysActive.class)) {
            return "DaysActive";
        } else if (clazz.equals(com.lanvenix.pospos.beans.CustomerDisplayBanner.class)) {
            return "CustomerDisplayBanner";
        } else if (clazz.equals(com.lanvenix.pospos.beans.CreditDetail.class)) {
            return "CreditDetail";
        } else if (clazz.equals(com.lanvenix.pospos.beans.Courier.class)) {
            return "Courier";
        } else if (clazz.equals(com.lanvenix.pospos.beans.Country.class)) {
            return "Country";
        } else if (clazz.equals(com.lanvenix.pospos.beans.ClockScheduleData.class)) {
            return "ClockScheduleData";
        } else if (clazz.equals(com.lanvenix.pospos.beans.Child.class)) {
            return "Child";
        } else if (clazz.equals(com.lanvenix.pospos.beans.Category.class)) {
            return "Category";
        } else if (clazz.equals(com.lanvenix.pospos.beans.CashRegister.class)) {
            return "CashRegister";
        } else if (clazz.equals(com.lanvenix.pospos.beans.CashDrawerStaff.class)) {
            return "CashDrawerStaff";
        } else if (clazz.equals(com.lanvenix.pospos.beans.CashDrawer.class)) {
            return "CashDrawer";
        } else if (clazz.equals(com.lanvenix.pospos.beans.BeanTransaction.class)) {
            return "BeanTransaction";
        } else if (clazz.equals(com.lanvenix.pospos.beans.BeanEcommerceUser.class)) {
            return "BeanEcommerceUser";
        } else if (clazz.equals(com.lanvenix.pospos.beans.BeanEcommerce.class)) {
            return "BeanEcommerce";
        } else if (clazz.equals(com.lanvenix.pospos.beans.BankID.class)) {
            return "BankID";
        } else if (clazz.equals(com.lanvenix.pospos.beans.BankDetail.class)) {
            return "BankDetail";
        } else if (clazz.equals(com.lanvenix.pospos.beans.BankAccount.class)) {
            return "BankAccount";
        } else if (clazz.equals(com.lanvenix.pospos.beans.Attribute.class)) {
            return "Attribute";
        } else {
            // A class that matches no branch ends here, including a subclass of a listed model.
            // The caller gets an exception, never a null name.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * This method is the inverse of getSimpleClassNameImpl for every listed class. For example,
     * Order.class maps to "Order", and "Order" maps back to Order.class. A name changed in one
     * chain and not the other breaks this round trip for that model.
     */
    @Override
    public Class<? extends RealmModel> getClazzImpl(String className) {
        // Every branch below calls className.equals, so the argument is dereferenced on the first
        // comparison. Any screening of className has to happen here, before the chain.
        checkClassName(className);

        // String.equals is exact and case-sensitive, so "order" or " Order" does not match
        // "Order". A prefix is never enough: "Promo" does not capture "Promotion", and "Product"
        // does not capture "ProductKit". Because at most one branch can match, the order of the
        // branches does not change the result.
        if (className.equals("WholesalePriceData")) {
            return com.lanvenix.pospos.beans.WholesalePriceData.class;
        } else if (className.equals("Unit")) {
            return com.lanvenix.pospos.beans.Unit.class;
        } else if (className.equals("ToppingProduct")) {
            return com.lanvenix.pospos.beans.ToppingProduct.class;
        } else if (className.equals("ToppingInOrder")) {
            return com.lanvenix.pospos.beans.ToppingInOrder.class;
        } else if (className.equals("ToppingCategory")) {
            return com.lanvenix.pospos.beans.ToppingCategory.class;
        } else if (className.equals("TemplateTaxInvoiceAbbreviate")) {
            return com.lanvenix.pospos.beans.TemplateTaxInvoiceAbbreviate.class;
        } else if (className.equals("TemplateReceiptAbbreviate")) {
            return com.lanvenix.pospos.beans.TemplateReceiptAbbreviate.class;
        } else if (className.equals("TemplateData")) {
            return com.lanvenix.pospos.beans.TemplateData.class;
        } else if (className.equals("TemplateBuyDocument")) {
            return com.lanvenix.pospos.beans.TemplateBuyDocument.class;
        } else if (className.equals("SubDistrict")) {
            return com.lanvenix.pospos.beans.SubDistrict.class;
        } else if (className.equals("StockProduct")) {
            return com.lanvenix.pospos.beans.StockProduct.class;
        } else if (className.equals("Staff")) {
            return com.lanvenix.pospos.beans.Staff.class;
        } else if (className.equals("ShopCurrency")) {
            return com.lanvenix.pospos.beans.ShopCurrency.class;
        } else if (className.equals("Shop")) {
            return com.lanvenix.pospos.beans.Shop.class;
        } else if (className.equals("SegDetail")) {
            return com.lanvenix.pospos.beans.SegDetail.class;
        } else if (className.equals("RelationPriceProduct")) {
            return com.lanvenix.pospos.beans.RelationPriceProduct.class;
        } else if (className.equals("RelationPrice")) {
            return com.lanvenix.pospos.beans.RelationPrice.class;
        } else if (className.equals("Province")) {
            return com.lanvenix.pospos.beans.Province.class;
        } else if (className.equals("PromotionType")) {
            return com.lanvenix.pospos.beans.PromotionType.class;
        } else if (className.equals("PromotionShowInShop")) {
            return com.lanvenix.pospos.beans.PromotionShowInShop.class;
        } else if (className.equals("PromotionProduct")) {
            return com.lanvenix.pospos.beans.PromotionProduct.class;
        } else if (className.equals("PromotionDiscount")) {
            return com.lanvenix.pospos.beans.PromotionDiscount.class;
        } else if (className.equals("Promotion")) {
            return com.lanvenix.pospos.beans.Promotion.class;
        } else if (className.equals("Promo")) {
            return com.lanvenix.pospos.beans.Promo.class;
        } else if (className.equals("ProductWholeSalePrice")) {
            return com.lanvenix.pospos.beans.ProductWholeSalePrice.class;
        } else if (className.equals("ProductSerialNumber")) {
            return com.lanvenix.pospos.beans.ProductSerialNumber.class;
        } else if (className.equals("ProductSKUOptions")) {
            return com.lanvenix.pospos.beans.ProductSKUOptions.class;
        } else if (className.equals("ProductSKU")) {
            return com.lanvenix.pospos.beans.ProductSKU.class;
        } else if (className.equals("ProductRelationSubOrder")) {
            return com.lanvenix.pospos.beans.ProductRelationSubOrder.class;
        } else if (className.equals("ProductRelationSub")) {
            return com.lanvenix.pospos.beans.ProductRelationSub.class;
        } else if (className.equals("ProductRelation")) {
            return com.lanvenix.pospos.beans.ProductRelation.class;
        } else if (className.equals("ProductPriceLevel")) {
            return com.lanvenix.pospos.beans.ProductPriceLevel.class;
        } else if (className.equals("ProductKit")) {
            return com.lanvenix.pospos.beans.ProductKit.class;
        } else if (className.equals("Product")) {
            return com.lanvenix.pospos.beans.Product.class;
        } else if (className.equals("Permission")) {
            return com.lanvenix.pospos.beans.Permission.class;
        } else if (className.equals("OrderSerialNumber")) {
            return com.lanvenix.pospos.beans.OrderSerialNumber.class;
        } else if (className.equals("OrderSKU")) {
            return com.lanvenix.pospos.beans.OrderSKU.class;
        } else if (className.equals("Order")) {
            return com.lanvenix.pospos.beans.Order.class;
        } else if (className.equals("OnlinePayment")) {
            return com.lanvenix.pospos.beans.OnlinePayment.class;
        } else if (className.equals("OnlineClientInfo")) {
            return com.lanvenix.pospos.beans.OnlineClientInfo.class;
        } else if (className.equals("NotificationConfig")) {
            return com.lanvenix.pospos.beans.NotificationConfig.class;
        } else if (className.equals("MemberType")) {
            return com.lanvenix.pospos.beans.MemberType.class;
        } else if (className.equals("MemberTag")) {
            return com.lanvenix.pospos.beans.MemberTag.class;
        } else if (className.equals("MemberPriceLevel")) {
            return com.lanvenix.pospos.beans.MemberPriceLevel.class;
        } else if (className.equals("MemberPointHistory")) {
            return com.lanvenix.pospos.beans.MemberPointHistory.class;
        } else if (className.equals("MemberPoint")) {
            return com.lanvenix.pospos.beans.MemberPoint.class;
        } else if (className.equals("Member")) {
            return com.lanvenix.pospos.beans.Member.class;
        } else if (className.equals("Mem")) {
            return com.lanvenix.pospos.beans.Mem.class;
        } else if (className.equals("LevelPricePoint")) {
            return com.lanvenix.pospos.beans.LevelPricePoint.class;
        } else if (className.equals("IndexObject")) {
            return com.lanvenix.pospos.beans.IndexObject.class;
        } else if (className.equals("GeneralBuyerData")) {
            return com.lanvenix.pospos.beans.GeneralBuyerData.class;
        } else if (className.equals("ForeignExchange")) {
            return com.lanvenix.pospos.beans.ForeignExchange.class;
        } else if (className.equals("FoodDeliveryPayment")) {
            return com.lanvenix.pospos.beans.FoodDeliveryPayment.class;
        } else if (className.equals("ExchangeRate")) {
            return com.lanvenix.pospos.beans.ExchangeRate.class;
        } else if (className.equals("EmploymentType")) {
            return com.lanvenix.pospos.beans.EmploymentType.class;
        } else if (className.equals("EcommerceSetting")) {
            return com.lanvenix.pospos.beans.EcommerceSetting.class;
        } else if (className.equals("EDCPayment")) {
            return com.lanvenix.pospos.beans.EDCPayment.class;
        } else if (className.equals("District")) {
            return com.lanvenix.pospos.beans.District.class;
        } else if (className.equals("DaysActive")) {
            return com.lanvenix.pospos.beans.DaysActive.class;
        } else if (className.equals("CustomerDisplayBanner")) {
            return com.lanvenix.pospos.beans.CustomerDisplayBanner.class;
        } else if (className.equals("CreditDetail")) {
            return com.lanvenix.pospos.beans.CreditDetail.class;
        } else if (className.equals("Courier")) {
            return com.lanvenix.pospos.beans.Courier.class;
        } else if (className.equals("Country")) {
            return com.lanvenix.pospos.beans.Country.class;
        } else if (className.equals("ClockScheduleData")) {
            return com.lanvenix.pospos.beans.ClockScheduleData.class;
        } else if (className.equals("Child")) {
            return com.lanvenix.pospos.beans.Child.class;
        } else if (className.equals("Category")) {
            return com.lanvenix.pospos.beans.Category.class;
        } else if (className.equals("CashRegister")) {
            return com.lanvenix.pospos.beans.CashRegister.class;
        } else if (className.equals("CashDrawerStaff")) {
            return com.lanvenix.pospos.beans.CashDrawerStaff.class;
        } else if (className.equals("CashDrawer")) {
            return com.lanvenix.pospos.beans.CashDrawer.class;
        } else if (className.equals("BeanTransaction")) {
            return com.lanvenix.pospos.beans.BeanTransaction.class;
        } else if (className.equals("BeanEcommerceUser")) {
            return com.lanvenix.pospos.beans.BeanEcommerceUser.class;
        } else if (className.equals("BeanEcommerce")) {
            return com.lanvenix.pospos.beans.BeanEcommerce.class;
        } else if (className.equals("BankID")) {
            return com.lanvenix.pospos.beans.BankID.class;
        } else if (className.equals("BankDetail")) {
            return com.lanvenix.pospos.beans.BankDetail.class;
        } else if (className.equals("BankAccount")) {
            return com.lanvenix.pospos.beans.BankAccount.class;
        } else if (className.equals("Attribute")) {
            return com.lanvenix.pospos.beans.Attribute.class;
        } else {
            // An unknown, misspelled or differently cased name ends here. There is no fallback
            // class and no null return, so callers must handle the exception.
            throw getMissingProxyClassException(className);
        }
    }

    /**
     * This method uses isAssignableFrom, not equals, so a subclass of a listed model also gets
     * true. The name lookups above match only the exact class. No check call runs first, so a
     * class outside the list gets false instead of an exception. A null argument throws
     * NullPointerException from the first isAssignableFrom call.
     */
    @Override
    public boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz) {
        // Ten classes that the name lookups handle are absent here, so they get false:
        // TemplateTaxInvoiceAbbreviate, TemplateReceiptAbbreviate, TemplateData,
        // TemplateBuyDocument, Permission, NotificationConfig, IndexObject, GeneralBuyerData,
        // EmploymentType and DaysActive. If a model gains or loses a primary key, this list has to
        // change with it. The order of the terms has no effect on the result, because any single
        // true term makes the whole expression true.
        return com.lanvenix.pospos.beans.WholesalePriceData.class.isAssignableFrom(clazz)
                || com.lanvenix.pospos.beans.Unit.class.isAssignableFrom(clazz)
                || com.lanvenix.pospos.beans.ToppingProduct.class.isAssignableFrom(clazz)
                || com.lanvenix.pospos.beans.ToppingInOrder.class.isAssignableFrom(clazz)
                || com.lanvenix.pospos.beans.ToppingCategory.class.isAssignableFrom(clazz)
                || com.lanvenix.pospos.beans.SubDistrict.class.isAssignableFrom(clazz)
                || com.lanvenix.pospos.beans.StockProduct.class.isAssignableFrom(clazz)
                || com.lanvenix.pospos.beans.Staff.class.isAssignableFrom(clazz)
                || com.lanvenix.pospos.beans.ShopCurrency.class.isAssignableFrom(clazz)
                || com.lanvenix.pospos.beans.Shop.class.isAssignableFrom(clazz)
                || com.lanvenix.pospos.beans.SegDetail.class.isAssignableFrom(clazz)
                || com.lanvenix.pospos.beans.RelationPriceProduct.class.isAssignableFrom(clazz)
                || com.lanvenix.pospos.beans.RelationPrice.class.isAssignableFrom(clazz)
                || com.lanvenix.pospos.beans.Province.class.isAssignableFrom(clazz)
                || com.lanvenix.pospos.beans.PromotionType.class.isAssignableFrom(clazz)
                || com.lanvenix.pospos.beans.PromotionShowInShop.class.isAssignableFrom(clazz)
                || com.lanvenix.pospos.beans.PromotionProduct.class.isAssignableFrom(clazz)
                || com.lanvenix.pospos.beans.PromotionDiscount.class.isAssignableFrom(clazz)
                || com.lanvenix.pospos.beans.Promotion.class.isAssignableFrom(clazz)
                || com.lanvenix.pospos.beans.Promo.class.isAssignableFrom(clazz)
                || com.lanvenix.pospos.beans.ProductWholeSalePrice.class.isAssignableFrom(clazz)
                || com.lanvenix.pospos.beans.ProductSerialNumber.class.isAssignableFrom(clazz)
                || com.lanvenix.pospos.beans.ProductSKUOptions.class.isAssignableFrom(clazz)
                || com.lanvenix.pospos.beans.ProductSKU.class.isAssignableFrom(clazz)
                || com.lanvenix.pospos.beans.ProductRelationSubOrder.class.isAssignableFrom(clazz)
                || com.lanvenix.pospos.beans.ProductRelationSub.class.isAssignableFrom(clazz)
                || com.lanvenix.pospos.beans.ProductRelation.class.isAssignableFrom(clazz)
                || com.lanvenix.pospos.beans.ProductPriceLevel.class.isAssignableFrom(clazz)
                || com.lanvenix.pospos.beans.ProductKit.class.isAssignableFrom(clazz)
                || com.lanvenix.pospos.beans.Product.class.isAssignableFrom(clazz)
                || com.lanvenix.pospos.beans.OrderSerialNumber.class.isAssignableFrom(clazz)
                || com.lanvenix.pospos.beans.OrderSKU.class.isAssignableFrom(clazz)
                || com.lanvenix.pospos.beans.Order.class.isAssignableFrom(clazz)
                || com.lanvenix.pospos.beans.OnlinePayment.class.isAssignableFrom(clazz)
                || com.lanvenix.pospos.beans.OnlineClientInfo.class.isAssignableFrom(clazz)
                || com.lanvenix.pospos.beans.MemberType.class.isAssignableFrom(clazz)
                || com.lanvenix.pospos.beans.MemberTag.class.isAssignableFrom(clazz)
                || com.lanvenix.pospos.beans.MemberPriceLevel.class.isAssignableFrom(clazz)
                || com.lanvenix.pospos.beans.MemberPointHistory.class.isAssignableFrom(clazz)
                || com.lanvenix.pospos.beans.MemberPoint.class.isAssignableFrom(clazz)
                || com.lanvenix.pospos.beans.Member.class.isAssignableFrom(clazz)
                || com.lanvenix.pospos.beans.Mem.class.isAssignableFrom(clazz)
                || com.lanvenix.pospos.beans.LevelPricePoint.class.isAssignableFrom(clazz)
                || com.lanvenix.pospos.beans.ForeignExchange.class.isAssignableFrom(clazz)
                || com.lanvenix.pospos.beans.FoodDeliveryPayment.class.isAssignableFrom(clazz)
                || com.lanvenix.pospos.beans.ExchangeRate.class.isAssignableFrom(clazz)
                || com.lanvenix.pospos.beans.EcommerceSetting.class.isAssignableFrom(clazz)
                || com.lanvenix.pospos.beans.EDCPayment.class.isAssignableFrom(clazz)
                || com.lanvenix.pospos.beans.District.class.isAssignableFrom(clazz)
                || com.lanvenix.pospos.beans.CustomerDisplayBanner.class.isAssignableFrom(clazz)
                || com.lanvenix.pospos.beans.CreditDetail.class.isAssignableFrom(clazz)
                || com.lanvenix.pospos.beans.Courier.class.isAssignableFrom(clazz)
                || com.lanvenix.pospos.beans.Country.class.isAssignableFrom(clazz)
                || com.lanvenix.pospos.beans.ClockScheduleData.class.isAssignableFrom(clazz)
                || com.lanvenix.pospos.beans.Child.class.isAssignableFrom(clazz)
                || com.lanvenix.pospos.beans.Category.class.isAssignableFrom(clazz)
                || com.lanvenix.pospos.beans.CashRegister.class.isAssignableFrom(clazz)
                || com.lanvenix.pospos.beans.CashDrawerStaff.class.isAssignableFrom(clazz)
                || com.lanvenix.pospos.beans.CashDrawer.class.isAssignableFrom(clazz)
                || com.lanvenix.pospos.beans.BeanTransaction.class.isAssignableFrom(clazz)
                || com.lanvenix.pospos.beans.BeanEcommerceUser.class.isAssignableFrom(clazz)
                || com.lanvenix.pospos.beans.BeanEcommerce.class.isAssignableFrom(clazz)
                || com.lanvenix.pospos.beans.BankID.class.isAssignableFrom(clazz)
                || com.lanvenix.pospos.beans.BankDetail.class.isAssignableFrom(clazz)
                || com.lanvenix.pospos.beans.BankAccount.class.isAssignableFrom(clazz)
                || com.lanvenix.pospos.beans.Attribute.class.isAssignableFrom(clazz);
    }
}
