package compat;

public final class ApiCompat {
    public static void beforeCreateChannel() {
    }
}
