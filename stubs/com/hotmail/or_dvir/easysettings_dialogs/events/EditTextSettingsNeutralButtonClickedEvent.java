// Stand-in for the EasySettings library (com.github.or-dvir.EasySettings), which no registry here
// serves: the neutral button of a text row's dialog, posted through EventBus.
package com.hotmail.or_dvir.easysettings_dialogs.events;

import com.hotmail.or_dvir.easysettings_dialogs.pojos.EditTextSettingsObject;

public class EditTextSettingsNeutralButtonClickedEvent {
    private final EditTextSettingsObject settingsObject;

    public EditTextSettingsNeutralButtonClickedEvent(EditTextSettingsObject settingsObject) {
        this.settingsObject = settingsObject;
    }

    public EditTextSettingsObject getEditTextSettingsObj() {
        return settingsObject;
    }
}
