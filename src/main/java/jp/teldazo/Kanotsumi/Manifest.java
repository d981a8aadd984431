/*
 * Holds the app's custom permission name as a string constant.
 */
package jp.teldazo.Kanotsumi;

public final class Manifest {

    public static final class permission {
        public static final String C2D_MESSAGE = "jp.teldazo.Kanotsumi.permission.C2D_MESSAGE";
    }
}
