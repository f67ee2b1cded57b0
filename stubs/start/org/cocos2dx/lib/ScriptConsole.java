/*
 * Runs as a JUnit test so that Robolectric can build AppActivity, then reads commands from
 * standard input. "back" sends a back key down and up, and "tap" clicks a labelled button on the
 * showing dialog. Any other line calls the public static ADManager method of that name, by
 * reflection, with no argument or with one string or int argument. After each line it idles the
 * main looper and prints only the logs, started intents, inserts and dialog that are new since the
 * last report.
 */
package org.cocos2dx.lib;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.KeyEvent;

import org.cocos2dx.javascript.ADManager;
import org.cocos2dx.javascript.AppActivity;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Set;
import java.util.TreeSet;

/**
 * Stand-in for the device and the game's script (not part of the engine): starts AppActivity under
 * Robolectric, then carries out one script call a line from standard input (see README.md) and
 * prints what the app logged, the activities it asked to start and the dialog it showed.
 */
@RunWith(RobolectricTestRunner.class)
public class ScriptConsole
{
	private static final Set<String> FRAMEWORK_TAGS = Set.of("OverlayConfig", "LifecycleMonitor", "WindowOnBackDispatcher");
	private static final int[] BUTTONS = { AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_NEUTRAL };
	private int logsShown;
	private int insertsShown;
	private AlertDialog dialogShown;

	public static void main(String[] args)
	{
		Result result = JUnitCore.runClasses(ScriptConsole.class);
		result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
		System.exit(result.wasSuccessful() ? 0 : 1);
	}

	@Test
	public void run() throws Exception
	{
		AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
		report();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null; )
		{
			System.out.println("> " + line);
			try
			{
				carryOut(activity, line.trim());
			}
			catch (Exception e)
			{
				Throwable cause = e.getCause() != null ? e.getCause() : e;
				System.out.println("cannot: " + cause);
			}
			report();
		}
	}

	private void carryOut(AppActivity activity, String line) throws Exception
	{
		String[] words = line.split(" ", 2);
		String arg = words.length > 1 ? words[1] : null;
		if (line.isEmpty())
			return;
		if (line.equals("back"))
		{
			activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
			activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
			return;
		}
		if (words[0].equals("tap"))
		{
			tap(arg);
			return;
		}
		for (Method method : ADManager.class.getMethods())
		{
			if (!method.getName().equals(words[0]) || !Modifier.isStatic(method.getModifiers())
					|| method.getParameterCount() != (arg == null ? 0 : 1))
				continue;
			Object[] args = arg == null ? new Object[0]
					: new Object[] { method.getParameterTypes()[0] == int.class ? Integer.valueOf(arg) : arg };
			Object result = method.invoke(null, args);
			if (method.getReturnType() != void.class)
				System.out.println("= " + result);
			return;
		}
		System.out.println("cannot: ADManager has no static " + words[0] + " taking " + (arg == null ? "no" : "one") + " argument");
	}

	private void tap(String text)
	{
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		if (dialog != null && dialog.isShowing())
			for (int which : BUTTONS)
				if (dialog.getButton(which).getText().toString().equals(text))
				{
					dialog.getButton(which).performClick();
					return;
				}
		System.out.println("cannot: no button \"" + text + "\" on a showing dialog");
	}

	private void report()
	{
		shadowOf(Looper.getMainLooper()).idle();
		var logs = ShadowLog.getLogs();
		for (; logsShown < logs.size(); logsShown++)
			if (!FRAMEWORK_TAGS.contains(logs.get(logsShown).tag))
				System.out.println("log " + logs.get(logsShown).tag + ": " + logs.get(logsShown).msg);
		for (Intent intent; (intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; )
			System.out.println("start " + describe(intent, "  "));
		var inserts = shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).getInsertStatements();
		for (; insertsShown < inserts.size(); insertsShown++)
			System.out.println("insert " + inserts.get(insertsShown).getUri() + " " + inserts.get(insertsShown).getContentValues());
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		if (dialog != null && dialog != dialogShown && dialog.isShowing())
		{
			dialogShown = dialog;
			System.out.println("dialog \"" + shadowOf(dialog).getTitle() + "\": " + shadowOf(dialog).getMessage());
			for (int which : BUTTONS)
				if (dialog.getButton(which).getText().length() > 0)
					System.out.println("  button " + dialog.getButton(which).getText());
		}
	}

	private static String describe(Intent intent, String indent)
	{
		StringBuilder text = new StringBuilder(intent.getAction() + " data=" + intent.getData()
				+ " package=" + intent.getPackage() + " type=" + intent.getType());
		Bundle extras = intent.getExtras();
		if (extras != null)
			for (String key : new TreeSet<>(extras.keySet()))
			{
				Object value = extras.get(key);
				text.append("\n").append(indent).append(key).append("=")
						.append(value instanceof Intent ? describe((Intent) value, indent + "  ") : value);
			}
		return text.toString();
	}
}
