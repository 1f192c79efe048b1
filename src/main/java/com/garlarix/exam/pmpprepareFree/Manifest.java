/*
 * Holds the app-specific C2D_MESSAGE permission name as a string constant.
 */
package com.garlarix.exam.pmpprepareFree;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.garlarix.exam.pmpprepareFree.permission.C2D_MESSAGE";
    }

}
