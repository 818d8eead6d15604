/*
 * Stand-in for Themis (com.cossacklabs.com:themis), which the package registry does not serve.
 * Written from the app's callers only: the seal mode, which encrypts and authenticates bytes with
 * a symmetric key. Here that is AES-256-GCM with the key's SHA-256 as the AES key and a random
 * 12-byte nonce stored before the ciphertext; its output is not the real library's format.
 */
package com.cossacklabs.themis;

import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;
import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class SecureCell {
    private SecureCell() {
    }

    public static Seal SealWithKey(SymmetricKey key) {
        return new Seal(key);
    }

    public static final class Seal {
        private static final int NONCE_BYTES = 12;
        private final SecretKeySpec key;

        Seal(SymmetricKey symmetricKey) {
            try {
                byte[] digest = MessageDigest.getInstance("SHA-256").digest(symmetricKey.bytes);
                key = new SecretKeySpec(digest, "AES");
            } catch (GeneralSecurityException e) {
                throw new IllegalStateException(e);
            }
        }

        public byte[] encrypt(byte[] data) {
            try {
                byte[] nonce = new byte[NONCE_BYTES];
                new SecureRandom().nextBytes(nonce);
                Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                cipher.init(Cipher.ENCRYPT_MODE, key, new GCMParameterSpec(128, nonce));
                byte[] sealed = cipher.doFinal(data);
                byte[] out = Arrays.copyOf(nonce, NONCE_BYTES + sealed.length);
                System.arraycopy(sealed, 0, out, NONCE_BYTES, sealed.length);
                return out;
            } catch (GeneralSecurityException e) {
                throw new IllegalStateException(e);
            }
        }

        public byte[] decrypt(byte[] sealed) throws SecureCellException {
            try {
                if (sealed.length <= NONCE_BYTES) throw new GeneralSecurityException("too short");
                Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                cipher.init(Cipher.DECRYPT_MODE, key,
                        new GCMParameterSpec(128, Arrays.copyOf(sealed, NONCE_BYTES)));
                return cipher.doFinal(sealed, NONCE_BYTES, sealed.length - NONCE_BYTES);
            } catch (GeneralSecurityException e) {
                throw new SecureCellException("can't open the sealed cell", e);
            }
        }
    }
}
