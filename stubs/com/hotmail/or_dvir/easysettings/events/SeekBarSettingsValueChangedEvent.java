// Stand-in for the EasySettings library (com.github.or-dvir.EasySettings), which no registry here
// serves: a seek bar row moved to a new value, posted through EventBus.
package com.hotmail.or_dvir.easysettings.events;

import com.hotmail.or_dvir.easysettings.pojos.SeekBarSettingsObject;

public class SeekBarSettingsValueChangedEvent {
    private final SeekBarSettingsObject settingsObject;

    public SeekBarSettingsValueChangedEvent(SeekBarSettingsObject settingsObject) {
        this.settingsObject = settingsObject;
    }

    public SeekBarSettingsObject getSeekBarObj() {
        return settingsObject;
    }
}
