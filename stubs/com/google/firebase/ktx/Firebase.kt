// Stand-in for firebase-common-ktx's Firebase entry point (the Firebase KTX artifacts are not served here).
package com.google.firebase.ktx

object Firebase
