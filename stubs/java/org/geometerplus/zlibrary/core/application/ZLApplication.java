/*
 * Stand-in for the e-book engine (org.geometerplus, a customised FBReader fork), which can't be
 * had. Plain: only the members the reader calls, doing the simplest real work. The application singleton: its popups and actions.
 */
package org.geometerplus.zlibrary.core.application;

import java.util.HashMap;
import java.util.Map;

public abstract class ZLApplication {

    private static ZLApplication instance;

    private final Map<String, b> popups = new HashMap<String, b>();
    private final Map<String, ZLAction> actions = new HashMap<String, ZLAction>();
    private b activePopup;

    protected ZLApplication() {
        instance = this;
    }

    public static ZLApplication Instance() {
        return instance;
    }

    void registerPopup(b popup) {
        popups.put(popup.a(), popup);
    }

    public b getPopupById(String id) {
        return popups.get(id);
    }

    public b getActivePopup() {
        return activePopup;
    }

    public void showPopup(String id) {
        hideActivePopup();
        activePopup = popups.get(id);
        if (activePopup != null) {
            activePopup.d();
        }
    }

    public void hideActivePopup() {
        if (activePopup != null) {
            b popup = activePopup;
            activePopup = null;
            popup.e();
        }
    }

    /** Tells every popup that the page was repainted. */
    protected void refreshPopups() {
        for (b popup : popups.values()) {
            popup.b();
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
        if (action == null || !action.isVisible()) {
            return false;
        }
        action.run(params);
        return true;
    }

    /** What a tap or selection in the text runs, by its id. */
    public abstract static class ZLAction {

        protected abstract void run(Object... params);

        public boolean isVisible() {
            return true;
        }
    }
}
