package cn.sylatec.book.lib.model;

public class BookEntry {
	
	/**
	 * 书名
	 */
	public final String label;

	/**
	 * 地址
	 */
	public final String url;
	
	/**
	 * 页数
	 */
	public final int count;
	
	public BookEntry(String label, String url,int count) {
		this.label = label;
		this.url = url;
		this.count = count;
	}
}
