// Stand-in for the EasySettings library (com.github.or-dvir.EasySettings), which no registry here
// serves: an on/off row; a tap on the row or its switch stores the new value and posts
// SwitchSettingsClickEvent.
package com.hotmail.or_dvir.easysettings.pojos;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import androidx.appcompat.widget.SwitchCompat;
import com.hotmail.or_dvir.easysettings.events.SwitchSettingsClickEvent;
import org.greenrobot.eventbus.EventBus;

public class SwitchSettingsObject extends BooleanSettingsObject {
    private SwitchSettingsObject(Builder builder) {
        super(builder, builder.defaultValue);
    }

    @Override
    protected View createView(Context context, SharedPreferences prefs) {
        SwitchCompat switchView = new SwitchCompat(context);
        switchView.setChecked(read(prefs));
        switchView.setOnCheckedChangeListener((button, checked) -> {
            value = checked;
            prefs.edit().putBoolean(getKey(), checked).apply();
            EventBus.getDefault().post(new SwitchSettingsClickEvent(this));
        });
        View row = row(context, getSummary(), null, switchView);
        row.setOnClickListener(v -> switchView.toggle());
        return row;
    }

    public static class Builder extends SettingsObject.Builder<Builder> {
        private final boolean defaultValue;

        public Builder(String key, String title, boolean defaultValue) {
            super(key, title);
            this.defaultValue = defaultValue;
        }

        public SwitchSettingsObject build() {
            return new SwitchSettingsObject(this);
        }
    }
}
