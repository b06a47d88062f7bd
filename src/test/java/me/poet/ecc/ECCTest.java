package me.poet.ecc;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.*;

import org.bukkit.Server;
import org.junit.jupiter.api.Test;

class ECCTest {
	
	/**
	 * Stdin and stdout are swapped before main so the script is read and output captured; section
	 * signs become & so colour codes read as &e and &c.
	 */
	private static String run(String commands) throws Exception {
		ByteArrayOutputStream seen = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(commands.getBytes(UTF_8)));
		System.setOut(new PrintStream(seen, true, UTF_8));
		Server.main(null);
		return seen.toString(UTF_8).replace('\u00a7', '&');
	}
	
	@Test
	void clockShowsTimeUntilStopped() throws Exception {
		assertEquals("action bar: &e12:30\naction bar: &e12:31\naction bar: &e12:32\ndropped CLOCK &e12:32\n",
				run("hold CLOCK\ntime 6515\nuse\nuse\ntick 6\nhold AIR\ntick 20\nhold CLOCK\nuse\ntick 1\ndrop\ntick 9"));
	}
	
	@Test
	void compassShowsDistanceWhileMoving() throws Exception {
		// Traced distances: the origin to 30,0,40 is 50; from 1,0,0 it is about 49.4; the
		// lodestone at 3,0,4 gives 5; the five-word move lands in another world, so it prints no
		// line.
		assertEquals("action bar: &c50m\naction bar: &c49m\naction bar: &c5m\n",
				run("hold COMPASS\ntarget 30 0 40\nmove 0 0 0\nmove 1 0 0\nlodestone 3 0 4\nmove 0 0 0\nmove 0 0 0 nether"));
	}
	
	@Test
	void droppedItemsAreNamed() throws Exception {
		assertEquals("dropped COMPASS &c50m\n", run("hold COMPASS\ntarget 30 0 40\ndrop"));
	}
	
	@Test
	void compassInFrameIsNamedAndTakenFromHand() throws Exception {
		assertEquals("frame: COMPASS &c50m\n", run("hold COMPASS\ntarget 30 0 40\nframe\nmove 0 0 0\nhold COMPASS\nframe"));
	}
	
	@Test
	void clockInFrameFollowsTime() throws Exception {
		assertEquals("frame: CLOCK &e12:30\nframe: CLOCK &e12:31\n", run("time 6515\nhold CLOCK\nframe\nframe\ntick 4"));
	}
	
	@Test
	void hitFrameResetsItem() throws Exception {
		assertEquals("frame: COMPASS &c0m\nframe: COMPASS\nframe: CLOCK &e6:00\nframe: CLOCK\n",
				run("hold COMPASS\nframe\nhit") + run("hold CLOCK\nframe\ntick 1\nhit\ntick 6"));
	}
	
	@Test
	void parseTime() {
		// The expected values fit 6:00 at tick 0 and 1000 ticks an hour: 1050 is 7:03, and 18000
		// is midnight.
		assertEquals("0:00", ECC.parseTime(18000));
		assertEquals("7:03", ECC.parseTime(1050));
	}
	
}
