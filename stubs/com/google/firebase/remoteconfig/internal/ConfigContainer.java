package com.google.firebase.remoteconfig.internal;

/**
 * Stand-in for firebase-config's ConfigContainer (Remote Config is not served here). Only the type
 * of its Builder is used.
 */
public class ConfigContainer {
    public static class Builder {
    }
}
