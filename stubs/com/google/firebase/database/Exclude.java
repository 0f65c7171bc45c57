// Stand-in for the Firebase Realtime Database annotation (not served here): marks a member that
// is left out of the mapping; the stand-in maps fields only, so it changes nothing.
package com.google.firebase.database;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.FIELD})
public @interface Exclude {
}
