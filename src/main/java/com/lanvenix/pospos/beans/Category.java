/*
 * A product category kept in Realm, with an id and a name that both start as empty strings rather
 * than null.
 */
package com.lanvenix.pospos.beans;

import io.realm.RealmObject;

/**
 * Product category.
 */
public class Category extends RealmObject {

    private String _id = "";
    private String name = "";

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
