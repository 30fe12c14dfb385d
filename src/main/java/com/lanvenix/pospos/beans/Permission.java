package com.lanvenix.pospos.beans;

import io.realm.RealmObject;

/**
 * What a staff member may do. A permission left null is not restricted.
 */
public class Permission extends RealmObject {

    public Boolean stock_access;
    public Boolean transactions_access;
    public Boolean document_edit_access;
    public Boolean member_edit_access;
    public Boolean shop_open_cash_register_edit_access;
    public Boolean summary_clock_schedule_access;
}
