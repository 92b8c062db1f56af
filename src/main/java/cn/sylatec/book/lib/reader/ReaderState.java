/*
 * Keeps reader position, chapter index, title and named float values in process-wide static fields
 * behind static accessors.
 */
package cn.sylatec.book.lib.reader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.geometerplus.fbreader.library.Book;

public class ReaderState {

	static Book currentBook;
	static int position;
	static int index = -1;
	static String label = "";
	static String title = "";
	
	static ArrayList list = new ArrayList();
	
	static Map floats = new HashMap();
	
	public static int getPosition(){
		return position;
	}
	
	public static void setPosition(int position){
		ReaderState.position = position;
	}
	
	public static void setBook(Book book){
		ReaderState.currentBook = book;
	}

	/**
	 * Negative values are kept and return false; values past the list end are clamped to the last
	 * index and return false; only in-range values return true. With 3 entries, setIndex(5) stores
	 * 2; with none, it stores -1.
	 */
	public static boolean setIndex(int i) {
		boolean flag = false;
		if(i<0){
			index = i;
		}else{
			index = i;
			if(index >= list.size()){
				index = list.size() -1;
			} else {
				flag = true;
			}
		}
		return flag;
	}

	public static String getTitle(){
		return title;
	}
	
	public static void setTitle(String title){
		ReaderState.title = title;
	}
	
	public static void setFloat(String key,Float f){
		floats.put(key, f);
	}
	
	public static void removeFloat(String key){
		floats.remove(key);
	}
	
}
