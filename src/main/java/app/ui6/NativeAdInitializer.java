/*
 * Coroutine body that builds a result binding from the records view model and four activity result
 * launchers, then stores it in the static DownloadRegistry.pendingResult. It starts no ad work of
 * its own and finishes without suspending. Each run replaces whatever binding was stored before,
 * so the instance that ran most recently wins.
 */
package app.ui6;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.files.viewmodel.RecordsViewModel;
import kotlin.ResultKt;
import com.google.firebase.messaging.AbhaResultBinding;
import download.DownloadRegistry;
import f.ActivityResultLauncher;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class NativeAdInitializer extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ActivityResultLauncher pickContactsLauncher;

    public final ActivityResultLauncher pickGalleryFilesLauncherV1;

    public final ActivityResultLauncher pickImageLauncher;

    public final ActivityResultLauncher pickLanguageLauncher;

    public final RecordsViewModel chatClient;

    /**
     * The launchers come in language, image, gallery, contacts order, and create and the binding
     * call repeat that order. Reordering them in one place alone would swap which launcher serves
     * which request.
     */
    public NativeAdInitializer(RecordsViewModel recordsViewModel, ActivityResultLauncher languageLauncher, ActivityResultLauncher imageLauncher, ActivityResultLauncher galleryLauncher, ActivityResultLauncher contactsLauncher, Continuation continuation) {
        super(2, continuation);
        this.chatClient = recordsViewModel;
        this.pickLanguageLauncher = languageLauncher;
        this.pickImageLauncher = imageLauncher;
        this.pickGalleryFilesLauncherV1 = galleryLauncher;
        this.pickContactsLauncher = contactsLauncher;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new NativeAdInitializer(this.chatClient, this.pickLanguageLauncher, this.pickImageLauncher, this.pickGalleryFilesLauncherV1, this.pickContactsLauncher, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        NativeAdInitializer initializer = (NativeAdInitializer) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        initializer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        RecordsViewModel recordsViewModel = this.chatClient;
        // The binding goes into shared static state, so any code that reads pendingResult sees it
        // until another run overwrites it.
        DownloadRegistry.pendingResult = new AbhaResultBinding(recordsViewModel, this.pickLanguageLauncher, this.pickImageLauncher, this.pickGalleryFilesLauncherV1, this.pickContactsLauncher, 9);
        return Unit.INSTANCE;
    }
}
