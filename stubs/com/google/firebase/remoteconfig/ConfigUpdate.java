package com.google.firebase.remoteconfig;

/**
 * Stand-in for firebase-config's ConfigUpdate (Remote Config is not served here). Only its type is
 * used.
 */
public abstract class ConfigUpdate {
}
