// Stand-in for the EasySettings library (com.github.or-dvir.EasySettings), which no registry here
// serves: a row whose value is a Boolean.
package com.hotmail.or_dvir.easysettings.pojos;

import android.content.SharedPreferences;

public abstract class BooleanSettingsObject extends SettingsObject {
    private final boolean defaultValue;
    protected Boolean value;

    protected BooleanSettingsObject(SettingsObject.Builder<?> builder, boolean defaultValue) {
        super(builder);
        this.defaultValue = defaultValue;
        value = defaultValue;
    }

    public Boolean getValue() {
        return value;
    }

    protected boolean read(SharedPreferences prefs) {
        value = prefs.getBoolean(getKey(), defaultValue);
        return value;
    }

    @Override
    protected void initialize(SharedPreferences.Editor editor, SharedPreferences prefs) {
        if (!prefs.contains(getKey())) editor.putBoolean(getKey(), defaultValue);
    }
}
