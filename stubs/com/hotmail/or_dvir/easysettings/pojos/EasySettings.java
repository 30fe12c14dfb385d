// Stand-in for the EasySettings library (com.github.or-dvir.EasySettings), which no registry here
// serves: builds a settings list into a container and keeps its values in one SharedPreferences.
package com.hotmail.or_dvir.easysettings.pojos;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import java.util.ArrayList;

public class EasySettings {
    private static final String PREFS_NAME = "EasySettings";

    public static SharedPreferences retrieveSettingsSharedPrefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static ArrayList<SettingsObject> createSettingsArray() {
        return new ArrayList<>();
    }

    /** Stores each row's default where its key holds no value yet. */
    public static void initializeSettings(Context context, ArrayList<SettingsObject> settings) {
        SharedPreferences prefs = retrieveSettingsSharedPrefs(context);
        SharedPreferences.Editor editor = prefs.edit();
        for (SettingsObject setting : settings) {
            setting.initialize(editor, prefs);
        }
        editor.apply();
    }

    /** Adds a row for each setting (and its divider) to the container, showing the stored values. */
    public static void inflateSettingsLayout(Context context, ViewGroup container, ArrayList<SettingsObject> settings) {
        SharedPreferences prefs = retrieveSettingsSharedPrefs(context);
        for (SettingsObject setting : settings) {
            container.addView(setting.createView(context, prefs),
                    new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            if (setting.hasDivider()) {
                View divider = new View(context);
                divider.setBackgroundColor(Color.LTGRAY);
                container.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
            }
        }
    }
}
