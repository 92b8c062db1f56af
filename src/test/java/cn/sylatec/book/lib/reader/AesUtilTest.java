/*
 * Checks AesUtil.decryptAes against text encrypted here with AES in ECB mode without padding. It
 * also checks that input it cannot decrypt is returned as given.
 */
package cn.sylatec.book.lib.reader;

import static org.junit.Assert.assertEquals;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;

public class AesUtilTest {

    private static final byte[] KEY = "0123456789abcdef".getBytes(StandardCharsets.US_ASCII);

    @Test
    public void decryptsWhatAesEcbEncryptedAndReturnsInputOnFailure() throws Exception {
        String plain = "第一章 心脏的结构与功能";
        byte[] bytes = plain.getBytes(StandardCharsets.UTF_8);
        // Rounds the length up to whole 16-byte blocks and leaves zero bytes at the end: the 34
        // UTF-8 bytes of the sample (11 three-byte characters plus a space) become 48.
        byte[] block = new byte[(bytes.length + 15) / 16 * 16];
        System.arraycopy(bytes, 0, block, 0, bytes.length);
        Cipher cipher = Cipher.getInstance("AES/ECB/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY, "AES"));
        String encrypted = Base64.getEncoder().encodeToString(cipher.doFinal(block));

        // Decryption keeps those trailing zero bytes, so they are stripped before comparing.
        assertEquals(plain, AesUtil.decryptAes(KEY, encrypted).replace("\0", ""));
        assertEquals("not base64 of a block", AesUtil.decryptAes(KEY, "not base64 of a block"));
    }
}
