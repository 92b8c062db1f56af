/*
 * Stand-in for the e-book engine's application class (org.geometerplus.android.fbreader), which
 * can't be had. A plain Application: the engine's own start-up work is not rebuilt.
 */
package org.geometerplus.android.fbreader;

import android.app.Application;

public class FBReaderApplication extends Application {
}
