// Stand-in for the EasySettings library (com.github.or-dvir.EasySettings), which no registry here
// serves: a list row's dialog saved a new choice, posted through EventBus.
package com.hotmail.or_dvir.easysettings_dialogs.events;

import com.hotmail.or_dvir.easysettings_dialogs.pojos.ListSettingsObject;

public class ListSettingsValueChangedEvent {
    private final ListSettingsObject settingsObject;
    private final String newValueAsSaved;

    public ListSettingsValueChangedEvent(ListSettingsObject settingsObject, String newValueAsSaved) {
        this.settingsObject = settingsObject;
        this.newValueAsSaved = newValueAsSaved;
    }

    public ListSettingsObject getListSettingsObj() {
        return settingsObject;
    }

    public String getNewValueAsSaved() {
        return newValueAsSaved;
    }
}
