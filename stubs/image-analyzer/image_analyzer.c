/*
 * Stand-in for the app's native "image-analyzer" library (System.loadLibrary in
 * com.cysalix.bpm.core.ImageProcessor), which is in no file. Written from its callers: the
 * measuring screen hands it each camera frame and reads back the finger contact, the motion, the
 * heart rate and the signal quality. It keeps the frames' red-channel means with their times and
 * accelerometer readings, and finds the rate from the peaks of the pulse in the red signal.
 * Built by the Maven build (gcc, for the machine's own arch) into target/native.
 */
#include <jni.h>
#include <math.h>
#include <pthread.h>
#include <string.h>

#define CAP 16384
#define WINDOW 10.0f       /* seconds of signal that the rate is found in */
#define MIN_SECONDS 5.0f   /* contact needed before a rate is given */
#define MOTION_G 0.8f      /* accelerometer spread (m/s2) that counts as motion (Config.motionThreshold) */

typedef struct { float t, r, g, b, x, y, z; int contact; } Sample;

static Sample buf[CAP];
static int count;
static int contact, motion, quality;
static float rate;
static pthread_mutex_t lock = PTHREAD_MUTEX_INITIALIZER;

/* A finger over the lit camera fills the frame with red: bright red, little green and blue. */
static int is_contact(float r, float g, float b) {
    return r >= 80.0f && g < 0.6f * r && b < 0.6f * r;
}

static void mean_rgba(const unsigned char *p, int width, int height, float out[3]) {
    double s[3] = {0, 0, 0};
    long n = (long) width * height;
    for (long i = 0; i < n; i++) {
        s[0] += p[4 * i]; s[1] += p[4 * i + 1]; s[2] += p[4 * i + 2];
    }
    for (int c = 0; c < 3; c++) out[c] = n > 0 ? (float) (s[c] / n) : 0.0f;
}

JNIEXPORT jfloatArray JNICALL
Java_com_cysalix_bpm_core_ImageProcessor_mean(JNIEnv *env, jobject self, jintArray array, jint width, jint height) {
    jsize n = (*env)->GetArrayLength(env, array);
    if ((jlong) width * height < n) n = width * height;
    jint *px = (*env)->GetIntArrayElements(env, array, NULL);
    double s[3] = {0, 0, 0};
    for (jsize i = 0; i < n; i++) {
        /* Bitmap pixels are ARGB */
        s[0] += (px[i] >> 16) & 0xff; s[1] += (px[i] >> 8) & 0xff; s[2] += px[i] & 0xff;
    }
    (*env)->ReleaseIntArrayElements(env, array, px, JNI_ABORT);
    jfloat out[3];
    for (int c = 0; c < 3; c++) out[c] = n > 0 ? (jfloat) (s[c] / n) : 0.0f;
    jfloatArray result = (*env)->NewFloatArray(env, 3);
    (*env)->SetFloatArrayRegion(env, result, 0, 3, out);
    return result;
}

JNIEXPORT void JNICALL
Java_com_cysalix_bpm_core_ImageProcessor_addBufferData(JNIEnv *env, jobject self, jobject buffer, jint height,
        jint width, jint formatType, jfloat time, jfloat x, jfloat y, jfloat z) {
    float m[3];
    unsigned char *p = (*env)->GetDirectBufferAddress(env, buffer);
    jbyteArray array = NULL;
    if (p == NULL) {
        /* a heap buffer: its backing array */
        jclass cls = (*env)->GetObjectClass(env, buffer);
        array = (*env)->CallObjectMethod(env, buffer, (*env)->GetMethodID(env, cls, "array", "()[B"));
        if ((*env)->ExceptionCheck(env) || array == NULL) return;
        p = (unsigned char *) (*env)->GetByteArrayElements(env, array, NULL);
    }
    jlong size = (*env)->GetDirectBufferCapacity(env, buffer);
    if (array != NULL) size = (*env)->GetArrayLength(env, array);
    /* formatType 1: RGBA_8888, four bytes a pixel */
    if (formatType == 1 && size >= (jlong) width * height * 4) mean_rgba(p, width, height, m);
    else m[0] = m[1] = m[2] = 0.0f;
    if (array != NULL) (*env)->ReleaseByteArrayElements(env, array, (jbyte *) p, JNI_ABORT);

    pthread_mutex_lock(&lock);
    if (count == CAP) {
        memmove(buf, buf + CAP / 2, sizeof(Sample) * (CAP - CAP / 2));
        count = CAP - CAP / 2;
    }
    Sample s = {time, m[0], m[1], m[2], x, y, z, is_contact(m[0], m[1], m[2])};
    buf[count++] = s;
    pthread_mutex_unlock(&lock);
}

/* The spread (max - min) of the accelerometer axes and of the red mean over the last second. */
static int find_motion(void) {
    if (count == 0) return 0;
    float end = buf[count - 1].t;
    float lo[4] = {1e9f, 1e9f, 1e9f, 1e9f}, hi[4] = {-1e9f, -1e9f, -1e9f, -1e9f};
    for (int i = count - 1; i >= 0 && buf[i].t >= end - 1.0f && buf[i].contact; i--) {
        float v[4] = {buf[i].x, buf[i].y, buf[i].z, buf[i].r};
        for (int k = 0; k < 4; k++) { if (v[k] < lo[k]) lo[k] = v[k]; if (v[k] > hi[k]) hi[k] = v[k]; }
    }
    if (hi[3] < lo[3]) return 0;
    for (int k = 0; k < 3; k++) if (hi[k] - lo[k] > MOTION_G) return 1;
    /* the pulse moves the red mean by a few percent; a shifting finger by far more */
    return hi[3] - lo[3] > 0.15f * hi[3];
}

/*
 * The rate from the last WINDOW seconds of unbroken contact: the red signal less its one-second
 * moving average, smoothed, and its peaks at least a third of a second apart (180 a minute at
 * most); the rate is 60 over the mean time between peaks, its quality how evenly they come.
 */
static void find_rate(void) {
    rate = 0.0f;
    quality = 0;
    if (count < 2) return;
    int first = count - 1;
    while (first > 0 && buf[first - 1].contact && buf[first - 1].t >= buf[count - 1].t - WINDOW) first--;
    if (!buf[first].contact) return;
    int n = count - first;
    float span = buf[count - 1].t - buf[first].t;
    if (span < MIN_SECONDS || n < 16) return;
    float fps = (n - 1) / span;
    int half = (int) (fps / 2.0f);
    int smooth = (int) (fps / 15.0f);
    static float d[CAP], e[CAP];
    for (int i = 0; i < n; i++) {
        int a = i - half < 0 ? 0 : i - half, b = i + half >= n ? n - 1 : i + half;
        double s = 0;
        for (int k = a; k <= b; k++) s += buf[first + k].r;
        d[i] = buf[first + i].r - (float) (s / (b - a + 1));
    }
    for (int i = 0; i < n; i++) {
        int a = i - smooth < 0 ? 0 : i - smooth, b = i + smooth >= n ? n - 1 : i + smooth;
        double s = 0;
        for (int k = a; k <= b; k++) s += d[k];
        e[i] = (float) (s / (b - a + 1));
    }
    float peaks[CAP];
    int np = 0;
    for (int i = 1; i < n - 1; i++) {
        if (e[i] > 0 && e[i] >= e[i - 1] && e[i] > e[i + 1]) {
            float t = buf[first + i].t;
            if (np > 0 && t - peaks[np - 1] < 1.0f / 3.0f) {
                /* a second maximum within one beat */
                continue;
            }
            peaks[np++] = t;
        }
    }
    if (np < 3) return;
    float sum = 0, sq = 0;
    for (int i = 1; i < np; i++) { float g = peaks[i] - peaks[i - 1]; sum += g; sq += g * g; }
    float mean = sum / (np - 1);
    float sd = sqrtf(fmaxf(sq / (np - 1) - mean * mean, 0.0f));
    float bpm = 60.0f / mean;
    if (bpm < 40.0f || bpm > 200.0f) return;
    rate = bpm;
    float cv = sd / mean;
    quality = cv < 0.05f ? 3 : cv < 0.10f ? 2 : cv < 0.20f ? 1 : 0;
}

JNIEXPORT void JNICALL
Java_com_cysalix_bpm_ui_activity_BpmActivityKt_processData(JNIEnv *env, jclass cls) {
    pthread_mutex_lock(&lock);
    contact = count > 0 && buf[count - 1].contact;
    motion = contact && find_motion();
    find_rate();
    if (motion && quality > 0) quality--;
    pthread_mutex_unlock(&lock);
}

JNIEXPORT jint JNICALL
Java_com_cysalix_bpm_ui_activity_BpmActivityKt_getContacts(JNIEnv *env, jclass cls) { return contact; }

JNIEXPORT jint JNICALL
Java_com_cysalix_bpm_ui_activity_BpmActivityKt_getMotionValue(JNIEnv *env, jclass cls) { return motion; }

JNIEXPORT jfloat JNICALL
Java_com_cysalix_bpm_ui_activity_BpmActivityKt_getHeartRate(JNIEnv *env, jclass cls) { return rate; }

JNIEXPORT void JNICALL
Java_com_cysalix_bpm_ui_activity_BpmActivityKt_deleteData(JNIEnv *env, jclass cls) {
    pthread_mutex_lock(&lock);
    count = 0;
    contact = motion = quality = 0;
    rate = 0.0f;
    pthread_mutex_unlock(&lock);
}

JNIEXPORT jint JNICALL
Java_com_cysalix_bpm_ui_vm_BpmViewModelKtKt_getSignalQuality(JNIEnv *env, jclass cls) { return quality; }
