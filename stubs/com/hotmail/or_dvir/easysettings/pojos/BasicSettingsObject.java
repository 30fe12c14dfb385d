// Stand-in for the EasySettings library (com.github.or-dvir.EasySettings), which no registry here
// serves: a row with no value; a tap posts BasicSettingsClickEvent.
package com.hotmail.or_dvir.easysettings.pojos;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import com.hotmail.or_dvir.easysettings.events.BasicSettingsClickEvent;
import org.greenrobot.eventbus.EventBus;

public class BasicSettingsObject extends SettingsObject {
    private BasicSettingsObject(Builder builder) {
        super(builder);
    }

    @Override
    protected View createView(Context context, SharedPreferences prefs) {
        View row = row(context, getSummary(), null, null);
        row.setOnClickListener(v -> EventBus.getDefault().post(new BasicSettingsClickEvent(this)));
        return row;
    }

    public static class Builder extends SettingsObject.Builder<Builder> {
        public Builder(String key, String title) {
            super(key, title);
        }

        public BasicSettingsObject build() {
            return new BasicSettingsObject(this);
        }
    }
}
