/*
 * Stand-in for the AWS Android SDK (com.amazonaws:aws-android-sdk-s3), which the package registry does not serve:
 * an S3 client holding the credentials that TransferUtility signs its uploads with (AWS's default region,
 * us-east-1). Only the members that the app calls are here.
 */
package com.amazonaws.services.s3

import com.amazonaws.auth.BasicSessionCredentials

class AmazonS3Client(val credentials: BasicSessionCredentials) {
    val region = "us-east-1"
}
