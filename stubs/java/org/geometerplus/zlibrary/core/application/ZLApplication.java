/*
 * Stand-in for the e-book engine (org.geometerplus, a customised FBReader fork), which can't be
 * had. Plain: only the members the reader calls, doing the simplest real work. The application singleton: its popups and actions.
 */
package org.geometerplus.zlibrary.core.application;

import java.util.HashMap;
import java.util.Map;

public abstract class ZLApplication {

    private static ZLApplication instance;

    private final Map<String, PopupPanel> popups = new HashMap<String, PopupPanel>();
    private final Map<String, ZLAction> actions = new HashMap<String, ZLAction>();
    private PopupPanel activePopup;

    protected ZLApplication() {
        instance = this;
    }

    public static ZLApplication Instance() {
        return instance;
    }

    void registerPopup(PopupPanel popup) {
        popups.put(popup.getId(), popup);
    }

    public PopupPanel getPopupById(String id) {
        return popups.get(id);
    }

    public PopupPanel getActivePopup() {
        return activePopup;
    }

    public void showPopup(String id) {
        hideActivePopup();
        activePopup = popups.get(id);
        if (activePopup != null) {
            activePopup.show_();
        }
    }

    public void hideActivePopup() {
        if (activePopup != null) {
            PopupPanel popup = activePopup;
            activePopup = null;
            popup.hide_();
        }
    }

    /** Tells every popup that the page was repainted. */
    protected void refreshPopups() {
        for (PopupPanel popup : popups.values()) {
            popup.update();
        }
    }

    public void addAction(String id, ZLAction action) {
        actions.put(id, action);
    }

    public void removeAction(String id) {
        actions.remove(id);
    }

    /** Runs the action under id when it is there and visible; true when it ran. */
    public boolean runAction(String id, Object... params) {
        ZLAction action = actions.get(id);
        // Only isVisible is tested here; FBReader's ZLAction also has isEnabled, which follows
        // isVisible by default, and its runAction returns nothing and runs only enabled actions.
        if (action == null || !action.isVisible()) {
            return false;
        }
        action.run(params);
        return true;
    }

    /** The base of a popup: it registers itself under its id getId(). */
    public abstract static class PopupPanel {

        public final ZLApplication Application;

        protected PopupPanel(ZLApplication application) {
            Application = application;
            application.registerPopup(this);
        }

        /** The popup's id. */
        public abstract String getId();

        /** Updates the popup after the page was repainted. */
        protected abstract void update();

        /** Shows the popup. */
        protected abstract void show_();

        /** Hides the popup. */
        protected abstract void hide_();
    }

    /** What a tap or selection in the text runs, by its id. */
    public abstract static class ZLAction {

        protected abstract void run(Object... params);

        public boolean isVisible() {
            return true;
        }
    }
}
