/*
 * Stand-in for Themis (com.cossacklabs.com:themis), which the package registry does not serve.
 * Written from the app's callers only (app.words.FileCrypto, MyFilesViewModel): a symmetric key
 * made from the caller's bytes.
 */
package com.cossacklabs.themis;

public class SymmetricKey {
    final byte[] bytes;

    public SymmetricKey(byte[] bytes) {
        this.bytes = bytes.clone();
    }
}
