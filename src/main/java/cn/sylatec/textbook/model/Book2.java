/*
 * Serializable book record parsed from server JSON, holding catalog fields, purchase data and
 * local download state. parse maps one object, with numeric fields defaulting to 0. parseList
 * checks the success flag, copies paging data into the caller's Pagination and parses each item,
 * while parseUrl returns a download URL only when the error code is 0. Failures become a
 * DxyException built from the server's error code.
 */
package cn.sylatec.textbook.model;

import cn.sylatec.sso.util.AppUtil;
import cn.sylatec.sso.util.DxyException;
import cn.sylatec.textbook.MyApplication;
import cn.sylatec.textbook.error.DxyExceptionFactory;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class Book2 implements Serializable {

    /**
     * Local state that is not read from JSON; every new book starts at STATUS_NONE with progress
     * 0.
     */
    public DownloadStatus status = DownloadStatus.STATUS_NONE;

    
    public int progress = 0;

    public String id;

    public String author;

    public String title;

    public String cover;

    public Long originalPrice;

    public Long currentPrice;

    public String summary;

    public String preview;

    public Long buyTime;

    public boolean purchased;

    public String previewFileId;

    public String pushFileId;

    public static Book2 parse(JSONObject jsonObject) {
        Book2 book = new Book2();
        book.id = AppUtil.optString(jsonObject, "id");
        book.author = AppUtil.optString(jsonObject, "author");
        book.title = AppUtil.optString(jsonObject, "title");
        book.cover = AppUtil.optString(jsonObject, "cover");
        book.originalPrice = AppUtil.optLong(jsonObject, "originalPrice", 0L);
        book.currentPrice = AppUtil.optLong(jsonObject, "currentPrice", 0L);
        book.summary = AppUtil.optString(jsonObject, "summary");
        book.preview = AppUtil.optString(jsonObject, "preview");
        book.buyTime = AppUtil.optLong(jsonObject, "buyTime", 0L);
        // The JSON key is purchase, not purchased; a missing key means not purchased.
        book.purchased = AppUtil.optBoolean(jsonObject, "purchase", false);
        book.previewFileId = AppUtil.optString(jsonObject, "previewFileId");
        book.pushFileId = AppUtil.optString(jsonObject, "pushFileId");
        return book;
    }

    public static List parseList(JSONObject jsonObject, Pagination pagination) throws DxyException {
        // Stays null when the response succeeds but has no items key, so callers get null rather
        // than an empty list.
        List<Book2> bookList = null;

        // Read with zero as the default and used only to build the exception when success is
        // false.
        int errorValue = AppUtil.optIntOrZero(jsonObject, "idxyer_error");
        boolean success = AppUtil.optBoolean(jsonObject, "success", false);
        if (success) {
            // Pagination is updated only when the caller passes one and the response has pageBean;
            // with current 2 and total 5, isLastPage then returns false.
            if (pagination != null && jsonObject.has("pageBean")) {
                JSONObject pageBean = AppUtil.optJsonObject(jsonObject, "pageBean");
                int page = AppUtil.optInt(pageBean, "current", 0);
                pagination.setCurrent(page);
                int total = AppUtil.optInt(pageBean, "total", 0);
                pagination.setTotal(total);
            }
            if (jsonObject.has("items")) {
                bookList = new ArrayList<Book2>();
                JSONArray items = AppUtil.optJsonArray(jsonObject, "items");
                int length = items.length();
                for (int i = 0; i < length; i++) {
                    JSONObject obj = AppUtil.getJsonObjectAt(items, i);
                    Book2 book = parse(obj);
                    bookList.add(book);
                }
            }
        } else {
            throw DxyExceptionFactory.createException(MyApplication.context, errorValue);
        }
        return bookList;
    }
    
    public static String parseUrl(JSONObject jsonObj) throws DxyException {
    	// A missing code reads as -1 and throws like any other nonzero value.
    	int errorValue = AppUtil.optInt(jsonObj, "idxyer_error", -1);
    	if (errorValue == 0) {
    		return AppUtil.optString(jsonObj, "url");
    	} else {
    		throw DxyExceptionFactory.createException(MyApplication.context, errorValue);
    	}
    }

}
