/*
 * Declares the C2D_MESSAGE permission name as a constant that code can reference.
 */
package com.bralabex.app2017.Quizapp;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.bralabex.app2017.DeutschB2.permission.C2D_MESSAGE";
    }
}
