/*
 * Checked exception that carries an integer code along with its message; the only constructor
 * always sets the code.
 */
package cn.sylatec.sso.util;

public class DxyException extends Exception {

	private int code = -1;

	public DxyException(String detailMessage, int code) {
		super(detailMessage);
		this.code = code;
	}

	public int getCode() {
		return code;
	}
}
