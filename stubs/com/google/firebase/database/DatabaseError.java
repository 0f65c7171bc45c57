// Stand-in for the Firebase Realtime Database error (not served here): the JSON file named by
// firebase.database.file could not be read.
package com.google.firebase.database;

public class DatabaseError {
}
