// Stand-in for the EasySettings library (com.github.or-dvir.EasySettings, dialogs module), which no
// registry here serves: a row whose tap opens a text dialog. The positive button stores the text and,
// when it changed, posts EditTextSettingsValueChangedEvent; the neutral button (when given a text)
// posts EditTextSettingsNeutralButtonClickedEvent; the negative one only closes the dialog.
package com.hotmail.or_dvir.easysettings_dialogs.pojos;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;
import androidx.appcompat.app.AlertDialog;
import com.hotmail.or_dvir.easysettings.pojos.SettingsObject;
import com.hotmail.or_dvir.easysettings_dialogs.events.EditTextSettingsNeutralButtonClickedEvent;
import com.hotmail.or_dvir.easysettings_dialogs.events.EditTextSettingsValueChangedEvent;
import org.greenrobot.eventbus.EventBus;

public class EditTextSettingsObject extends SettingsObject {
    private final String defaultValue;
    private final String positiveBtnText;
    private final String hint;
    private final String prefillText;
    private final String neutralBtnText;
    private final String negativeBtnText;
    private String value;

    private EditTextSettingsObject(Builder builder) {
        super(builder);
        // The text the row holds before anything is typed: the prefill text when there is one
        defaultValue = builder.prefillText != null ? builder.prefillText : builder.defaultValue;
        positiveBtnText = builder.positiveBtnText;
        hint = builder.hint;
        prefillText = builder.prefillText;
        neutralBtnText = builder.neutralBtnText;
        negativeBtnText = builder.negativeBtnText;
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
        EditText editText = new EditText(context);
        editText.setSingleLine();
        editText.setHint(hint);
        editText.setText(prefillText != null ? prefillText : value);
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(getTitle())
                .setView(editText)
                .setPositiveButton(positiveBtnText, (dialog, which) -> {
                    String text = editText.getText().toString();
                    if (text.equals(value)) return;
                    value = text;
                    prefs.edit().putString(getKey(), text).apply();
                    EventBus.getDefault().post(new EditTextSettingsValueChangedEvent(this));
                });
        if (neutralBtnText != null) {
            builder.setNeutralButton(neutralBtnText, (dialog, which) ->
                    EventBus.getDefault().post(new EditTextSettingsNeutralButtonClickedEvent(this)));
        }
        if (negativeBtnText != null) {
            builder.setNegativeButton(negativeBtnText, null);
        }
        builder.show();
    }

    public static class Builder extends SettingsObject.Builder<Builder> {
        private final String defaultValue;
        private final String positiveBtnText;
        private String hint;
        private String prefillText;
        private String neutralBtnText;
        private String negativeBtnText;

        public Builder(String key, String title, String defaultValue, String positiveBtnText) {
            super(key, title);
            this.defaultValue = defaultValue;
            this.positiveBtnText = positiveBtnText;
        }

        public Builder setHint(String hint) {
            this.hint = hint;
            return this;
        }

        public Builder setPrefillText(String prefillText) {
            this.prefillText = prefillText;
            return this;
        }

        public Builder setNeutralBtnText(String neutralBtnText) {
            this.neutralBtnText = neutralBtnText;
            return this;
        }

        public Builder setNegativeBtnText(String negativeBtnText) {
            this.negativeBtnText = negativeBtnText;
            return this;
        }

        public EditTextSettingsObject build() {
            return new EditTextSettingsObject(this);
        }
    }
}
