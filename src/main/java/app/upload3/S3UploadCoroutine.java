/*
 * Runs one file upload to S3 as a coroutine body. It builds an S3 client from the session
 * credentials in the config response, forms the object key from the folder and the file name, and
 * starts the upload through TransferUtility. The outcome arrives later through
 * UploadTransferListener, which gets the same success and failure callbacks; if building the
 * client or starting the upload throws, onFailure is called here instead. The body returns as soon
 * as the transfer has started, without waiting for it to finish.
 */
package app.upload3;

import kotlin.ResultKt;

import android.content.Context;

import app.dispatch8.DispatchHandler;

import com.amazonaws.auth.BasicSessionCredentials;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferNetworkLossHandler;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.services.s3.AmazonS3Client;
import com.zalnerix.asr_data_collection.data.remote.models.AwsS3ConfigResponse;
import com.zalnerix.asr_data_collection.data.remote.models.Credentials;

import java.io.File;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class S3UploadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;

    public final String folder;
    public final Function0<Unit> onSuccess;
    public final AwsS3ConfigResponse response;

    public final String fileName;
    public final File file;

    public final DispatchHandler dispatchHandler;

    public final Function0<Unit> onFailure;

    public S3UploadCoroutine(Context context, AwsS3ConfigResponse awsS3ConfigResponse, String str, String str2, File file, Function0<Unit> function0, DispatchHandler dispatchHandler, Function0<Unit> function02, Continuation continuation) {
        // Arity 2 matches the (scope, completion) call of invoke.
        super(2, continuation);
        this.context = context;
        this.response = awsS3ConfigResponse;
        this.folder = str;
        this.fileName = str2;
        this.file = file;
        this.onSuccess = function0;
        this.dispatchHandler = dispatchHandler;
        this.onFailure = function02;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Builds a fresh copy through create and runs its body once with Unit.
        return ((S3UploadCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        DispatchHandler dispatchHandler = this.dispatchHandler;
        Function0<Unit> onFailure = this.onFailure;
        // The value argument is ignored; only the captured fields and the new continuation go into
        // the copy.
        return new S3UploadCoroutine(this.context, this.response, this.folder, this.fileName, this.file, this.onSuccess, dispatchHandler, onFailure, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        Context context = this.context;
        AwsS3ConfigResponse awsS3ConfigResponse = this.response;
        // Rethrows if the body was started with a failed Result.
        ResultKt.throwOnFailure(obj);
        TransferUtility transferUtilityBuild;
        String str;
        try {
            // Called for its side effect of creating the SDK's network-loss handler before the
            // TransferUtility is built; the return value is unused.
            TransferNetworkLossHandler.getInstance(context.getApplicationContext());
            Credentials credentials;
            Credentials credentials2;
            Credentials credentials3;
            // Each credential part is read separately; if getCredentials() returns null, null is
            // passed for that part.
            BasicSessionCredentials basicSessionCredentials = new BasicSessionCredentials((credentials3 = awsS3ConfigResponse.getCredentials()) != null ? credentials3.getAccessKeyId() : null, (credentials2 = awsS3ConfigResponse.getCredentials()) != null ? credentials2.getSecretKey() : null, (credentials = awsS3ConfigResponse.getCredentials()) != null ? credentials.getSessionToken() : null);
            AmazonS3Client amazonS3Client = new AmazonS3Client(basicSessionCredentials);
            transferUtilityBuild = TransferUtility.builder().context(context).s3Client(amazonS3Client).build();
            // The object key joins folder and name with a slash: folder uploads and name a.wav
            // give uploads/a.wav.
            str = this.folder + "/" + this.fileName;
        } catch (Exception e) {
            // Setup failures are reported through onFailure.
            this.onFailure.invoke();
            return unit;
        }
        File file = this.file;
        // If starting the upload throws, onFailure runs.
        try {
            // The bucket name is fixed; the upload call returns an observer for the started
            // transfer.
            TransferObserver transferObserverUpload = transferUtilityBuild != null ? transferUtilityBuild.upload("example-upload-bucket", str, file) : null;
            if (transferObserverUpload != null) {
                UploadTransferListener uploadTransferListener = new UploadTransferListener(this.onSuccess, this.dispatchHandler, file, this.onFailure);
                transferObserverUpload.setTransferListener(uploadTransferListener);
            } else {
                // Without an observer, no listener is attached and the body returns null instead
                // of Unit.
                unit = null;
            }
        } catch (Exception e) {
            // Upload start failures are reported through onFailure.
            this.onFailure.invoke();
        }
        return unit;
    }
}
