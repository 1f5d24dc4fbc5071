package com.google.android.gles_jni;

/**
 * Stand-in for the device's GL implementation, whose original has a native static initialiser.
 */
public class GLImpl implements javax.microedition.khronos.opengles.GL {
}
