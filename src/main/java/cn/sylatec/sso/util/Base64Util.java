/*
 * Wraps commons-codec Base64: it encodes a string's bytes in the platform default charset and
 * decodes back to raw bytes. Null input or any exception returns null.
 */
package cn.sylatec.sso.util;

import org.apache.commons.codec.binary.Base64;

/**
 * BASE64 编码
 */
public class Base64Util {

	public static String base64Encode(String str) {
		String result = null;
		if (str != null) {
			try {
				result = new String(Base64.encodeBase64(str.getBytes()));
			} catch (Exception e) {
			}
		}
		return result;
	}

	public static byte[] base64Decode(String base64Str) {
		byte[] result = null;
		if (base64Str != null) {
			try {
				result = Base64.decodeBase64(base64Str.getBytes());
			} catch (Exception e) {
			}
		}
		return result;
	}
}
