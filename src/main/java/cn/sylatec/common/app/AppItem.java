/*
 * Holds one app entry (position, name, description, icon path and download URL) and turns a JSON
 * response into a list of them, reading each field of each element of the response's "data" array
 * through the AppUtil helpers.
 */
package cn.sylatec.common.app;

import cn.sylatec.sso.util.AppUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class AppItem implements Serializable {
    public int position;
    public String name;
    public String desc;
    public String iconPath;
    public String downloadUrl;

    /**
     * Builds one AppItem per element of the "data" array, in array order.
     */
    public static List<AppItem> parseList(JSONObject json) {
        List<AppItem> appList = new ArrayList<AppItem>();
        JSONArray array = AppUtil.optJsonArray(json, "data");
        // The list keeps the array's order; parseList copies position into each item but does not
        // sort by it.
        for (int i = 0; i < array.length(); i++) {
            JSONObject ej = AppUtil.getJsonObjectAt(array, i);
            AppItem item = new AppItem();
            item.name = AppUtil.optString(ej, "name");
            item.desc = AppUtil.optString(ej, "desc");
            item.iconPath = AppUtil.optString(ej, "iconPath");
            item.downloadUrl = AppUtil.optString(ej, "downloadUrl");
            item.position = AppUtil.optIntOrZero(ej, "position");
            appList.add(item);
        }
        return appList;
    }
}
