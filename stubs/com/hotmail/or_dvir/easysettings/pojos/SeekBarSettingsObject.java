// Stand-in for the EasySettings library (com.github.or-dvir.EasySettings), which no registry here
// serves: a row with a seek bar from min to max; each move the user makes stores the value and
// posts SeekBarSettingsValueChangedEvent.
package com.hotmail.or_dvir.easysettings.pojos;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import com.hotmail.or_dvir.easysettings.events.SeekBarSettingsValueChangedEvent;
import org.greenrobot.eventbus.EventBus;

public class SeekBarSettingsObject extends SettingsObject {
    private final int defaultValue;
    private final int min;
    private final int max;
    private final boolean useValueAsSummary;
    private Integer value;

    private SeekBarSettingsObject(Builder builder) {
        super(builder);
        defaultValue = builder.defaultValue;
        min = builder.min;
        max = builder.max;
        useValueAsSummary = builder.useValueAsSummary;
        value = defaultValue;
    }

    public Integer getValue() {
        return value;
    }

    @Override
    protected void initialize(SharedPreferences.Editor editor, SharedPreferences prefs) {
        if (!prefs.contains(getKey())) editor.putInt(getKey(), defaultValue);
    }

    @Override
    protected View createView(Context context, SharedPreferences prefs) {
        value = prefs.getInt(getKey(), defaultValue);
        SeekBar seekBar = new SeekBar(context);
        seekBar.setMin(min);
        seekBar.setMax(max);
        seekBar.setProgress(value);
        LinearLayout row = row(context, useValueAsSummary ? String.valueOf(value) : getSummary(), seekBar, null);
        TextView summary = useValueAsSummary ? (TextView) ((LinearLayout) seekBar.getParent()).getChildAt(1) : null;
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                if (!fromUser) return;
                value = progress;
                if (summary != null) summary.setText(String.valueOf(value));
                prefs.edit().putInt(getKey(), value).apply();
                EventBus.getDefault().post(new SeekBarSettingsValueChangedEvent(SeekBarSettingsObject.this));
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
        return row;
    }

    public static class Builder extends SettingsObject.Builder<Builder> {
        private final int defaultValue;
        private final int min;
        private final int max;
        private boolean useValueAsSummary;

        public Builder(String key, String title, int defaultValue, int min, int max) {
            super(key, title);
            this.defaultValue = defaultValue;
            this.min = min;
            this.max = max;
        }

        public Builder setUseValueAsSummary() {
            useValueAsSummary = true;
            return this;
        }

        public SeekBarSettingsObject build() {
            return new SeekBarSettingsObject(this);
        }
    }
}
