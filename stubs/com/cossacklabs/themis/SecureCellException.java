/*
 * Stand-in for Themis (com.cossacklabs.com:themis), which the package registry does not serve:
 * thrown when a sealed cell can't be opened (wrong key or altered bytes).
 */
package com.cossacklabs.themis;

public class SecureCellException extends Exception {
    public SecureCellException(String message, Throwable cause) {
        super(message, cause);
    }
}
