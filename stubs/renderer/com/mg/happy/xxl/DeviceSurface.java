// Stand-in for the device's surface and GL thread: Robolectric has no GPU.
package com.mg.happy.xxl;

import android.os.SystemClock;
import android.view.MotionEvent;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.graphics.GL20;

import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Proxy;
import java.nio.IntBuffer;

import javax.microedition.khronos.opengles.GL10;

/**
 * Stand-in for the device's surface and GL thread (Robolectric has no GPU): it hands the real
 * AndroidGraphics its renderer callbacks with a GL that draws nothing, and taps through the GL view.
 */
public class DeviceSurface {
	private static final Object GL = Proxy.newProxyInstance(DeviceSurface.class.getClassLoader(),
			new Class<?>[] { GL10.class, GL20.class }, (proxy, method, args) -> {
				String name = method.getName();
				// Every glGetString query, extensions included, gets the same version text, and
				// compile and link status always report success, unlike a real GL, which reports
				// its own strings and actual results.
				if (name.equals("glGetString")) {
					return "OpenGL ES 2.0";
				} else if (name.equals("glCreateShader") || name.equals("glCreateProgram")) {
					return 1;
				} else if ((name.equals("glGetShaderiv") && (Integer) args[1] == GL20.GL_COMPILE_STATUS)
						|| (name.equals("glGetProgramiv") && (Integer) args[1] == GL20.GL_LINK_STATUS)) {
					((IntBuffer) args[2]).put(0, 1);
				}
				Class<?> type = method.getReturnType();
				Object none = null;
				if (type == boolean.class) {
					none = false;
				} else if (type == int.class) {
					none = 0;
				} else if (type == float.class) {
					none = 0f;
				} else if (type == long.class) {
					none = 0L;
				}
				return none;
			});

	private final AndroidGraphics graphics = (AndroidGraphics) Gdx.graphics;

	public void start(int width, int height) {
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
		graphics.setGL20((GL20) GL);
		graphics.onSurfaceCreated((GL10) GL, null);
		graphics.onSurfaceChanged((GL10) GL, width, height);
	}

	public void frame() {
		graphics.onDrawFrame((GL10) GL);
	}

	/**
	 * Taps the screen at (x, y) in pixels, y counted from the top, then runs a frame to deliver it.
	 */
	public void tap(float x, float y) {
		long now = SystemClock.uptimeMillis();
		for (int action : new int[] { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP }) {
			MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
			graphics.getView().dispatchTouchEvent(event);
			event.recycle();
		}
		frame();
	}
}
