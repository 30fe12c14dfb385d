// Stand-in for the EasySettings library (com.github.or-dvir.EasySettings, dialogs module), which no
// registry here serves: a row whose tap opens a single-choice dialog; its button stores the choice
// and posts ListSettingsValueChangedEvent.
package com.hotmail.or_dvir.easysettings_dialogs.pojos;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.appcompat.app.AlertDialog;
import com.hotmail.or_dvir.easysettings.pojos.SettingsObject;
import com.hotmail.or_dvir.easysettings_dialogs.events.ListSettingsValueChangedEvent;
import java.util.ArrayList;
import org.greenrobot.eventbus.EventBus;

public class ListSettingsObject extends SettingsObject {
    private final String defaultValue;
    private final ArrayList<String> items;
    private final String positiveBtnText;
    private String value;

    private ListSettingsObject(Builder builder) {
        super(builder);
        defaultValue = builder.defaultValue;
        items = builder.items;
        positiveBtnText = builder.positiveBtnText;
        value = defaultValue;
    }

    public String getValue() {
        return value;
    }

    @Override
    protected void initialize(SharedPreferences.Editor editor, SharedPreferences prefs) {
        if (!prefs.contains(getKey())) editor.putString(getKey(), defaultValue);
    }

    @Override
    protected View createView(Context context, SharedPreferences prefs) {
        value = prefs.getString(getKey(), defaultValue);
        View row = row(context, getSummary(), null, null);
        row.setOnClickListener(v -> showDialog(context, prefs));
        return row;
    }

    private void showDialog(Context context, SharedPreferences prefs) {
        RadioGroup group = new RadioGroup(context);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        group.setPadding(padding, padding / 2, padding, 0);
        for (int i = 0; i < items.size(); i++) {
            RadioButton button = new RadioButton(context);
            button.setId(View.generateViewId());
            button.setText(items.get(i));
            group.addView(button);
            if (items.get(i).equals(value)) group.check(button.getId());
        }
        new AlertDialog.Builder(context)
                .setTitle(getTitle())
                .setView(group)
                .setPositiveButton(positiveBtnText, (dialog, which) -> {
                    View checked = group.findViewById(group.getCheckedRadioButtonId());
                    if (checked == null) return;
                    String chosen = items.get(group.indexOfChild(checked));
                    value = chosen;
                    prefs.edit().putString(getKey(), chosen).apply();
                    EventBus.getDefault().post(new ListSettingsValueChangedEvent(this, chosen));
                })
                .show();
    }

    public static class Builder extends SettingsObject.Builder<Builder> {
        private final String defaultValue;
        private final ArrayList<String> items;
        private final String positiveBtnText;

        public Builder(String key, String title, String defaultValue, ArrayList<String> items, String positiveBtnText) {
            super(key, title);
            this.defaultValue = defaultValue;
            this.items = items;
            this.positiveBtnText = positiveBtnText;
        }

        public ListSettingsObject build() {
            return new ListSettingsObject(this);
        }
    }
}
