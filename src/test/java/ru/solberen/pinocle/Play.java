/*
 * Wraps one MainActivity for the tests and the Start runner. The constructor writes the server URL
 * into the Champions preferences before building the activity, so the app reads it at start. Later
 * calls act on A's views and on myview2. Frame and Frames drive drawing by hand and keep the last
 * picture in Screen, which Shot saves and the pixel checks read. The game moves on in onDraw, so a
 * tap shows its effect only after frames are drawn.
 */
package ru.solberen.pinocle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import java.io.File;
import java.io.FileOutputStream;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import gameserver.GameServer;

/**
 * Does the host's part for the start and the tests: starts the game server stand-in on loopback,
 * points the app's own "PHPPath" setting at it, creates MainActivity and draws its frames as a
 * device would (the game advances in onDraw). Touches, clicks and typing go in as a user's would.
 */
public class Play
{
	public GameServer Server;
	public ActivityController<MainActivity> Controller;
	public MainActivity A;
	/**
	 * The last frame drawn; null until the first Frame call, and remade when the window size
	 * changes.
	 */
	public Bitmap Screen;

	/** Server is null for a run with no server. */
	public Play(GameServer Server)
	{
		this.Server=Server;
		// With no server the setting still gets a loopback URL, so the app cannot reach a server
		// URL stored by an earlier start in the same test.
		String Url= Server==null ? "http://127.0.0.1:9/" : Server.url();
		RuntimeEnvironment.getApplication().getSharedPreferences("Champions",Context.MODE_PRIVATE).edit().putString("PHPPath",Url).commit();
		// setup runs create, start and resume, so the layout and myview2 exist when the
		// constructor returns.
		Controller=Robolectric.buildActivity(MainActivity.class).setup();
		A=Controller.get();
	}

	View Root()
	{
		return A.getWindow().getDecorView();
	}

	/**
	 * Draws a frame if the screen asked for one, as a device does (an invalidate, a new content
	 * view), and tells whether it asks for another.
	 */
	public boolean Frame()
	{
		// Pending main-thread work runs first, so posted messages and layout happen before the
		// dirty check.
		ShadowLooper.idleMainLooper();
		View V=Root();
		// After the first frame, a clean view with no pending layout needs no drawing, and
		// returning false ends Frames early.
		if ((Screen!=null) && !V.isDirty() && !V.isLayoutRequested()) return false;
		if ((Screen==null) || (Screen.getWidth()!=V.getWidth()) || (Screen.getHeight()!=V.getHeight()))
			Screen=Bitmap.createBitmap(V.getWidth(),V.getHeight(),Bitmap.Config.ARGB_8888);
		V.draw(new Canvas(Screen));
		// A view still dirty after drawing means onDraw invalidated again, asking for the next
		// frame.
		return V.isDirty();
	}

	/** Draws frames while the screen asks for them, Max at the most. */
	public void Frames(int Max)
	{
		// Frames(5) draws at most five frames and stops at the first one that wasn't needed.
		for (int i=0;i<Max;i++) if (!Frame()) return;
	}

	public void Tap(int x, int y)
	{
		// A down and an up at the same point, 50 ms apart, sent straight to myview2.
		long T=SystemClock.uptimeMillis();
		MotionEvent E=MotionEvent.obtain(T,T,MotionEvent.ACTION_DOWN,x,y,0);
		A.myview2.dispatchTouchEvent(E);
		E.recycle();
		E=MotionEvent.obtain(T,T+50,MotionEvent.ACTION_UP,x,y,0);
		A.myview2.dispatchTouchEvent(E);
		E.recycle();
	}

	public View View(String Id)
	{
		return A.findViewById(A.getResources().getIdentifier(Id,"id",A.getPackageName()));
	}

	public void Click(String Id)
	{
		View(Id).performClick();
		// Runs the work the click posted before the test reads the result.
		ShadowLooper.idleMainLooper();
	}

	public void Type(String Id, String Text)
	{
		((EditText) View(Id)).setText(Text);
	}

	public void Shot(File F) throws Exception
	{
		// Screen is null until a frame has been drawn, so at least one Frame must come before a
		// shot.
		F.getParentFile().mkdirs();
		FileOutputStream O=new FileOutputStream(F);
		Screen.compress(Bitmap.CompressFormat.PNG,100,O);
		O.close();
	}
}
