/*
 * Tests PasswordGenerator.main through its printed output. run swaps System.out for a buffer,
 * restores it even when main throws, and returns the text after the "-->  " marker.
 */
package com.belbera;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.Test;

public class PasswordGeneratorTest {
	static String run(String... args) {
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buffer));
		try {
			PasswordGenerator.main(args);
		} finally {
			System.setOut(out);
		}
		return buffer.toString().trim().split("-->  ")[1];
	}

	@Test
	public void encryptsAndDecryptsBack() {
		String password = " a b@-!*=&", encrypted = run("-e", password);
		assertEquals(password, run(encrypted));
	}

	@Test
	public void generatesThirteenCharacterPassword() {
		// A no-argument run's output is fed back as the sole argument, and that second result must
		// be 13 characters from the listed set.
		assertTrue(run(run()).matches("[A-Z0-9a-vx-z@!*=-]{13}"));
	}

	@Test(expected = IllegalArgumentException.class)
	public void refusesMissingPassword() {
		run("-e");
	}
}
