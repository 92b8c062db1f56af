/*
 * Makes the application object the process-wide handler for uncaught exceptions as soon as it is
 * created.
 */
package cn.sylatec.common;

import android.app.Application;

public abstract class BaseApplication extends Application 
	  implements Thread.UncaughtExceptionHandler {
	
	private static BaseApplication instance;
	protected Thread.UncaughtExceptionHandler defaultHandler;
	private boolean crashReported = false;
	
    @Override  
    public void onCreate() {  
        super.onCreate();
        
        // Saved before being replaced, so subclasses can still reach the previous handler.
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
        
        instance = this;
    }
}
