/*
 * Computes the MD5 digest of a string's UTF-8 bytes and returns it as lowercase hex, 32 characters
 * for the 16-byte digest.
 */
package cn.sylatec.textbook.util;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Util {
    public static String md5(String input) {
        MessageDigest md;
        try {
            md = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException ex) {
            throw new RuntimeException("MD5 should be supported?", ex);
        }

        byte[] digest;
        try {
            digest = md.digest(input.getBytes("UTF-8"));
        } catch (UnsupportedEncodingException ex) {
            throw new RuntimeException("UTF-8 should be supported?", ex);
        }

        StringBuilder stringBuilder = new StringBuilder(digest.length * 2);
        for (byte b : digest) {
            // Integer.toHexString drops leading zeros, so bytes below 0x10 get a "0" first. For
            // example, 0x0a becomes "0a", keeping two characters per byte.
            if ((b & 0xFF) < 0x10) stringBuilder.append("0");
            stringBuilder.append(Integer.toHexString(b & 0xFF));
        }

        return stringBuilder.toString();
    }
}
