/*
 * Immutable value holding one chapter's id, its HTML location, and the book-wide paragraph number
 * where that chapter starts.
 */
package cn.sylatec.book.lib.model;

public class BookEntry {
	
	/**
	 * 章节id
	 */
	public final String label;

	/**
	 * 章节html地址
	 */
	public final String url;
	
	/**
	 * 章节第一段在全书中的段落序号
	 */
	public final int firstParagraph;
	
	public BookEntry(String label, String url,int firstParagraph) {
		this.label = label;
		this.url = url;
		this.firstParagraph = firstParagraph;
	}
}
