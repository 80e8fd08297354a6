/*
 * Adds Firebase extensions that return the installations instance, either for the default app or
 * for an app given explicitly.
 */
package app.firebase.ext

import com.google.firebase.Firebase
import com.google.firebase.FirebaseApp
import com.google.firebase.installations.FirebaseInstallations

val Firebase.installations: FirebaseInstallations
    get() = FirebaseInstallations.getInstance()

fun Firebase.getInstallations(app: FirebaseApp): FirebaseInstallations =
    FirebaseInstallations.getInstance(app)
