/*
 * Stand-in for the AWS Android SDK (com.amazonaws:aws-android-sdk-s3), which the package registry does not serve:
 * the temporary session credentials that sign an S3 upload. Only the members that the app calls are here.
 */
package com.amazonaws.auth

class BasicSessionCredentials(val accessKey: String?, val secretKey: String?, val sessionToken: String?)
