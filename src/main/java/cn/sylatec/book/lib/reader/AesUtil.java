/*
 * Base64-decodes a string, AES-decrypts it in ECB mode with the given key, and reads the plaintext
 * as UTF-8.
 */
package cn.sylatec.book.lib.reader;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import cn.sylatec.sso.util.Base64Util;

public class AesUtil {
	
	public static String decryptAes(byte[] key,String data) {
		// 解ming文
        byte[] enc = Base64Util.base64Decode(data);
        // Starts as the input, so if decryption throws, the stack trace is printed and the Base64
        // text is returned as is.
        String enc_str = data;
        try {
            SecretKeySpec skeySpec = new SecretKeySpec(key, "AES");
            Cipher cipher = Cipher.getInstance("AES/ECB/NOPadding");
            cipher.init(Cipher.DECRYPT_MODE, skeySpec);
            cipher.getBlockSize();

            enc_str = new String(cipher.doFinal(enc),"UTF-8");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return enc_str;
	}
	
}
