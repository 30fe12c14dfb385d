// Stand-in for the EasySettings library (com.github.or-dvir.EasySettings), which no registry here
// serves: a tap on a basic row, posted through EventBus.
package com.hotmail.or_dvir.easysettings.events;

import com.hotmail.or_dvir.easysettings.pojos.BasicSettingsObject;

public class BasicSettingsClickEvent {
    private final BasicSettingsObject settingsObject;

    public BasicSettingsClickEvent(BasicSettingsObject settingsObject) {
        this.settingsObject = settingsObject;
    }

    public BasicSettingsObject getClickedSettingsObj() {
        return settingsObject;
    }
}
