// Stand-in for the NewbieGuide library's entry point: builds a guide overlay for an activity.
package com.app.hubert.guide;

import android.app.Activity;

import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.model.GuidePage;

import java.util.HashSet;
import java.util.Set;

public class NewbieGuide {

    private static final Set<String> SHOWN_LABELS = new HashSet<>();

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public static class Builder {
        private final Activity activity;
        private String label;
        private boolean alwaysShow;
        private GuidePage page;

        Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setLabel(String label) {
            this.label = label;
            return this;
        }

        public Builder alwaysShow(boolean alwaysShow) {
            this.alwaysShow = alwaysShow;
            return this;
        }

        public Builder addGuidePage(GuidePage page) {
            // Only the last page added is kept, unlike the library, which keeps every page added
            // and shows them in turn.
            this.page = page;
            return this;
        }

        public Controller show() {
            Controller controller = new Controller(activity, page);
            if (alwaysShow || SHOWN_LABELS.add(String.valueOf(label))) {
                controller.show();
            }
            return controller;
        }
    }
}
