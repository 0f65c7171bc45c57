// Stand-in for the Firebase Realtime Database (not served here; its server can't be had). The
// database's JSON tree lives in the local file that the system property firebase.database.file
// names; with none named the tree is empty.
package com.google.firebase.database;

public class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(path);
    }
}
