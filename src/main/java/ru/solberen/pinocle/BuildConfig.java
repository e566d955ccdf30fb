package ru.solberen.pinocle;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
