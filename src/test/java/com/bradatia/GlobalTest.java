/*
 * Checks the global scoreboard from end to end. Each test picks a free port, points Unt at it and
 * may launch a score server there as a separate Java process. It then submits scores through Unt
 * and opens the global screen to read the rows GlobalView holds.
 */
package com.bradatia;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.net.ServerSocket;
import java.net.Socket;

import android.view.View;
import android.view.ViewGroup;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import com.bradatia.menu.GlobalView;
import com.bradatia.unt.Cont;
import com.bradatia.unt.Unt;

/**
 * The global scoreboard against the score server stand-in (stubs/ScoreServer.java), and without it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GlobalTest {
	Process server;
	int port;

	@Before
	public void clearRows() throws Exception {
		java.lang.reflect.Field rows = GlobalView.class.getDeclaredField("globalstr");
		rows.setAccessible(true);
		// GlobalView keeps its rows in a static field, so clearing it makes the screen start from
		// Loading in each test.
		rows.set(null, null);
		try (ServerSocket free = new ServerSocket(0)) {
			// Binding port 0 lets the system choose a free port, which is closed again so the
			// server can take it.
			port = free.getLocalPort();
		}
		Unt.scoreServer = "http://localhost:" + port + "/";
	}

	@After
	public void stopServer() {
		if (server != null) {
			server.destroy();
		}
	}

	void startServer() throws Exception {
		server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "stubs/ScoreServer.java", "" + port)
				.directory(new File(System.getProperty("user.dir"))).inheritIO().start();
		// Polls up to 200 times at 50 ms, about ten seconds, until the server accepts a
		// connection.
		for (int i = 0; i < 200; i++) {
			try (Socket s = new Socket("localhost", port)) {
				return;
			} catch (java.io.IOException e) {
				Thread.sleep(50);
			}
		}
	}

	String rowsShown(Phone phone) throws InterruptedException {
		phone.click("menu4");
		ViewGroup screen = (ViewGroup) ((ViewGroup) phone.activity.findViewById(android.R.id.content)).getChildAt(0);
		View global = screen.getChildAt(screen.getChildCount() - 1);
		// Waits at most 50 × 40 ms for fetched rows to replace Loading.
		for (int i = 0; i < 50 && Phone.rows(global).contains("Loading"); i++) {
			phone.waitMs(40);
		}
		return Phone.rows(global);
	}

	@Test
	public void sentScoresComeBackBestFirstInTheGlobalRows() throws Exception {
		startServer();
		Phone phone = new Phone("800x480").toMenu(false);
		Unt.strname = "Ann";
		Cont.score = 300;
		Unt.dosubscore();
		// The query is built at once but sent on another thread. The pause lets each submit land
		// before the next one and before the list is fetched.
		Thread.sleep(500);
		Unt.strname = "Bob";
		Cont.score = 700;
		Unt.dosubscore();
		Thread.sleep(500);
		assertEquals(" 1. Bob 700 / 2. Ann 300", rowsShown(phone));
	}

	@Test
	public void withoutTheServerTheScreenKeepsLoading() throws Exception {
		Phone phone = new Phone("800x480").toMenu(false);
		// Nothing listens on the chosen port, so both the submit and the list fetch fail and the
		// rows stay null.
		Unt.dosubscore();
		assertEquals(" Loading ...", rowsShown(phone));
	}
}
