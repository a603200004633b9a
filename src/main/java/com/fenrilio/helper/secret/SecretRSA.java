/*
 * RSA decryption using a PKCS#8 private key stored as a PEM file in assets. Each decrypt call
 * reads and parses the key through pem. It then Base64-decodes the input, cuts it into blocks one
 * modulus long, and decrypts each block with PKCS#1 padding. The plaintext pieces are joined in
 * order and read as UTF-8.
 */
package com.fenrilio.helper.secret;

import android.util.Base64;

import com.fenrilio.helper.app.AppApplication;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.interfaces.RSAPrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA 解密，密钥为 assets 中的 PEM 文件（私钥为 PKCS#8）
 */
public class SecretRSA {

    private final String publicKeyFile;

    private final String privateKeyFile;

    public SecretRSA(String publicKeyFile, String privateKeyFile) {
        this.publicKeyFile = publicKeyFile;
        this.privateKeyFile = privateKeyFile;
    }

    /**
     * Base64 的密文（可为多段）解密成文字
     */
    public String decrypt(String content) throws Exception {
        PrivateKey key = KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(pem(privateKeyFile)));
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, key);
        byte[] data = Base64.decode(content, Base64.DEFAULT);
        // Block size is the modulus length in whole bytes. A 2048-bit key gives (2048 + 7) / 8 =
        // 256, so 512 bytes of ciphertext decrypt as two blocks.
        int block = (((RSAPrivateKey) key).getModulus().bitLength() + 7) / 8;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < data.length; i += block) {
            // Each RSA block is decrypted on its own with doFinal, and the cipher can be reused
            // afterwards.
            out.write(cipher.doFinal(data, i, Math.min(block, data.length - i)));
        }
        return new String(out.toByteArray(), "UTF-8");
    }

    private static byte[] pem(String file) throws Exception {
        InputStream in = AppApplication.INSTANCE.getAssets().open(file);
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int n;
            // read returns -1 at end of stream, which ends the loop.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            // Removes the BEGIN/END armor lines and all whitespace, leaving only the Base64 body
            // of the key.
            String text = new String(out.toByteArray(), "UTF-8").replaceAll("-----[A-Z ]+-----", "").replaceAll("\\s", "");
            return Base64.decode(text, Base64.DEFAULT);
        } finally {
            in.close();
        }
    }
}
