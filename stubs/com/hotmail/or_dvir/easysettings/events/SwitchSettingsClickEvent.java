// Stand-in for the EasySettings library (com.github.or-dvir.EasySettings), which no registry here
// serves: a switch row turned on or off (its value is the new state), posted through EventBus.
package com.hotmail.or_dvir.easysettings.events;

import com.hotmail.or_dvir.easysettings.pojos.SwitchSettingsObject;

public class SwitchSettingsClickEvent {
    private final SwitchSettingsObject settingsObject;

    public SwitchSettingsClickEvent(SwitchSettingsObject settingsObject) {
        this.settingsObject = settingsObject;
    }

    public SwitchSettingsObject getClickedSettingsObj() {
        return settingsObject;
    }
}
