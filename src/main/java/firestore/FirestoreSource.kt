package firestore

import app.firestore.FirestoreRepository
import app.res.strings.UserSession
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.FirebaseFirestore

/** The signed-in user's Firestore place: the action cards under app_status/<uuid>, beside its JWT. */
class FirestoreSource(val firestoreHelper: FirestoreRepository) {
    val firestore: FirebaseFirestore get() = FirebaseFirestore.getInstance()
    val userUuid: String? get() = UserSession.getCurrentUser()?.uuid
    val oid: String? get() = UserSession.getCurrentUser()?.oid

    /** Null while no user is signed in. */
    val collection: CollectionReference? get() = userUuid?.let { firestore.collection("app_status/$it/action_cards") }
}
