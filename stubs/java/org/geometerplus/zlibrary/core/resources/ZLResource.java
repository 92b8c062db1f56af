/*
 * Stand-in for the e-book engine (org.geometerplus, a customised FBReader fork), which can't be
 * had. Plain: only the members the reader calls, doing the simplest real work. A resource of UI texts: resource(group).getResource(key).getValue() is the text.
 */
package org.geometerplus.zlibrary.core.resources;

import java.util.HashMap;
import java.util.Map;

public class ZLResource {

    private static final Map<String, String> TEXTS = new HashMap<String, String>();

    static {
        TEXTS.put("selection/textInBuffer", "已复制：%s");
        TEXTS.put("tocView/expandTree", "展开");
        TEXTS.put("tocView/collapseTree", "收起");
        TEXTS.put("tocView/readText", "阅读");
    }

    private final String key;

    private ZLResource(String key) {
        this.key = key;
    }

    public static ZLResource resource(String group) {
        return new ZLResource(group);
    }

    public ZLResource getResource(String name) {
        return new ZLResource(key + "/" + name);
    }

    /** The text, or the key itself when there is none. */
    public String getValue() {
        String text = TEXTS.get(key);
        // A missing key gives its last segment here; FBReader's resources give a row of question
        // marks instead.
        return text != null ? text : key.substring(key.lastIndexOf('/') + 1);
    }
}
