package com.lanvenix.pospos.beans;

import io.realm.RealmObject;

/**
 * What a staff member may do. A permission left null is not restricted; callers test for null and
 * then read the flag, so the flags are boxed Booleans in a Java bean, which Kotlin reads either way.
 */
public class Permission extends RealmObject {

    public Boolean stock_access;
    public Boolean transactions_access;
    public Boolean document_edit_access;
    public Boolean member_edit_access;
    public Boolean shop_open_cash_register_edit_access;
    public Boolean summary_clock_schedule_access;
}
