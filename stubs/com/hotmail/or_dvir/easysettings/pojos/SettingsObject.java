// Stand-in for the EasySettings library (com.github.or-dvir.EasySettings), which no registry here
// serves: one row of a settings list, stored in EasySettings' SharedPreferences under its key.
package com.hotmail.or_dvir.easysettings.pojos;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class SettingsObject {
    private final String key;
    private final String title;
    private final String summary;
    private final int iconId;
    private final boolean divider;

    protected SettingsObject(Builder<?> builder) {
        key = builder.key;
        title = builder.title;
        summary = builder.summary;
        iconId = builder.iconId;
        divider = builder.divider;
    }

    public String getKey() {
        return key;
    }

    public String getTitle() {
        return title;
    }

    public boolean hasDivider() {
        return divider;
    }

    /** Stores the row's default under its key unless a value is stored there already. */
    protected void initialize(SharedPreferences.Editor editor, SharedPreferences prefs) {
    }

    /** The row as shown, with its value read from prefs. */
    protected abstract View createView(Context context, SharedPreferences prefs);

    /** Icon, title and summary in a line, then the given widgets under the title or at the end. */
    protected LinearLayout row(Context context, String summaryText, View below, View end) {
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setGravity(Gravity.CENTER_VERTICAL);
        int padding = (int) (12 * density);
        row.setPadding(padding, padding, padding, padding);
        row.setMinimumHeight((int) (56 * density));
        if (iconId != 0) {
            ImageView icon = new ImageView(context);
            icon.setImageResource(iconId);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int) (32 * density), (int) (32 * density));
            params.setMarginEnd(padding);
            row.addView(icon, params);
        }
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(LinearLayout.VERTICAL);
        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTextColor(Color.BLACK);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        texts.addView(titleView);
        if (summaryText != null && !summaryText.isEmpty()) {
            TextView summaryView = new TextView(context);
            summaryView.setText(summaryText);
            summaryView.setTextColor(Color.DKGRAY);
            summaryView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            texts.addView(summaryView);
        }
        if (below != null) {
            texts.addView(below, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        }
        row.addView(texts, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        if (end != null) {
            row.addView(end);
        }
        return row;
    }

    protected String getSummary() {
        return summary;
    }

    @SuppressWarnings("unchecked")
    public abstract static class Builder<B extends Builder<B>> {
        private final String key;
        private final String title;
        private String summary;
        private int iconId;
        private boolean divider;

        protected Builder(String key, String title) {
            this.key = key;
            this.title = title;
        }

        public B setIcon(int iconId) {
            this.iconId = iconId;
            return (B) this;
        }

        public B setSummary(String summary) {
            this.summary = summary;
            return (B) this;
        }

        public B addDivider() {
            divider = true;
            return (B) this;
        }
    }
}
