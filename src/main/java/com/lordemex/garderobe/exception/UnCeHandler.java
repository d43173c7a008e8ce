/*
 * Turns an uncaught crash into an app restart: it waits one second, asks AlarmManager to open
 * MainActivity one second later, then kills its own process. The handler that was the default when
 * this object was built is kept, and it is called only when the throwable is null.
 */
package com.lordemex.garderobe.exception;

import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.util.Log;

import com.lordemex.garderobe.activity.MainActivity;

public class UnCeHandler implements Thread.UncaughtExceptionHandler {

		public static final String TAG = "CatchExcep";

		Application application;
		private Thread.UncaughtExceptionHandler mDefaultHandler; // 系统默认的UncaughtException处理类

		public UnCeHandler(Application application) {
			this.application = application;
			// The default handler in place at construction time becomes the fallback; it is read
			// once here and never refreshed.
			mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
		}

		@Override
		public void uncaughtException(Thread thread, Throwable ex) {
			// handleException returns true for every non-null throwable, so a crash schedules the
			// restart; only a null throwable goes on to the earlier handler.
			if(!handleException(ex) && mDefaultHandler != null) {
				mDefaultHandler.uncaughtException(thread, ex);
			}  else {

			try {
				Thread.sleep(1000);
			} catch (InterruptedException e) {
				Log.e(TAG, "error : ", e);
			}

			Intent intent = new Intent(application.getApplicationContext(), MainActivity.class);
			PendingIntent restartIntent = PendingIntent.getActivity(
					application.getApplicationContext(), 0, intent,
					PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
			AlarmManager mgr = (AlarmManager)application.getSystemService(Context.ALARM_SERVICE);
			mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 1000, restartIntent); // 1秒钟后重启应用
			// The alarm is held by the system, so it still fires after this process is gone and
			// brings MainActivity back.
			android.os.Process.killProcess(android.os.Process.myPid());
			
			}
		}
		
		private boolean handleException(Throwable ex) {
			if(ex == null) {
				return false;
			}
			
			// 在后台线程中运行一个 Looper
			new Thread() {
				@Override
				public void run() {
					Looper.prepare();
					Looper.loop();
				}
			}
			.start();
			return true;
		}
	}
