/*
 * Stand-in for Firebase Authentication's AuthResult (com.google.firebase:firebase-auth, not served
 * by the package registry; sign-in services are not rebuilt). The result of a sign-in task.
 */
package com.google.firebase.auth;

public interface AuthResult {
}
