// Stand-in for the EasySettings library (com.github.or-dvir.EasySettings), which no registry here
// serves: a text row's dialog saved a new text, posted through EventBus.
package com.hotmail.or_dvir.easysettings_dialogs.events;

import com.hotmail.or_dvir.easysettings_dialogs.pojos.EditTextSettingsObject;

public class EditTextSettingsValueChangedEvent {
    private final EditTextSettingsObject settingsObject;

    public EditTextSettingsValueChangedEvent(EditTextSettingsObject settingsObject) {
        this.settingsObject = settingsObject;
    }

    public EditTextSettingsObject getEditTextSettingsObj() {
        return settingsObject;
    }
}
